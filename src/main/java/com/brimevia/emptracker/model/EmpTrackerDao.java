/*
 * Declares the operations on stored EmpTrackerEntity rows: reads filtered by employee id and date,
 * the newest timestamp for such a pair, the first stored employee id, single and bulk writes, and
 * deleting all rows or one date's rows.
 */
package com.brimevia.emptracker.model;

import java.util.List;

public interface EmpTrackerDao {

    List<EmpTrackerEntity> loadAllByEmpId(String cdId, String date);

    long getNewestUpdateTimeForEmpId(String cdId, String date);

    void insertAll(List<EmpTrackerEntity> list);

    void insertAll(EmpTrackerEntity... activityTimelineEntities);

    void delete(EmpTrackerEntity user);

    String getCurrentEmployee();

    void clearAll();

    void clearAllforSelectedDate(String fromDate);

    void insert(EmpTrackerEntity activityTimelineEntity);

    void update(EmpTrackerEntity activityTimelineEntity);
}
