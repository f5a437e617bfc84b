/*
 * Provides the MemoryMonitorController. get() resolves a DispatcherProvider, the type
 * CoroutineDispatchersProvider produces, and passes it to
 * CommonMainModule2.provideMemoryMonitorController via the static method. Nothing is kept between
 * calls.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.memory.MemoryMonitorController;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MemoryProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider dispatcherProvider;

    public MemoryProvider(CommonMainModule2 module, Provider dispatcherProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MemoryProvider create(CommonMainModule2 module, Provider dispatcherProvider) {
        return new MemoryProvider(module, dispatcherProvider);
    }

    public static MemoryMonitorController provideMemory(CommonMainModule2 module, DispatcherProvider dispatcherProvider) {
        // The module method name differs from this one. checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        return (MemoryMonitorController) Preconditions.checkNotNullFromProvides(module.provideMemoryMonitorController(dispatcherProvider));
    }

    @Override
    public MemoryMonitorController get() {
        // The raw Provider result is cast to DispatcherProvider. A binding of another type fails
        // here with ClassCastException.
        return provideMemory(this.module, (DispatcherProvider) this.dispatcherProvider.get());
    }
}
