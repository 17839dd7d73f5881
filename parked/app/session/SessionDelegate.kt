/*
 * Passes each SessionStore call unchanged to the wrapped delegate and returns its result, keeping
 * no state of its own.
 */
package app.session

import events.EventState
import config.SdkConfigFactory

public class SessionDelegate(delegate: SdkConfigFactory) :
    SessionStore {
    val delegate: SessionStore = delegate

    override fun getProfile(): EventState? {
        return delegate.getProfile()
    }

    override fun setToken(token: String) {
        delegate.setToken(token)
    }

    override fun getToken(): String? {
        return delegate.getToken()
    }
}
