/*
 * Dagger module that wires this app's own details into shared common modules. It assembles
 * AppInitializer and CommonMainDependencies from core and feature APIs supplied elsewhere in the
 * graph. It also provides the app-specific bindings those objects need: the language provider,
 * push settings, a resource id, the app id, the app name and the main fragment starter. Every
 * binding except the fragment starter is a singleton, so App and every other consumer share one
 * instance of each.
 */
package org.talnotix.bayern.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponentImpl
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_main.presentation.app.AppInitializerImpl
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi
import com.valvorix.firebase.di.FirebaseComponent
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.talnotix.bayern.R
import org.talnotix.bayern.language.LanguagesProviderImpl
import org.talnotix.bayern.ui.BayernMainFragment

@Module
internal class AppModule {

    @Singleton
    @Provides
    fun provideAppInitializer(
        appInitialData: AppInitialData,

        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: CoreNetworkApi,
        adsCoreApi: AdsComponent,
        subscriptionsCoreApi: CoreSubscriptionsApi,
        firebaseApi: FirebaseComponent,

        commonToolApi: ShareDependencies

    ): AppInitializer {
        // Some managers are taken out of the core APIs here and passed individually, while
        // commonUtilsApi and commonToolApi are also passed whole. Because the binding is a
        // singleton, this is the same instance App reads through its Lazy.
        return AppInitializerImpl(
            appInitialData = appInitialData,
            adsManager = adsCoreApi.getAdsManager(),
            headerInterceptorProvider = networkCoreApi.getNetworkInterceptor(),
            premiumSubscriptionsManager = subscriptionsCoreApi.getPremiumSubscriptionsManager(),
            appTypeHolder = commonUtilsApi.getAppTypeHolder(),
            firebaseProvider = firebaseApi.getFirebaseService(),

            commonUtilsApi = commonUtilsApi,
            commonToolApi = commonToolApi,
        )
    }

    @Provides
    @Singleton
    fun provideLanguagesProvider(): LanguageSettingsProvider = LanguagesProviderImpl()

    @Provides
    @Singleton
    fun providePushSubscriptionsSettings(): AppPushSubscriptionsSettings {
        return AppPushSettings()
    }

    @Provides
    @Singleton
    fun provideAppResId(): Int = R.drawable.app_name

    @Provides
    @Singleton
    @AppId
    fun provideAppId(): String = "org.talnotix.bayern"

    @Provides
    @Singleton
    @AppName
    fun provideAppName(context: Context): String = context.getString(R.string.team_name)

    @Singleton
    @Provides
    fun provideCommonMainDependencies(
        applicationContext: Context,
        appInitialData: AppInitialData,

        networkCoreApi: CoreNetworkApi,
        settingsCoreApi: CoreSettingsExposedComponent,
        commonUtilsApi: CommonUtilsApi,
        commonToolApi: ShareDependencies,
        remoteSettingsCoreApi: RemoteSettingsExposedComponent,
        adsCoreApi: AdsComponent,
        analyticsCoreApi: AnalyticsComponent,

        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        mainFragmentStarter: MainFragmentStarter,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        languagesProvider: LanguageSettingsProvider,
        adsApi: AdsApi,
        subscriptionsApi: SubscriptionsApi,
        authCoreApi: AuthDependencies,
        userApi: UserApi,
        settingsApi: SettingsComponent,
        chatsApi: ChatsApi,
        firebaseApi: FirebaseComponent,
        router: Router
    ): CommonMainDependencies {
        // The arguments are positional and follow the CommonMainComponentImpl constructor, not
        // this method's parameter list. For example, languagesProvider is passed before
        // appPushSubscriptionsSettings.
        return CommonMainComponentImpl(
            applicationContext,
            appInitialData,
            networkCoreApi,
            settingsCoreApi,
            commonUtilsApi,
            commonToolApi,
            remoteSettingsCoreApi,
            adsCoreApi,
            analyticsCoreApi,
            navigatorHolder,
            appNavigator,
            mainFragmentStarter,
            languagesProvider,
            appPushSubscriptionsSettings,
            adsApi,
            subscriptionsApi,
            authCoreApi,
            userApi,
            settingsApi,
            chatsApi,
            firebaseApi,
            router
        )
    }

    /**
     * This binding is unscoped, so each injection gets a new, stateless MainFragmentStarterImpl.
     */
    @Provides
    fun provideMainFragmentStarter(): MainFragmentStarter {
        return MainFragmentStarterImpl()
    }

    /**
     * Push configuration for this app: it uses a single app type tag, never auto-subscribes and
     * excludes no subscriptions.
     */
    class AppPushSettings : AppPushSubscriptionsSettings {
        override fun getAppTypes(): List<String> = listOf(AppType.FC_BAYERN.teamTagId)

        override fun isAutoSubscribe(): Boolean = false

        override fun getExcludedSubscriptions(): List<String> = emptyList()
    }

    class MainFragmentStarterImpl : MainFragmentStarter {
        override fun createFragment(
            type: Int?,
            screenOpens: Boolean?,
            idCategory: Long?,
            deeplink: String?,
            mainScreenElements: Any?
        ): Fragment {
            // Only type and mainScreenElements reach the fragment. screenOpens, idCategory and
            // deeplink are accepted to satisfy the interface but are not used.
            return BayernMainFragment.newInstance(type, mainScreenElements)
        }
    }
}
