/*
 * Draws the first switcher label, the CommonStringIds.broadcastTypeAll text, in a padded row whose
 * color depends on isSelected. It follows the same steps as the key label: a skip check on the
 * flag word, a row node built from policy, locals, key hash and modifier, then one text and the
 * close. Only the string, the numeric keys and the composer.r keys differ. The switcher scope
 * argument is ignored.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.M
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.e
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.g
import androidx.compose.runtime.j
import androidx.compose.runtime.l
import androidx.compose.runtime.u
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.D
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.Q
import androidx.compose.ui.text.style.s
import androidx.compose.ui.unit.i
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ColorToken
import compose.ThemeColors
import compose.Typography
import java.util.Objects
import kotlin.jvm.functions.Function4

internal object HeaderPrimaryTextLambda : Function4<e, Boolean, j, Int, Unit> {
    override fun invoke(switcherScope: e, isSelected: Boolean, composer: j, changed: Int) {
        renderPrimaryHeader(switcherScope, isSelected, composer, changed)
    }

    fun renderPrimaryHeader(
        switcherScope: e,
        isSelected: Boolean,
        composer: j,
        changed: Int
    ) {
        var dirty = changed
        // With both bits of 0x30 clear, composer.t(isSelected) adds 32 or 16. A caller that
        // already set either bit keeps its own value.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.t(isSelected)) 32 else 16
        }
        // Nothing changed and the composer allows skipping
        if ((dirty and 0x91) == 144 && composer.b()) {
            // Reached only when dirty and 0x91 equals 144, e.g. changed = 0x80 with composer.t
            // false. With bit 0 set, as in changed = 0x81, dirty becomes 0x91 (145), so drawing
            // always goes ahead.
            composer.l()
            return
        }
        if (l.H()) {
            // -879320889 matches the number MatchBroadcastMessagesHeaderSingletons passes for
            // allButtonContent, which ties this object to that shared value.
            l.P(
                -879320889,
                dirty,
                -1,
                "com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.ComposableSingletons\$MatchBroadcastMessagesHeaderViewKt.lambda\$-879320889.<anonymous> (MatchBroadcastMessagesHeaderView.kt:72)"
            )
        }
        val horizontalArrangement: Arrangement.e = Arrangement.a.a.a()
        val verticalAlignment: androidx.compose.ui.e.c = androidx.compose.ui.e.a_4.i()
        val modifierCompanion = Modifier.a_4
        val fullWidthModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null)
        val padding = 8f
        // padding is given as the row's first padding argument here and as the text's second at
        // textModifier, converted through i.i each time.
        val rowModifier = PaddingKt.k(fullWidthModifier, i.i(padding), 0.0f, 2, null)
        val measurePolicy: D = K.b(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = g.a(composer, 0)
        val compositionLocalMap: u = composer.e()
        val materializedModifier = ComposedModifierKt.e(composer, rowModifier)
        val companion = ComposeUiNode.W7
        val factory = companion.a()
        // g.c() runs only when composer.z() is null, before the node is started.
        if (!Objects.nonNull(composer.z())) {
            g.c()
        }
        composer.j()
        if (composer.x()) {
            composer.Q(factory)
        } else {
            composer.f()
        }
        val updater: j = Updater.a(composer)
        Updater.c(updater, measurePolicy, companion.c())
        Updater.c(updater, compositionLocalMap, companion.e())
        val setCompositeKeyHash = companion.b()
        // If updater.x() is true or the stored hash differs, updater.E and updater.c run;
        // otherwise the same hash is left as is.
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, companion.d())
        val rowScope = M.a_4
        val textModifier = PaddingKt.k(modifierCompanion, 0.0f, i.i(padding), 1, null)
        // CommonStringIds.broadcastTypeAll is the only string id this object reads.
        val text = androidx.compose.ui.res.g.a(CommonStringIds.broadcastTypeAll, composer, 0)
        val textColor: Long
        // The selected and unselected colors each sit in a composer.r and composer.o pair, keyed
        // 1348185082 and 1348291257. One pair opens and closes whichever way isSelected goes.
        if (isSelected) {
            composer.r(1348185082)
            textColor = ColorResolver.getThemeColor(ThemeColors.selectedSwitcherText(), composer, ColorToken.stableFlags)
            composer.o()
        } else {
            composer.r(1348291257)
            textColor = ColorResolver.getThemeColor(ThemeColors.unselectedSwitcherText(), composer, ColorToken.stableFlags)
            composer.o()
        }
        val textStyle: Q = Typography.labelLarge
        val textAlign = androidx.compose.ui.text.style.i.b.a()
        val overflow = s.a.b()
        TextKt.b(
            text, textModifier, textColor, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.i.h(textAlign), 0L, overflow, false, 1, 0, null, textStyle,
            composer, 48, 3120, 54776
        )
        // The text call sits between composer.j() and this composer.h(), which places it inside
        // the row node.
        composer.h()
        if (l.H()) {
            l.O()
        }
    }
}
