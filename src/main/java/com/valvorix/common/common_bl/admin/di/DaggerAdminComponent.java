/*
 * Builds the admin graph: builder() gives a Builder, dependencies() stores the AdminModuleApi, and
 * build() returns an AdminComponentImpl holding it together with an AdminModule. Each accessor on
 * that component builds a fresh AdminRepository through the module and wraps it in a fresh
 * interactor. Dagger's Preconditions check each value, so a null from the dependencies or the
 * module fails at once with NullPointerException.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.AdminNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the admin graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerAdminComponent {
    /**
     * The private constructor leaves the static builder() as the only entry point.
     */
    private DaggerAdminComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Left null until build() creates it, and kept afterwards, so a second build() on the same
         * Builder reuses this AdminModule.
         */
        private AdminModule module;
        private AdminModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(AdminModuleApi dependencies) {
            // A null argument throws NullPointerException here rather than later inside build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public AdminApiModuleHolder build() {
            if (module == null) {
                module = new AdminModule();
            }
            // Calling build() without dependencies() throws IllegalStateException naming
            // AdminModuleApi.
            Preconditions.checkBuilderRequirement(dependencies, AdminModuleApi.class);
            return new AdminComponentImpl(module, dependencies);
        }
    }

    /**
     * Holds only the module and the dependencies and stores no provided object, so two calls to
     * the same accessor return two distinct interactors.
     */
    private static final class AdminComponentImpl extends AdminApiModuleHolder {
        private final AdminModule module;
        private final AdminModuleApi dependencies;

        private AdminComponentImpl(AdminModule module, AdminModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        /**
         * Same shape as every accessor below: build a repository, pass it to one provider, and
         * reject a null result.
         */
        @Override
        public AdminInteractor adminInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideAdminInteractor(adminRepository()));
        }

        @Override
        public AdminDeleteInteractor adminDeleteInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideAdminDeleteInteractor(adminRepository()));
        }

        @Override
        public AdminCommentsInteractor adminCommentsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideAdminCommentsInteractor(adminRepository()));
        }

        @Override
        public DeleteUserPostInteractor deleteUserPostInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideDeleteUserPostInteractor(adminRepository()));
        }

        @Override
        public PermanentlyBanUserInteractor permanentlyBanUserInteractor() {
            return Preconditions.checkNotNullFromProvides(module.providePermanentlyBanUserInteractor(adminRepository()));
        }

        @Override
        public TemporaryBanUserInteractor temporaryBanUserInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTemporaryBanUserInteractor(adminRepository()));
        }

        private AdminRepository adminRepository() {
            // Calls the dependency getters anew each time, and a null from either throws
            // NullPointerException before the module is reached. The Kotlin vals of AdminModuleApi
            // appear here as getAdminNetworkSource() and getResultHandler().
            return Preconditions.checkNotNullFromProvides(module.provideAdminRepository(Preconditions.checkNotNullFromComponent(dependencies.getAdminNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
