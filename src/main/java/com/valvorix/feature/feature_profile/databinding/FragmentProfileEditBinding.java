/*
 * Gives typed access to the eleven views of the edit-profile layout: five ImageViews, four
 * EditText fields, one RecyclerView and one ProgressBar. bind() finds them below the root in
 * declaration order and throws for the first one missing. Both inflate variants end in bind().
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Binds the fragment_profile_edit layout of the edit-profile screen.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view that was passed to bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etCountryFilter;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Private, so instances come only from bind(), directly or through inflate(), and every field is
   * non-null once constructed.
   */
  private FragmentProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnSave, @NonNull ImageView ivAvatar, @NonNull ImageView ivDeleteAvatar, @NonNull EditText etName, @NonNull EditText etCity, @NonNull EditText etDescription, @NonNull EditText etCountryFilter, @NonNull RecyclerView rvCountries, @NonNull ProgressBar progressBar, @NonNull ImageView ivRetry) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.ivDeleteAvatar = ivDeleteAvatar;
    this.etName = etName;
    this.etCity = etCity;
    this.etDescription = etDescription;
    this.etCountryFilter = etCountryFilter;
    this.rvCountries = rvCountries;
    this.progressBar = progressBar;
    this.ivRetry = ivRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The parent is still passed so the
    // inflated root receives layout params from it.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs on the freshly inflated root even after it was attached, so a missing view still
    // throws after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, a missing etCountryFilter is reported only after
    // the seven lookups before it have succeeded.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDeleteAvatar;
      ImageView ivDeleteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAvatar == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etCountryFilter;
      EditText etCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (etCountryFilter == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      // If the view at this id is not a RecyclerView, the assignment throws a ClassCastException
      // instead of reaching the missing-id branch.
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast needs a LinearLayout.
      return new FragmentProfileEditBinding((LinearLayout) rootView, btnBack, btnSave, ivAvatar, ivDeleteAvatar, etName, etCity, etDescription, etCountryFilter, rvCountries, progressBar, ivRetry);
    }
    // getResourceName returns package:type/entry, so a missing ivRetry shows as package:id/ivRetry
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
