// Stand-in for the Monedata SDK (io.monedata): no registry serves it. It only notes that it was
// started, since this build sends no data anywhere.
package io.monedata

import android.content.Context
import android.util.Log

object Monedata {
    @JvmStatic
    fun initialize(context: Context, assetKey: String, consent: Boolean) {
        Log.i("Monedata", "initialized (consent=$consent); this build sends no data")
    }
}
