/*
 * Dagger factory for the tournament header interactor, obtained from
 * FeatureTagsHeaderModule.provideTournamentHeaderInteractor with a TagsHeaderRepository. The
 * factory holds the module and a repository provider; get() resolves the repository and goes
 * through the static provideTournamentInteractor, which also serves callers that pass a repository
 * themselves.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagTournamentHeaderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() asks the repository provider again and builds a new tournament header interactor through the module.
 */
public final class TournamentUseCaseModule_ProvideTournamentInteractorFactory implements Factory<TagTournamentHeaderInteractor> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TagsHeaderRepository> repositoryProvider;

  public TournamentUseCaseModule_ProvideTournamentInteractorFactory(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagTournamentHeaderInteractor get() {
    return provideTournamentInteractor(module, repositoryProvider.get());
  }

  /**
   * Builds a new factory on each call, the same as the constructor.
   */
  public static TournamentUseCaseModule_ProvideTournamentInteractorFactory create(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    return new TournamentUseCaseModule_ProvideTournamentInteractorFactory(module, repositoryProvider);
  }

  public static TagTournamentHeaderInteractor provideTournamentInteractor(FeatureTagsHeaderModule module, TagsHeaderRepository tagsHeaderRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the result is never null.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentHeaderInteractor(tagsHeaderRepository));
  }
}
