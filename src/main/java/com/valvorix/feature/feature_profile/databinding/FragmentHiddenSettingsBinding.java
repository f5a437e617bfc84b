package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds fragment_hidden_settings.xml.
 */
public final class FragmentHiddenSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final SwitchCompat switchFive;

  @NonNull
  public final SwitchCompat switchSix;

  @NonNull
  public final SwitchCompat switchSeven;

  @NonNull
  public final SwitchCompat switchFirebaseTestApp;

  @NonNull
  public final EditText baseUrlInput;

  @NonNull
  public final Button applyBaseUrl;

  @NonNull
  public final EditText bioInput;

  @NonNull
  public final Button applyNetInspectAddress;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ComposeView composeView;

  private FragmentHiddenSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo, @NonNull SwitchCompat switchFour, @NonNull SwitchCompat switchFive, @NonNull SwitchCompat switchSix, @NonNull SwitchCompat switchSeven, @NonNull SwitchCompat switchFirebaseTestApp, @NonNull EditText baseUrlInput, @NonNull Button applyBaseUrl, @NonNull EditText bioInput, @NonNull Button applyNetInspectAddress, @NonNull Button logoutButton, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.title = title;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.switchSix = switchSix;
    this.switchSeven = switchSeven;
    this.switchFirebaseTestApp = switchFirebaseTestApp;
    this.baseUrlInput = baseUrlInput;
    this.applyBaseUrl = applyBaseUrl;
    this.bioInput = bioInput;
    this.applyNetInspectAddress = applyNetInspectAddress;
    this.logoutButton = logoutButton;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hidden_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.switchOne;
      SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switchTwo;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.switchFour;
      SwitchCompat switchFour = ViewBindings.findChildViewById(rootView, id);
      if (switchFour == null) {
        break missingId;
      }

      id = R.id.switchFive;
      SwitchCompat switchFive = ViewBindings.findChildViewById(rootView, id);
      if (switchFive == null) {
        break missingId;
      }

      id = R.id.switchSix;
      SwitchCompat switchSix = ViewBindings.findChildViewById(rootView, id);
      if (switchSix == null) {
        break missingId;
      }

      id = R.id.switchSeven;
      SwitchCompat switchSeven = ViewBindings.findChildViewById(rootView, id);
      if (switchSeven == null) {
        break missingId;
      }

      id = R.id.switchFirebaseTestApp;
      SwitchCompat switchFirebaseTestApp = ViewBindings.findChildViewById(rootView, id);
      if (switchFirebaseTestApp == null) {
        break missingId;
      }

      id = R.id.baseUrlInput;
      EditText baseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlInput == null) {
        break missingId;
      }

      id = R.id.applyBaseUrl;
      Button applyBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (applyBaseUrl == null) {
        break missingId;
      }

      id = R.id.bioInput;
      EditText bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.applyNetInspectAddress;
      Button applyNetInspectAddress = ViewBindings.findChildViewById(rootView, id);
      if (applyNetInspectAddress == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentHiddenSettingsBinding((LinearLayout) rootView, title, switchOne, switchTwo, switchFour, switchFive, switchSix, switchSeven, switchFirebaseTestApp, baseUrlInput, applyBaseUrl, bioInput, applyNetInspectAddress, logoutButton, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
