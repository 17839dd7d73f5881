/*
 * Immutable value holding an app-enabled flag plus eight per-area settings; as a data class it
 * gets structural equality, copy and component functions.
 */
package remoteconfig

import app.analytics.config.KeyValueEntity
import app.subscriptions.DataTrackingConfig
import app.subscriptions.TopicSubscription
import app.support.AppHelper
import app.tasks.LazyState
import config.HeaderInfo
import config.LogConfig
import rtt.RttConfig

/**
 * All nine properties are non-null vals, so every instance needs each value supplied at
 * construction.
 */
data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: HeaderInfo,
    val dataTrackingConfig: DataTrackingConfig,
    val analyticsConfig: KeyValueEntity,
    val pushConfig: TopicSubscription,
    val logConfig: LogConfig,
    val rttConfig: RttConfig,
    val inAppConfig: AppHelper,
    val securityConfig: LazyState
)
