// Stand-in for the Google Mobile Ads SDK (play-services-ads, the older DoubleClick banner view).
// It loads no ad.
package com.google.android.gms.ads.doubleclick

import android.content.Context
import com.google.android.gms.ads.BaseAdView

class PublisherAdView(context: Context) : BaseAdView(context)
