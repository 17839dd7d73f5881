// Stand-in for the unidentified library's default handler (see errors.ErrorLogger).
package errors;

public final class ErrorConfig {
    public static final ErrorConfig DEFAULT = new ErrorConfig();

    private ErrorConfig() {
    }
}
