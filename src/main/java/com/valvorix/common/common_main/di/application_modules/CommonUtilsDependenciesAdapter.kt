package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.di.CommonUtilsDependencies

/**
 * The app's identity for the shared utilities: its context, id, display name and icon.
 */
class CommonUtilsDependenciesAdapter(
    private val context: Context,
    private val appId: String,
    private val appName: String,
    private val appIconId: Int,
) : CommonUtilsDependencies {
    override fun getContext(): Context = context

    override fun getResources(): Resources = context.resources

    override fun getAppName(): String = appName

    override fun getAppId(): String = appId

    override fun getAppIconId(): Int = appIconId
}
