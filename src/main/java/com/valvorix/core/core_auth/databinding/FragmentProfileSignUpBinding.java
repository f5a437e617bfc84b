/*
 * Binding for the sign-up form. bind finds eleven required child views of a root by id in a fixed
 * order and, once all are present, hands them with the root cast to FrameLayout to the private
 * constructor. The fields are public and final, so the fragment reads the views straight from the
 * binding, and they never change afterwards. A missing view stops the search and becomes a
 * NullPointerException carrying that view's resource name.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_auth.R;

/**
 * Binds fragment_profile_sign_up: the email, password and repeated password fields, the sign-up,
 * Google and login buttons, the back and close controls and the progress bar.
 */
public final class FragmentProfileSignUpBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot. A root that is not a FrameLayout makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared only as View, so callers see nothing more specific than View methods.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ScrollView svSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private FragmentProfileSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull View vBack,
      @NonNull TextView tvBack,
      @NonNull Button btClose,
      @NonNull ScrollView svSignUp,
      @NonNull EditText etEmail,
      @NonNull EditText etPassword,
      @NonNull EditText etPasswordRepeat,
      @NonNull Button btSignUp,
      @NonNull Button btNext,
      @NonNull Button btLogin,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.tvBack = tvBack;
    this.btClose = btClose;
    this.svSignUp = svSignUp;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordRepeat = etPasswordRepeat;
    this.btSignUp = btSignUp;
    this.btNext = btNext;
    this.btLogin = btLogin;
    this.pbLoading = pbLoading;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When more than one id is missing, the first one checked in this order is the one reported.
   * With both btClose and btLogin absent, the message names btClose.
   */
  @NonNull
  public static FragmentProfileSignUpBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      // Assigning id before the lookup leaves it naming the failed view when the block is left by
      // break.
      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.svSignUp;
      ScrollView svSignUp = ViewBindings.findChildViewById(rootView, id);
      if (svSignUp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRepeat;
      EditText etPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.btSignUp;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Only reached after all eleven views were found.
      return new FragmentProfileSignUpBinding((FrameLayout) rootView, vBack, tvBack, btClose, svSignUp, etEmail, etPassword, etPasswordRepeat, btSignUp, btNext, btLogin, pbLoading);
    }
    // Resolves the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException replaces a null result, so a binding that exists always holds every
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
