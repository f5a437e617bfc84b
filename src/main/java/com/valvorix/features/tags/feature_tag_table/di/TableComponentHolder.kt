package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps one TableComponent while at least one table tab is alive: every init() counts a reference
 * and every release() gives one back.
 */
internal object TableComponentHolder {

    private var component: TableComponent? = null
    private val referenceCount = AtomicInteger()

    fun init(dependencies: TableDependencies) {
        AppLogger.logMessage("${TableComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(TableComponentHolder::class.java) {
                if (component == null) {
                    component = TableComponent.create(dependencies)
                }
            }
        }
    }

    fun get(): TableComponent =
        checkNotNull(component) { "${TableComponentHolder::class.java} was not initialized!" }

    fun release() {
        AppLogger.logMessage("${TableComponentHolder::class.java} release()")
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
