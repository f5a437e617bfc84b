/*
 * Counts shown screens in memory and publishes each new count through hot flows. Every screen
 * advances the screen count, which drives the in-app review signal. Only screens that are not
 * inner also advance the total count.
 */
package com.valvorix.common.common_utils.screens_counter

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class ScreensCounterImpl : ScreensCounter {

    private val screenCounter: AtomicInteger = AtomicInteger(0)
    private val totalScreenCounter: AtomicInteger = AtomicInteger(0)

    /**
     * There is no replay, so collectors see only counts emitted after they subscribe. The one-slot
     * buffer with DROP_OLDEST means emit never suspends, and a slow collector may skip counts.
     */
    private val screenCountFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val totalScreenCountFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun canShowInAppReview(): Flow<Boolean> {
        // True only for counts of at least 4 that divide by 3: counts 6, 9 and 12 yield true,
        // while 3 and 4 yield false.
        return screenCountFlow.map {
            ((it >= 4) && it % 3 == 0)
        }
    }

    override fun totalCount(): Flow<Int> {
        return totalScreenCountFlow
    }

    override suspend fun screenShown(innerScreen: Boolean) {
        coroutineScope {
            if (!innerScreen) {
                // Outer screens advance both the screen counter and the total counter
                awaitAll(
                    async {
                        screenCountFlow.emit(screenCounter.incrementAndGet())
                    },
                    async {
                        totalScreenCountFlow.emit(totalScreenCounter.incrementAndGet())
                    },
                )
            } else {
                screenCountFlow.emit(screenCounter.incrementAndGet())
            }
        }
    }
}
