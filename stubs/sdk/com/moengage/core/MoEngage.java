/*
 * Stand-in for the MoEngage push/marketing SDK (com.moengage is not served by Maven Central), with
 * the members the app uses: an SDK instance made by a Builder (application, app id, notification
 * settings) and initialise(), which makes it the running instance. Push payloads reach the app's
 * message listener through MoEPushHelper once an instance is initialised.
 */
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;

public class MoEngage {
    private static MoEngage initialised;

    public final Application application;
    public final String appId;
    public final NotificationConfig notificationConfig;

    private MoEngage(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.notificationConfig = builder.notificationConfig;
    }

    /**
     * Only records the instance, unlike MoEngage's initialise, which starts the SDK's work and
     * sends data to MoEngage.
     */
    public static synchronized void initialise(MoEngage moEngage) {
        initialised = moEngage;
    }

    /** The initialised SDK instance, or null before initialise(). */
    public static synchronized MoEngage getInitialised() {
        return initialised;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private NotificationConfig notificationConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
