package com.valvorix.common.common_utils.coroutines;

import kotlin.k;
import kotlin.l;

import kotlinx.coroutines.I;
import kotlinx.coroutines.S0;
import kotlinx.coroutines.Z;
import kotlinx.coroutines.m0;

public final class AppDispatchers implements DispatcherProvider {
    // Single-threaded dispatcher, created lazily on first use
    private final k appThread = l.b(() -> createAppThread());

    /**
     * createAppThread is private and referenced only from the appThread initializer, so every app
     * dispatcher request goes through this one holder.
     */
    private final m0 getAppThread() {
        return (m0) this.appThread.getValue();
    }

    @Override
    public I getDefaultDispatcher() {
        return Z.c();
    }

    @Override
    public I getIoDispatcher() {
        return Z.b();
    }

    @Override
    public m0 getAppDispatcher() {
        return this.getAppThread();
    }

    private static final m0 createAppThread() {
        return S0.b("App Thread");
    }
}
