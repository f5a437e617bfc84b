/*
 * Creates an AvatarUploader from a ProfileRepository and a FilePathUtil through
 * ProfileDiModule.provideUploadImageInteractor. The static method's name speaks of an edit
 * interactor and the module method's name of uploading an image, but the graph keys this binding
 * on the AvatarUploader type.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.util.FilePathUtil;
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EditInteractorFactory implements Factory<AvatarUploader> {
    private final ProfileDiModule module;

    /**
     * Named userProvider, but it supplies a ProfileRepository, the same type the other edit and
     * user factories take.
     */
    private final Provider<ProfileRepository> userProvider;

    private final Provider<FilePathUtil> utilProvider;

    public EditInteractorFactory(ProfileDiModule module, Provider<ProfileRepository> userProvider,
            Provider<FilePathUtil> utilProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.utilProvider = utilProvider;
    }

    public static EditInteractorFactory create(ProfileDiModule module,
            Provider<ProfileRepository> userProvider, Provider<FilePathUtil> utilProvider) {
        return new EditInteractorFactory(module, userProvider, utilProvider);
    }

    public static AvatarUploader provideEditInteractor(ProfileDiModule module,
            ProfileRepository user, FilePathUtil util) {
        return Preconditions.checkNotNullFromProvides(module.provideUploadImageInteractor(user, util));
    }

    @Override
    public AvatarUploader get() {
        // Both dependencies are resolved fresh on each get(), left to right, then passed in the
        // order the module method declares them.
        return provideEditInteractor(module, userProvider.get(), utilProvider.get());
    }
}
