/*
 * Wires the countries interactors by hand. The Builder takes a CountriesModuleApi, makes a
 * CountriesModule, and build() returns a CountriesComponentImpl that holds both. Each interactor
 * getter pulls its inputs from the dependencies object, builds a repository through
 * countriesRepository() where needed, and passes everything by position into the module's provide
 * methods. dependencies() has to be called before build().
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.CountriesRepository;
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.CountryNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the countries graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerCountriesComponent {
    private DaggerCountriesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CountriesModule module;
        private CountriesModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(CountriesModuleApi dependencies) {
            // A null argument fails here with a NullPointerException from checkNotNull, not later
            // at build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public CountriesApiModuleHolder build() {
            // The module has no setter, so the first build() makes it and later build() calls on
            // the same builder reuse that module object.
            if (module == null) {
                module = new CountriesModule();
            }
            // Throws IllegalStateException if dependencies() was never called, so a component
            // never exists without its inputs.
            Preconditions.checkBuilderRequirement(dependencies, CountriesModuleApi.class);
            return new CountriesComponentImpl(module, dependencies);
        }
    }

    private static final class CountriesComponentImpl extends CountriesApiModuleHolder {
        private final CountriesModule module;
        private final CountriesModuleApi dependencies;

        private CountriesComponentImpl(CountriesModule module, CountriesModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetCountriesInteractor getCountriesInteractor() {
            // Arguments go in the module's parameter order: settings, repository, app type. Each
            // dependency getter's value is null-checked before the module sees it.
            return Preconditions.checkNotNullFromProvides(module.provideGetCountriesInteractor(Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), countriesRepository(), Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
        }

        @Override
        public GetCountriesFlowInteractor getCountriesFlowInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCountriesFlowInteractor(countriesRepository()));
        }

        /**
         * The repository is kept in no field, so getCountriesInteractor and
         * getCountriesFlowInteractor do not share a repository through the component.
         */
        private CountriesRepository countriesRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideCountriesRepository(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getCountryNetworkSource())));
        }
    }
}
