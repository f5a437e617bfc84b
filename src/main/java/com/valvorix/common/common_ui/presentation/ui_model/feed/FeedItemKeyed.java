/*
 * Lets an implementing type expose a string key through getKey.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed;

public interface FeedItemKeyed {
    String getKey();
}
