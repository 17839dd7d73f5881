package com.brimevia.database.models;

/**
 * Row type of a stored query report row of a company (QueryReportDao). Written from its DAO, which reads no field beyond BaseEntity's.
 */
public class QueryReportEntity extends BaseEntity {
}
