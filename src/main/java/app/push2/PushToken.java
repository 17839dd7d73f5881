/*
 * Token string with a numeric type; equality compares only the token text.
 */
package app.push2;

import android.text.TextUtils;

public final class PushToken {

    public int type = 0;
    public String token = "";

    @Override
    public final boolean equals(final Object obj) {
        if (null == obj || !(obj instanceof PushToken)) {
            return false;
        }

        final PushToken pt = (PushToken) obj;
        // An empty token never equals anything, so two default tokens compare unequal.
        if (TextUtils.isEmpty(pt.token)) {
            return false;
        }

        return pt.token.equals(token);
    }
}
