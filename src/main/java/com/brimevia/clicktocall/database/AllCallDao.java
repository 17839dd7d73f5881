/*
 * Data access over AllCallEntity rows, with the generic writes coming from BaseDao. By their
 * comments, loadAll and loadAllDeletable split every row between them by upload state and a retry
 * limit of 5. The methods that take a SupportSQLiteQuery run whatever SQL the caller builds.
 */
package com.brimevia.clicktocall.database;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.brimevia.database.dao.BaseDao;

import java.util.List;

/**
 * Data access for the all_call table (implemented by AllCallDao_Impl).
 */
public interface AllCallDao extends BaseDao<AllCallEntity> {

    int deleteAllById(int id);

    void clearAll();

    /** Runs the given raw query and returns the first column of its first row, or 0. */
    int deleteAllByDayChange(SupportSQLiteQuery query);

    AllCallEntity getByPath(String outputPath);

    /** Calls not yet uploaded and retried at most 5 times. */
    List<AllCallEntity> loadAll();

    int getTotalAllCallCount();

    Long[] getTimeOfCDRQueued(SupportSQLiteQuery beforeQuery);

    /** Calls already uploaded or retried more than 5 times. */
    List<AllCallEntity> loadAllDeletable();
}
