/*
 * Immutable record of one message's metadata and display fields, all set once in the constructor.
 */
package app.messaging2;

public final class Message {
    public final long timestamp;
    public final String senderId;
    public final String messageId;
    public final MessageType type;
    public final String title;
    public final String body;
    public final int ttl;
    public final String imageUrl;
    public final String clickAction;
    public final String sound;
    public final EventType event;
    public final Platform platform;

    public Message(long timestamp, String senderId, String messageId, MessageType type, String title, String body, int ttl, String imageUrl, String clickAction, String sound) {
        // Event and platform are not parameters: every Message starts as MESSAGE_DELIVERED on
        // ANDROID, whatever the other arguments are.
        this.event = EventType.MESSAGE_DELIVERED;
        this.platform = Platform.ANDROID;
        this.timestamp = timestamp;
        this.senderId = senderId;
        this.messageId = messageId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.ttl = ttl;
        this.imageUrl = imageUrl;
        this.clickAction = clickAction;
        this.sound = sound;
    }
}
