/*
 * Builds the SettingsInteractor by passing the context, settings repository and result catcher to
 * SettingsModule.provideCheckIsAppInReviewModeInteractor and refusing a null result.
 */
package com.valvorix.common.common_bl.settings.di;

import android.content.Context;

import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideCheckIsAppInReviewModeInteractorFactory implements Factory<SettingsInteractor> {
  public static SettingsInteractor create(
      SettingsModule module, Context context, SettingsRepository repository,
      ResultCatcher resultCatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of create never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideCheckIsAppInReviewModeInteractor(context, repository, resultCatcher));
  }
}
