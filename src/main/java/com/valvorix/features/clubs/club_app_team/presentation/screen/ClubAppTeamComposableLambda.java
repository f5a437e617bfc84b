/*
 * Compose body that draws a NewLabelView whose first argument comes from i.i(8), inside the
 * runtime's skip check and optional trace markers. invoke adapts the untyped two-argument
 * Function2 call into renderContent and returns Unit, so the runtime can call it as a generic
 * lambda.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valvorix.common.common_ui.presentation.compose.common.NewLabelViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ClubAppTeamComposableLambda implements Function2 {
    public static final ClubAppTeamComposableLambda INSTANCE = new ClubAppTeamComposableLambda();

    ClubAppTeamComposableLambda() {
    }

    public final void renderContent(Composer composer, int $changed) {
        // Nothing changed since the last composition: skip this group
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace events sit under the same isTraceInProgress test, so a started event
        // gets its matching end around NewLabelView.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1441838337, $changed, -1,
                    "com.valvorix.features.clubs.club_app_team.presentation.screen.ComposableSingletons$ClubAppTeamFragmentKt.lambda$1441838337.<anonymous> (ClubAppTeamFragment.kt:134)");
        }
        NewLabelViewKt.NewLabelView(androidx.compose.ui.unit.i.i(8), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The runtime passes the Composer and a boxed Int of change flags; the casts unbox them,
        // and any other argument types throw ClassCastException.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
