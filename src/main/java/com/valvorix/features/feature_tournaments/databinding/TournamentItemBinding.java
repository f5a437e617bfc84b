/*
 * Typed references to tournament_item: one tournament row with its logo and title.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

/**
 * Row binding for tournament_item, rooted at a LinearLayout rather than the FrameLayout that the
 * group and title rows use. Instances come only from inflate or bind.
 */
public final class TournamentItemBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ImageView icon;
   public final TextView title;

   private TournamentItemBinding(LinearLayout rootView, ImageView icon, TextView title) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates detached and adds the root to parent only when attachToParent is true, so a null
    * parent is allowed only with false.
    */
   public static TournamentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.tournament_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up icon, then title. The first missing one leaves its id in id, whose resource name
    * goes into the NullPointerException, and a root that is not a LinearLayout fails the cast.
    */
   public static TournamentItemBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         id = R.id.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         return new TournamentItemBinding((LinearLayout) rootView, icon, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
