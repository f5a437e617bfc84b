/*
 * Produces the ContentNewsFeatureApi by gathering fifteen collaborators and handing them
 * positionally to ApplicationModule.provideNewsComponent. The collaborators cover core, utility,
 * network, settings, ads, analytics, comments, voting, complaints, navigation and several
 * business-layer APIs. The constructor and create only store the providers. All resolution happens
 * in get(), which calls each provider's get() left to right, casts the result and passes it to the
 * static provideNewsComponent; that method can also be called directly with resolved instances.
 * Nothing is cached here, so every get() rebuilds the feature API through the module, and a null
 * result becomes an exception.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.comments.di.CommentsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi;
import com.valvorix.features.content.feature_content_news.di.ContentNewsFeatureApi;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для ContentNewsFeatureApi, делегирует в ApplicationModule.provideNewsComponent.
 */
public final class NewsFeatureProvider implements Factory<ContentNewsFeatureApi> {

    /**
     * The module instance is supplied from outside, and only its provideNewsComponent method is
     * used.
     */
    private final ApplicationModule module;

    /**
     * Every dependency field is a raw Provider, so the type each one must yield is fixed only by
     * the cast in get(). The field order here matches the constructor, create, get and the module
     * call. All four must be changed together, or values reach the wrong module parameters.
     */
    private final dagger.internal.Provider contentCoreComponent;
    private final dagger.internal.Provider commonUtilsComponent;
    private final dagger.internal.Provider networkComponent;
    private final dagger.internal.Provider settingsComponent;
    private final dagger.internal.Provider adsComponent;
    private final dagger.internal.Provider analyticsComponent;
    /**
     * commentsComponent and secondCommentsComponent both resolve to CommentsComponent. Swapping
     * them anywhere still compiles and passes the casts. The module then receives them in reversed
     * order as its seventh and eighth of fifteen arguments.
     */
    private final dagger.internal.Provider commentsComponent;
    private final dagger.internal.Provider secondCommentsComponent;
    private final dagger.internal.Provider voteCoreComponent;
    private final dagger.internal.Provider complaintsComponent;
    private final dagger.internal.Provider navigationApi;
    /**
     * adsBusinessComponent resolves to AdsApi, a different type from adsComponent, which resolves
     * to AdsComponent. Likewise commentsBusinessComponent yields CommentsApi, while the two
     * comments providers yield CommentsComponent.
     */
    private final dagger.internal.Provider adsBusinessComponent;
    private final dagger.internal.Provider userBusinessComponent;
    private final dagger.internal.Provider adminBusinessComponent;
    private final dagger.internal.Provider commentsBusinessComponent;

    /**
     * Stores the sixteen references without reading or validating them. No provider is invoked
     * until get().
     */
    public NewsFeatureProvider(
        ApplicationModule module,
        dagger.internal.Provider contentCoreComponent,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent,
        dagger.internal.Provider adsComponent,
        dagger.internal.Provider analyticsComponent,
        dagger.internal.Provider commentsComponent,
        dagger.internal.Provider secondCommentsComponent,
        dagger.internal.Provider voteCoreComponent,
        dagger.internal.Provider complaintsComponent,
        dagger.internal.Provider navigationApi,
        dagger.internal.Provider adsBusinessComponent,
        dagger.internal.Provider userBusinessComponent,
        dagger.internal.Provider adminBusinessComponent,
        dagger.internal.Provider commentsBusinessComponent
    ) {
        this.module = module;
        this.contentCoreComponent = contentCoreComponent;
        this.commonUtilsComponent = commonUtilsComponent;
        this.networkComponent = networkComponent;
        this.settingsComponent = settingsComponent;
        this.adsComponent = adsComponent;
        this.analyticsComponent = analyticsComponent;
        this.commentsComponent = commentsComponent;
        this.secondCommentsComponent = secondCommentsComponent;
        this.voteCoreComponent = voteCoreComponent;
        this.complaintsComponent = complaintsComponent;
        this.navigationApi = navigationApi;
        this.adsBusinessComponent = adsBusinessComponent;
        this.userBusinessComponent = userBusinessComponent;
        this.adminBusinessComponent = adminBusinessComponent;
        this.commentsBusinessComponent = commentsBusinessComponent;
    }

    /**
     * Passes straight through to the constructor with the same parameter order. A null provider is
     * accepted here and fails only when get() calls it.
     */
    public static NewsFeatureProvider create(
        ApplicationModule module,
        dagger.internal.Provider contentCoreComponent,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent,
        dagger.internal.Provider adsComponent,
        dagger.internal.Provider analyticsComponent,
        dagger.internal.Provider commentsComponent,
        dagger.internal.Provider secondCommentsComponent,
        dagger.internal.Provider voteCoreComponent,
        dagger.internal.Provider complaintsComponent,
        dagger.internal.Provider navigationApi,
        dagger.internal.Provider adsBusinessComponent,
        dagger.internal.Provider userBusinessComponent,
        dagger.internal.Provider adminBusinessComponent,
        dagger.internal.Provider commentsBusinessComponent
    ) {
        return new NewsFeatureProvider(
            module,
            contentCoreComponent,
            commonUtilsComponent,
            networkComponent,
            settingsComponent,
            adsComponent,
            analyticsComponent,
            commentsComponent,
            secondCommentsComponent,
            voteCoreComponent,
            complaintsComponent,
            navigationApi,
            adsBusinessComponent,
            userBusinessComponent,
            adminBusinessComponent,
            commentsBusinessComponent
        );
    }

    /**
     * Takes already resolved instances and passes them, in the same order, to
     * ApplicationModule.provideNewsComponent. The module's result goes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static ContentNewsFeatureApi provideNewsComponent(
        ApplicationModule module,
        ContentCoreApi contentCoreComponent,
        CommonUtilsApi commonUtilsComponent,
        CoreNetworkApi networkComponent,
        CoreSettingsExposedComponent settingsComponent,
        AdsComponent adsComponent,
        AnalyticsComponent analyticsComponent,
        CommentsComponent commentsComponent,
        CommentsComponent secondCommentsComponent,
        VoteCoreApi voteCoreComponent,
        ComplaintsCoreApi complaintsComponent,
        AppNavigator navigationApi,
        AdsApi adsBusinessComponent,
        UserApi userBusinessComponent,
        AdminApi adminBusinessComponent,
        CommentsApi commentsBusinessComponent
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideNewsComponent(
                contentCoreComponent,
                commonUtilsComponent,
                networkComponent,
                settingsComponent,
                adsComponent,
                analyticsComponent,
                commentsComponent,
                secondCommentsComponent,
                voteCoreComponent,
                complaintsComponent,
                navigationApi,
                adsBusinessComponent,
                userBusinessComponent,
                adminBusinessComponent,
                commentsBusinessComponent
            )
        );
    }

    @Override
    public ContentNewsFeatureApi get() {
        // Providers are queried in argument order, contentCoreComponent first and
        // commentsBusinessComponent last. If one throws, the later ones are not queried and the
        // module is not called. A provider bound to the wrong type fails at its cast with a
        // ClassCastException.
        return provideNewsComponent(
            module,
            (ContentCoreApi) contentCoreComponent.get(),
            (CommonUtilsApi) commonUtilsComponent.get(),
            (CoreNetworkApi) networkComponent.get(),
            (CoreSettingsExposedComponent) settingsComponent.get(),
            (AdsComponent) adsComponent.get(),
            (AnalyticsComponent) analyticsComponent.get(),
            (CommentsComponent) commentsComponent.get(),
            (CommentsComponent) secondCommentsComponent.get(),
            (VoteCoreApi) voteCoreComponent.get(),
            (ComplaintsCoreApi) complaintsComponent.get(),
            (AppNavigator) navigationApi.get(),
            (AdsApi) adsBusinessComponent.get(),
            (UserApi) userBusinessComponent.get(),
            (AdminApi) adminBusinessComponent.get(),
            (CommentsApi) commentsBusinessComponent.get()
        );
    }
}
