/*
 * Declares the storage operations for HistoryEntity rows. These cover single and bulk inserts,
 * update, delete, loading and clearing everything, and reading, timing or clearing rows keyed by
 * rowNum, subDispositionId, dispositionId and fgGlId.
 */
package com.brimevia.history.model;

import java.util.List;

public interface HistoryDao {

    public List<HistoryEntity> loadAll();

    public HistoryEntity loadAllByTab(int rowNum, int subDispositionId, int dispositionId, String fgGlId);

    public long getTime(int rowNum, int subDispositionId, int dispositionId, String fgGlId);

    void insertAll(HistoryEntity... entities);

    void insert(HistoryEntity entity);

    void insertAll(List<HistoryEntity> list);

    void update(HistoryEntity entity);

    void delete(HistoryEntity entity);

    void clearAll();

    void clearAllByTab(int rowNum, int subDispositionId, int dispositionId, String fgGlId);
}
