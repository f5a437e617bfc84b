/*
 * Re-exposes Android resource ids from the generated R.id class as static int fields with
 * letter-suffixed names, so other code can reach them through this one holder. The values are read
 * from R.id when the class initializes. Because the fields are not final, whatever value a reader
 * gets is the one currently stored.
 */
package com.valvorix.features.tag.feature_tags_main;

public abstract class TagsMainResIds {
    public static int tagsMainResIdA = R.id.action_nav_tag_main_to_favorites_add_tags;
    public static int tagsMainResIdB = R.id.action_nav_tag_main_to_main_graph;
    public static int tagsMainResIdC = R.id.action_nav_tag_main_to_nav_account;
    public static int tagsMainResIdD = R.id.action_nav_tag_main_to_nav_tag;
    public static int tagsMainResIdE = R.id.action_nav_tag_main_to_nav_website_article;
    public static int tagsMainResIdF = R.id.action_nav_tag_main_to_nomination;
    public static int tagsMainResIdG = R.id.action_nav_tags_main_to_ftue_onboarding;
    public static int tagsMainResIdH = R.id.action_nav_tags_main_to_nav_tag_all_ranking;
    public static int tagsMainResIdI = R.id.action_tags_main_fragment_to_profile;
    public static int tagsMainResIdJ = R.id.addFavoritesFragment;
    public static int tagsMainResIdK = R.id.allSportsFragment;
    public static int tagsMainResIdL = R.id.nav_account;
    public static int tagsMainResIdM = R.id.nav_feed;
    public static int tagsMainResIdN = R.id.nav_feed_article_generic_route;
    public static int tagsMainResIdO = R.id.nav_feed_tab;
    public static int tagsMainResIdP = R.id.nav_games;
    public static int tagsMainResIdQ = R.id.nav_main_fragment_search;
    public static int tagsMainResIdR = R.id.nav_match_route;
    public static int tagsMainResIdS = R.id.nav_tag;
    public static int tagsMainResIdT = R.id.nav_tags_main;
    public static int tagsMainResIdU = R.id.navigation_tags_main;
    public static int tagsMainResIdV = R.id.ownTagsFragment;
    public static int tagsMainResIdW = R.id.popularTagsFragment;
    public static int tagsMainResIdX = R.id.search;
    public static int tagsMainResIdY = R.id.tagQuestionsFragment;
    public static int tagsMainResIdZ = R.id.tagsMainFragment;
    /**
     * The Upper-suffixed fields continue the sequence after Z and hold the host fragment and
     * navigation view ids.
     */
    public static int tagsMainResUpperA = R.id.nav_host_fragment_activity_main;
    public static int tagsMainResUpperB = R.id.navigation_view;
}
