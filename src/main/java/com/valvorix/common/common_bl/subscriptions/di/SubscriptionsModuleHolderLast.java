/*
 * A static factory for GetSubscriptionRemoteConfigStatusInteractor that needs no subscriptions
 * manager. It forwards RemoteConfigSource and ResultCatcher, in that order, to
 * provideSubscriptionsRemote and returns the result after Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

public abstract class SubscriptionsModuleHolderLast implements dagger.internal.Factory {
    public static GetSubscriptionRemoteConfigStatusInteractor create(SubscriptionsApiModule module, RemoteConfigSource remoteConfigSource, ResultCatcher resultCatcher) {
        return (GetSubscriptionRemoteConfigStatusInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsRemote(remoteConfigSource, resultCatcher));
    }
}
