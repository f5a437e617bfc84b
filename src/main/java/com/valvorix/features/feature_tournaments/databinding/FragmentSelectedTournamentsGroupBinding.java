/*
 * Typed references to fragment_selected_tournaments_group: back, notification and profile icons above the tournaments list.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valvorix.features.feature_tournaments.R;

/**
 * Holds the root LinearLayout and the four child views found by id in
 * fragment_selected_tournaments_group.
 */
public final class FragmentSelectedTournamentsGroupBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ImageView ivBack;
   public final ImageView ivNotification;
   public final ImageView ivFilter;
   public final RecyclerView rvTournaments;

   private FragmentSelectedTournamentsGroupBinding(LinearLayout rootView, ImageView ivBack, ImageView ivNotification, ImageView ivFilter, RecyclerView rvTournaments) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivNotification = ivNotification;
      this.ivFilter = ivFilter;
      this.rvTournaments = rvTournaments;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachToParent false and adds the root itself only when asked, so bind always
    * receives the inflated root. With attachToParent true, parent must not be null.
    */
   public static FragmentSelectedTournamentsGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_selected_tournaments_group, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up the views in a fixed order. The first one that is missing breaks out of the labelled
    * block, and the exception names its resource.
    */
   public static FragmentSelectedTournamentsGroupBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.ivBack;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.ivNotification;
         ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
         if (ivNotification == null) {
            break missingId;
         }
         id = R.id.ivFilter;
         ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
         if (ivFilter == null) {
            break missingId;
         }
         id = R.id.rvTournaments;
         RecyclerView rvTournaments = ViewBindings.findChildViewById(rootView, id);
         if (rvTournaments == null) {
            break missingId;
         }
         // Reached only when all four views were found. The cast assumes the layout's root is a
         // LinearLayout and throws ClassCastException otherwise.
         return new FragmentSelectedTournamentsGroupBinding((LinearLayout) rootView, ivBack, ivNotification, ivFilter, rvTournaments);
      }
      // id still holds the id of the lookup that failed, because each break follows immediately
      // after that view's lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
