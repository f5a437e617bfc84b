/*
 * Supplies a UserUpdateInteractor from a ProfileRepository via
 * ProfileDiModule.provideUserUpdateInteractor. It has the same shape as UserInfoInteractorFactory
 * and EditUserInteractorFactory, differing only in the module method it calls and the type it
 * produces.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserUpdateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserProfileInteractorFactory implements Factory<UserUpdateInteractor> {
    private final ProfileDiModule module;

    private final Provider<ProfileRepository> userParamsProvider;

    public UserProfileInteractorFactory(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        this.module = module;
        this.userParamsProvider = userParamsProvider;
    }

    public static UserProfileInteractorFactory create(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        return new UserProfileInteractorFactory(module, userParamsProvider);
    }

    public static UserUpdateInteractor provideUserProfileInteractor(ProfileDiModule module,
            ProfileRepository user) {
        // A null from the module is turned into NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideUserUpdateInteractor(user));
    }

    @Override
    public UserUpdateInteractor get() {
        // Resolves the repository only on request; constructing the factory does not touch it.
        return provideUserProfileInteractor(module, userParamsProvider.get());
    }
}
