/*
 * Supplies the Android Context from which the database component builds its database.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.module_injector.ModuleInjector;

public interface DatabaseCoreDependencies extends ModuleInjector {
    Context getContext();
}
