/*
 * Resource ids for the match main layout's child views, which MatchMainBinding.bind reads when it
 * looks up each view.
 */
package com.valvorix.features.match.feature_match_main;

public abstract class MatchMainIds {
   /**
    * These fields are not final, so bind uses whatever value each field holds at the moment it
    * runs.
    */
   public static int appBarId = 2131361907;
   public static int linearLayoutId = 2131361977;
   public static int frameTopId = 2131361978;
   public static int progressBarId = 2131362060;
   public static int collapsingToolbarId = 2131362083;
   public static int coordinatorId = 2131362106;
   public static int frameBottomId = 2131362187;
   public static int fragmentContainerId = 2131362300;
   public static int composeViewId = 2131362539;
   public static int tabLayoutId = 2131363192;
   public static int viewPagerId = 2131363442;
}
