/*
 * Typed references to fragment_tournaments_page: the refreshable list and the compose view for the group search sheet.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvorix.features.feature_tournaments.R;

/**
 * Holds the three views that bind found in fragment_tournaments_page. The constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
public final class FragmentTournamentsPageBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final SwipeRefreshLayout srlContainer;
   public final RecyclerView recycler;
   /**
    * This is a Compose host inside the view layout. The binding only finds it; setting content on
    * it is left to the caller.
    */
   public final ComposeView composeView;

   private FragmentTournamentsPageBinding(FrameLayout rootView, SwipeRefreshLayout srlContainer, RecyclerView recycler, ComposeView composeView) {
      this.rootView = rootView;
      this.srlContainer = srlContainer;
      this.recycler = recycler;
      this.composeView = composeView;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without attaching and adds the root to parent by hand only when attachToParent is
    * true, which needs a non-null parent in that case.
    */
   public static FragmentTournamentsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_tournaments_page, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Checks srlContainer, recycler and composeView in that order. The first one missing leaves its
    * id in id, and that id's resource name goes into the thrown NullPointerException. A root that
    * is not a FrameLayout fails the cast with ClassCastException.
    */
   public static FragmentTournamentsPageBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.srlContainer;
         SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
         if (srlContainer == null) {
            break missingId;
         }
         id = R.id.recycler;
         RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
         if (recycler == null) {
            break missingId;
         }
         id = R.id.composeView;
         ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
         if (composeView == null) {
            break missingId;
         }
         return new FragmentTournamentsPageBinding((FrameLayout) rootView, srlContainer, recycler, composeView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
