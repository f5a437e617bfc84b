package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shares one team component between users; each setDependencies call should be paired with a
 * release call.
 */
object ClubAppTeamFeatureComponent {

    private var instance: ClubAppTeamComponent? = null
    private val initCount = AtomicInteger()

    fun component(): ClubAppTeamComponent =
        checkNotNull(instance) { "${this::class.java} was not initialized!" }

    fun setDependencies(deps: ClubAppTeamFeatureApi) {
        AppLogger.logMessage("${this::class.java} init()")
        initCount.incrementAndGet()
        // Checked again under the lock so that racing calls create only one component.
        if (instance == null) {
            synchronized(ClubAppTeamFeatureComponent::class.java) {
                if (instance == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    instance = ClubAppTeamComponent.create(deps)
                }
            }
        }
    }

    fun release() {
        AppLogger.logMessage("${this::class.java} reset()")
        // Clears the component only once the releases have caught up with the inits.
        if (initCount.decrementAndGet() <= 0) {
            instance = null
        }
    }
}
