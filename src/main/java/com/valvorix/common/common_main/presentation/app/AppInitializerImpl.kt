/*
 * Performs the app's one-time startup: lifecycle and activity tracking, push messaging, ads,
 * subscriptions and analytics identifiers. initialize runs the steps in a fixed order. Adapty is
 * activated before any identifier is attached to it. The OneSignal subscription id and the
 * Firebase app instance id are then sent to Adapty, immediately or from async callbacks. setLocale
 * is a separate entry point that logs the configured locale, applies it to the application and
 * then stores it in the language manager.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.valvorix.common.common_main.AppResources
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.extension.isClubGroup
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import com.valvorix.firebase.domain.FirebaseService
import io.monedata.Monedata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppInitializerImpl(
    private val appInitialData: AppInitialData,
    private val adsManager: AdsManager,
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val commonUtilsApi: CommonUtilsApi,
    private val commonToolApi: ShareDependencies,
    private val headerInterceptorProvider: NetworkInterceptorHandle,
    private val appTypeHolder: AppTypeHolder,
    private val firebaseProvider: FirebaseService,
) : AppInitializer {

    private fun initPushProvider() {
        firebaseProvider.initialize()
    }

    /**
     * The SDK setup is launched in the given scope rather than run inline. The status callback
     * only logs each adapter's state. setAppMuted is called right after initialize returns,
     * without waiting for that callback.
     */
    private fun initGoogleAds(context: Context, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            MobileAds.initialize(context) { initStatus ->
                AppLogger.instance.logMessage("GOOGLE ADS INIT STATUS: ${initStatus.adapterStatusMap}")
            }
            MobileAds.setAppMuted(true)
        }
    }

    private fun initCommonToolsIfEnabled() {
        if (appInitialData.isLogServerIsEnabled) {
            commonUtilsApi.getLogger().initialize()
        }
    }

    private fun initMonedata(application: Application) {
        // Monedata is started only for club-group app types, and only when the resource key is not
        // blank. Other app types, or a blank key, skip it silently.
        if (appTypeHolder.getAppType().isClubGroup()) {
            val apiKey = commonUtilsApi.getResourceManager().getString(AppResources.monedataKeyRes)
            if (apiKey.isNotBlank()) {
                Monedata.initialize(application, apiKey, true)
            }
        }
    }

    private fun initRemoteConfig() {
        commonToolApi.getNetworkErrorRecorder().initialize()
    }

    private fun doNothing() {}

    /**
     * Adapty is keyed to the device id from AppInitialData as the customer user id. initialize
     * calls this before initOneSignal and fetchFirebaseInstanceId, because both of those attach
     * integration identifiers to Adapty.
     */
    private fun activateAdapty(context: Context) {
        val customerUserId = appInitialData.deviceId
        val key = context.getString(AppResources.adaptyKeyRes)
        Adapty.activate(
            context,
            AdaptyConfig.Builder(key).withCustomerUserId(customerUserId).build(),
        )
    }

    /**
     * A blank app id skips OneSignal entirely, so no push subscription id is observed or sent to
     * Adapty.
     */
    private fun initOneSignal(context: Context) {
        val appId = context.getString(AppResources.oneSignalKeyRes)
        if (appId.isNotBlank()) {
            OneSignal.initWithContext(context, appId)
            observePushSubscription()
        }
    }

    /**
     * The instance id arrives asynchronously, after initialize has returned. A null id is dropped,
     * and a failed task has no listener here, so nothing is attached in either case.
     */
    private fun fetchFirebaseInstanceId(context: Context) {
        firebaseProvider.getFirebaseAnalytics().appInstanceId.addOnSuccessListener { id ->
            id?.let {
                attachFirebaseIdToAdapty(it)
            }
        }
    }

    private fun attachFirebaseIdToAdapty(idFirebase: String) {
        Adapty.setIntegrationIdentifier("firebase_app_instance_id", idFirebase) {
            it?.let { t -> AppLogger.instance.logThrowable(t) }
        }
    }

    /**
     * A non-blank subscription id that already exists is sent to Adapty at once. The observer then
     * forwards the current id on each subscription change. It passes that id through without
     * checking whether it is blank.
     */
    private fun observePushSubscription() {
        if (OneSignal.User.pushSubscription.id.isNotBlank()) {
            attachOneSignalIdToAdapty(OneSignal.User.pushSubscription.id)
        }
        OneSignal.User.pushSubscription.addObserver(object : IPushSubscriptionObserver {
            override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
                state.current.id.let { id ->
                    attachOneSignalIdToAdapty(id)
                }
            }
        })
    }

    private fun attachOneSignalIdToAdapty(idOneSignal: String) {
        AppLogger.instance.logMessage("OneSignalSubscriptionId attach to Adapty: $idOneSignal")
        Adapty.setIntegrationIdentifier("one_signal_subscription_id", idOneSignal) {
            it?.let { t -> AppLogger.instance.logThrowable(t) }
        }
    }

    /**
     * The topic name is the app type's prefix plus "_android", so a prefix "abc" gives
     * "abc_android". Success and failure are only logged, and failure is not retried.
     */
    private fun subscribeToAppTopic() {
        firebaseProvider.getFirebaseMessaging()
            .subscribeToTopic(appTypeHolder.getAppType().getTopicPrefix() + "_" + "android")
            .addOnSuccessListener {
                AppLogger.instance.logMessage("Subscribed to app topic")
            }
            .addOnFailureListener { exception ->
                AppLogger.instance.logThrowableWithMessage(
                    exception,
                    message = "Subscribe to app topic fail",
                )
            }
    }

    /**
     * The application context goes to the ads setup. The Application itself goes to the SDKs and
     * managers that take it. The lifecycle observer and activity watcher are registered before the
     * other steps, so they are in place when later steps start.
     */
    override fun initialize(
        application: Application,
        applicationId: String,
    ) {
        val context = application.applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(commonUtilsApi.getLifecycleObserver())
        initPushProvider()
        initGoogleAds(context, commonUtilsApi.getCoroutineDispatchers().defaultScope)
        headerInterceptorProvider.clear()
        commonUtilsApi.getActivitiesWatcher().register(application)
        activateAdapty(application)
        initOneSignal(application)
        premiumSubscriptionsManager.init(application)
        adsManager.init()
        initMonedata(application)
        initRemoteConfig()
        initCommonToolsIfEnabled()
        fetchFirebaseInstanceId(application)
        subscribeToAppTopic()
        doNothing()
    }

    /**
     * The locale is applied to the application first and then stored in the language manager. It
     * is logged through the error channel, so it appears in error-level logs.
     */
    override fun setLocale(application: Application) {
        val appLocale = appInitialData.appLocale

        AppLogger.instance.logErrorMessage(
            "Locale to set " + appLocale.country + " " + appLocale.language,
        )

        commonUtilsApi.getLanguageManager().applyLocale(application, appLocale)
        commonUtilsApi.getLanguageManager().setLocale(appLocale)
    }
}
