package com.valvorix.common.common_strings;

/**
 * Ids of the common texts read by the statistics mappers; each field holds the id of the string
 * resource of the same name.
 */
public abstract class CommonStringId {
    public static int players = R.string.players;
    public static int teams = R.string.teams;
}
