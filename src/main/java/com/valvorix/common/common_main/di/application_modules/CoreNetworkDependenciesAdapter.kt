/*
 * Supplies the network component with its inputs. The initial app data, push subscription settings
 * and context are fixed at construction. The app type holder, event mediator, date formatter and
 * dispatcher provider are looked up from the common utilities API on each read.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.di.AppNetworkComponent
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings

class CoreNetworkDependenciesAdapter(
    override val appInitialData: AppInitialData,
    override val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val commonUtilsApi: CommonUtilsApi,
    override val context: Context,
) : AppNetworkComponent {
    /**
     * None of the utility getters cache; each access goes to commonUtilsApi.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateFormatter
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
}
