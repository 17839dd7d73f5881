/*
 * Generic DAO contract for inserting, deleting and updating entities of type T.
 */
package com.brimevia.database.dao;

import java.util.List;

public interface BaseDao<T> {

    void insert(T t);

    void insertAll(T... t);

    void insertAll(List<T> t);


    void delete(T t);


    void update(T t);
}
