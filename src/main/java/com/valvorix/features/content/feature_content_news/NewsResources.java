package com.valvorix.features.content.feature_content_news;

/**
 * Layouts of the news screen.
 */
public abstract class NewsResources {
    public static final int loaderLayout = R.layout.item_monster_loader;
}
