/*
 * Builds an EditInteractor by handing a ProfileRepository to
 * ProfileDiModule.provideEditInteractor. It is one of several factories fed by a
 * Provider<ProfileRepository>, along with EditInteractorFactory, UserInfoInteractorFactory and
 * UserProfileInteractorFactory.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.EditInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EditUserInteractorFactory implements Factory<EditInteractor> {
    private final ProfileDiModule module;

    private final Provider<ProfileRepository> userParamsProvider;

    public EditUserInteractorFactory(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        this.module = module;
        this.userParamsProvider = userParamsProvider;
    }

    public static EditUserInteractorFactory create(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        return new EditUserInteractorFactory(module, userParamsProvider);
    }

    public static EditInteractor provideEditUserInteractor(ProfileDiModule module,
            ProfileRepository user) {
        // The module method called is provideEditInteractor, while EditInteractorFactory has a
        // static method of that same name that yields an AvatarUploader instead.
        return Preconditions.checkNotNullFromProvides(module.provideEditInteractor(user));
    }

    @Override
    public EditInteractor get() {
        return provideEditUserInteractor(module, userParamsProvider.get());
    }
}
