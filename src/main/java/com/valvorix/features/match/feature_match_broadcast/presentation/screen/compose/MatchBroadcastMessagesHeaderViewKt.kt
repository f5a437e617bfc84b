/*
 * Renders the header above the broadcast messages: a padded column on a top-rounded main
 * background. It holds the title, a sort selector and, when the model asks for it, an ALL/KEY
 * switcher. matchBroadcastMessagesHeaderView builds a flag word from its four arguments and skips
 * drawing when none is reported changed. broadcastTypeSwitcher does the same for the type and its
 * callback, reusing the shared texts from MatchBroadcastMessagesHeaderSingletons. Each registers a
 * restart lambda that re-enters it through its restart helper.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.h
import androidx.compose.material.TextKt
import androidx.compose.runtime.B0
import androidx.compose.runtime.M0
import androidx.compose.runtime.Updater
import androidx.compose.runtime.g
import androidx.compose.runtime.j
import androidx.compose.runtime.l
import androidx.compose.runtime.u
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import androidx.compose.ui.layout.D
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.Q
import androidx.compose.ui.unit.i
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.SortSelectorKt
import com.valvorix.common.common_ui.presentation.compose.common.SpacerKt
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcherKt
import com.valvorix.common.common_ui.presentation.compose.extensions.ModifierExtensionsKt
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import compose.ColorToken
import compose.ThemeColors
import compose.Typography
import java.util.Objects
import kotlin.jvm.functions.Function1

/**
 * changed holds two bits per argument (masks 6, 0x30, 0x180, 0xc00), and defaults holds one bit
 * per argument (1, 2, 4, 8). A set defaults bit fills that argument's full mask instead of asking
 * the composer; for the modifier it also swaps in Modifier.a_4 below.
 */
fun matchBroadcastMessagesHeaderView(
    modifier: Modifier?,
    model: MatchBroadcastMessagesHeaderUIModel,
    onSortItemSelected: Function1<Any?, Unit>,
    onBroadcastSwitcherTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    composer: j,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.y(-497438161)
    val defaultModifier = defaults and 1
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.q(modifier)) 4 else 2) or changed
    }
    // Every argument follows the same pattern: a mask the caller already set is kept. Otherwise
    // the composer check sets the higher bit (4, 32, 256, 2048) or the lower one (2, 16, 128,
    // 1024).
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.M(model)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.M(onSortItemSelected)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or
            if (restartComposer.M(onBroadcastSwitcherTypeSelected)) 2048 else 1024
    }
    // No argument changed and the composer allows skipping
    if ((dirty and 0x493) == 1170 && restartComposer.b()) {
        // 0x493 keeps bit 0 and the lower bit of each argument. All four lower bits give
        // 2+16+128+1024 = 1170 and match. A changed model turns 16 into 32, giving 1186 and
        // leaving 1154 after the mask, so the header is drawn.
        restartComposer.l()
    } else {
        // The default modifier is substituted only on the drawing path. On the skip path
        // currentModifier keeps the passed value, and the defaults bit carried into the restart
        // call substitutes it again next time.
        if (defaultModifier != 0) {
            currentModifier = Modifier.a_4
        }
        if (l.H()) {
            l.P(
                -497438161,
                dirty,
                -1,
                "com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.MatchBroadcastMessagesHeaderView (MatchBroadcastMessagesHeaderView.kt:35)"
            )
        }
        val backgroundModifier = ModifierExtensionsKt.applyMainBackground(currentModifier, BackgroundMainType.TOP_ROUNDED)
        val padding = 8f
        val paddedModifier = PaddingKt.i(backgroundModifier, i.i(padding))
        val measurePolicy: D = h.a(Arrangement.a.f(), e.a_4.k(), restartComposer, 0)
        val compositeKeyHash = g.a(restartComposer, 0)
        val compositionLocalMap: u = restartComposer.e()
        val materializedModifier = ComposedModifierKt.e(restartComposer, paddedModifier)
        val companion = ComposeUiNode.W7
        val factory = companion.a()
        if (!Objects.nonNull(restartComposer.z())) {
            g.c()
        }
        restartComposer.j()
        if (restartComposer.x()) {
            restartComposer.Q(factory)
        } else {
            restartComposer.f()
        }
        val updater: j = Updater.a(restartComposer)
        Updater.c(updater, measurePolicy, companion.c())
        Updater.c(updater, compositionLocalMap, companion.e())
        val setCompositeKeyHash = companion.b()
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, companion.d())
        val columnScope = androidx.compose.foundation.layout.j.a_4
        // The title uses model.title unchanged, with the titleText theme color and headlineMedium
        // style; the other arguments are fixed, with 65530 as the last flag word.
        val title = model.title
        val titleStyle: Q = Typography.headlineMedium
        TextKt.b(
            title,
            null,
            ColorResolver.getThemeColor(ThemeColors.titleText(), restartComposer, ColorToken.stableFlags),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            restartComposer,
            0,
            0,
            65530
        )
        val largeSpace = 16f
        SpacerKt.spacer(i.i(largeSpace), null, restartComposer, 6, 2)
        // dirty and 0x380 keeps the three-bit slot of onSortItemSelected. That callback is the
        // third argument both here and in sortSelector, so its change bits pass through unshifted.
        SortSelectorKt.sortSelector(
            null,
            model.sortSelectorModel,
            onSortItemSelected,
            restartComposer,
            dirty and 0x380,
            1
        )
        // This composer.r and composer.o pair brackets the optional block. With showTypeSwitcher
        // false, neither the extra 16f spacer nor the switcher is added.
        restartComposer.r(-1122301751)
        if (model.showTypeSwitcher) {
            SpacerKt.spacer(i.i(largeSpace), null, restartComposer, 6, 2)
            // Shifting right by 6 moves onBroadcastSwitcherTypeSelected's bits into the callee's
            // second slot: 2048 becomes 32 and 1024 becomes 16. The type's bits stay zero, so the
            // callee checks the type itself.
            broadcastTypeSwitcher(
                model.selectedType,
                onBroadcastSwitcherTypeSelected,
                restartComposer,
                (dirty shr 6) and 0x70
            )
        }
        restartComposer.o()
        SpacerKt.spacer(i.i(padding), null, restartComposer, 6, 2)
        restartComposer.h()
        if (l.H()) {
            l.O()
        }
    }
    // A restart lambda is registered only when restartComposer.A() returns a scope. It captures
    // currentModifier in a val, along with the original changed and defaults, not dirty.
    val endScope: M0? = restartComposer.A()
    if (endScope != null) {
        val restartModifier = currentModifier
        endScope.a { updatedComposer: j, force: Int ->
            restartMatchBroadcastMessagesHeaderView(
                restartModifier,
                model,
                onSortItemSelected,
                onBroadcastSwitcherTypeSelected,
                changed,
                defaults,
                updatedComposer,
                force
            )
        }
    }
}

/**
 * Shows the ALL/KEY switcher with isAllSelected = (type == ALL), so every type other than ALL
 * gives false.
 */
private fun broadcastTypeSwitcher(
    type: BroadcastSwitcherType,
    onTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    composer: j,
    changed: Int
) {
    val restartComposer = composer.y(1417675205)
    // The type bits (6) come from restartComposer.v(type.ordinal), so only the enum position is
    // compared; the callback bits (0x30) come from restartComposer.M.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.v(type.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.M(onTypeSelected)) 32 else 16
    }
    // No argument changed and the composer allows skipping
    if ((dirty and 0x13) == 18 && restartComposer.b()) {
        // 0x13 keeps bit 0 and both lower slot bits; 2 + 16 = 18, so both arguments must report
        // unchanged and bit 0 must be clear.
        restartComposer.l()
    } else {
        if (l.H()) {
            l.P(
                1417675205,
                dirty,
                -1,
                "com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.BroadcastTypeSwitcher (MatchBroadcastMessagesHeaderView.kt:68)"
            )
        }
        val isAllSelected = type == BroadcastSwitcherType.ALL
        val singletons = MatchBroadcastMessagesHeaderSingletons
        val firstTextComposable = singletons.allButtonText()
        val secondTextComposable = singletons.keyButtonText()
        restartComposer.r(1849434622)
        // The selection callback is remembered and rebuilt when onTypeSelected changes
        var rememberedCallback = restartComposer.K()
        // The callback is built when restartComposer.K() returns j.a_4.a() or when the callback
        // bits report a change (32). Otherwise the stored lambda is reused.
        if ((dirty and 0x70) == 32 || rememberedCallback === j.a_4.a()) {
            rememberedCallback = { allSelected: Boolean -> onSwitcherToggled(onTypeSelected, allSelected) }
            restartComposer.E(rememberedCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectionChanged = rememberedCallback as Function1<Boolean, Unit>
        restartComposer.o()
        // The ALL text content goes first and the KEY content second, in line with
        // onSwitcherToggled mapping true to ALL; 1794048 and 13 are fixed flag words.
        TwoButtonsSwitcherKt.TwoButtonsSwitcher(
            null,
            isAllSelected,
            0.0f,
            0.0f,
            firstTextComposable,
            secondTextComposable,
            onSelectionChanged,
            restartComposer,
            1794048,
            13
        )
        if (l.H()) {
            l.O()
        }
    }
    val endScope: M0? = restartComposer.A()
    if (endScope != null) {
        endScope.a { updatedComposer: j, force: Int ->
            restartBroadcastTypeSwitcher(type, onTypeSelected, changed, updatedComposer, force)
        }
    }
}

/**
 * Maps the switcher's Boolean to a type: true gives ALL and false gives KEY. onTypeSelected is
 * called exactly once either way.
 */
private fun onSwitcherToggled(
    onTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    isAllSelected: Boolean
): Unit {
    if (isAllSelected) {
        onTypeSelected.invoke(BroadcastSwitcherType.ALL)
    } else {
        onTypeSelected.invoke(BroadcastSwitcherType.KEY)
    }
    return Unit
}

/**
 * Re-enters broadcastTypeSwitcher with the same arguments and with changed having bit 0 set,
 * passed through B0.a. For example, changed = 0x30 becomes B0.a(0x31).
 */
private fun restartBroadcastTypeSwitcher(
    type: BroadcastSwitcherType,
    onTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    changed: Int,
    composer: j,
    force: Int
): Unit {
    broadcastTypeSwitcher(
        type,
        onTypeSelected,
        composer,
        B0.a(changed or 1)
    )
    return Unit
}

/**
 * Re-enters matchBroadcastMessagesHeaderView with the captured arguments and defaults unchanged,
 * so a defaulted modifier is replaced again; changed gets bit 0 set through B0.a.
 */
private fun restartMatchBroadcastMessagesHeaderView(
    modifier: Modifier?,
    model: MatchBroadcastMessagesHeaderUIModel,
    onSortItemSelected: Function1<Any?, Unit>,
    onBroadcastSwitcherTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    changed: Int,
    defaults: Int,
    composer: j,
    force: Int
): Unit {
    matchBroadcastMessagesHeaderView(
        modifier,
        model,
        onSortItemSelected,
        onBroadcastSwitcherTypeSelected,
        composer,
        B0.a(changed or 1),
        defaults
    )
    return Unit
}
