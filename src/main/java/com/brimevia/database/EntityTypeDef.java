/*
 * Marker annotation with no members, kept in source only.
 */
package com.brimevia.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface EntityTypeDef {
}
