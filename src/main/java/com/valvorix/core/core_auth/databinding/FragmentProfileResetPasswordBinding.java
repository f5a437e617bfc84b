/*
 * Looks up the views of the reset-password layout once by id and keeps them in final fields, so a
 * screen reads its views from the binding. bind checks the six children in turn and builds the
 * binding only when it finds all of them. The first view it cannot find stops the checks, and bind
 * then throws a NullPointerException that names that view's resource.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_auth.R;

/**
 * Binds fragment_profile_reset_password: the email field with its error label, the send and reset
 * buttons and the back control.
 */
public final class FragmentProfileResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvChangePasswordError;

  @NonNull
  public final Button btChangePassword;

  @NonNull
  public final Button btResetPassword;

  private FragmentProfileResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull View vBack,
      @NonNull TextView tvBack,
      @NonNull EditText etPassword,
      @NonNull TextView tvChangePasswordError,
      @NonNull Button btChangePassword,
      @NonNull Button btResetPassword) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.tvBack = tvBack;
    this.etPassword = etPassword;
    this.tvChangePasswordError = tvChangePasswordError;
    this.btChangePassword = btChangePassword;
    this.btResetPassword = btResetPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileResetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.vBack;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view there has the id.
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordError;
      TextView tvChangePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordError == null) {
        break missingId;
      }

      id = R.id.btChangePassword;
      Button btChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btChangePassword == null) {
        break missingId;
      }

      id = R.id.btResetPassword;
      Button btResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btResetPassword == null) {
        break missingId;
      }

      // Runs only after all six lookups have found a view; the cast throws ClassCastException when
      // the root of the layout is not a FrameLayout.
      return new FragmentProfileResetPasswordBinding((FrameLayout) rootView, vBack, tvBack, etPassword, tvChangePasswordError, btChangePassword, btResetPassword);
    }
    // id still holds the id of the lookup that failed, because each check sets it just before its
    // search; getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
