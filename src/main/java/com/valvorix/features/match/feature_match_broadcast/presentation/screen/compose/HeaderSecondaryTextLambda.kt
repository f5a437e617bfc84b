/*
 * Draws the second switcher label: a row holding one line of CommonStringIds.broadcastTypeKey
 * text, colored by the selection flag. MatchBroadcastMessagesHeaderSingletons wraps this object
 * once, and the switcher calls invoke with its scope, the flag, a composer and a flag word; the
 * scope is never read. After the skip check, the row node is started and given its measure policy,
 * locals, key hash and modifier. It is then filled with the text and closed.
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

internal object HeaderSecondaryTextLambda : Function4<e, Boolean, j, Int, Unit> {
    override fun invoke(switcherScope: e, isSelected: Boolean, composer: j, changed: Int) {
        renderSecondaryHeader(switcherScope, isSelected, composer, changed)
    }

    fun renderSecondaryHeader(
        switcherScope: e,
        isSelected: Boolean,
        composer: j,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 4–5 (0x30) describe isSelected. When the caller set neither, composer.t(isSelected)
        // picks 32 or 16, so at least one of them is set from here on.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.t(isSelected)) 32 else 16
        }
        // Nothing changed and the composer allows skipping
        if ((dirty and 0x91) == 144 && composer.b()) {
            // 0x91 keeps bits 0, 4 and 7. changed = 128 with composer.t false yields 144, which
            // can skip. changed = 0 yields only 16 or 32, which always draws.
            composer.l()
            return
        }
        // -1013903578 is the same number MatchBroadcastMessagesHeaderSingletons uses for this
        // object, and l.O at the end runs under the same l.H() check.
        if (l.H()) {
            l.P(
                -1013903578,
                dirty,
                -1,
                "com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.ComposableSingletons\$MatchBroadcastMessagesHeaderViewKt.lambda\$-1013903578.<anonymous> (MatchBroadcastMessagesHeaderView.kt:95)"
            )
        }
        val horizontalArrangement: Arrangement.e = Arrangement.a.a.a()
        val verticalAlignment: androidx.compose.ui.e.c = androidx.compose.ui.e.a_4.i()
        val modifierCompanion = Modifier.a_4
        val fullWidthModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null)
        val padding = 8f
        // One 8f value serves as the row's first padding argument here and as the text's second
        // argument below.
        val rowModifier = PaddingKt.k(fullWidthModifier, i.i(padding), 0.0f, 2, null)
        val measurePolicy: D = K.b(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = g.a(composer, 0)
        val compositionLocalMap: u = composer.e()
        val materializedModifier = ComposedModifierKt.e(composer, rowModifier)
        val companion = ComposeUiNode.W7
        val factory = companion.a()
        if (!Objects.nonNull(composer.z())) {
            g.c()
        }
        composer.j()
        // composer.Q(factory) runs only when composer.x() is true, otherwise composer.f() runs;
        // either way it comes after composer.j().
        if (composer.x()) {
            composer.Q(factory)
        } else {
            composer.f()
        }
        val updater: j = Updater.a(composer)
        Updater.c(updater, measurePolicy, companion.c())
        Updater.c(updater, compositionLocalMap, companion.e())
        val setCompositeKeyHash = companion.b()
        // The key hash is written only when updater.x() is true or updater.K() differs from it, so
        // an unchanged hash causes no write.
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, companion.d())
        val rowScope = M.a_4
        val textModifier = PaddingKt.k(modifierCompanion, 0.0f, i.i(padding), 1, null)
        val text = androidx.compose.ui.res.g.a(CommonStringIds.broadcastTypeKey, composer, 0)
        val textColor: Long
        // Each branch opens composer.r with its own key and closes it with composer.o, so open and
        // close calls stay balanced whichever color is chosen.
        if (isSelected) {
            composer.r(-800216741)
            textColor = ColorResolver.getThemeColor(ThemeColors.selectedSwitcherText(), composer, ColorToken.stableFlags)
            composer.o()
        } else {
            composer.r(-800110566)
            textColor = ColorResolver.getThemeColor(ThemeColors.unselectedSwitcherText(), composer, ColorToken.stableFlags)
            composer.o()
        }
        val textStyle: Q = Typography.labelLarge
        val textAlign = androidx.compose.ui.text.style.i.b.a()
        val overflow = s.a.b()
        // Only text and textColor vary between calls; the 1 after false and the trailing 48, 3120
        // and 54776 are fixed.
        TextKt.b(
            text, textModifier, textColor, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.i.h(textAlign), 0L, overflow, false, 1, 0, null, textStyle,
            composer, 48, 3120, 54776
        )
        // composer.h() ends the node begun at composer.j(), so the text above is placed inside the
        // row.
        composer.h()
        if (l.H()) {
            l.O()
        }
    }
}
