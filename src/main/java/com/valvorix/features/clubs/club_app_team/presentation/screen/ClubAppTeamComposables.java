/*
 * Holds one composable lambda, built once when the class loads and shared by every caller of
 * getComposableLambda.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ClubAppTeamComposables {
    public static final ClubAppTeamComposables INSTANCE = new ClubAppTeamComposables();
    /**
     * Key 1441838337 is the same key the lambda body passes to traceEventStart; false is the
     * tracked flag.
     */
    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(1441838337, false, ClubAppTeamComposableLambda.INSTANCE);

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
