/*
 * Declares queries over stored query chart rows keyed by a glid string, adding to the shared
 * BaseDao operations.
 */
package com.brimevia.database.dao;

import com.brimevia.database.models.QueryChartEntity;

import java.util.List;

/*
 * Data access for stored query chart data.
 */
public interface QueryChartDao extends BaseDao<QueryChartEntity> {

    QueryChartEntity getByGlid_2(String glid);

    /**
     * Returns a primitive long, so the result can never be null.
     */
    long getQueryChartTimeForGLID(String glid);

    int deleteAllByGlid(String gl_id);

    List<QueryChartEntity> loadAll();

    void clearAll();

    int getTotalQueryChartCount();


    String getGlidForOldestQueryChartTime();

}
