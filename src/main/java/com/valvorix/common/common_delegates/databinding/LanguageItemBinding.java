/*
 * Binds the language_item layout: a LinearLayout root holding two plain View dividers, an inner
 * LinearLayout container, two TextViews and a CheckBox. inflate builds the view and hands it to
 * bind, which looks up the six children in order. It returns an instance only when all six are
 * found and otherwise throws with the name of the first missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View reference: the dividers offer only the methods of View, nothing widget-specific.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView checkedLanguage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View bottomDivider;

  private LanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View topDivider,
      @NonNull LinearLayout itemContainer,
      @NonNull TextView languageName,
      @NonNull TextView checkedLanguage,
      @NonNull CheckBox checkBox,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.itemContainer = itemContainer;
    this.languageName = languageName;
    this.checkedLanguage = checkedLanguage;
    this.checkBox = checkBox;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root and not the parent;
    // attachToParent true then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported when several are missing; if both
    // check_box and bottom_divider are absent, only check_box is named.
    missingId: {
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.checked_language;
      TextView checkedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (checkedLanguage == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LanguageItemBinding((LinearLayout) rootView, topDivider,
          itemContainer,
          languageName,
          checkedLanguage,
          checkBox,
          bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
