package com.valvorix.core.core_ads.data

import com.google.android.gms.ads.LoadAdError

/**
 * A load of the ad unit that ended without an ad, e.g. "no fill".
 */
class AdLoadException(adUnitId: String, val error: LoadAdError) :
    Exception("No ad loaded for $adUnitId: $error")
