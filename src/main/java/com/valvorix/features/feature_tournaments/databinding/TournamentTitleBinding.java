/*
 * Typed references to tournament_title: a section title inside its background container.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

/**
 * Same shape as TournamentGroupBinding, a FrameLayout root with container and title, but bound to
 * the tournament_title layout. Build it only through inflate or bind.
 */
public final class TournamentTitleBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final LinearLayout container;
   public final TextView title;

   private TournamentTitleBinding(FrameLayout rootView, LinearLayout container, TextView title) {
      this.rootView = rootView;
      this.container = container;
      this.title = title;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates detached and adds the root to parent only when attachToParent is true. A null parent
    * works only with false.
    */
   public static TournamentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.tournament_title, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Finds container, then title. The first missing one breaks out with its id in id and becomes a
    * NullPointerException naming that resource. A root that is not a FrameLayout fails the cast
    * with ClassCastException.
    */
   public static TournamentTitleBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.container;
         LinearLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }
         id = R.id.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         // Reached only when both lookups found a view.
         return new TournamentTitleBinding((FrameLayout) rootView, container, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
