/*
 * Marker type shared by push messages and command results that makes both Serializable.
 */
package app.push2;

import java.io.Serializable;

public interface PushPayload extends Serializable {
}
