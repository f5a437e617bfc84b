// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): the room a paywall screen leaves at
// its top and bottom edges, in px.
package com.adapty.ui

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        @JvmField
        val NONE = AdaptyPaywallInsets(0, 0)
    }
}
