package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserUpdateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields a UserUpdateInteractor from a ProfileRepository. Three other factories here draw on the
 * same repository type: EditInteractorFactory, UserInfoInteractorFactory and
 * EditUserInteractorFactory.
 */
public final class UserProfileInteractorFactory implements Factory<UserUpdateInteractor> {
    private final ProfileDiModule component;

    private final Provider<ProfileRepository> userParamsProvider;

    public UserProfileInteractorFactory(ProfileDiModule component,
            Provider<ProfileRepository> userParamsProvider) {
        this.component = component;
        this.userParamsProvider = userParamsProvider;
    }

    public static UserProfileInteractorFactory create(ProfileDiModule component,
            Provider<ProfileRepository> userParamsProvider) {
        return new UserProfileInteractorFactory(component, userParamsProvider);
    }

    public static UserUpdateInteractor provideUserProfileInteractor(ProfileDiModule component,
            ProfileRepository user) {
        return Preconditions.checkNotNullFromProvides(component.provideUserUpdateInteractor(user));
    }

    @Override
    public UserUpdateInteractor get() {
        // Each call repeats the provider lookup and the module call.
        return provideUserProfileInteractor(component, userParamsProvider.get());
    }
}
