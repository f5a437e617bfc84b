/*
 * Declares every screen transition the app can request, each as a void show method that takes the
 * ids, flags and extras the target screen needs. Callers that omit trailing arguments go through
 * the static helpers in Navigation. Each helper takes a bit mask of omitted parameters and an
 * extra Object, substitutes the default for each set bit, then calls the matching interface method
 * on the given navigator. In every helper, bit 1 stands for the first parameter after the
 * navigator, bit 2 for the second, and so on. A non-null trailing Object always throws
 * UnsupportedOperationException.
 */
package com.valvorix.core.core_navigation_api;

import android.os.Bundle;

import com.valvorix.common.common_models.domain.match_new.MatchTab;
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode;
import com.valvorix.common.common_models.domain.tags.TagIdModel;

public interface AppNavigator {
   void showStartScreen();

   void showMainScreenChain(Integer tabIndex, boolean isSwitchToVideoTab, Long scrollToMatchId, String scrollToTournamentId, Object premierLeaguesChanged, Bundle utmTracker);

   void showNotificationsScreen();

   void showFeedScreen();

   void showTagFeed(TagIdModel tagId, String tagName);

   void showCalendarScreen();

   void showPlayerScreen(String playerId);

   void showTeamScreen(String teamId);

   void showNewsContentScreen(String newsId, String newsTitle);

   void showAuthScreen(boolean navToRegistration, boolean navToSelectSocial, boolean navToSelectEmail);

   void showMatchCenter(Long scrollToMatchId);

   void showBookmarksScreen();

   void showArticleScreen(String href);

   void showSearchResultsScreen(String searchString);

   void showUserProfileScreen(String id);

   void showAccountScreen(String tab);

   void showScreenMenu(boolean goToUser);

   void showScreenSettings(boolean showGeneral, boolean showAccount, boolean showPrivacy, boolean showNotifications);

   void showScreenWithOptions(boolean firstOption, String value, boolean secondOption, boolean thirdOption);

   void showUserScreen(String id);

   void showMatchScreen(String id, MatchTab currentFragment);

   void showWebScreen(String currentTabName);

   void showLiveScreen();

   void showVideoPlayerScreen(String videoId);

   void showResetPasswordScreen(boolean navToSuccess, boolean navToWrong, boolean navToSocial);

   void showVideoScreen(String id);

   void showPostContentScreen(String postId, String source);

   void showPostStartChain(String postId, String openedFromFragment);

   void showCommentsScreen(String contentId);

   void showCameraScreen();

   void showImageScreen(String image);

   void showPostsContainerScreen(String goToUser, boolean goToTags);

   void showPostEditorScreen(String postId);

   void showGalleryScreen();

   void showBlogScreen(String id, String avatar, String nickname, String reg, String title, String content, String openedFromFragment);

   void showTagStartChain(TagIdModel tagId, String tagName, String goToUser);

   void showTagDetails(TagIdModel tagId, String tagName);

   void showOnboardingScreen();

   void showSubscriptionScreen(String userRole);

   void showProfileScreen(String urlTabName);

   void showHomeScreen();

   void showChatScreen(String id, String dialogName);

   void showTagMatches(TagIdModel tagId, String tagName, TabMatchesTimeMode timeMode, Bundle interactionId);

   void showTagNewsStartChain(TagIdModel tagId, String tagName, String amount);

   void showTagSearchScreen(TagIdModel tagId, String hashElem);

   void showTagScreen(TagIdModel tagId, String tagName);

   /**
    * Overload of showTagScreen that adds a time mode and a Bundle. Each overload has its own
    * default helper in Navigation, told apart by parameter count.
    */
   void showTagScreen(TagIdModel tagId, String tagName, TabMatchesTimeMode timeMode, Bundle interactionId);

   void showNewsStartChain(String newsId, String goToUser);

   void showClubScreen(String teamId);

   void showChatScreenStartChain(String id, String text);

   void showMatchChat(String idMatch, String idChat, String nicknameOpponents);

   void showDonateScreen(String idTeam);

   void showProfileEditScreen(String strIdTab);

   void showTagPlayersScreen(TagIdModel tagId, String tagName, String stagePrefix, String extra, String strIdRole);

   void showMatchCenterById(Long scrollToMatchId);

   void showMatchStartChain(String idMatch, MatchTab matchTab);

   void showTagScreenWithPage(TagIdModel tagId, String tagName, Integer startPage);

   void showPollScreen(String pollId);

   void showSearchScreen();

   void showProfileSignInScreen(boolean isEmailVisible, boolean isPhoneVisible, boolean isSocialVisible, boolean isGuestVisible, boolean isRecoveryVisible);

   /**
    * Values passed for parameters whose bit is set are discarded and replaced, so callers pass
    * placeholders there. Parameters whose bit is clear always reach the interface method
    * unchanged.
    */
   public static final class Navigation {
      /**
       * Bits 1, 2 and 4 default the three flags to false. Mask 7 therefore opens the auth screen
       * with all flags off, while mask 0 forwards the caller's values.
       */
      public static void showAuthScreen$default(AppNavigator appNavigator, boolean navToRegistration, boolean navToSelectSocial, boolean navToSelectEmail, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAuthScreen");
         } else {
            if ((i & 1) != 0) {
               navToRegistration = false;
            }

            if ((i & 2) != 0) {
               navToSelectSocial = false;
            }

            if ((i & 4) != 0) {
               navToSelectEmail = false;
            }

            appNavigator.showAuthScreen(navToRegistration, navToSelectSocial, navToSelectEmail);
         }
      }

      /**
       * id has no default because bit 1 is never checked. Bits 2 through 64 each set one of
       * avatar, nickname, reg, title, content and openedFromFragment to null. For example, mask 96
       * clears only content and openedFromFragment.
       */
      public static void showBlogScreen$default(AppNavigator appNavigator, String id, String avatar, String nickname, String reg, String title, String content, String openedFromFragment, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBlogScreen");
         } else {
            if ((i & 2) != 0) {
               avatar = null;
            }

            if ((i & 4) != 0) {
               nickname = null;
            }

            if ((i & 8) != 0) {
               reg = null;
            }

            if ((i & 16) != 0) {
               title = null;
            }

            if ((i & 32) != 0) {
               content = null;
            }

            if ((i & 64) != 0) {
               openedFromFragment = null;
            }

            appNavigator.showBlogScreen(id, avatar, nickname, reg, title, content, openedFromFragment);
         }
      }

      /**
       * Only the second argument can be defaulted: bit 2 replaces fromNotification with an empty
       * string. Both values are then forwarded to showChatScreen as its id and dialogName.
       */
      public static void showChatScreen$default(AppNavigator appNavigator, String text, String fromNotification, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showChatScreen");
         } else {
            if ((i & 2) != 0) {
               fromNotification = "";
            }

            appNavigator.showChatScreen(text, fromNotification);
         }
      }

      /**
       * Bit 2 sets toolImage to an empty string, and that value reaches showChatScreenStartChain
       * as its second argument, named text there. id is always forwarded as given.
       */
      public static void showChatScreenStartChain$default(AppNavigator appNavigator, String id, String toolImage, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showChatScreenStartChain");
         } else {
            if ((i & 2) != 0) {
               toolImage = "";
            }

            appNavigator.showChatScreenStartChain(id, toolImage);
         }
      }

      /**
       * All six parameters are optional: bits 1 to 32 map in order to tabIndex,
       * isSwitchToVideoTab, scrollToMatchId, scrollToTournamentId, premierLeaguesChanged and
       * utmTracker, which default to null or false. For example, mask 36 (4 + 32) clears
       * scrollToMatchId and utmTracker and keeps the rest.
       */
      public static void showMainScreenChain$default(AppNavigator appNavigator, Integer tabIndex, boolean isSwitchToVideoTab, Long scrollToMatchId, String scrollToTournamentId, Object premierLeaguesChanged, Bundle utmTracker, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMainScreenChain");
         } else {
            if ((i & 1) != 0) {
               tabIndex = null;
            }

            if ((i & 2) != 0) {
               isSwitchToVideoTab = false;
            }

            if ((i & 4) != 0) {
               scrollToMatchId = null;
            }

            if ((i & 8) != 0) {
               scrollToTournamentId = null;
            }

            if ((i & 16) != 0) {
               premierLeaguesChanged = null;
            }

            if ((i & 32) != 0) {
               utmTracker = null;
            }

            appNavigator.showMainScreenChain(tabIndex, isSwitchToVideoTab, scrollToMatchId, scrollToTournamentId, premierLeaguesChanged, utmTracker);
         }
      }

      /**
       * Bit 1 replaces scrollToMatchId with null; mask 0 forwards the caller's id unchanged.
       */
      public static void showMatchCenter$default(AppNavigator appNavigator, Long scrollToMatchId, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchCenter");
         } else {
            if ((i & 1) != 0) {
               scrollToMatchId = null;
            }

            appNavigator.showMatchCenter(scrollToMatchId);
         }
      }

      /**
       * Bit 2 sets currentFragment to MatchTab.MAIN, so callers that name only the id reach the
       * match screen with that tab. id itself has no default.
       */
      public static void showMatchScreen$default(AppNavigator appNavigator, String id, MatchTab currentFragment, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchScreen");
         } else {
            if ((i & 2) != 0) {
               currentFragment = MatchTab.MAIN;
            }

            appNavigator.showMatchScreen(id, currentFragment);
         }
      }

      /**
       * Follows the same rule as the match-screen helper: bit 2 makes matchTab MatchTab.MAIN,
       * while idMatch is required and always passed through.
       */
      public static void showMatchStartChain$default(AppNavigator appNavigator, String idMatch, MatchTab matchTab, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchStartChain");
         } else {
            if ((i & 2) != 0) {
               matchTab = MatchTab.MAIN;
            }

            appNavigator.showMatchStartChain(idMatch, matchTab);
         }
      }

      /**
       * Bit 2 sets newsTitle to null. newsId must always be supplied because bit 1 is not checked.
       */
      public static void showNewsContentScreen$default(AppNavigator appNavigator, String newsId, String newsTitle, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNewsContentScreen");
         } else {
            if ((i & 2) != 0) {
               newsTitle = null;
            }

            appNavigator.showNewsContentScreen(newsId, newsTitle);
         }
      }

      /**
       * Bit 2 sets toolImage to null, and showNewsStartChain receives it as its goToUser argument.
       * idNews is never defaulted.
       */
      public static void showNewsStartChain$default(AppNavigator appNavigator, String idNews, String toolImage, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNewsStartChain");
         } else {
            if ((i & 2) != 0) {
               toolImage = null;
            }

            appNavigator.showNewsStartChain(idNews, toolImage);
         }
      }

      /**
       * This helper throws and then falls through without an else branch, which has the same
       * effect as its siblings. Bit 2 sets source to null, and both values are then forwarded.
       */
      public static void showPostContentScreen$default(AppNavigator appNavigator, String postId, String source, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostContentScreen");
         }
         if ((i & 2) != 0) {
            source = null;
         }
         appNavigator.showPostContentScreen(postId, source);
      }

      /**
       * The only parameter is optional: bit 1 replaces campaignId with an empty string, which
       * reaches showPostEditorScreen as its postId.
       */
      public static void showPostEditorScreen$default(AppNavigator appNavigator, String campaignId, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostEditorScreen");
         } else {
            if ((i & 1) != 0) {
               campaignId = "";
            }

            appNavigator.showPostEditorScreen(campaignId);
         }
      }

      /**
       * Bit 2 sets openedFromFragment to null; idPost is always forwarded unchanged.
       */
      public static void showPostStartChain$default(AppNavigator appNavigator, String idPost, String openedFromFragment, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostStartChain");
         } else {
            if ((i & 2) != 0) {
               openedFromFragment = null;
            }

            appNavigator.showPostStartChain(idPost, openedFromFragment);
         }
      }

      /**
       * Bit 1 sets opatContentType to null and bit 2 sets isNewContent to false; these arrive in
       * showPostsContainerScreen as goToUser and goToTags. Mask 3 therefore forwards null and
       * false.
       */
      public static void showPostsContainerScreen$default(AppNavigator appNavigator, String opatContentType, boolean isNewContent, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostsContainerScreen");
         } else {
            if ((i & 1) != 0) {
               opatContentType = null;
            }

            if ((i & 2) != 0) {
               isNewContent = false;
            }

            appNavigator.showPostsContainerScreen(opatContentType, isNewContent);
         }
      }

      /**
       * Bits 1, 4, 8 and 16 default navToEmailSignIn, navToPhoneSignIn, navToSocial and
       * navToSignInGuest to false. Bit 2 is ignored, so navToSuccess is always the caller's value.
       * For example, mask 31 still forwards the given navToSuccess while the other four become
       * false. The five values fill showProfileSignInScreen's visibility flags in order.
       */
      public static void showProfileSignInScreen$default(AppNavigator appNavigator, boolean navToEmailSignIn, boolean navToSuccess, boolean navToPhoneSignIn, boolean navToSocial, boolean navToSignInGuest, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProfileSignInScreen");
         } else {
            if ((i & 1) != 0) {
               navToEmailSignIn = false;
            }

            if ((i & 4) != 0) {
               navToPhoneSignIn = false;
            }

            if ((i & 8) != 0) {
               navToSocial = false;
            }

            if ((i & 16) != 0) {
               navToSignInGuest = false;
            }

            appNavigator.showProfileSignInScreen(navToEmailSignIn, navToSuccess, navToPhoneSignIn, navToSocial, navToSignInGuest);
         }
      }

      /**
       * Only bit 2 is honoured, resetting navToWrong to false. navToSuccess and navToSocial always
       * keep the caller's values, so mask 7 behaves like mask 2.
       */
      public static void showResetPasswordScreen$default(AppNavigator appNavigator, boolean navToSuccess, boolean navToWrong, boolean navToSocial, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showResetPasswordScreen");
         } else {
            if ((i & 2) != 0) {
               navToWrong = false;
            }

            appNavigator.showResetPasswordScreen(navToSuccess, navToWrong, navToSocial);
         }
      }

      /**
       * Bit 1 supplies the fixed role string "sub_screen" when the caller omits userRole. Any mask
       * without bit 1 forwards the given value.
       */
      public static void showSubscriptionScreen$default(AppNavigator appNavigator, String userRole, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSubscriptionScreen");
         } else {
            if ((i & 1) != 0) {
               userRole = "sub_screen";
            }

            appNavigator.showSubscriptionScreen(userRole);
         }
      }

      /**
       * Handles the two-argument showTagScreen overload: bit 2 sets eventText to null, and that
       * value becomes tagName. tagId is always required.
       */
      public static void showTagScreen$default(AppNavigator appNavigator, TagIdModel tagId, String eventText, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagScreen");
         } else {
            if ((i & 2) != 0) {
               eventText = null;
            }

            appNavigator.showTagScreen(tagId, eventText);
         }
      }

      /**
       * Handles the four-argument overload: bits 2, 4 and 8 set eventText, timeMode and
       * interactionId to null. For example, mask 12 keeps eventText and clears the other two.
       */
      public static void showTagScreen$default(AppNavigator appNavigator, TagIdModel tagId, String eventText, TabMatchesTimeMode timeMode, Bundle interactionId, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagScreen");
         } else {
            if ((i & 2) != 0) {
               eventText = null;
            }

            if ((i & 4) != 0) {
               timeMode = null;
            }

            if ((i & 8) != 0) {
               interactionId = null;
            }

            appNavigator.showTagScreen(tagId, eventText, timeMode, interactionId);
         }
      }

      /**
       * Bits 2 and 4 set eventText and goToUser to null, while tagId is always forwarded. Mask 6
       * therefore calls showTagStartChain with only the tag id set.
       */
      public static void showTagStartChain$default(AppNavigator appNavigator, TagIdModel tagId, String eventText, String goToUser, int i, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagStartChain");
         } else {
            if ((i & 2) != 0) {
               eventText = null;
            }

            if ((i & 4) != 0) {
               goToUser = null;
            }

            appNavigator.showTagStartChain(tagId, eventText, goToUser);
         }
      }
   }
}
