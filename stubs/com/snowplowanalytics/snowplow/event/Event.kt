// Stand-in for the Snowplow tracker's events: the three kinds the app sends.
package com.snowplowanalytics.snowplow.event

sealed class Event

data class ScreenView(val name: String) : Event()

data class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
    var property: String? = null
}

data class DeepLinkReceived(val url: String) : Event() {
    var referrer: String? = null
}
