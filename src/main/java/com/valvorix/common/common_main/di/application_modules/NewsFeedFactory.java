/*
 * Builds the news feed feature API from fourteen providers, passing their values positionally to
 * ApplicationModule.provideNewsFeed. get() resolves every provider on each call, casts each value
 * to its expected interface and routes through the static provideNewsFeed, which adds the null
 * check; no instance is kept. Its admin input has the type AdminFactory2 builds. Compared with
 * FeedMainFactory, it needs no complaints, rate-us, matches, auth, poll or leagues inputs, and it
 * takes utilities before network.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminBlApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsBlApi;
import com.valvorix.common.common_bl.comments.di.CommentsBlApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsBlApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsBlApi;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NewsFeedFactory implements Factory {
    /**
     * ApplicationModule instance whose provideNewsFeed builds the result. It is shared by every
     * get().
     */
    private final ApplicationModule component;

    /**
     * The providers are raw, so the cast in get() is the only check on what each one yields.
     */
    private final Provider utilsProvider;

    private final Provider networkProvider;

    private final Provider settingsProvider;

    /**
     * Must yield AdsComponent, while commonAdsProvider must yield AdsBlApi. Keeping them apart
     * matters because both are untyped here and only the casts tell them apart.
     */
    private final Provider adsProvider;

    private final Provider analyticsProvider;

    private final Provider navigationProvider;

    private final Provider bestPostsProvider;

    private final Provider userProvider;

    private final Provider subscriptionsProvider;

    private final Provider discussionsProvider;

    private final Provider commonAdsProvider;

    private final Provider commentsProvider;

    private final Provider adminProvider;

    private final Provider voteProvider;

    /**
     * The parameter order differs from FeedMainFactory, with utils before network. Passing them in
     * FeedMainFactory's order compiles, yet the first get() casts the network object to
     * CommonUtilsApi and throws ClassCastException unless it implements both.
     */
    public NewsFeedFactory(ApplicationModule applicationModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider navigationProvider, Provider bestPostsProvider, Provider userProvider, Provider subscriptionsProvider, Provider discussionsProvider, Provider commonAdsProvider, Provider commentsProvider, Provider adminProvider, Provider voteProvider) {
        this.component = applicationModule;
        this.utilsProvider = utilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.bestPostsProvider = bestPostsProvider;
        this.userProvider = userProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.discussionsProvider = discussionsProvider;
        this.commonAdsProvider = commonAdsProvider;
        this.commentsProvider = commentsProvider;
        this.adminProvider = adminProvider;
        this.voteProvider = voteProvider;
    }

    /**
     * Adds nothing to the constructor. Null providers are not detected until get() calls them.
     */
    public static NewsFeedFactory create(ApplicationModule applicationModule, Provider utilsProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider navigationProvider, Provider bestPostsProvider, Provider userProvider, Provider subscriptionsProvider, Provider discussionsProvider, Provider commonAdsProvider, Provider commentsProvider, Provider adminProvider, Provider voteProvider) {
        return new NewsFeedFactory(applicationModule, utilsProvider, networkProvider, settingsProvider, adsProvider, analyticsProvider, navigationProvider, bestPostsProvider, userProvider, subscriptionsProvider, discussionsProvider, commonAdsProvider, commentsProvider, adminProvider, voteProvider);
    }

    /**
     * Static form for values that are already resolved. The module's output passes through Preconditions.checkNotNullFromProvides and
     * is then cast to FeedNewsFeatureApi.
     */
    public static FeedNewsFeatureApi provideNewsFeed(ApplicationModule applicationModule, CommonUtilsApi utilsApi, CoreNetworkApi networkApi, CoreSettingsExposedComponent settingsApi, AdsComponent adsApi, AnalyticsComponent analyticsApi, AppNavigator navigationApi, BestPostsBlApi bestPostsApi, UserBlApi userApi, SubscriptionsBlApi subscriptionsApi, DiscussionsBlApi discussionsApi, AdsBlApi commonAdsApi, CommentsBlApi commentsApi, AdminBlApi adminApi, VoteCoreApi voteApi) {
        // The fourteen arguments follow provideNewsFeed's own parameter order, so changing that
        // signature requires matching changes here and in get().
        return (FeedNewsFeatureApi) Preconditions.checkNotNullFromProvides(applicationModule.provideNewsFeed(utilsApi, networkApi, settingsApi, adsApi, analyticsApi, navigationApi, bestPostsApi, userApi, subscriptionsApi, discussionsApi, commonAdsApi, commentsApi, adminApi, voteApi));
    }

    @Override
    public FeedNewsFeatureApi get() {
        // Providers are called left to right, utils first and vote last. An exception from one
        // skips every later provider and the module call.
        return provideNewsFeed(this.component, (CommonUtilsApi) this.utilsProvider.get(), (CoreNetworkApi) this.networkProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AdsComponent) this.adsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (AppNavigator) this.navigationProvider.get(), (BestPostsBlApi) this.bestPostsProvider.get(), (UserBlApi) this.userProvider.get(), (SubscriptionsBlApi) this.subscriptionsProvider.get(), (DiscussionsBlApi) this.discussionsProvider.get(), (AdsBlApi) this.commonAdsProvider.get(), (CommentsBlApi) this.commentsProvider.get(), (AdminBlApi) this.adminProvider.get(), (VoteCoreApi) this.voteProvider.get());
    }
}
