/*
 * Lists the three outside values the Firebase component requires; each is read through a leaf
 * provider and must be non-null.
 */
package com.valvorix.firebase.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.module_injector.ModuleInjector;

public interface FirebaseDependencies extends ModuleInjector {
    AppInitialData getAppInitializeProvider();

    AppTypeHolder getAppTypeHolder();

    Context getContext();
}
