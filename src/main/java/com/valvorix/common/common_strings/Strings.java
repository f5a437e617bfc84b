package com.valvorix.common.common_strings;

/**
 * Ids of the common texts read by the match center screen; each field holds the id of the string
 * resource of the same name.
 */
public abstract class Strings {
    public static int match_center_empty_text = R.string.match_center_empty_text;
    public static int matches_match_center_title = R.string.matches_match_center_title;
}
