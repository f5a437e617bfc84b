/*
 * Keeps one shared TournamentsComponent for the feature and counts its users. init builds it from
 * the dependencies on the first call only, reset drops it once resets have caught up with inits,
 * and getComponent throws until init has run.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureTournamentsComponentHolder {

    private var tournamentsComponent: TournamentsComponent? = null
    private val initCount = AtomicInteger()

    fun getComponent(): TournamentsComponent {
        val component = tournamentsComponent
        if (component == null) {
            throw IllegalArgumentException("featureTournamentsMainComponentHolder was not initialized!")
        } else {
            return component
        }
    }

    fun init(dependencies: TournamentsDependencies) {
        AppLogger.logMessage("${FeatureTournamentsComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (tournamentsComponent == null) {
            synchronized(FeatureTournamentsComponentHolder::class.java) {

                if (tournamentsComponent == null) {
                    AppLogger.logMessage("${FeatureTournamentsComponentHolder::class.java} initAndGet()")
                    tournamentsComponent = TournamentsComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${FeatureTournamentsComponentHolder::class.java} reset()")
        // With two inits and one reset the count is 1 and the component stays; the second reset
        // brings it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            tournamentsComponent = null
        }
    }
}
