/*
 * Exposes the module's AppInstallModalUIController through a static method. The class holds no
 * state and needs no dependencies, since provideUiControl takes no arguments.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollControlProvider implements Factory {
    public static AppInstallModalUIController provideControl(PollContentModule module) {
        return (AppInstallModalUIController) Preconditions.checkNotNullFromProvides(module.provideUiControl());
    }
}
