/*
 * Holds one process-wide PostEditorComponent, reference-counted by paired init and reset calls.
 * getComponent throws IllegalStateException before the first init or after the count falls to
 * zero.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object PostEditorComponentHolder {
    private val initCounter = AtomicInteger()
    private var component: PostEditorComponent? = null

    fun getComponent(): PostEditorComponent {
        return component ?: throw IllegalStateException("${PostEditorComponentHolder.javaClass}  was not initialized!")
    }

    fun init(dependencies: PostEditorFeatureApi) {
        AppLogger.logMessage("${PostEditorComponentHolder.javaClass} init()")
        initCounter.incrementAndGet()
        // The component is created only once, inside a lock re-check, so only the first init's
        // dependencies are used and later ones are ignored while it exists.
        component ?: synchronized(this::class.java) {
            component ?: run {
                AppLogger.logMessage("${PostEditorComponentHolder.javaClass} initAndGet()")
                component = PostEditorComponent.create(
                    dependencies = dependencies
                )
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${PostEditorComponentHolder.javaClass} reset()")
        // For example, two init calls followed by one reset leave the count at 1 and keep the
        // component; the second reset brings it to 0 and clears it.
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
