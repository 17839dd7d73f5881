/*
 * Declares queries over stored call data rows keyed by a glid string, on top of the shared BaseDao
 * operations.
 */
package com.brimevia.database.dao;

import com.brimevia.database.models.CallDataEntity;

import java.util.List;

/*
 * Data access for stored call data.
 */
public interface CallDataDao extends BaseDao<CallDataEntity> {

    CallDataEntity getByGlid_3(String glid);

    long getCallDataUpdateTime(String glid);

    int deleteAllByGlid(String gl_id);

    List<CallDataEntity> loadAll();

    void clearAll();

    int getTotalCallDataCount();


    /**
     * Returns a single glid, where the query report DAO returns a list.
     */
    String getGlidForOldestCallDataTime();


}
