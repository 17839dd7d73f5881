/*
 * Serializable record of a push command's outcome: which command ran, its result code and reason,
 * a category and its arguments, all shown by toString.
 */
package app.push2;

import java.util.List;

public final class CommandResult implements PushPayload {
    public String command;

    public long resultCode;

    public String reason;

    public String category;

    public List commandArguments;

    @Override
    public final String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason + "}, category={" + category + "}, commandArguments={" + commandArguments + "}";
    }
}
