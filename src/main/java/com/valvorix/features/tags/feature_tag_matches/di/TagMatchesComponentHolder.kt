/*
 * Keeps one shared TagMatchesComponent, counting init and reset calls. Only the first init builds
 * the component. reset clears it only once every init has been matched. For example, init, init,
 * reset leaves the count at 1 and the component alive, and a second reset brings it to 0 and drops
 * it.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object TagMatchesComponentHolder {

    /**
     * Holds null before the first init and again after the final reset.
     */
    private var component: TagMatchesComponent? = null
    private val initCount = AtomicInteger(0)

    /**
     * Throws IllegalStateException if it is called before init or after the last matching reset.
     */
    fun getComponent(): TagMatchesComponent {
        return component
            ?: throw IllegalStateException("${TagMatchesComponentHolder::class.java} was not initialized!")
    }

    fun init(dependencies: MatchesTagFeatureApi) {
        AppLogger.logMessage("${TagMatchesComponentHolder::class.java} init()")
        // The count rises on every call, even when the component already exists.
        initCount.incrementAndGet()
        // Double-checked creation, where later calls skip the lock and ignore the dependencies
        // passed to them.
        if (component == null) {
            synchronized(TagMatchesComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${TagMatchesComponentHolder::class.java} initAndGet()")
                    component = TagMatchesComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${TagMatchesComponentHolder::class.java} reset()")
        // The check is <= 0 and not == 0, so extra resets still clear the component and push the
        // count below zero.
        if (initCount.decrementAndGet() <= 0) component = null
    }
}
