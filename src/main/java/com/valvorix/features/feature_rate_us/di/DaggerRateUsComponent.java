/*
 * Builds the rate-us object graph by hand. Builder requires a RateUsModuleApi, creates a
 * RateUsModule, and returns RateUsComponentImpl as a RateUsApiModuleHolder. The implementation
 * builds the repository from the data source and result catcher that the dependencies supply, and
 * the banner status and banner closed interactors both receive it. The review launcher, rate-us
 * interactor and analytics interactor come from the module without it, and every value taken from
 * the module or the dependencies is checked for null.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the rate-us graph. The repository is held once per component; the
 * interactors and the launcher are built on each call.
 */
public final class DaggerRateUsComponent {
    private DaggerRateUsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RateUsModule module;
        private RateUsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(RateUsModuleApi dependencies) {
            // A null argument fails here with NullPointerException rather than later at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public RateUsApiModuleHolder build() {
            // The first build creates the RateUsModule, and a second build on the same builder
            // reuses it.
            if (module == null) {
                module = new RateUsModule();
            }
            // Fails with IllegalStateException when dependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, RateUsModuleApi.class);
            return new RateUsComponentImpl(module, dependencies);
        }
    }

    private static final class RateUsComponentImpl extends RateUsApiModuleHolder {
        private final RateUsModule module;
        private final Provider<RateUsRepository> repositoryProvider;

        private RateUsComponentImpl(RateUsModule module, RateUsModuleApi dependencies) {
            this.module = module;
            // The lambda runs only when the repository is first requested, so the dependencies are
            // read then and not at construction. A null from them or from the module throws
            // NullPointerException.
            Provider<RateUsRepository> repositoryFactory = () -> Preconditions.checkNotNullFromProvides(
                    module.provideRateUsRepository(
                            Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultCatcher())));
            // DoubleCheck keeps the first result, so both banner interactors get the same
            // repository on every call for the life of this component.
            this.repositoryProvider = DoubleCheck.provider(repositoryFactory);
        }

        @Override
        public ReviewLauncher reviewLauncher() {
            // A null from the module fails here with NullPointerException instead of reaching the
            // caller.
            return Preconditions.checkNotNullFromProvides(module.provideReviewLauncher());
        }

        @Override
        public RateUsBannerStatusInteractor rateUsBannerStatusInteractor() {
            // The first call to either banner accessor triggers repositoryProvider.get, which
            // creates the repository.
            return Preconditions.checkNotNullFromProvides(
                    module.provideRateUsBannerStatusInteractor(repositoryProvider.get()));
        }

        @Override
        public RateUsBannerClosedInteractor rateUsBannerClosedInteractor() {
            return Preconditions.checkNotNullFromProvides(
                    module.provideRateUsBannerClosedInteractor(repositoryProvider.get()));
        }

        @Override
        public RateUsInteractor rateUsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideRateUsInteractor());
        }

        @Override
        public RateUsAnalyticsInteractor rateUsAnalyticsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideRateUsAnalyticsInteractor());
        }
    }
}
