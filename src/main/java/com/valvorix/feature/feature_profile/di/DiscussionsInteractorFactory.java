/*
 * Produces a DiscussionsLoadInteractor from a DiscussionsRepository via
 * ProfileDiModule.provideDiscussionsLoadInteractor. The repository type is the one
 * RepositoryFactory builds. DiscussionsRepoInteractorFactory takes the same type, so both
 * interactors can share one repository if the graph binds it once.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DiscussionsInteractorFactory implements Factory<DiscussionsLoadInteractor> {
    private final ProfileDiModule module;

    private final Provider<DiscussionsRepository> repositoryProvider;

    public DiscussionsInteractorFactory(ProfileDiModule module,
            Provider<DiscussionsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsInteractorFactory create(ProfileDiModule module,
            Provider<DiscussionsRepository> repositoryProvider) {
        return new DiscussionsInteractorFactory(module, repositoryProvider);
    }

    public static DiscussionsLoadInteractor provideDiscussionsInteractor(
            ProfileDiModule module, DiscussionsRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsLoadInteractor(repository));
    }

    @Override
    public DiscussionsLoadInteractor get() {
        // The repository is pulled only here, at request time; a null from the module throws
        // NullPointerException instead of being injected.
        return provideDiscussionsInteractor(module, repositoryProvider.get());
    }
}
