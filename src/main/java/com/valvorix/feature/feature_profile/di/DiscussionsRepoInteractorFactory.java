/*
 * Turns a DiscussionsRepository into a DiscussionCommentsInteractor for the Dagger graph; get()
 * reads the repository provider, passes the value straight into the module method and checks that
 * the result is non-null.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields a DiscussionCommentsInteractor through the module's provideDiscussionsSearchInteractor, so the
 * method name and the product type differ. DiscussionsInteractorFactory is the one that produces a
 * DiscussionsLoadInteractor.
 */
public final class DiscussionsRepoInteractorFactory implements Factory<DiscussionCommentsInteractor> {
    private final ProfileDiModule module;

    private final Provider<DiscussionsRepository> repositoryProvider;

    public DiscussionsRepoInteractorFactory(ProfileDiModule module,
            Provider<DiscussionsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsRepoInteractorFactory create(ProfileDiModule module,
            Provider<DiscussionsRepository> repositoryProvider) {
        return new DiscussionsRepoInteractorFactory(module, repositoryProvider);
    }

    /**
     * Static, so the component can build the interactor from an already resolved repository
     * without constructing this factory. The name provideDiscussionsRepoInteractor is a third
     * spelling next to the class name and the module method, so trace this binding by its product
     * type.
     */
    public static DiscussionCommentsInteractor provideDiscussionsRepoInteractor(
            ProfileDiModule module, DiscussionsRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsSearchInteractor(repository));
    }

    @Override
    public DiscussionCommentsInteractor get() {
        return provideDiscussionsRepoInteractor(module, repositoryProvider.get());
    }
}
