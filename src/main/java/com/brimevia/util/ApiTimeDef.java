/*
 * Marker annotation with no members. It is kept only in source and is gone after compilation.
 */
package com.brimevia.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface ApiTimeDef {
}
