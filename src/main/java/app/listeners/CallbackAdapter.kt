/*
 * Adapts a Kotlin function to LiveData's Observer interface, so any lambda, such as a
 * ResultDispatcher, can observe.
 */
package app.listeners

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to callback. The kind (1 login, 3 and 4 ValtaNex) names
 * the caller only; every kind forwards the value unchanged.
 */
class CallbackAdapter<T>(private val callback: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
