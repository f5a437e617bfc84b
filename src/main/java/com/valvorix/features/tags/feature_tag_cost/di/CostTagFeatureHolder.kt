package com.valvorix.features.tags.feature_tag_cost.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reference-counted holder of the cost component: each init() adds one user (a cost screen) and
 * each release() removes one. The component is dropped when the count reaches zero.
 */
object CostTagFeatureHolder {

    private var component: CostComponent? = null
    private val initCount = AtomicInteger()

    /**
     * Throws until init() has run, and again after the last matching release().
     */
    fun get(): CostComponent = component ?: throw IllegalArgumentException("CostTagFeatureHolder was not initialized!")

    fun init(api: CostTagFeatureApi) {
        AppLogger.logMessage("${CostTagFeatureHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(CostTagFeatureHolder::class.java) {
                if (component == null) {
                    component = DaggerCostComponent.builder().setComponent(api).build()
                }
            }
        }
    }

    fun release() {
        AppLogger.logMessage("${CostTagFeatureHolder::class.java} release()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
