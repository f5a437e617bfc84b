// Stand-in for the Google Mobile Ads SDK (play-services-ads): one Ad Manager ad request with its
// key-value targeting.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) {
    class Builder {
        private val targeting = LinkedHashMap<String, String>()

        fun addCustomTargeting(key: String, value: String): Builder = apply { targeting[key] = value }

        fun build() = AdManagerAdRequest(LinkedHashMap(targeting))
    }
}
