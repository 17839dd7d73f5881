/*
 * Lists message event kinds, each carrying a fixed integer code that getCode returns for encoding.
 */
package app.messaging2;

public enum EventType implements encoding.CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    private EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
