/*
 * Wires the user business module by hand: the Builder takes a UserModuleApi, build() pairs it with
 * a UserModule and returns UserComponentImpl, whose accessors ask the module for each interactor.
 * Every accessor asks the module for a UserRepository again through userRepository(), passing the
 * four dependencies read from UserModuleApi at that moment.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the user graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerUserComponent {
    private DaggerUserComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the dependencies before build(); call dependencies() first, since build() rejects a
     * builder that never received them.
     */
    public static final class Builder {
        private UserModule module;
        private UserModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(UserModuleApi dependencies) {
            // A null argument fails here with a NullPointerException instead of surfacing later
            // inside an accessor.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public UserApiModuleHolder build() {
            // No setter fills module, so each build() creates a fresh UserModule.
            if (module == null) {
                module = new UserModule();
            }
            // Throws IllegalStateException when dependencies() was never called, before any
            // component exists.
            Preconditions.checkBuilderRequirement(dependencies, UserModuleApi.class);
            return new UserComponentImpl(module, dependencies);
        }
    }

    /**
     * Implements the UserApi members; Kotlin properties such as currentUserIdInteractor are met
     * through their Java getters, for example getCurrentUserIdInteractor(), while
     * currentUserInfoInteractor is a plain function and keeps its name.
     */
    private static final class UserComponentImpl extends UserApiModuleHolder {
        private final UserModule module;
        private final UserModuleApi dependencies;

        private UserComponentImpl(UserModule module, UserModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetCurrentUserInfoInteractor currentUserInfoInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCurrentUserInfoInteractor(userRepository()));
        }

        @Override
        public GetCurrentUserIdInteractor getCurrentUserIdInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCurrentUserIdInteractor(userRepository()));
        }

        @Override
        public CurrentUserAuthTokenInteractor getCurrentUserAuthTokenInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideCurrentUserAuthTokenInteractor(userRepository()));
        }

        @Override
        public AddPremiumForCurrentUserInteractor getAddPremiumForCurrentUserInteractor() {
            // The settings source is read from dependencies twice here: once inside
            // userRepository() and once more for the interactor itself.
            return Preconditions.checkNotNullFromProvides(module.provideAddPremiumForCurrentUserInteractor(userRepository(), Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource())));
        }

        private UserRepository userRepository() {
            // checkNotNullFromComponent throws when a dependency getter returns null, and
            // checkNotNullFromProvides throws when the module returns null, so a misconfigured
            // graph fails at the accessor call.
            return Preconditions.checkNotNullFromProvides(module.provideUserRepository(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getProfileNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
        }
    }
}
