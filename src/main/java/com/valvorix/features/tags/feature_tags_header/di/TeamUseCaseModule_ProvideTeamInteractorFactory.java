/*
 * Dagger factory for the team header interactor, typed TagHeaderInteractor, built by
 * FeatureTagsHeaderModule.provideTeamHeaderInteractor from a TagsHeaderRepository. get() pulls the
 * repository from its provider and delegates to the static provideTeamInteractor, which a caller
 * holding a repository can use directly.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagHeaderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() asks the repository provider again and builds a new team header interactor through the module.
 */
public final class TeamUseCaseModule_ProvideTeamInteractorFactory implements Factory<TagHeaderInteractor> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TagsHeaderRepository> repositoryProvider;

  public TeamUseCaseModule_ProvideTeamInteractorFactory(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagHeaderInteractor get() {
    return provideTeamInteractor(module, repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call makes a new factory.
   */
  public static TeamUseCaseModule_ProvideTeamInteractorFactory create(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    return new TeamUseCaseModule_ProvideTeamInteractorFactory(module, repositoryProvider);
  }

  public static TagHeaderInteractor provideTeamInteractor(FeatureTagsHeaderModule module, TagsHeaderRepository tagsHeaderRepository) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideTeamHeaderInteractor(tagsHeaderRepository));
  }
}
