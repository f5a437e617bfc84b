/*
 * Builds the post feed feature API from fourteen providers, whose values go in a fixed order to
 * ApplicationModule.providePostFeed. Each get() resolves all of them anew, casts them to their
 * interfaces and passes them to the static providePostFeed; the factory holds no result. It needs
 * complaints and auth inputs that NewsFeedFactory lacks, and has no best posts or comments inputs.
 * Its admin input has the type AdminFactory2 builds.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminBlApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsBlApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsBlApi;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_auth.di.AuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PostFeedFactory implements Factory {
    /**
     * ApplicationModule instance used for every get().
     */
    private final ApplicationModule component;

    private final Provider utilsProvider;

    private final Provider networkProvider;

    private final Provider settingsProvider;

    /**
     * Yields AdsComponent, while commonAdsProvider, last in the list, yields AdsBlApi. Both are
     * raw, so only the casts in get() keep them apart.
     */
    private final Provider adsProvider;

    private final Provider analyticsProvider;

    private final Provider complaintsProvider;

    private final Provider navigationProvider;

    private final Provider discussionsProvider;

    private final Provider voteProvider;

    private final Provider adminProvider;

    private final Provider userProvider;

    /**
     * Must yield AuthDependencies rather than an Api interface.
     */
    private final Provider authProvider;

    private final Provider subscriptionsProvider;

    private final Provider commonAdsProvider;

    /**
     * Here vote comes before admin and user, unlike NewsFeedFactory where vote is last. Because
     * every provider is raw, a caller copying NewsFeedFactory's order still compiles but fails at
     * the casts in get().
     */
    public PostFeedFactory(ApplicationModule applicationModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider, Provider discussionsProvider, Provider voteProvider, Provider adminProvider, Provider userProvider, Provider authProvider, Provider subscriptionsProvider, Provider commonAdsProvider) {
        this.component = applicationModule;
        this.utilsProvider = utilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.complaintsProvider = complaintsProvider;
        this.navigationProvider = navigationProvider;
        this.discussionsProvider = discussionsProvider;
        this.voteProvider = voteProvider;
        this.adminProvider = adminProvider;
        this.userProvider = userProvider;
        this.authProvider = authProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.commonAdsProvider = commonAdsProvider;
    }

    /**
     * Takes the same order as the constructor and does no validation of its own.
     */
    public static PostFeedFactory create(ApplicationModule applicationModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider, Provider discussionsProvider, Provider voteProvider, Provider adminProvider, Provider userProvider, Provider authProvider, Provider subscriptionsProvider, Provider commonAdsProvider) {
        return new PostFeedFactory(applicationModule, utilsProvider, networkProvider, settingsProvider, adsProvider, analyticsProvider, complaintsProvider, navigationProvider, discussionsProvider, voteProvider, adminProvider, userProvider, authProvider, subscriptionsProvider, commonAdsProvider);
    }

    /**
     * Static form for callers that already hold resolved values. The module's output passes
     * through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static FeedPostFeatureApi providePostFeed(ApplicationModule applicationModule, CommonUtilsApi utilsApi, CoreNetworkApi networkApi, CoreSettingsExposedComponent settingsApi, AdsComponent adsApi, AnalyticsComponent analyticsApi, ComplaintsCoreApi complaintsApi, AppNavigator navigationApi, DiscussionsBlApi discussionsApi, VoteCoreApi voteApi, AdminBlApi adminApi, UserBlApi userApi, AuthDependencies authApi, SubscriptionsBlApi subscriptionsApi, AdsBlApi commonAdsApi) {
        // The argument order tracks providePostFeed's parameters, so changing one requires
        // changing the other and get().
        return (FeedPostFeatureApi) Preconditions.checkNotNullFromProvides(applicationModule.providePostFeed(utilsApi, networkApi, settingsApi, adsApi, analyticsApi, complaintsApi, navigationApi, discussionsApi, voteApi, adminApi, userApi, authApi, subscriptionsApi, commonAdsApi));
    }

    @Override
    public FeedPostFeatureApi get() {
        // Arguments are evaluated left to right. For example, if the discussions provider throws,
        // the providers from vote through commonAds are never asked and providePostFeed is not
        // reached.
        return providePostFeed(this.component, (CommonUtilsApi) this.utilsProvider.get(), (CoreNetworkApi) this.networkProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AdsComponent) this.adsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (ComplaintsCoreApi) this.complaintsProvider.get(), (AppNavigator) this.navigationProvider.get(), (DiscussionsBlApi) this.discussionsProvider.get(), (VoteCoreApi) this.voteProvider.get(), (AdminBlApi) this.adminProvider.get(), (UserBlApi) this.userProvider.get(), (AuthDependencies) this.authProvider.get(), (SubscriptionsBlApi) this.subscriptionsProvider.get(), (AdsBlApi) this.commonAdsProvider.get());
    }
}
