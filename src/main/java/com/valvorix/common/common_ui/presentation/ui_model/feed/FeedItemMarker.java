/*
 * Declares no members; implementing it only tags a type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed;

public interface FeedItemMarker {
}
