// Stand-in for the Snowplow tracker's controller: each tracked event goes to the log with the
// subject's user and language.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.event.Event

class TrackerController(private val namespace: String, private val endpoint: String) {
    val subject = Subject()

    fun track(event: Event) {
        Log.i("Snowplow", "$namespace -> $endpoint: $event user=${subject.userId} language=${subject.language}")
    }

    class Subject {
        var userId: String? = null
        var language: String? = null
    }
}
