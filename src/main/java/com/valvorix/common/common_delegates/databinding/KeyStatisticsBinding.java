/*
 * Binds the key_statistics layout, whose root is a FrameLayout, to typed fields for four
 * LinearLayouts and seven TextViews. Both inflate overloads create the view and pass it to bind.
 * bind resolves all eleven child ids in order and builds the object only when every one is
 * present. Callers then reach the views directly through the public final fields, and getRoot
 * hands back the FrameLayout for adding to a hierarchy.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;

public final class KeyStatisticsBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout keyStatisticsContainer;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final TextView tvTitleNumberTwo;

  @NonNull
  public final TextView tvTitleNumberFour;

  @NonNull
  public final TextView tvSubtitleNumberTwo;

  @NonNull
  public final TextView tvSubtitleNumberFour;

  @NonNull
  public final TextView tvTitleNumberThree;

  @NonNull
  public final TextView tvTitleNumberFive;

  private KeyStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout keyStatisticsContainer,
      @NonNull TextView headTitle,
      @NonNull LinearLayout block1,
      @NonNull LinearLayout block2,
      @NonNull LinearLayout block3,
      @NonNull TextView tvTitleNumberTwo,
      @NonNull TextView tvTitleNumberFour,
      @NonNull TextView tvSubtitleNumberTwo,
      @NonNull TextView tvSubtitleNumberFour,
      @NonNull TextView tvTitleNumberThree,
      @NonNull TextView tvTitleNumberFive) {
    this.rootView = rootView;
    this.keyStatisticsContainer = keyStatisticsContainer;
    this.headTitle = headTitle;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.tvTitleNumberTwo = tvTitleNumberTwo;
    this.tvTitleNumberFour = tvTitleNumberFour;
    this.tvSubtitleNumberTwo = tvSubtitleNumberTwo;
    this.tvSubtitleNumberFour = tvSubtitleNumberFour;
    this.tvTitleNumberThree = tvTitleNumberThree;
    this.tvTitleNumberFive = tvTitleNumberFive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is then done by addView.
    View root = inflater.inflate(R.layout.key_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before the lookup, so a break leaves id pointing at the missing view; a
    // layout lacking only tv_title_number_five passes ten checks and reports that one.
    missingId: {
      id = R.id.key_statistics_container;
      // findChildViewById searches beneath rootView and skips the root itself, so the root
      // FrameLayout is never matched by these ids.
      LinearLayout keyStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.block1;
      LinearLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      LinearLayout block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      LinearLayout block3 = ViewBindings.findChildViewById(rootView, id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.tv_title_number_two;
      TextView tvTitleNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_number_four;
      TextView tvTitleNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumberFour == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_number_two;
      TextView tvSubtitleNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_number_four;
      TextView tvSubtitleNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNumberFour == null) {
        break missingId;
      }

      id = R.id.tv_title_number_three;
      TextView tvTitleNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumberThree == null) {
        break missingId;
      }

      id = R.id.tv_title_number_five;
      TextView tvTitleNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumberFive == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind has a root other than
      // FrameLayout, for example when bind is called on one of the inner blocks.
      return new KeyStatisticsBinding((FrameLayout) rootView, keyStatisticsContainer,
          headTitle,
          block1,
          block2,
          block3,
          tvTitleNumberTwo,
          tvTitleNumberFour,
          tvSubtitleNumberTwo,
          tvSubtitleNumberFour,
          tvTitleNumberThree,
          tvTitleNumberFive);
    }
    // Reached only through a break, so id is the first unresolved id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
