/*
 * Assembles the main-feed dependency object from twenty feature and core APIs. Each one is pulled
 * from its own provider when get() runs and passed in a fixed order to
 * ApplicationModule.provideFeedMainDependencies. The static provideFeedMain carries the null
 * check, and get() only adds the lookups and casts, so both paths build the result the same way.
 * Several inputs, such as AdminBlApi, have the type that another factory here builds,
 * AdminFactory2 in that case.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminBlApi;
import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsBlApi;
import com.valvorix.common.common_bl.comments.di.CommentsBlApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsBlApi;
import com.valvorix.common.common_bl.leagues.di.LeaguesBlApi;
import com.valvorix.common.common_bl.matches.di.MatchesBlApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsBlApi;
import com.valvorix.common.common_bl.user.di.UserBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_auth.di.AuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies;
import com.valvorix.poll.di.PollComponent;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for FeatureFeedMainDependencies. It holds the ApplicationModule and one provider per
 * dependency. It keeps no result, so every get() resolves all providers again and calls
 * ApplicationModule.provideFeedMainDependencies again.
 */
public final class FeedMainFactory implements Factory {
    /**
     * Module instance whose provideFeedMainDependencies does the actual construction. The same
     * instance is used for every get().
     */
    private final ApplicationModule component;

    /**
     * All twenty providers are raw, so nothing checks at compile time what each one yields. The
     * casts in get() are the only check, and a mismatch surfaces as ClassCastException on the
     * first get().
     */
    private final Provider networkProvider;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider adsProvider;

    private final Provider analyticsProvider;

    private final Provider complaintsProvider;

    private final Provider navigationProvider;

    private final Provider discussionsProvider;

    private final Provider bestPostsProvider;

    private final Provider userProvider;

    private final Provider rateUsProvider;

    /**
     * Distinct from adsProvider. This one must yield AdsBlApi, while adsProvider must yield
     * AdsComponent, so the two cannot be swapped even though both have the same declared type.
     */
    private final Provider commonAdsProvider;

    private final Provider matchesProvider;

    /**
     * Yields AuthDependencies rather than an Api interface, and get() casts it to that type.
     */
    private final Provider authProvider;

    private final Provider subscriptionsProvider;

    private final Provider pollProvider;

    private final Provider commentsProvider;

    private final Provider voteProvider;

    private final Provider adminProvider;

    private final Provider leaguesProvider;

    /**
     * Arguments are positional and all typed as raw Provider, so their order must match the order
     * used in get(). For example, swapping matchesProvider and authProvider still compiles, but
     * the cast to MatchesBlApi then fails unless the object implements both types.
     */
    public FeedMainFactory(ApplicationModule applicationModule, Provider networkProvider, Provider utilsProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider, Provider discussionsProvider, Provider bestPostsProvider, Provider userProvider, Provider rateUsProvider, Provider commonAdsProvider, Provider matchesProvider, Provider authProvider, Provider subscriptionsProvider, Provider pollProvider, Provider commentsProvider, Provider voteProvider, Provider adminProvider, Provider leaguesProvider) {
        this.component = applicationModule;
        this.networkProvider = networkProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.complaintsProvider = complaintsProvider;
        this.navigationProvider = navigationProvider;
        this.discussionsProvider = discussionsProvider;
        this.bestPostsProvider = bestPostsProvider;
        this.userProvider = userProvider;
        this.rateUsProvider = rateUsProvider;
        this.commonAdsProvider = commonAdsProvider;
        this.matchesProvider = matchesProvider;
        this.authProvider = authProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.pollProvider = pollProvider;
        this.commentsProvider = commentsProvider;
        this.voteProvider = voteProvider;
        this.adminProvider = adminProvider;
        this.leaguesProvider = leaguesProvider;
    }

    /**
     * Takes the same parameter order as the constructor and adds no checks. A null provider is
     * only noticed when get() dereferences it.
     */
    public static FeedMainFactory create(ApplicationModule applicationModule, Provider networkProvider, Provider utilsProvider, Provider settingsProvider, Provider adsProvider, Provider analyticsProvider, Provider complaintsProvider, Provider navigationProvider, Provider discussionsProvider, Provider bestPostsProvider, Provider userProvider, Provider rateUsProvider, Provider commonAdsProvider, Provider matchesProvider, Provider authProvider, Provider subscriptionsProvider, Provider pollProvider, Provider commentsProvider, Provider voteProvider, Provider adminProvider, Provider leaguesProvider) {
        return new FeedMainFactory(applicationModule, networkProvider, utilsProvider, settingsProvider, adsProvider, analyticsProvider, complaintsProvider, navigationProvider, discussionsProvider, bestPostsProvider, userProvider, rateUsProvider, commonAdsProvider, matchesProvider, authProvider, subscriptionsProvider, pollProvider, commentsProvider, voteProvider, adminProvider, leaguesProvider);
    }

    /**
     * Lets a caller that already holds resolved values run the module method without any
     * providers. The module's result goes through Preconditions.checkNotNullFromProvides and is then cast to FeatureFeedMainDependencies.
     */
    public static FeatureFeedMainDependencies provideFeedMain(ApplicationModule applicationModule, CoreNetworkApi networkApi, CommonUtilsApi utilsApi, CoreSettingsExposedComponent settingsApi, AdsComponent adsApi, AnalyticsComponent analyticsApi, ComplaintsCoreApi complaintsApi, AppNavigator navigationApi, DiscussionsBlApi discussionsApi, BestPostsBlApi bestPostsApi, UserBlApi userApi, RateUsFeatureApi rateUsApi, AdsBlApi commonAdsApi, MatchesBlApi matchesApi, AuthDependencies authApi, SubscriptionsBlApi subscriptionsApi, PollComponent pollApi, CommentsBlApi commentsApi, VoteCoreApi voteApi, AdminBlApi adminApi, LeaguesBlApi leaguesApi) {
        // The parameter order mirrors ApplicationModule.provideFeedMainDependencies one for one. A
        // change to that method's signature must be matched here and in get().
        return (FeatureFeedMainDependencies) Preconditions.checkNotNullFromProvides(applicationModule.provideFeedMainDependencies(networkApi, utilsApi, settingsApi, adsApi, analyticsApi, complaintsApi, navigationApi, discussionsApi, bestPostsApi, userApi, rateUsApi, commonAdsApi, matchesApi, authApi, subscriptionsApi, pollApi, commentsApi, voteApi, adminApi, leaguesApi));
    }

    /**
     * The class implements raw Factory, so this narrower return type is what code holding a
     * FeedMainFactory sees. Code holding it only as Factory gets Object.
     */
    @Override
    public FeatureFeedMainDependencies get() {
        // The twenty get() calls run left to right in argument order, network first and leagues
        // last. For example, if the comments provider throws, vote, admin and leagues are never
        // resolved and the module method is not called.
        return provideFeedMain(this.component, (CoreNetworkApi) this.networkProvider.get(), (CommonUtilsApi) this.utilsProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AdsComponent) this.adsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (ComplaintsCoreApi) this.complaintsProvider.get(), (AppNavigator) this.navigationProvider.get(), (DiscussionsBlApi) this.discussionsProvider.get(), (BestPostsBlApi) this.bestPostsProvider.get(), (UserBlApi) this.userProvider.get(), (RateUsFeatureApi) this.rateUsProvider.get(), (AdsBlApi) this.commonAdsProvider.get(), (MatchesBlApi) this.matchesProvider.get(), (AuthDependencies) this.authProvider.get(), (SubscriptionsBlApi) this.subscriptionsProvider.get(), (PollComponent) this.pollProvider.get(), (CommentsBlApi) this.commentsProvider.get(), (VoteCoreApi) this.voteProvider.get(), (AdminBlApi) this.adminProvider.get(), (LeaguesBlApi) this.leaguesProvider.get());
    }
}
