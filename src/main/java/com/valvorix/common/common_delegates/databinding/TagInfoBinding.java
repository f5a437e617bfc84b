/*
 * Wraps the tag_info layout, a LinearLayout root holding two ImageViews, a TextView and a
 * FormView, all exposed as public final fields. Both inflate overloads build the tree and hand it
 * to bind, which finds the four children in order and throws on the first missing one.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;
import etalon.sports.ru.other.FormView;

public final class TagInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarPerson;

  @NonNull
  public final TextView name;

  @NonNull
  public final FormView cvLastResults;

  private TagInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarPerson,
      @NonNull TextView name,
      @NonNull FormView cvLastResults) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPerson = ivAvatarPerson;
    this.name = name;
    this.cvLastResults = cvLastResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.tag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivAvatar and ivAvatarPerson are separate required ids. A layout that drops either one makes
    // bind throw instead of leaving that field null.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_person;
      ImageView ivAvatarPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPerson == null) {
        break missingId;
      }

      // R.id.name is also looked up by TeamSeasonTournamentBinding. Each bind searches only under
      // its own root, so the two never clash.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.cv_last_results;
      // The generic lookup result is assigned straight to a FormView. If the layout put a view of
      // another type at R.id.cv_last_results, the assignment would throw ClassCastException.
      FormView cvLastResults = ViewBindings.findChildViewById(rootView, id);
      if (cvLastResults == null) {
        break missingId;
      }

      return new TagInfoBinding((LinearLayout) rootView, ivAvatar,
          ivAvatarPerson,
          name,
          cvLastResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
