/*
 * Supplies coroutine dispatchers: the shared Kotlin default and IO dispatchers, plus a
 * single-threaded dispatcher named "App Thread" that each AppDispatchers instance creates on its
 * first getAppDispatcher call.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public final class AppDispatchers implements DispatcherProvider {
    // Single-threaded dispatcher, created lazily on first use
    private final Lazy appThread = LazyKt.lazy(() -> createAppThread());

    /**
     * kotlin.lazy defaults to synchronized mode, so concurrent first calls still create only one
     * thread.
     */
    private final ExecutorCoroutineDispatcher getAppThread() {
        return (ExecutorCoroutineDispatcher) this.appThread.getValue();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public ExecutorCoroutineDispatcher getAppDispatcher() {
        // Coroutines dispatched here run one at a time on that single thread, never in parallel
        // with each other.
        return this.getAppThread();
    }

    private static final ExecutorCoroutineDispatcher createAppThread() {
        return ThreadPoolDispatcherKt.newSingleThreadContext("App Thread");
    }
}
