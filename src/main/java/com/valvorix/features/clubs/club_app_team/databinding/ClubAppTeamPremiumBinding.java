/*
 * Binds an already inflated view tree whose root is a FrameLayout holding a button with id
 * premium_btn. It offers only bind, and FragmentClubAppTeamBinding.bind calls it on its included
 * container.
 */
package com.valvorix.features.clubs.club_app_team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_app_team.R;

/**
 * Typed handle to the premium button of the team screen's top bar.
 */
public final class ClubAppTeamPremiumBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button premiumBtn;

  private ClubAppTeamPremiumBinding(FrameLayout rootView, Button premiumBtn) {
    this.rootView = rootView;
    this.premiumBtn = premiumBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ClubAppTeamPremiumBinding bind(View rootView) {
    int id = R.id.premium_btn;
    Button premiumBtn = ViewBindings.findChildViewById(rootView, id);
    if (premiumBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the resource name, such as package:id/premium_btn.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ClubAppTeamPremiumBinding((FrameLayout) rootView, premiumBtn);
  }
}
