/*
 * Copies plurals ids into static, non-final ints when the class is first initialised. Each is a
 * plurals resource, so it is read with Resources.getQuantityString and a count, not with
 * getString.
 */
package com.valvorix.common.common_strings;

/**
 * Ids of the common plural texts; each field holds the id of the plurals resource of the same
 * name (res/values/plurals_common.xml).
 */
public abstract class PluralIds {
    public static int commentReplies = R.plurals.commentReplies;
    public static int count_assist = R.plurals.count_assist;
    public static int count_goals = R.plurals.count_goals;
    /**
     * count_matches, matches and plural_matches are three separate resource names.
     */
    public static int count_matches = R.plurals.count_matches;
    public static int days = R.plurals.days;
    public static int field_stat = R.plurals.field_stat;
    public static int goalkeeper_stat = R.plurals.goalkeeper_stat;
    /**
     * Holds the same id, R.plurals.matches, as Plurals.matches does.
     */
    public static int matches = R.plurals.matches;
    public static int members = R.plurals.members;
    public static int player_age_years_template = R.plurals.player_age_years_template;
    public static int plural_assist = R.plurals.plural_assist;
    public static int plural_clean_sheet = R.plurals.plural_clean_sheet;
    public static int plural_goals = R.plurals.plural_goals;
    public static int plural_matches = R.plurals.plural_matches;
    public static int time_mln_euro_plural = R.plurals.time_mln_euro_plural;
    public static int votes_count = R.plurals.votes_count;
    public static int years = R.plurals.years;
}
