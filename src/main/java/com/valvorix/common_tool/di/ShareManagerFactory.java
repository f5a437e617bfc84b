/*
 * Factory for the ShareLauncher, built from a Context, dispatchers and a GalleryUtil, each fetched
 * from its provider only when get() runs. get() passes them to the module's
 * provideScreenWidgetsImageShareHandler through the static provideShareManager.
 * CommonToolComponentFactory wraps it in DoubleCheck, so the launcher is built on the first
 * getShareManager or getShareInteractor call and then shared.
 */
package com.valvorix.common_tool.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.util.image.GalleryUtil;
import com.valvorix.common_tool.share.ShareLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider dispatcherProvider;
    private final Provider imageProcessorProvider;
    private final CommonToolModule module;
    /**
     * Parameter order must match get(): context, dispatchers, image processor. All are raw
     * Provider types, so a swap is not caught until the casts in get() fail.
     */
    public ShareManagerFactory(CommonToolModule module,
                                   Provider contextProvider,
                                   Provider dispatcherProvider,
                                   Provider imageProcessorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    /**
     * Resolves all three providers on each call; with the DoubleCheck wrapper this happens once
     * per component.
     */
    @Override
    public ShareLauncher get() {
        return provideShareManager(this.module, (Context) this.contextProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (GalleryUtil) this.imageProcessorProvider.get());
    }

    public static ShareManagerFactory create(CommonToolModule module, Provider contextProvider, Provider dispatcherProvider, Provider imageProcessorProvider) {
        return new ShareManagerFactory(module, contextProvider, dispatcherProvider, imageProcessorProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static ShareLauncher provideShareManager(CommonToolModule instance, Context context, DispatcherProvider dispatchers, GalleryUtil imageProcessor) {
        return (ShareLauncher) Preconditions.checkNotNullFromProvides(instance.provideScreenWidgetsImageShareHandler(context, dispatchers, imageProcessor));
    }
}
