/*
 * Holds only a static call that takes a ComposeSnackbarUIController from the module and rejects
 * null; the class is abstract and leaves get() unimplemented.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SnackbarControllerProvider implements Factory<ComposeSnackbarUIController> {
    public static ComposeSnackbarUIController provideSnackbarController(ProfileDiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSnackbarUIController());
    }
}
