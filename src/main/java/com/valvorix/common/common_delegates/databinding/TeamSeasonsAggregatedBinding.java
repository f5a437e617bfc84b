/*
 * Gives typed access to the nine child views of the team_seasons_aggregated layout, which sit
 * under a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order. It then either wraps them all in a new binding
 * or throws, naming the first id it did not find. All fields are final and set once by the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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

public final class TeamSeasonsAggregatedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set only by the private constructor, from a view that bind found, so none
   * is null once the binding exists.
   */
  @NonNull
  public final LinearLayout personStats;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView seasonsRange;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout assistant;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  private TeamSeasonsAggregatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout personStats,
      @NonNull ImageView mainIcon,
      @NonNull TextView teamName,
      @NonNull TextView seasonsRange,
      @NonNull ImageView expandIcon,
      @NonNull LinearLayout assistant,
      @NonNull TextView value1,
      @NonNull TextView value2,
      @NonNull TextView value3) {
    this.rootView = rootView;
    this.personStats = personStats;
    this.mainIcon = mainIcon;
    this.teamName = teamName;
    this.seasonsRange = seasonsRange;
    this.expandIcon = expandIcon;
    this.assistant = assistant;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSeasonsAggregatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSeasonsAggregatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; addView attaches the view
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.team_seasons_aggregated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSeasonsAggregatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If person_stats and main_icon exist but team_name does not, the break leaves id at
    // R.id.team_name, so the message below names that view.
    missingId: {
      id = R.id.person_stats;
      LinearLayout personStats = ViewBindings.findChildViewById(rootView, id);
      if (personStats == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.seasons_range;
      TextView seasonsRange = ViewBindings.findChildViewById(rootView, id);
      if (seasonsRange == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.assistant;
      LinearLayout assistant = ViewBindings.findChildViewById(rootView, id);
      if (assistant == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new TeamSeasonsAggregatedBinding((LinearLayout) rootView, personStats,
          mainIcon,
          teamName,
          seasonsRange,
          expandIcon,
          assistant,
          value1,
          value2,
          value3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
