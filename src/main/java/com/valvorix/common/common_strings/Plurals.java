package com.valvorix.common.common_strings;

/**
 * Ids of the common plural texts read by the best-players mapper; each field holds the id of the
 * plurals resource of the same name.
 */
public abstract class Plurals {
    public static int matches = R.plurals.matches;
}
