package com.valvorix.core.core_ads.presentation.control

/**
 * Holds the banner views it loaded until they are released.
 */
interface AdsContainer {
    /**
     * Destroys every banner view and takes it out of its container.
     */
    fun releaseBanners()
}
