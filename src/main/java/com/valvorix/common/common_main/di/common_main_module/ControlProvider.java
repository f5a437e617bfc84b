/*
 * Exposes only a static helper that asks CommonMainModule2.provideResourceControl for a Control
 * built from a ResourceManager.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.control.Control;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class is abstract and has no get(), so it cannot be used as a Factory instance. Callers use
 * provideControl directly, and it throws NullPointerException on a null module result.
 */
public abstract class ControlProvider implements Factory {
    public static Control provideControl(CommonMainModule2 module, ResourceManager resourceManager) {
        return (Control) Preconditions.checkNotNullFromProvides(module.provideResourceControl(resourceManager));
    }
}
