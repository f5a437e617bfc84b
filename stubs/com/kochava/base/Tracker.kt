// Stand-in for the Kochava tracker (com.kochava.base): no registry serves it. Events go to the log,
// since this build has no attribution server.
package com.kochava.base

import android.util.Log

object Tracker {
    private const val TAG = "Kochava"

    @JvmStatic
    fun sendEvent(event: Event) {
        Log.i(TAG, "event $event")
    }

    class Event(private val eventType: Int) {
        private val data = LinkedHashMap<String, String>()

        fun setContentId(contentId: String): Event = addCustom("content_id", contentId)

        fun addCustom(key: String, value: String): Event = apply { data[key] = value }

        override fun toString() = "$eventType $data"
    }
}
