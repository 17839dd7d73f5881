/*
 * Declares storage queries for ServiceEntity rows keyed by glid, with the same set of methods as
 * the call data and query chart DAOs.
 */
package com.brimevia.database.dao;

import com.brimevia.service_mvvm.model.ServiceEntity;

import java.util.List;

/*
 * Data access for stored services data.
 */
public interface ServicesDao extends BaseDao<ServiceEntity> {

    ServiceEntity getByGlid(String glid);

    long getServicesTimeForGLID(String glid);

    int deleteAllByGlid(String gl_id);

    List<ServiceEntity> loadAll();

    void clearAll();

    int getTotalServicesCount();

    String getGlidForOldestServicesTime();

}
