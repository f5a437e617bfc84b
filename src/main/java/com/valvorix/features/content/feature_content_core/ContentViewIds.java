/*
 * Static int ids that the binding classes in this feature pass to findChildViewById to locate
 * child views. The fields are public and not final, so each bind call reads their current values;
 * reassigning one changes which view that lookup finds and, on failure, which resource name the
 * error message reports.
 */
package com.valvorix.features.content.feature_content_core;

public abstract class ContentViewIds {
    public static int actionButton = 2131363403;
    public static int adsContainer = 2131363241;
    public static int avatarView = 2131363366;
    /**
     * ImageOverlayBinding looks this id up and stores the found view as rightImage.
     */
    public static int badgeImage = 2131362449;
    public static int badgeView = 2131362314;
    public static int bannerContainer = 2131362188;
    public static int bottomContainer = 2131362768;
    public static int captionView = 2131362467;
    public static int chipGroup = 2131363392;
    public static int closeButton = 2131362189;
    public static int commentsContainer = 2131363288;
    /**
     * ContentBaseBinding requires this child first; if it is missing, the error names this id and
     * nothing else is searched.
     */
    public static int contentContainer = 2131361889;
    public static int delegatesContainer = 2131362382;
    public static int delegatesStub = 2131363301;
    public static int dialogContainer = 2131362439;
    public static int divider = 2131363398;
    public static int emptyStateView = 2131363286;
    public static int errorText = 2131363235;
    public static int footerContainer = 2131363278;
    public static int footerIcon = 2131362447;
    public static int headerContainer = 2131363232;
    public static int iconImage = 2131362378;
    public static int imageHolder = 2131362905;
    public static int inlineAdsContainer = 2131362169;
    public static int infoContainer = 2131363016;
    public static int loadingContainer = 2131363447;
    public static int menuButton = 2131362438;
    public static int overlayContainer = 2131363465;
    public static int playButton = 2131362108;
    public static int posterImage = 2131362462;
    public static int progressBar = 2131362886;
    /**
     * Shared by the progress and image overlay bindings: the view found under this id is wrapped
     * in a LoadingStateBinding.
     */
    public static int progressInclude = 2131362904;
    public static int ratingView = 2131362448;
    public static int recyclerView = 2131362956;
    public static int scrollContainer = 2131363308;
    public static int shareButton = 2131363287;
    public static int sideMenuContainer = 2131363273;
    public static int statusText = 2131363410;
    public static int subtitleView = 2131363358;
    public static int swipeRefresh = 2131363055;
    public static int tabLayout = 2131363352;
    /**
     * ImageOverlayBinding stores the view found under this id as leftImage.
     */
    public static int thumbnailImage = 2131362446;
    public static int titleIcon = 2131362312;
    public static int titleView = 2131363354;
    public static int topContainer = 2131362767;
    public static int videoContainer = 2131362519;
}
