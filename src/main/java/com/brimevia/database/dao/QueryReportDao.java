/*
 * Declares queries over query report rows; here one glid can map to many rows, as the list lookup
 * shows.
 */
package com.brimevia.database.dao;

import com.brimevia.database.models.QueryReportEntity;

import java.util.List;

/*
 * Data access for stored query reports.
 */
public interface QueryReportDao extends BaseDao<QueryReportEntity> {


    List<QueryReportEntity> loadAllByGlid(String glid);

    long getQueryReportTimeForGLID(String glid);

    int deleteAllByGlid(String gl_id);

    List<QueryReportEntity> loadAll();

    void clearAll();

    int getTotalQueryReportCount();


    /**
     * Overload counting only the rows for one glid, beside the overall count.
     */
    int getTotalQueryReportCount(String glid);

    /**
     * Returns a list of glids rather than a single one.
     */
    List<String> getGlidForOldestQueryReportTime();

}
