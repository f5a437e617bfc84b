/*
 * Collects the int view ids of the club feed module as stale numeric values; ClubFeedBinding looks
 * its children up through R.id instead.
 */
package com.valvorix.features.clubs.club_feed;

// View ids of the club feed module
public abstract class ClubFeedIds {

    /**
     * The fields are static but not final, so they are not compile-time constants: every reader
     * loads the value at run time instead of having it inlined. An assignment anywhere changes the
     * id that later lookups use, so these must keep the ids the inflated layouts actually carry,
     * or bind will fail with a missing-view error.
     */
    public static int feedRootId = 2131361907;
    public static int feedHeaderId = 2131362083;
    public static int feedContentId = 2131362103;
    public static int feedFooterId = 2131362106;
    public static int feedAdsId = 2131362186;
    public static int feedTabsId = 2131362296;
    public static int feedListId = 2131362387;
    public static int feedEmptyId = 2131362432;
    public static int feedErrorId = 2131362433;
    public static int feedProgressId = 2131362457;
    public static int feedRefreshId = 2131362458;
    public static int feedSwipeId = 2131362470;
    public static int feedToolbarId = 2131362471;
    public static int feedBottomId = 2131362518;
    public static int feedNewsId = 2131362837;
    public static int feedPostsId = 2131362911;
    public static int feedMatchesId = 2131362985;
    public static int feedTitleId = 2131363192;
    public static int feedIconId = 2131363265;
    public static int feedSubtitleId = 2131363266;
    public static int feedCardId = 2131363267;
    public static int feedActionId = 2131363324;
    public static int feedButtonId = 2131363325;
    public static int feedLabelId = 2131363326;
    public static int feedImageId = 2131363370;
    public static int feedTextId = 2131363371;
    public static int feedExtraAId = 2131363372;
    public static int feedExtraBId = 2131363393;
    public static int feedExtraCId = 2131363411;
    public static int feedExtraDId = 2131363442;
    public static int feedExtraEId = 2131363443;


}
