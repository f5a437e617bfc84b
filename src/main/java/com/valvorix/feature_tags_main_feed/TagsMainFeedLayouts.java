/*
 * Layout resource IDs for this feature, set once in a static initializer;
 * TagsMainFeedBinding.inflate reads one of them.
 */
package com.valvorix.feature_tags_main_feed;

public abstract class TagsMainFeedLayouts {
  public static int tagsFooterLayout;

  public static int tagsHeaderLayout;

  public static int tagsItemLayout;

  public static int tagsMainFeedLayout;

  static {
    tagsMainFeedLayout = 2131558663;
    tagsItemLayout = 2131558664;
    tagsHeaderLayout = 2131558713;
    tagsFooterLayout = 2131558725;
  }
}
