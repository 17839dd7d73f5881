package com.brimevia.util;

public final class EmptyResult extends Result{
    public static final EmptyResult LOADING = new EmptyResult();
    public static final EmptyResult ERROR = new EmptyResult();
    public static final EmptyResult EMPTY = new EmptyResult();
}
