// Stand-in for the Google Mobile Ads SDK (play-services-ads): banner sizes in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /** A native-styled size whose height follows the ad's content. */
        @JvmField val FLUID = AdSize(-3, -4)
    }
}
