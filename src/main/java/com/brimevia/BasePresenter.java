package com.brimevia;

/**
 * This is the Base Presenter Interface
 */
public interface BasePresenter {
}
