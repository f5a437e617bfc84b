/*
 * Dagger module that turns dependency adapters into core components and shared APIs: each method
 * takes one adapter and returns what a builder, a getOrCreate call or a create factory makes of
 * it. Nineteen of its twenty methods are @Singleton, so the component builds each result once and
 * shares it; localeManager alone is unscoped and asks CommonUtilsApi again on every request. In
 * DaggerAppComponent, the scoped providers with ids 13 to 31 call the nineteen scoped methods in
 * file order.
 */
package org.talnotix.bayern.di

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.di.ComplaintsCoreApiModuleHolder
import com.example.feature_complaints_core.di.ComplaintsCoreModuleApi
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.di.CountriesApiModuleHolder
import com.valvorix.common.common_bl.countries.di.CountriesModuleApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApiModuleHolder
import com.valvorix.common.common_bl.discussions.di.DiscussionsModuleApi
import com.valvorix.common.common_bl.leagues.di.LeaguesApi
import com.valvorix.common.common_bl.leagues.di.LeaguesApiModuleHolder
import com.valvorix.common.common_bl.leagues.di.LeaguesModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsComponent
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.common_tool.di.CommonToolComponent
import com.valvorix.common_tool.di.CommonToolDependencies
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.DaggerAnalyticsComponent
import com.valvorix.core.core_ads.di.AdsApiModuleHolder
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.di.CoreAdsModuleApi
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApiModuleHolder
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.di.CoreDatabaseComponent
import com.valvorix.core.core_database.di.DatabaseCoreDependencies
import com.valvorix.core.core_network.di.AppNetworkComponent
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.di.CoreNetworkComponent
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.di.CoreSettingsComponent
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApiModuleHolder
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsModuleApi
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi
import com.valvorix.features.content.feature_content_core.di.ContentCoreApiModuleHolder
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreModuleApi
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApiModuleHolder
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.di.FirebaseComponentFactory
import com.valvorix.firebase.di.FirebaseDependencies
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Builds the core and shared components the app graph hands to every feature, each from the
 * dependencies ApplicationModule adapts for it. One of each per app.
 */
@Module
internal class CoreApisModule {

    /**
     * Built from the app id, name and resource id. Most adapters in DaggerAppComponent take this
     * API, and localeManager below reads from it.
     */
    @Provides
    @Singleton
    fun commonUtilsApi(dependencies: CommonUtilsDependencies): CommonUtilsApi =
        CommonUtilsComponent.builder().setDependencies(dependencies).build()

    /**
     * Firebase's adapter carries a freshly computed AppInitialData, so the first request here also
     * runs the initial-data interactor.
     */
    @Provides
    @Singleton
    fun firebaseApi(dependencies: FirebaseDependencies): FirebaseComponent =
        FirebaseComponentFactory.builder().setAppDependencies(dependencies).build()

    /**
     * Core settings: the adapter takes the language settings provider and CommonUtilsApi, and
     * AppInitialData needs the result.
     */
    @Provides
    @Singleton
    fun settingsCoreApi(dependencies: CoreSettingsDependencies): CoreSettingsExposedComponent =
        CoreSettingsComponent.builder().dependencies(dependencies).build()

    /**
     * The adapter for remote settings wraps only FirebaseComponent, so asking for remote settings
     * first builds Firebase.
     */
    @Provides
    @Singleton
    fun remoteSettingsCoreApi(dependencies: RemoteSettingsDependencies): RemoteSettingsExposedComponent =
        RemoteSettingsComponent.builder().dependencies(dependencies).build()

    @Provides
    @Singleton
    fun networkCoreApi(dependencies: AppNetworkComponent): CoreNetworkApi =
        CoreNetworkComponent.getOrCreate(dependencies)

    /**
     * The analytics adapter takes AppInitialData and FirebaseComponent as arguments, so analytics
     * is always built after Firebase.
     */
    @Provides
    @Singleton
    fun analyticsCoreApi(dependencies: AnalyticsDependencies): AnalyticsComponent =
        DaggerAnalyticsComponent.builder().analyticsComponent(dependencies).build()

    /**
     * CoreAdsModuleApi brings in the subscriptions API and the settings component. The first ads
     * request can therefore build those chains, and with them analytics and the user API.
     */
    @Provides
    @Singleton
    fun adsCoreApi(dependencies: CoreAdsModuleApi): AdsComponent = AdsApiModuleHolder.create(dependencies)

    /**
     * Core subscriptions need remote settings and the user API through their adapter.
     */
    @Provides
    @Singleton
    fun subscriptionsCoreApi(dependencies: CoreSubscriptionsModuleApi): CoreSubscriptionsApi =
        CoreSubscriptionsApiModuleHolder.create(dependencies)

    /**
     * Takes the adapter and returns the AuthDependencies that the onboarding, profile, feed, club
     * and match-home adapters receive. The adapter needs navigation, analytics, user,
     * subscriptions, settings and Firebase first.
     */
    @Provides
    @Singleton
    fun authCoreApi(dependencies: AuthModuleDependencies): AuthDependencies = AuthComponent.getOrCreate(dependencies)

    /**
     * ShareDependencies, used by case 0, case 6 and most match and tag screens; its adapter needs
     * Firebase.
     */
    @Provides
    @Singleton
    fun commonToolApi(dependencies: CommonToolDependencies): ShareDependencies = CommonToolComponent.getOrCreate(dependencies)

    /**
     * The database core's adapter needs only the Context.
     */
    @Provides
    @Singleton
    fun databaseCoreApi(dependencies: DatabaseCoreDependencies): CoreDatabaseApi = CoreDatabaseComponent.getOrCreate(dependencies)

    @Provides
    @Singleton
    fun contentSubscriptionsCoreApi(dependencies: ContentSubscriptionsDependencies): ContentSubscriptionsComponent =
        ContentSubscriptionsApiModuleHolder.create(dependencies)

    @Provides
    @Singleton
    fun countriesApi(dependencies: CountriesModuleApi): CountriesApi = CountriesApiModuleHolder.create(dependencies)

    @Provides
    @Singleton
    fun discussionsApi(dependencies: DiscussionsModuleApi): DiscussionsApi = DiscussionsApiModuleHolder.create(dependencies)

    @Provides
    @Singleton
    fun leaguesApi(dependencies: LeaguesModuleApi): LeaguesApi = LeaguesApiModuleHolder.create(dependencies)

    /**
     * One VoteCoreApi per component; the feeds, content, comments, blog and profile all receive
     * this instance.
     */
    @Provides
    @Singleton
    fun voteCoreApi(dependencies: VoteCoreDependencies): VoteCoreApi = VoteCoreApiModuleHolder.create(dependencies)

    @Provides
    @Singleton
    fun complaintsCoreApi(dependencies: ComplaintsCoreModuleApi): ComplaintsCoreApi =
        ComplaintsCoreApiModuleHolder.create(dependencies)

    @Provides
    @Singleton
    fun contentCoreApi(dependencies: FeatureContentCoreModuleApi): ContentCoreApi = ContentCoreApiModuleHolder.create(dependencies)

    /**
     * Unscoped: each injection calls getLanguageManager on the shared CommonUtilsApi again, and
     * whether that returns the same object each time is up to CommonUtilsApi.
     */
    @Provides
    fun localeManager(commonUtilsApi: CommonUtilsApi): LocaleManager = commonUtilsApi.getLanguageManager()

    /**
     * The graph's one CommentsComponent. Its adapter needs the vote, complaints, ads, analytics,
     * user and admin APIs before it can be built.
     */
    @Provides
    @Singleton
    fun featureCommentsApi(dependencies: FeatureCommentsModuleApi): CommentsComponent = CommentsComponent.create(dependencies)
}
