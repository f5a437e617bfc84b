package etalon.sports.ru.feed

import etalon.sports.ru.config.AppConfig

/**
 * Ads need both a listed build flavour and no runtime disable flag from AppConfig.
 */
internal object FeedAdsEnabledCheck : Function0<Boolean> {
    private fun isAdsEnabled(): Boolean {
        // The current build flavour is compiled in as a constant and compared with the listed flavours.
        return ("clubalpha" == "clubbeta"
                || "clubalpha" == "clubgamma"
                || "clubalpha" == "clubdelta")
                && !AppConfig.isAdsDisabled()
    }

    override fun invoke() = isAdsEnabled()
}
