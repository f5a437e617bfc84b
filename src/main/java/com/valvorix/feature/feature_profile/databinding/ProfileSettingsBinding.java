/*
 * Holds references to the views of a settings form whose root is a ScrollView: two text inputs,
 * three buttons, seven switches, a ComposeView, a title text view and an inner LinearLayoutCompat
 * container. bind is the only entry point. It looks up all fifteen children under the root one
 * after another and passes them to the private constructor. A lookup that returns null stops
 * binding at once, and the failure path turns the last tried id into a resource name for a
 * NullPointerException message. The binding holds references only, so switch and input state stays
 * in the views.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valvorix.feature.feature_profile.R;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextInputEditText bioInput;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * The ComposeView is bound like any other child, and this class does not set its content.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Each switch field is matched to the id with the same number word, for example switchFive to
   * R.id.switch_five.
   */
  @NonNull
  public final SwitchCompat switchFive;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchSeven;

  @NonNull
  public final SwitchCompat switchSix;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchTwo;

  /**
   * Filled from the view found under R.id.back.
   */
  @NonNull
  public final TextView title;

  private ProfileSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextInputEditText bioInput,
      @NonNull MaterialButton logoutButton, @NonNull TextInputEditText nameInput,
      @NonNull MaterialButton resetButton, @NonNull MaterialButton saveButton,
      @NonNull ComposeView composeView, @NonNull SwitchCompat switchFive,
      @NonNull SwitchCompat switchFour, @NonNull SwitchCompat switchOne,
      @NonNull SwitchCompat switchSeven, @NonNull SwitchCompat switchSix,
      @NonNull SwitchCompat switchThree, @NonNull SwitchCompat switchTwo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.bioInput = bioInput;
    this.logoutButton = logoutButton;
    this.nameInput = nameInput;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.composeView = composeView;
    this.switchFive = switchFive;
    this.switchFour = switchFour;
    this.switchOne = switchOne;
    this.switchSeven = switchSeven;
    this.switchSix = switchSix;
    this.switchThree = switchThree;
    this.switchTwo = switchTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookup order is logout_button, reset_button, back, bio_input, compose_view, save_button,
   * container, name_input, then the seven switches. When several ids are absent, the earliest in
   * that order is the one named. The root must be a ScrollView for the final cast to succeed.
   */
  @NonNull
  public static ProfileSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.back;
      // The view under R.id.back is typed as a TextView here. Because findChildViewById is
      // generic, the cast happens at this assignment, so a view that is not a TextView throws
      // ClassCastException rather than taking the missing-view path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bio_input;
      TextInputEditText bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // The switches are checked in alphabetical order of their ids (five, four, one, seven, six,
      // three, two), not in numeric order. For example, if switch_one and switch_four are both
      // missing, switch_four is reported.
      id = R.id.switch_five;
      SwitchCompat switchFive = ViewBindings.findChildViewById(rootView, id);
      if (switchFive == null) {
        break missingId;
      }

      id = R.id.switch_four;
      SwitchCompat switchFour = ViewBindings.findChildViewById(rootView, id);
      if (switchFour == null) {
        break missingId;
      }

      id = R.id.switch_one;
      SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switch_seven;
      SwitchCompat switchSeven = ViewBindings.findChildViewById(rootView, id);
      if (switchSeven == null) {
        break missingId;
      }

      id = R.id.switch_six;
      SwitchCompat switchSix = ViewBindings.findChildViewById(rootView, id);
      if (switchSix == null) {
        break missingId;
      }

      id = R.id.switch_three;
      SwitchCompat switchThree = ViewBindings.findChildViewById(rootView, id);
      if (switchThree == null) {
        break missingId;
      }

      id = R.id.switch_two;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them share a type: three
      // MaterialButtons, two TextInputEditTexts and seven SwitchCompats. Reordering them would
      // still compile but would bind fields to the wrong views.
      return new ProfileSettingsBinding((ScrollView) rootView, container, bioInput, logoutButton,
          nameInput, resetButton, saveButton, composeView, switchFive, switchFour, switchOne,
          switchSeven, switchSix, switchThree, switchTwo, title);
    }
    // The resource name comes from the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
