package com.valvorix.common.common_strings;

/**
 * Ids of the common texts read by the match mappers; each field holds the id of the string
 * resource of the same name.
 */
public abstract class CommonStringRes {
    public static int best_players = R.string.best_players;
    public static int best_players_stat_clean_sheet = R.string.best_players_stat_clean_sheet;
    public static int best_players_stat_duel_won = R.string.best_players_stat_duel_won;
    public static int best_players_stat_goal_assist = R.string.best_players_stat_goal_assist;
    public static int best_players_stat_goals = R.string.best_players_stat_goals;
    public static int best_players_stat_total_att_assist = R.string.best_players_stat_total_att_assist;
    public static int goal = R.string.goal;
    public static int match_team_content_feed = R.string.match_team_content_feed;
    public static int minute_with_c = R.string.minute_with_c;
    public static int news = R.string.news;
    public static int season = R.string.season;
}
