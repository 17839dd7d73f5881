package com.brimevia.database.dao;

import bc.b_2;

import java.util.List;

/*
 * Data access for stored query chart data.
 */
public interface QueryChartDao extends BaseDao<b_2> {

    /**
     * Each glid maps to a single stored chart row.
     */
    b_2 getByGlid_2(String glid);

    long getQueryChartTimeForGLID(String glid);

    int deleteAllByGlid(String gl_id);

    List<b_2> loadAll();

    void clearAll();

    int getTotalQueryChartCount();


    /**
     * Returns one glid, the one with the oldest stored chart time.
     */
    String getGlidForOldestQueryChartTime();

}
