/*
 * Binds the team header layout to typed fields: the person header's views plus matchesContainer.
 * inflate builds the view tree from fragment_tags_team_header and passes its root to bind. bind
 * checks eight required views one by one and returns a binding only when all exist. Otherwise it
 * throws with the resource name of the first one missing.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class FragmentTagsTeamHeaderBinding implements ViewBinding {
  /**
   * The whole header; getRoot returns this view, and the other fields are found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included blocker view; TagsContentBlockerBinding.bind is called on it during bind.
   */
  @NonNull
  public final TagsContentBlockerBinding contentBlocker;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final JoinedCircleIconsView joinedIcons;

  @NonNull
  public final LinearLayout matchesContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout tagTeamContent;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with every view already checked for null, which keeps the NonNull fields
   * true.
   */
  private FragmentTagsTeamHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TagsContentBlockerBinding contentBlocker,
      @NonNull FrameLayout foregroundContainer,
      @NonNull JoinedCircleIconsView joinedIcons,
      @NonNull LinearLayout matchesContainer,
      @NonNull TextView subtitle,
      @NonNull LinearLayout tagTeamContent,
      @NonNull FlexboxLayout tagsContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentBlocker = contentBlocker;
    this.foregroundContainer = foregroundContainer;
    this.joinedIcons = joinedIcons;
    this.matchesContainer = matchesContainer;
    this.subtitle = subtitle;
    this.tagTeamContent = tagTeamContent;
    this.tagsContainer = tagsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the returned root is not placed anywhere
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new root, so the binding wraps the header and
    // not the parent. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tags_team_header, parent, false);
    // Attaching needs a non-null parent; true with null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsTeamHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.contentBlocker;
      View contentBlocker = ViewBindings.findChildViewById(rootView, id);
      if (contentBlocker == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, before the remaining lookups.
      TagsContentBlockerBinding binding_contentBlocker = TagsContentBlockerBinding.bind(contentBlocker);

      id = R.id.foregroundContainer;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.joinedIcons;
      JoinedCircleIconsView joinedIcons = ViewBindings.findChildViewById(rootView, id);
      if (joinedIcons == null) {
        break missingId;
      }

      id = R.id.matchesContainer;
      // matchesContainer is checked after joinedIcons and before subtitle, so a layout missing
      // both it and title reports matchesContainer.
      LinearLayout matchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchesContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagTeamContent;
      LinearLayout tagTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (tagTeamContent == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView must be a FrameLayout or the cast
      // fails.
      return new FragmentTagsTeamHeaderBinding((FrameLayout) rootView, binding_contentBlocker, foregroundContainer, joinedIcons, matchesContainer, subtitle, tagTeamContent, tagsContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a partial binding, so callers get either every
    // view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
