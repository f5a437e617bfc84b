/*
 * Static setters that write a snackbar controller, a lazily resolved factory and a capture
 * register straight into a MatchHomeFragment's fields. They must run before the fragment reads
 * those fields.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;

import dagger.Lazy;

public abstract class MatchHomeFragmentMembersInjector {
   public static void injectComposeSnackbarUIController(MatchHomeFragment instance, ComposeSnackbarUIController composeSnackbarUIController) {
      instance.composeSnackbarUIController = composeSnackbarUIController;
   }

   /**
    * The Lazy is stored unresolved, so whatever it wraps is built only on its first get.
    */
   public static void injectFactoryCreator(MatchHomeFragment instance, Lazy factoryCreator) {
      instance.factoryCreator = factoryCreator;
   }

   public static void injectScreenWidgetsCaptureRegister(MatchHomeFragment instance, ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
      instance.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
   }
}
