package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.EditInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields an EditInteractor through provideEditInteractor. Not to be confused with
 * EditInteractorFactory, which yields an AvatarUploader.
 */
public final class EditUserInteractorFactory implements Factory<EditInteractor> {
    private final ProfileDiModule component;

    private final Provider<ProfileRepository> userParamsProvider;

    public EditUserInteractorFactory(ProfileDiModule component,
            Provider<ProfileRepository> userParamsProvider) {
        this.component = component;
        this.userParamsProvider = userParamsProvider;
    }

    public static EditUserInteractorFactory create(ProfileDiModule component,
            Provider<ProfileRepository> userParamsProvider) {
        return new EditUserInteractorFactory(component, userParamsProvider);
    }

    public static EditInteractor provideEditUserInteractor(ProfileDiModule component,
            ProfileRepository user) {
        return Preconditions.checkNotNullFromProvides(component.provideEditInteractor(user));
    }

    @Override
    public EditInteractor get() {
        // The provider and the module are consulted anew on every call.
        return provideEditUserInteractor(component, userParamsProvider.get());
    }
}
