/*
 * Gives typed access to every view of the profile settings screen: the language row, the three
 * notification switches, the dark-mode switch, the subscription banner and menu, and the support,
 * rating, invite, info, logout and delete-account entries. inflate builds the tree and hands it to
 * bind. bind resolves each id in a fixed order and either returns a fully populated instance or
 * throws on the first id it cannot find. Fields are final and set once in the private constructor,
 * so an instance never holds a null view.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binds fragment_profile_settings.xml.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the inflated root to that class; the root is not
   * looked up by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tvSettingsHeaderLanguage;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvLanguageCode;

  /**
   * Held as plain View, so any widget class with this id satisfies the lookup; the same holds for
   * the other separator fields typed View.
   */
  @NonNull
  public final View llLanguageLine;

  /**
   * The row layout and the switch inside it are separate fields; bind searches each from the root,
   * so their nesting in the XML does not affect the lookup.
   */
  @NonNull
  public final LinearLayout llNewsNotifications;

  /**
   * Typed as the AppCompat SwitchCompat: the view carrying this id must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException; the other switch fields
   * follow the same rule.
   */
  @NonNull
  public final SwitchCompat switchNewsNotifications;

  @NonNull
  public final LinearLayout llMatchEventsNotifications;

  @NonNull
  public final SwitchCompat switchMatchEventsNotifications;

  @NonNull
  public final LinearLayout llSocialNotifications;

  @NonNull
  public final SwitchCompat switchSocialNotifications;

  @NonNull
  public final LinearLayout llDarkMode;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final View bottomLlDarkModeSeparator;

  @NonNull
  public final TextView tvSubscriptionSettings;

  @NonNull
  public final View vSubscriptionSettings;

  /**
   * The banner and the menu below are bound independently and both are required. A view hidden
   * with GONE is still found by id, so hiding one in the layout does not break binding, but
   * deleting it does.
   */
  @NonNull
  public final LinearLayout subscriptionBanner;

  @NonNull
  public final TextView subscriptionBannerTitle;

  @NonNull
  public final TextView subscriptionBannerText;

  /**
   * Any Button subclass with this id passes the typed lookup in bind.
   */
  @NonNull
  public final Button subscriptionBannerButton;

  @NonNull
  public final LinearLayout subscriptionMenu;

  @NonNull
  public final TextView subscriptionMenuTitle;

  @NonNull
  public final Button subscriptionMenuButton;

  @NonNull
  public final TextView tvSettingsHeaderOther;

  /**
   * Every entry in the other section, from writeToSupport to deleteAccount, is bound as a
   * TextView, so each must be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView writeToSupport;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final View accountDeleteBottomSeparator;

  /**
   * Private: instances come only from bind, which has already checked every argument for null, so
   * the NonNull annotations here hold by construction.
   */
  private FragmentProfileSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton, @NonNull TextView tvSettingsHeaderLanguage, @NonNull LinearLayout llLanguage, @NonNull TextView tvLanguageName, @NonNull TextView tvLanguageCode, @NonNull View llLanguageLine, @NonNull LinearLayout llNewsNotifications, @NonNull SwitchCompat switchNewsNotifications, @NonNull LinearLayout llMatchEventsNotifications, @NonNull SwitchCompat switchMatchEventsNotifications, @NonNull LinearLayout llSocialNotifications, @NonNull SwitchCompat switchSocialNotifications, @NonNull LinearLayout llDarkMode, @NonNull SwitchCompat switchDarkMode, @NonNull View bottomLlDarkModeSeparator, @NonNull TextView tvSubscriptionSettings, @NonNull View vSubscriptionSettings, @NonNull LinearLayout subscriptionBanner, @NonNull TextView subscriptionBannerTitle, @NonNull TextView subscriptionBannerText, @NonNull Button subscriptionBannerButton, @NonNull LinearLayout subscriptionMenu, @NonNull TextView subscriptionMenuTitle, @NonNull Button subscriptionMenuButton, @NonNull TextView tvSettingsHeaderOther, @NonNull TextView writeToSupport, @NonNull TextView rateApp, @NonNull TextView inviteFriends, @NonNull TextView info, @NonNull TextView logout, @NonNull TextView deleteAccount, @NonNull View accountDeleteBottomSeparator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvSettingsHeaderLanguage = tvSettingsHeaderLanguage;
    this.llLanguage = llLanguage;
    this.tvLanguageName = tvLanguageName;
    this.tvLanguageCode = tvLanguageCode;
    this.llLanguageLine = llLanguageLine;
    this.llNewsNotifications = llNewsNotifications;
    this.switchNewsNotifications = switchNewsNotifications;
    this.llMatchEventsNotifications = llMatchEventsNotifications;
    this.switchMatchEventsNotifications = switchMatchEventsNotifications;
    this.llSocialNotifications = llSocialNotifications;
    this.switchSocialNotifications = switchSocialNotifications;
    this.llDarkMode = llDarkMode;
    this.switchDarkMode = switchDarkMode;
    this.bottomLlDarkModeSeparator = bottomLlDarkModeSeparator;
    this.tvSubscriptionSettings = tvSubscriptionSettings;
    this.vSubscriptionSettings = vSubscriptionSettings;
    this.subscriptionBanner = subscriptionBanner;
    this.subscriptionBannerTitle = subscriptionBannerTitle;
    this.subscriptionBannerText = subscriptionBannerText;
    this.subscriptionBannerButton = subscriptionBannerButton;
    this.subscriptionMenu = subscriptionMenu;
    this.subscriptionMenuTitle = subscriptionMenuTitle;
    this.subscriptionMenuButton = subscriptionMenuButton;
    this.tvSettingsHeaderOther = tvSettingsHeaderOther;
    this.writeToSupport = writeToSupport;
    this.rateApp = rateApp;
    this.inviteFriends = inviteFriends;
    this.info = info;
    this.logout = logout;
    this.deleteAccount = deleteAccount;
    this.accountDeleteBottomSeparator = accountDeleteBottomSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance bind received, typed narrowly through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while passing false attaches nothing yet but lets the root's layout_
    // attributes be resolved; the explicit addView below then attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and names the
    // failing lookup.
    int id;
    missingId: {
      // Lookups go strictly in this sequence from backButton to accountDeleteBottomSeparator. Each
      // break skips every later search, so only the first absent id is ever reported, and fixing
      // it may expose the next one.
      id = R.id.backButton;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; the generic result is cast to ImageView at this assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvSettingsHeaderLanguage;
      TextView tvSettingsHeaderLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeaderLanguage == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      // Container rows such as llLanguage must be a LinearLayout or subclass; a row rebuilt as
      // another layout class fails this cast even though the id exists.
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvLanguageCode;
      TextView tvLanguageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageCode == null) {
        break missingId;
      }

      id = R.id.llLanguageLine;
      // Declared as View, so the generic lookup adds no cast and only presence is checked.
      View llLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageLine == null) {
        break missingId;
      }

      id = R.id.llNewsNotifications;
      LinearLayout llNewsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNewsNotifications == null) {
        break missingId;
      }

      id = R.id.switchNewsNotifications;
      // A widget with this id that is not a SwitchCompat makes this assignment throw
      // ClassCastException rather than take the missing-id path.
      SwitchCompat switchNewsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsNotifications == null) {
        break missingId;
      }

      id = R.id.llMatchEventsNotifications;
      LinearLayout llMatchEventsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llMatchEventsNotifications == null) {
        break missingId;
      }

      id = R.id.switchMatchEventsNotifications;
      SwitchCompat switchMatchEventsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchEventsNotifications == null) {
        break missingId;
      }

      id = R.id.llSocialNotifications;
      LinearLayout llSocialNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llSocialNotifications == null) {
        break missingId;
      }

      id = R.id.switchSocialNotifications;
      SwitchCompat switchSocialNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchSocialNotifications == null) {
        break missingId;
      }

      id = R.id.llDarkMode;
      LinearLayout llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      SwitchCompat switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.bottomLlDarkModeSeparator;
      View bottomLlDarkModeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlDarkModeSeparator == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettings;
      TextView tvSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettings == null) {
        break missingId;
      }

      id = R.id.vSubscriptionSettings;
      View vSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionSettings == null) {
        break missingId;
      }

      id = R.id.subscriptionBanner;
      LinearLayout subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerTitle;
      TextView subscriptionBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerText;
      TextView subscriptionBannerText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerText == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerButton;
      Button subscriptionBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerButton == null) {
        break missingId;
      }

      id = R.id.subscriptionMenu;
      LinearLayout subscriptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMenu == null) {
        break missingId;
      }

      id = R.id.subscriptionMenuTitle;
      TextView subscriptionMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMenuTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionMenuButton;
      Button subscriptionMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMenuButton == null) {
        break missingId;
      }

      id = R.id.tvSettingsHeaderOther;
      TextView tvSettingsHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeaderOther == null) {
        break missingId;
      }

      id = R.id.writeToSupport;
      TextView writeToSupport = ViewBindings.findChildViewById(rootView, id);
      if (writeToSupport == null) {
        break missingId;
      }

      id = R.id.rateApp;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.inviteFriends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // The final check; reaching the constructor means every field has a non-null value.
      id = R.id.accountDeleteBottomSeparator;
      View accountDeleteBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBottomSeparator == null) {
        break missingId;
      }

      // The ScrollView cast is the last step and throws ClassCastException if the layout's root is
      // another class, after all child lookups have succeeded.
      return new FragmentProfileSettingsBinding((ScrollView) rootView, backButton, tvSettingsHeaderLanguage, llLanguage, tvLanguageName, tvLanguageCode, llLanguageLine, llNewsNotifications, switchNewsNotifications, llMatchEventsNotifications, switchMatchEventsNotifications, llSocialNotifications, switchSocialNotifications, llDarkMode, switchDarkMode, bottomLlDarkModeSeparator, tvSubscriptionSettings, vSubscriptionSettings, subscriptionBanner, subscriptionBannerTitle, subscriptionBannerText, subscriptionBannerButton, subscriptionMenu, subscriptionMenuTitle, subscriptionMenuButton, tvSettingsHeaderOther, writeToSupport, rateApp, inviteFriends, info, logout, deleteAccount, accountDeleteBottomSeparator);
    }
    // Worked case: if switchDarkMode is absent, id still holds R.id.switchDarkMode,
    // getResourceName turns it into a name of the form package:id/switchDarkMode, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; callers never get a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
