/*
 * Empty base type for the location results EmptyResult and LocationSuccess.
 */
package com.brimevia.util;

public abstract class Result {
}
