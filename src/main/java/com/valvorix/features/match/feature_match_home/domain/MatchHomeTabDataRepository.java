/*
 * Loads a match's home data and sends a report, each as a Kotlin suspend-style call that takes a
 * Continuation and returns Object.
 */
package com.valvorix.features.match.feature_match_home.domain;

import kotlin.coroutines.Continuation;

public interface MatchHomeTabDataRepository {
   Object fetchMatchHome(String matchId, Continuation continuation);

   Object sendReport(String mainText, String Type, Continuation continuation);
}
