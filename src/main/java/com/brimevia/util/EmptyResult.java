/*
 * Result states that carry no data: LOADING, ERROR and EMPTY are separate objects, compared by
 * identity because equals is inherited.
 */
package com.brimevia.util;

public final class EmptyResult extends Result{
    public static final EmptyResult LOADING = new EmptyResult();
    public static final EmptyResult ERROR = new EmptyResult();
    public static final EmptyResult EMPTY = new EmptyResult();
    /** No location permission: the same state as EMPTY, under the name the listing screen reads. */
    public static final EmptyResult PERMISSION_DENIED = EMPTY;
}
