/*
 * Creates the PushNotificationHandler by resolving five values and passing them to
 * PushModule.provideNotificationHandler: an Android Context, an AnalyticsInteractor2, a
 * ChatScreenVisibilityStateResolver, AppInitialData and an AppTypeHolder. The constructor and
 * create only keep the five providers. get() resolves them in argument order, casts each one and
 * calls the static method. Nothing is cached here, so every get() asks the module for a new
 * handler.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2;
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_main.push.PushNotificationHandler;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для PushNotificationHandler через PushModule.provideNotificationHandler.
 * Зависимости: Context, AnalyticsInteractor2, ChatScreenVisibilityStateResolver,
 * AppInitialData, AppTypeHolder.
 */
public final class PushNotificationHandlerProvider implements Factory<PushNotificationHandler> {

    private final PushModule module;
    private final dagger.internal.Provider context;
    private final dagger.internal.Provider analyticsInteractor;
    /**
     * This provider is cast to ChatScreenVisibilityStateResolver, the type that
     * ChatScreenVisibilityResolverProvider produces.
     */
    private final dagger.internal.Provider chatScreenVisibilityResolver;
    /**
     * This provider is cast to AppInitialData in get(), and its value is the fourth module
     * argument.
     */
    private final dagger.internal.Provider appInitializeHandler;
    private final dagger.internal.Provider appTypeHolder;

    public PushNotificationHandlerProvider(
        PushModule module,
        dagger.internal.Provider context,
        dagger.internal.Provider analyticsInteractor,
        dagger.internal.Provider chatScreenVisibilityResolver,
        dagger.internal.Provider appInitializeHandler,
        dagger.internal.Provider appTypeHolder
    ) {
        this.module = module;
        this.context = context;
        this.analyticsInteractor = analyticsInteractor;
        this.chatScreenVisibilityResolver = chatScreenVisibilityResolver;
        this.appInitializeHandler = appInitializeHandler;
        this.appTypeHolder = appTypeHolder;
    }

    /**
     * Uses the same order as the constructor. No provider is null-checked, so a null one fails
     * only when get() calls it.
     */
    public static PushNotificationHandlerProvider create(
        PushModule module,
        dagger.internal.Provider context,
        dagger.internal.Provider analyticsInteractor,
        dagger.internal.Provider chatScreenVisibilityResolver,
        dagger.internal.Provider appInitializeHandler,
        dagger.internal.Provider appTypeHolder
    ) {
        return new PushNotificationHandlerProvider(
            module,
            context,
            analyticsInteractor,
            chatScreenVisibilityResolver,
            appInitializeHandler,
            appTypeHolder
        );
    }

    /**
     * Forwards resolved instances to PushModule.provideNotificationHandler in the same order. The
     * result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PushNotificationHandler provideNotificationHandler(
        PushModule module,
        Context context,
        AnalyticsInteractor2 analyticsInteractor,
        ChatScreenVisibilityStateResolver chatScreenVisibilityResolver,
        AppInitialData appInitializeHandler,
        AppTypeHolder appTypeHolder
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideNotificationHandler(
                context,
                analyticsInteractor,
                chatScreenVisibilityResolver,
                appInitializeHandler,
                appTypeHolder
            )
        );
    }

    @Override
    public PushNotificationHandler get() {
        // Providers are queried left to right, Context first and AppTypeHolder last. An exception
        // from one skips the rest and the module call. A binding of the wrong type fails at its
        // cast with a ClassCastException.
        return provideNotificationHandler(
            module,
            (Context) context.get(),
            (AnalyticsInteractor2) analyticsInteractor.get(),
            (ChatScreenVisibilityStateResolver) chatScreenVisibilityResolver.get(),
            (AppInitialData) appInitializeHandler.get(),
            (AppTypeHolder) appTypeHolder.get()
        );
    }
}
