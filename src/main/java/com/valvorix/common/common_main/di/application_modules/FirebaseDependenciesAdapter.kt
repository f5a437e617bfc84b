package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.firebase.di.FirebaseDependencies

/**
 * Gives Firebase the app's start values and type; the type is read from the utilities each time.
 */
class FirebaseDependenciesAdapter(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsApi,
    private val appInitialData: AppInitialData,
) : FirebaseDependencies {
    override fun getAppInitializeProvider(): AppInitialData = appInitialData

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder

    override fun getContext(): Context = context
}
