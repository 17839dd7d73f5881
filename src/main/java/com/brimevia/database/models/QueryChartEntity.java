package com.brimevia.database.models;

/**
 * Row type of a stored query chart of a company (QueryChartDao). Written from its DAO, which reads no field beyond BaseEntity's.
 */
public class QueryChartEntity extends BaseEntity {
}
