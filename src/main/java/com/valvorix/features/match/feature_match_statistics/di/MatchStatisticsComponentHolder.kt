package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reference-counted holder: each setDependencies() adds one user and each clear() removes one.
 * The component is built by the first call and dropped when the count reaches zero.
 */
object MatchStatisticsComponentHolder {

    private val initCount = AtomicInteger()
    private var component: MatchStatisticsComponent? = null

    fun component(): MatchStatisticsComponent =
        component ?: throw IllegalStateException("matchStatisticsComponent was not initialized!")

    fun setDependencies(dependencies: MatchStatisticsFeatureApi) {
        AppLogger.logMessage("${MatchStatisticsComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(MatchStatisticsComponentHolder::class.java) {
                if (component == null) {
                    component = MatchStatisticsComponent.create(dependencies)
                }
            }
        }
    }

    fun clear() {
        AppLogger.logMessage("${MatchStatisticsComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
