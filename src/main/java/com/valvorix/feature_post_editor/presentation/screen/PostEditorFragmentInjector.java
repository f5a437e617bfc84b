/*
 * Static helpers that write a view model factory and a web view controller directly into a
 * PostEditorFragment's fields. They are meant to be called while that fragment is injected.
 */
package com.valvorix.feature_post_editor.presentation.screen;

import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import com.valvorix.feature_post_editor.presentation.web_view_control.PostWebViewController;

public abstract class PostEditorFragmentInjector {
  public static void injectViewModel(PostEditorFragment instance,
      PostEditorViewModelFactory viewModel) {
    instance.viewModelFactory = viewModel;
  }

  public static void injectWebViewControl(PostEditorFragment instance,
      PostWebViewController webViewControl) {
    instance.webViewController = webViewControl;
  }
}
