/*
 * Lists the seven external inputs that the content-subscriptions graph needs from its host, each
 * as a plain getter. The component wraps every getter in its own provider and calls it again on
 * each lookup. The interface also extends ModuleInjector, so one object both supplies these values
 * and satisfies that contract.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface ContentSubscriptionsDependencies extends ModuleInjector {
    AppScopeProvider getCoroutines();

    DispatcherProvider getDispatchers();

    /**
     * Despite its name, this getter returns a PushSettingsNetworkSource, not the subscriptions
     * network source.
     */
    PushSettingsNetworkSource getContentSubscriptionsApi();

    MainSettingsDataSource getMainSettings();

    UserSettingsDataSource getUserSettings();

    ResultCatcher getResultHandler();

    SubscriptionsNetworkSource getNetworkSource();
}
