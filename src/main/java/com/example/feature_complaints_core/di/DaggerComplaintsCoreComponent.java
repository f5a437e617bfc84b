/*
 * Builds the complaints core graph. The Builder takes the network-side dependencies, creates a
 * ComplaintsCoreModule and returns a private subclass of ComplaintsCoreApiModuleHolder. That
 * subclass answers complaintsInteractor() by reading the network source from the dependencies and
 * handing it to the module's provider method. dependencies must be set before build, which fails
 * otherwise.
 */
package com.example.feature_complaints_core.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the complaints core graph. Nothing is cached: every call goes through the
 * module again.
 */
public final class DaggerComplaintsCoreComponent {
    private DaggerComplaintsCoreComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ComplaintsCoreModule module;
        private ComplaintsCoreModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(ComplaintsCoreModuleApi dependencies) {
            // A null argument throws NullPointerException here, so it fails at the setter rather
            // than at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ComplaintsCoreApiModuleHolder build() {
            // The Builder has no setter for module, so each build creates its own
            // ComplaintsCoreModule.
            if (module == null) {
                module = new ComplaintsCoreModule();
            }
            // Throws IllegalStateException naming ComplaintsCoreModuleApi when dependencies was
            // never set.
            Preconditions.checkBuilderRequirement(dependencies, ComplaintsCoreModuleApi.class);
            return new ComplaintsCoreComponentImpl(module, dependencies);
        }
    }

    private static final class ComplaintsCoreComponentImpl extends ComplaintsCoreApiModuleHolder {
        private final ComplaintsCoreModule module;
        private final ComplaintsCoreModuleApi dependencies;

        private ComplaintsCoreComponentImpl(ComplaintsCoreModule module, ComplaintsCoreModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public ComplaintsInteractor complaintsInteractor() {
            // A null network source from the dependencies, or a null from the module, ends in a
            // NullPointerException here.
            return Preconditions.checkNotNullFromProvides(module.provideComplaintsInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getComplaintsNetworkSource())));
        }
    }
}
