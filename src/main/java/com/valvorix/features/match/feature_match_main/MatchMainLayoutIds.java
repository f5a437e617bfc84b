/*
 * Holds the resource id of the match main layout as a mutable static int.
 */
package com.valvorix.features.match.feature_match_main;

public abstract class MatchMainLayoutIds {
   public static int matchMainLayoutId = 2131558509;
}
