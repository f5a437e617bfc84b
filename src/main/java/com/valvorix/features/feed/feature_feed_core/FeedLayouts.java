package com.valvorix.features.feed.feature_feed_core;

/**
 * Layouts of the feed screens: the feed itself and the sport selection sheet.
 */
public abstract class FeedLayouts {
  public static int mainFeed;

  public static int sportBottomSheet;

  static {
    mainFeed = R.layout.fragment_main_feed;
    sportBottomSheet = R.layout.sport_bottom_sheet;
  }
}
