/*
 * Dagger factory that yields the person header interactor by handing a TagsHeaderRepository to
 * FeatureTagsHeaderModule.providePersonHeaderInteractor. The instance form resolves the repository
 * through its provider on each get(), while the static providePersonInteractor takes a repository
 * directly for callers that already hold one.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagPersonHeaderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() asks the repository provider again and builds a new person header interactor through the module.
 */
public final class PersonUseCaseModule_ProvidePersonInteractorFactory implements Factory<GetTagPersonHeaderInteractor> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TagsHeaderRepository> repositoryProvider;

  public PersonUseCaseModule_ProvidePersonInteractorFactory(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTagPersonHeaderInteractor get() {
    return providePersonInteractor(module, repositoryProvider.get());
  }

  /**
   * Same as the constructor; nothing is cached between calls.
   */
  public static PersonUseCaseModule_ProvidePersonInteractorFactory create(FeatureTagsHeaderModule module, Provider<TagsHeaderRepository> repositoryProvider) {
    return new PersonUseCaseModule_ProvidePersonInteractorFactory(module, repositoryProvider);
  }

  public static GetTagPersonHeaderInteractor providePersonInteractor(FeatureTagsHeaderModule module, TagsHeaderRepository tagsHeaderRepository) {
    // A null from the module method is turned into a NullPointerException here, so callers of
    // get() receive either a non-null interactor or an exception.
    return Preconditions.checkNotNullFromProvides(module.providePersonHeaderInteractor(tagsHeaderRepository));
  }
}
