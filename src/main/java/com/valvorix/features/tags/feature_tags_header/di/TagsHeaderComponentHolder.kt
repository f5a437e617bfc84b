/*
 * Shares one feature component among all callers that have called init and not yet called reset.
 * init raises a counter and builds the component on first use under a double-checked lock. reset
 * lowers the counter and drops the component at zero. getComponent throws until init has run.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object TagsHeaderComponentHolder {

    private val referenceCount = AtomicInteger()

    private var component: FeatureTagsHeaderComponent? = null

    fun init(dependencies: TagsHeaderDependencies) {
        AppLogger.logMessage("${TagsHeaderComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()

        if (component == null) {
            synchronized(TagsHeaderComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    // While a component exists, the dependencies given to later init calls are
                    // ignored.
                    component = FeatureTagsHeaderComponent.create(dependencies = dependencies)
                }
            }
        }
    }

    fun getComponent(): FeatureTagsHeaderComponent =
        component ?: throw IllegalArgumentException("featureTagsHeaderComponent was not initialized!")

    fun reset() {
        AppLogger.logMessage("${TagsHeaderComponentHolder::class.java} reset()")
        // For example, two init calls leave 2; the first reset leaves 1 and keeps the component,
        // and the second reaches 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
