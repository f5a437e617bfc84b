/*
 * Builds the ads graph: builder() gives a Builder, dependencies() stores the AdsModuleApi, and
 * build() returns an AdsComponentImpl holding it with an AdsModule. Each AdsApi member re-reads
 * the getters it needs from the dependencies, passes the values to one AdsModule provider and
 * returns the new object. Dagger's Preconditions turn a null from either side into a
 * NullPointerException. Only dugoutContentInteractor() chains two providers, building an
 * AdsRepository first.
 */
package com.valvorix.common.common_bl.ads.di;

import android.content.Context;
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader;
import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_ads.domain.AdBannerSource;
import com.valvorix.core.core_ads.domain.AdChatCommentSource;
import com.valvorix.core.core_ads.domain.AdNativeSource;
import com.valvorix.core.core_ads.domain.AdTeaserSource;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.domain.AppOpenAdSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the ads graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerAdsComponent {
    /**
     * The private constructor leaves the static builder() as the only way in.
     */
    private DaggerAdsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until build() creates it, then is reused if the same Builder builds again.
         */
        private AdsModule module;
        private AdsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(AdsModuleApi dependencies) {
            // A null argument fails here with NullPointerException instead of surfacing in
            // build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public AdsApiModuleHolder build() {
            // AdsModule has no fields, so reusing it between components shares no state.
            if (module == null) {
                module = new AdsModule();
            }
            // Calling build() without a prior dependencies() call throws IllegalStateException
            // naming AdsModuleApi.
            Preconditions.checkBuilderRequirement(dependencies, AdsModuleApi.class);
            return new AdsComponentImpl(module, dependencies);
        }
    }

    /**
     * Stores no provided objects, so every member call yields a distinct instance. Two calls to
     * teaserAdInteractor() give two interactors over whatever the dependency getters returned each
     * time.
     */
    private static final class AdsComponentImpl extends AdsApiModuleHolder {
        private final AdsModule module;
        private final AdsModuleApi dependencies;

        private AdsComponentImpl(AdsModule module, AdsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetTeaserAdInteractor teaserAdInteractor() {
            // A null from any of the three getters throws before the provider runs; a null from
            // the provider throws after it.
            return Preconditions.checkNotNullFromProvides(module.provideTeaserAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdTeaserSource()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public GetFooterBannerAdInteractor footerBannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideFooterBannerAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public GetHeaderBannerAdInteractor headerBannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideHeaderBannerAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        /**
         * Overrides the AdsApi val bannerAdInteractor by its Java getter name.
         */
        @Override
        public GetBannerAdInteractor getBannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideBannerAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public GetCatfishAdInteractor getCatfishAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideCatfishAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public AdsLifecycleUseCase getAdsLifecycleUseCase() {
            // Show side of the app-open pair: reads getAppOpenAdSource(), the same getter the
            // loader below reads.
            return Preconditions.checkNotNullFromProvides(module.provideShowAppOpenAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAppOpenAdSource())));
        }

        @Override
        public AdsConfigFetchUseCase getAdsConfigFetchUseCase() {
            // Load side of the app-open pair, given the app-open source and AdsManager.
            return Preconditions.checkNotNullFromProvides(module.provideLoadAppOpenAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAppOpenAdSource()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public GetBettingOddsAdInteractor bettingOddsAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideBettingOddsAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public AABannerAdInteractor chatOrCommentAABannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideChatOrCommentAABannerAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
        }

        @Override
        public AdsBannerLoader chatOrCommentNativeBannerAdInteractor() {
            // Reads getAdChatCommentSource() rather than getAdsManager().
            return Preconditions.checkNotNullFromProvides(module.provideChatOrCommentNativeBannerAdInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdChatCommentSource())));
        }

        @Override
        public AdsInteractor dugoutContentInteractor() {
            // Reads getResultHandler() and getContext() twice each, once for the repository built
            // inline and once for the interactor. Two calls here make two interactors and two
            // repositories.
            return Preconditions.checkNotNullFromProvides(module.provideDugoutContentInteractor(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()), module.provideAdsRepository(Preconditions.checkNotNullFromComponent(dependencies.getContext()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())), Preconditions.checkNotNullFromComponent(dependencies.getContext())));
        }

        @Override
        public AdsRepository adsEligibilityUseCase() {
            // Builds a bare AdsRepositoryImpl through the same provider that feeds the dugout
            // interactor, so both read the default shared preferences of the context they are
            // given.
            return Preconditions.checkNotNullFromProvides(module.provideAdsRepository(Preconditions.checkNotNullFromComponent(dependencies.getContext()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
