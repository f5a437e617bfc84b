package com.valvorix.core.core_ads.models

/**
 * A moment of the app's life at which the app-open ad may show.
 */
enum class AdsAppLifecycleEvent {
    /** The app came to the foreground. */
    APP_FOREGROUND,
}
