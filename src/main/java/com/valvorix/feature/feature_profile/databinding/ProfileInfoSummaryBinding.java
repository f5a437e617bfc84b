/*
 * Holds typed references to the image, text and action views of an inflated LinearLayout, so
 * callers can fill and wire them without lookups of their own. inflate creates the view tree and
 * hands it to bind. bind finds every required child by id and builds the binding only when all of
 * them are present. A missing child stops it with a NullPointerException naming that view's
 * resource id, so a layout that drops or renames any of these ids fails at bind time.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds the profile_info_summary layout: the summary card of the profile header: avatar, name, status, address, description and the actions.
 */
public final class ProfileInfoSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNickname;

  @NonNull
  public final TextView tvProfileStatus;

  @NonNull
  public final TextView tvProfileSubtitle;

  @NonNull
  public final TextView tvProfileAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfileEdit;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnShare;

  /**
   * Private so that bind is the only way in. Every field it sets is a view that bind has already
   * found, which is what keeps the NonNull markers true.
   */
  private ProfileInfoSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfileImage, @NonNull TextView tvProfileName, @NonNull TextView tvProfileNickname, @NonNull TextView tvProfileStatus, @NonNull TextView tvProfileSubtitle, @NonNull TextView tvProfileAddress, @NonNull TextView tvDescription, @NonNull TextView tvProfileEdit, @NonNull TextView createPost, @NonNull TextView btnInvite, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvProfileName = tvProfileName;
    this.tvProfileNickname = tvProfileNickname;
    this.tvProfileStatus = tvProfileStatus;
    this.tvProfileSubtitle = tvProfileSubtitle;
    this.tvProfileAddress = tvProfileAddress;
    this.tvDescription = tvDescription;
    this.tvProfileEdit = tvProfileEdit;
    this.createPost = createPost;
    this.btnInvite = btnInvite;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the explicit
    // addView below. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoSummaryBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a failed lookup breaks out of the
    // labelled block, the code below knows which view was missing. Lookups run in field order and
    // stop at the first failure. For example, if tvProfileStatus is absent, the first three
    // lookups succeed, id is left as R.id.tvProfileStatus, and the seven views after it are never
    // searched.
    int id;
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfileNickname;
      TextView tvProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNickname == null) {
        break missingId;
      }

      id = R.id.tvProfileStatus;
      TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
        break missingId;
      }

      id = R.id.tvProfileSubtitle;
      TextView tvProfileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.tvProfileAddress;
      TextView tvProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAddress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileEdit;
      TextView tvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      id = R.id.createPost;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ProfileInfoSummaryBinding((LinearLayout) rootView, ivProfileImage, tvProfileName, tvProfileNickname, tvProfileStatus, tvProfileSubtitle, tvProfileAddress, tvDescription, tvProfileEdit, createPost, btnInvite, btnShare);
    }
    // This String can share the label's name because Java keeps labels and variables in separate
    // namespaces. getResourceName returns the full package:type/entry form, so the message ends
    // with the package followed by :id/ and the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
