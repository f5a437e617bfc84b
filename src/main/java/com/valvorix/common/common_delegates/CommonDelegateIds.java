/*
 * Layout ids of the delegates that inflate a plain layout and bind no views (adapterDelegate with a
 * layout): spaces, backgrounds, loaders, empty states and the comment list's fixed rows.
 */
package com.valvorix.common.common_delegates;

public abstract class CommonDelegateIds {
    /** Horizontal and vertical space rows; the delegate sets the size on each bind. */
    public static int SPACE = R.layout.item_space;
    /** Coloured gap; the delegate sets its height and background. */
    public static int MAIN_BACKGROUND = R.layout.item_main_background;
    /** Row whose bind asks for the next page. */
    public static int LOAD_MORE = R.layout.item_load_more;
    public static int emptyLayout = R.layout.item_empty;
    public static int loaderLayout = R.layout.item_loader;
    public static int itemCommentHeader = R.layout.item_comment_header;
    public static int itemCommentsEmpty = R.layout.item_comments_empty;
    public static int itemLoadMoreResponses = R.layout.item_load_more_responses;
    public static int itemCommentsLoader = R.layout.item_comments_loader;
}
