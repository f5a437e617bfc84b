/*
 * Dagger factory that builds the custom tab content interactor on demand. It pulls a repository
 * and an embed interactor from their providers and passes them to CustomTabModule.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository;
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CustomTabInteractorFactory implements Factory<GetTagCustomTabContentInteractor> {
  private final CustomTabModule module;

  private final Provider<CustomTabRepository> repositoryProvider;

  private final Provider<EmbedInteractor> embedInteractorProvider;

  public CustomTabInteractorFactory(CustomTabModule module,
      Provider<CustomTabRepository> repositoryProvider, Provider<EmbedInteractor> embedInteractorProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.embedInteractorProvider = embedInteractorProvider;
  }

  /**
   * Asks both providers for fresh values on every call and caches nothing, so whether instances
   * are shared depends on the providers and the module.
   */
  @Override
  public GetTagCustomTabContentInteractor get() {
    return provideInteractor(module, repositoryProvider.get(), embedInteractorProvider.get());
  }

  public static CustomTabInteractorFactory create(CustomTabModule module,
      Provider<CustomTabRepository> repositoryProvider, Provider<EmbedInteractor> embedInteractorProvider) {
    return new CustomTabInteractorFactory(module, repositoryProvider, embedInteractorProvider);
  }

  public static GetTagCustomTabContentInteractor provideInteractor(CustomTabModule instance,
      CustomTabRepository repository, EmbedInteractor embedInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTagCustomTabContentInteractor(repository, embedInteractor));
  }
}
