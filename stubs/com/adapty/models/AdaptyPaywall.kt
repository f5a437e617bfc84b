// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): the paywall of one placement.
package com.adapty.models

class AdaptyPaywall internal constructor(val placementId: String)
