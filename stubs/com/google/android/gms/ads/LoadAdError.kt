// Stand-in for the Google Mobile Ads SDK (play-services-ads): why a load failed.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message, domain=$domain)"

    companion object {
        /** The request was fine, but no ad was there to serve. */
        const val ERROR_CODE_NO_FILL = 3
    }
}
