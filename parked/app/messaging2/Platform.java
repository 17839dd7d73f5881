/*
 * Lists client platforms with fixed integer codes, exposed both as a field and through getCode.
 */
package app.messaging2;

public enum Platform implements encoding.CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    private Platform(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
