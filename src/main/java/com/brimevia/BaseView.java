package com.brimevia;

/**
 * This is the Base View
 */
public interface BaseView<T> {
    /**
     * Links a view to the presenter of type T that drives it; the view does not create it.
     */
    void setPresenter(T presenter);
}
