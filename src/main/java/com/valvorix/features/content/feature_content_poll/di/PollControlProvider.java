package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollControlProvider implements Factory {
    /**
     * Static only: the class is abstract, so callers use this method directly.
     */
    public static AppInstallModalUiController provideControl(PollContentModule module) {
        // A null from provideUiControl throws NullPointerException instead of being injected.
        return (AppInstallModalUiController) Preconditions.checkNotNullFromProvides(module.provideUiControl());
    }
}
