/*
 * Holds the time a topic subscription was made in a single immutable field.
 */
package app.subscriptions;

import java.util.Set;

public final class TopicSubscription {
    public final long subscribedAt;

    public TopicSubscription(long subscribedAt, Set<String> topics) {
        this.subscribedAt = subscribedAt;
    }
}
