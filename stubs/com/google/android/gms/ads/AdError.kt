// Stand-in for the Google Mobile Ads SDK (play-services-ads): why a full-screen ad did not show.
package com.google.android.gms.ads

class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}
