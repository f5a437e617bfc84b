package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object ChatFeedComponentHolder {
    private var component: ChatFeedComponent? = null
    private val initCounter = AtomicInteger(0)

    fun get(): ChatFeedComponent {
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    /**
     * Each init must be matched by one reset. Only the first caller's dependencies build the
     * component; later calls only raise the count.
     */
    fun init(dependencies: ChatFeedFeatureApi) {
        AppLogger.logMessage("$javaClass init()")
        initCounter.incrementAndGet()
        if (component == null) {
            synchronized(ChatFeedComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = ChatFeedComponent.create(dependencies)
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
