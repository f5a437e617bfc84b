package com.example.feature_search.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object SearchComponentHolder {
    private var component: SearchComponent? = null
    private val initCounter = AtomicInteger(0)

    fun getComponent(): SearchComponent {
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    /**
     * Each init must be matched by one reset. Only the first caller's dependencies build the
     * component; later calls only raise the count.
     */
    fun init(dependencies: SearchFeatureApi) {
        AppLogger.logMessage("$javaClass init()")
        initCounter.incrementAndGet()
        if (component == null) {
            synchronized(SearchComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = SearchComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("$javaClass reset()")
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
