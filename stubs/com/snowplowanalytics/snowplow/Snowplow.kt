// Stand-in for the Snowplow tracker (com.snowplowanalytics.snowplow): no registry serves it. A
// tracker sends its events to the log, since this build has no collector.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    @JvmStatic
    fun createTracker(context: Context, namespace: String, endpoint: String): TrackerController =
        TrackerController(namespace, endpoint)
}
