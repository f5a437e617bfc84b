/*
 * Produces a DeleteAccountInteractor by passing a ProfileRepository to
 * ProfileDiModule.provideUserInteractor. The class, field and static method names speak of user
 * info and user params, while the product type is about deleting an account.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserInfoInteractorFactory implements Factory<DeleteAccountInteractor> {
    private final ProfileDiModule module;

    private final Provider<ProfileRepository> userParamsProvider;

    public UserInfoInteractorFactory(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        this.module = module;
        this.userParamsProvider = userParamsProvider;
    }

    public static UserInfoInteractorFactory create(ProfileDiModule module,
            Provider<ProfileRepository> userParamsProvider) {
        return new UserInfoInteractorFactory(module, userParamsProvider);
    }

    public static DeleteAccountInteractor provideUserInfoInteractor(ProfileDiModule module,
            ProfileRepository user) {
        return Preconditions.checkNotNullFromProvides(module.provideUserInteractor(user));
    }

    @Override
    public DeleteAccountInteractor get() {
        // The repository is fetched on each call, so the interactor gets whatever
        // ProfileRepository the graph yields at that moment; a null result throws
        // NullPointerException.
        return provideUserInfoInteractor(module, userParamsProvider.get());
    }
}
