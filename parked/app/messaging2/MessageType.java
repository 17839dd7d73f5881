/*
 * Lists message kinds, each tied to a fixed integer code that getCode returns for encoding.
 */
package app.messaging2;

public enum MessageType implements encoding.CodedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    private MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
