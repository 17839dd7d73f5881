/*
 * Serializable push message with its id, targeting fields (alias, topic, user account), text
 * content, notification settings and extra key-value data.
 */
package app.push2;

import java.util.HashMap;

public final class PushMessage implements PushPayload {

    public String messageId;
    public String alias;
    public String topic;
    public String userAccount;
    public String content;
    public String description;
    public String title;
    public String category;

    public int passThrough;
    public int notifyId;
    public int notifyType;

    public boolean isNotified;
    public boolean isFlagged;

    /**
     * Extra key-value data with no declared types; it is null until set.
     */
    public HashMap extra;

    @Override
    public final String toString() {
        // Lists every field except isFlagged, each value wrapped in braces.
        return "messageId={" + messageId + "},passThrough={" + passThrough + "},alias={" + alias + "},topic={" + topic + "},userAccount={" + userAccount + "},content={" + content + "},description={" + description + "},title={" + title + "},isNotified={" + isNotified + "},notifyId={" + notifyId + "},notifyType={" + notifyType + "}, category={" + category + "}, extra={" + extra + "}";
    }
}
