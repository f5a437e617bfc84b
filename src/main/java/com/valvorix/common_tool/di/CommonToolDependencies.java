/*
 * Lists what a host must supply to build the common-tool component; CommonToolComponentFactory
 * wraps each getter in a provider and throws NullPointerException when one returns null.
 */
package com.valvorix.common_tool.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.util.image.GalleryUtil;
import com.valvorix.firebase.domain.FirebaseService;
import com.valvorix.module_injector.ModuleInjector;

public interface CommonToolDependencies extends ModuleInjector {
    DispatcherProvider getCoroutineDispatcherProvider();

    Context getContext();

    EventMediator getEventMediator();

    FirebaseService getFirebaseTracker();

    GalleryUtil getImageProcessor();
}
