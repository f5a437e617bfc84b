/*
 * Dagger factory for CommentCountNotificator. Each get() fetches a DispatcherProvider and passes
 * it to the module's provideCommentCountNotificator, which returns a
 * CommentAddedNotificationInteractorImpl built on it.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;

public final class CommentCountNotificatorProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider dispatcherProviderProvider;

    public CommentCountNotificatorProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
        this.component = component;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    public static CommentCountNotificatorProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
       return new CommentCountNotificatorProvider(component, dispatcherProviderProvider);
    }

    public static CommentCountNotificator provideCommentCountNotificator(CommonUtilsApiModuleHolder component, DispatcherProvider dispatcherProvider) {
        // checkNotNullFromProvides turns a null module result into an exception, so get() never
        // returns null.
        return (CommentCountNotificator) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCommentCountNotificator(dispatcherProvider));
    }

    @Override
    public CommentCountNotificator get() {
        // The dispatcher provider is asked again on each call; this factory caches nothing.
        return provideCommentCountNotificator(component, (DispatcherProvider) dispatcherProviderProvider.get());
    }
}
