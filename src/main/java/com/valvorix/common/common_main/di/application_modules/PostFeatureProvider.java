/*
 * Builds the ContentPostFeatureApi from seventeen collaborators and passes them positionally to
 * ApplicationModule.providePostComponent. Nothing is resolved at construction. get() queries each
 * provider left to right, casts the result and calls the static providePostComponent, which
 * accepts already resolved instances as well. The dependency list matches PollFeatureProvider's in
 * order, without its trailing PollComponent. Each get() makes a new module call with freshly
 * resolved values, and Preconditions.checkNotNullFromProvides makes a null result fail
 * immediately.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.comments.di.CommentsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi;
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для ContentPostFeatureApi, делегирует в ApplicationModule.providePostComponent.
 */
public final class PostFeatureProvider implements Factory<ContentPostFeatureApi> {

    /**
     * The module is held for get(), and only providePostComponent is called on it.
     */
    private final ApplicationModule module;

    /**
     * These are raw providers, typed only by the casts in get(). The fields, constructor, create,
     * get and module call share one order, and that order has to stay aligned across all five.
     */
    private final dagger.internal.Provider voteCoreComponent;
    private final dagger.internal.Provider contentCoreComponent;
    /**
     * This provider is cast to ContentSubscriptionsComponent and becomes the third module
     * argument. NewsFeatureProvider's list has no such dependency.
     */
    private final dagger.internal.Provider contentSubscriptionsComponent;
    private final dagger.internal.Provider commonUtilsComponent;
    private final dagger.internal.Provider networkComponent;
    private final dagger.internal.Provider settingsComponent;
    private final dagger.internal.Provider complaintsComponent;
    /**
     * commentsComponent and secondCommentsComponent both resolve to CommentsComponent. Swapping
     * them compiles and passes the casts, and the module would receive them in reverse as its
     * eighth and ninth arguments.
     */
    private final dagger.internal.Provider commentsComponent;
    private final dagger.internal.Provider secondCommentsComponent;
    private final dagger.internal.Provider adsComponent;
    private final dagger.internal.Provider analyticsComponent;
    private final dagger.internal.Provider navigationApi;
    /**
     * bestPostsBusinessComponent resolves to BestPostsApi and is the thirteenth module argument.
     * The four business-layer providers that follow it close the list at seventeen.
     */
    private final dagger.internal.Provider bestPostsBusinessComponent;
    private final dagger.internal.Provider adsBusinessComponent;
    private final dagger.internal.Provider userBusinessComponent;
    private final dagger.internal.Provider adminBusinessComponent;
    private final dagger.internal.Provider commentsBusinessComponent;

    /**
     * Stores the eighteen references unchanged. No provider is called and none is null-checked
     * here.
     */
    public PostFeatureProvider(
        ApplicationModule module,
        dagger.internal.Provider voteCoreComponent,
        dagger.internal.Provider contentCoreComponent,
        dagger.internal.Provider contentSubscriptionsComponent,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent,
        dagger.internal.Provider complaintsComponent,
        dagger.internal.Provider commentsComponent,
        dagger.internal.Provider secondCommentsComponent,
        dagger.internal.Provider adsComponent,
        dagger.internal.Provider analyticsComponent,
        dagger.internal.Provider navigationApi,
        dagger.internal.Provider bestPostsBusinessComponent,
        dagger.internal.Provider adsBusinessComponent,
        dagger.internal.Provider userBusinessComponent,
        dagger.internal.Provider adminBusinessComponent,
        dagger.internal.Provider commentsBusinessComponent
    ) {
        this.module = module;
        this.voteCoreComponent = voteCoreComponent;
        this.contentCoreComponent = contentCoreComponent;
        this.contentSubscriptionsComponent = contentSubscriptionsComponent;
        this.commonUtilsComponent = commonUtilsComponent;
        this.networkComponent = networkComponent;
        this.settingsComponent = settingsComponent;
        this.complaintsComponent = complaintsComponent;
        this.commentsComponent = commentsComponent;
        this.secondCommentsComponent = secondCommentsComponent;
        this.adsComponent = adsComponent;
        this.analyticsComponent = analyticsComponent;
        this.navigationApi = navigationApi;
        this.bestPostsBusinessComponent = bestPostsBusinessComponent;
        this.adsBusinessComponent = adsBusinessComponent;
        this.userBusinessComponent = userBusinessComponent;
        this.adminBusinessComponent = adminBusinessComponent;
        this.commentsBusinessComponent = commentsBusinessComponent;
    }

    /**
     * Uses the same order as the constructor. A null provider is accepted and only fails once
     * get() calls it.
     */
    public static PostFeatureProvider create(
        ApplicationModule module,
        dagger.internal.Provider voteCoreComponent,
        dagger.internal.Provider contentCoreComponent,
        dagger.internal.Provider contentSubscriptionsComponent,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent,
        dagger.internal.Provider complaintsComponent,
        dagger.internal.Provider commentsComponent,
        dagger.internal.Provider secondCommentsComponent,
        dagger.internal.Provider adsComponent,
        dagger.internal.Provider analyticsComponent,
        dagger.internal.Provider navigationApi,
        dagger.internal.Provider bestPostsBusinessComponent,
        dagger.internal.Provider adsBusinessComponent,
        dagger.internal.Provider userBusinessComponent,
        dagger.internal.Provider adminBusinessComponent,
        dagger.internal.Provider commentsBusinessComponent
    ) {
        return new PostFeatureProvider(
            module,
            voteCoreComponent,
            contentCoreComponent,
            contentSubscriptionsComponent,
            commonUtilsComponent,
            networkComponent,
            settingsComponent,
            complaintsComponent,
            commentsComponent,
            secondCommentsComponent,
            adsComponent,
            analyticsComponent,
            navigationApi,
            bestPostsBusinessComponent,
            adsBusinessComponent,
            userBusinessComponent,
            adminBusinessComponent,
            commentsBusinessComponent
        );
    }

    /**
     * Receives resolved instances and forwards them unchanged, in this order, to
     * ApplicationModule.providePostComponent. The result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static ContentPostFeatureApi providePostComponent(
        ApplicationModule module,
        VoteCoreApi voteCoreComponent,
        ContentCoreApi contentCoreComponent,
        ContentSubscriptionsComponent contentSubscriptionsComponent,
        CommonUtilsApi commonUtilsComponent,
        CoreNetworkApi networkComponent,
        CoreSettingsExposedComponent settingsComponent,
        ComplaintsCoreApi complaintsComponent,
        CommentsComponent commentsComponent,
        CommentsComponent secondCommentsComponent,
        AdsComponent adsComponent,
        AnalyticsComponent analyticsComponent,
        AppNavigator navigationApi,
        BestPostsApi bestPostsBusinessComponent,
        AdsApi adsBusinessComponent,
        UserApi userBusinessComponent,
        AdminApi adminBusinessComponent,
        CommentsApi commentsBusinessComponent
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.providePostComponent(
                voteCoreComponent,
                contentCoreComponent,
                contentSubscriptionsComponent,
                commonUtilsComponent,
                networkComponent,
                settingsComponent,
                complaintsComponent,
                commentsComponent,
                secondCommentsComponent,
                adsComponent,
                analyticsComponent,
                navigationApi,
                bestPostsBusinessComponent,
                adsBusinessComponent,
                userBusinessComponent,
                adminBusinessComponent,
                commentsBusinessComponent
            )
        );
    }

    @Override
    public ContentPostFeatureApi get() {
        // Providers are queried left to right, voteCoreComponent first and
        // commentsBusinessComponent last. If one throws, the later ones are skipped and the module
        // is not called. A binding of the wrong type fails at its cast with a ClassCastException.
        return providePostComponent(
            module,
            (VoteCoreApi) voteCoreComponent.get(),
            (ContentCoreApi) contentCoreComponent.get(),
            (ContentSubscriptionsComponent) contentSubscriptionsComponent.get(),
            (CommonUtilsApi) commonUtilsComponent.get(),
            (CoreNetworkApi) networkComponent.get(),
            (CoreSettingsExposedComponent) settingsComponent.get(),
            (ComplaintsCoreApi) complaintsComponent.get(),
            (CommentsComponent) commentsComponent.get(),
            (CommentsComponent) secondCommentsComponent.get(),
            (AdsComponent) adsComponent.get(),
            (AnalyticsComponent) analyticsComponent.get(),
            (AppNavigator) navigationApi.get(),
            (BestPostsApi) bestPostsBusinessComponent.get(),
            (AdsApi) adsBusinessComponent.get(),
            (UserApi) userBusinessComponent.get(),
            (AdminApi) adminBusinessComponent.get(),
            (CommentsApi) commentsBusinessComponent.get()
        );
    }
}
