package com.valvorix.firebase.domain

import android.content.Context
import com.google.firebase.FirebaseOptions
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * The Firebase project of the app, read from its google-services string resources. Only test
 * builds support the Firebase test app.
 */
class FirebaseOptionsProvider(private val appTypeHolder: AppTypeHolder) {

    fun isTestAppSupported(): Boolean = appTypeHolder.isTestBuild()

    fun getOptions(context: Context): FirebaseOptions? = FirebaseOptions.fromResource(context)
}
