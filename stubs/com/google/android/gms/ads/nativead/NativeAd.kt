// Stand-in for the Google Mobile Ads SDK (play-services-ads): the image asset type of native ads.
package com.google.android.gms.ads.nativead

import android.net.Uri

abstract class NativeAd {
    abstract class Image {
        abstract val uri: Uri?
    }
}
