package com.valvorix.features.feed.feature_feed_core;

/**
 * View ids that the feed screens look up by hand rather than through a binding.
 */
public abstract class FeedIds {
  public static int recyclerView;

  static {
    recyclerView = R.id.recycler_view;
  }
}
