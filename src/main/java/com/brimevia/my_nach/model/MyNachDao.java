/*
 * Declares the storage operations for MyNachEntity records that MyNachDao_Impl runs against the
 * my_Nach table. These are per-employee loading, single and bulk insert, update, delete, clearing,
 * the newest timestamp lookup and reading the stored employee id.
 */
package com.brimevia.my_nach.model;

import java.util.List;

public interface MyNachDao {

    List<MyNachEntity> loadAllByEmpId(String logedInId);

    void delete(MyNachEntity myNachEntity);

    void insert(MyNachEntity myNachEntity);

    void insertAll(MyNachEntity... myNachEntity);

    void update(MyNachEntity myNachEntity);

    void clearAll();

    long getNewestUpdateTimeForEmpId(String logedInId);

    void insertAll(List<MyNachEntity> myLeadsEntityList);

    String getCurrentEmployee();

}
