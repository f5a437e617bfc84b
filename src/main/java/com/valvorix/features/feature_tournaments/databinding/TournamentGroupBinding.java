/*
 * Typed references to tournament_group: a clickable group row with its title.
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
 * Row binding for tournament_group. Its constructor is private, so instances come only from
 * inflate or bind.
 */
public final class TournamentGroupBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final LinearLayout container;
   public final TextView title;

   private TournamentGroupBinding(FrameLayout rootView, LinearLayout container, TextView title) {
      this.rootView = rootView;
      this.container = container;
      this.title = title;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachment off, then adds the root to parent only when attachToParent is true.
    * Parent may be null only when that flag is false.
    */
   public static TournamentGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.tournament_group, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Finds container, then title. A missing one breaks out with its id kept in id, and the thrown
    * NullPointerException names that id's resource. The root must be a FrameLayout or the cast
    * throws ClassCastException.
    */
   public static TournamentGroupBinding bind(View rootView) {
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
         // Reached only once both lookups found a view.
         return new TournamentGroupBinding((FrameLayout) rootView, container, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
