/*
 * Binding for the sign-in form. bind looks up eleven required child views of a root by id, one
 * after another. Only when every lookup succeeds does it wrap them, with the root cast to
 * FrameLayout, in an immutable holder whose public final fields the fragment reads directly. The
 * first view that is not found ends the lookups and becomes a NullPointerException naming that
 * view's resource, so a layout lacking any of these ids fails as soon as it is bound.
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
 * Binds fragment_profile_sign_in: the email and password form with its error label, the sign-in,
 * Google and sign-up buttons, the back control and the progress bar.
 */
public final class FragmentProfileSignInBinding implements ViewBinding {
  /**
   * The view handed to bind, kept only to be returned by getRoot. It must be a FrameLayout, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ScrollView svSignIn;

  @NonNull
  public final EditText etSignInEmail;

  @NonNull
  public final EditText etSignInPassword;

  @NonNull
  public final TextView tvSignInError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final Button btGoogleSignIn;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so bind is the only way to create a binding. Every argument has already been checked
   * non-null there.
   */
  private FragmentProfileSignInBinding(@NonNull FrameLayout rootView,
      @NonNull View vBack,
      @NonNull TextView tvBack,
      @NonNull ScrollView svSignIn,
      @NonNull EditText etSignInEmail,
      @NonNull EditText etSignInPassword,
      @NonNull TextView tvSignInError,
      @NonNull TextView tvForgotPassword,
      @NonNull Button btSignIn,
      @NonNull Button btGoogleSignIn,
      @NonNull Button btSignUp,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.tvBack = tvBack;
    this.svSignIn = svSignIn;
    this.etSignInEmail = etSignInEmail;
    this.etSignInPassword = etSignInPassword;
    this.tvSignInError = tvSignInError;
    this.tvForgotPassword = tvForgotPassword;
    this.btSignIn = btSignIn;
    this.btGoogleSignIn = btGoogleSignIn;
    this.btSignUp = btSignUp;
    this.pbLoading = pbLoading;
  }

  /**
   * Returns the narrower FrameLayout type instead of View, which Java allows for an overriding
   * method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Views are searched among the descendants of rootView through ViewBindings.findChildViewById.
   * The order of the checks decides which id is reported when several are missing: a layout
   * missing both tvBack and btSignUp reports tvBack.
   */
  @NonNull
  public static FragmentProfileSignInBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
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

      id = R.id.svSignIn;
      ScrollView svSignIn = ViewBindings.findChildViewById(rootView, id);
      if (svSignIn == null) {
        break missingId;
      }

      id = R.id.etSignInEmail;
      EditText etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.etSignInPassword;
      EditText etSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignInPassword == null) {
        break missingId;
      }

      id = R.id.tvSignInError;
      TextView tvSignInError = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btSignIn;
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.btGoogleSignIn;
      Button btGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btSignUp;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentProfileSignInBinding((FrameLayout) rootView, vBack, tvBack, svSignIn, etSignInEmail, etSignInPassword, tvSignInError, tvForgotPassword, btSignIn, btGoogleSignIn, btSignUp, pbLoading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result always holding every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
