/*
 * Holds the integer view IDs this feature looks up at runtime, as static fields set once in a
 * static initializer.
 */
package com.valvorix.feature_tags_main_feed;

public abstract class TagsMainFeedIds {
  public static int tagsBadgeId;

  public static int tagsFooterId;

  public static int tagsHeaderId;

  public static int tagsIconId;

  public static int tagsRecyclerId;

  public static int tagsRootId;

  public static int tagsSubtitleId;

  public static int tagsTextId;

  public static int tagsTitleId;

  static {
    // TagsMainFeedBinding.bind reads tagsRecyclerId and tagsTextId from these values.
    tagsRootId = 2131361940;
    tagsTitleId = 2131362273;
    tagsSubtitleId = 2131362274;
    tagsRecyclerId = 2131362413;
    tagsHeaderId = 2131362808;
    tagsFooterId = 2131362900;
    tagsIconId = 2131363002;
    tagsBadgeId = 2131363003;
    tagsTextId = 2131363185;
  }
}
