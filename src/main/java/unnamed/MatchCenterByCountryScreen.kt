/*
 * Draws a match-center screen for countries as a column with a top bar and a body chosen from
 * flags in MatchCenterByCountryState: loading, error, empty, or the match list. Each function
 * packs per-argument change bits into integers and takes a skip path only when every slot reads
 * unchanged. Otherwise it builds its layout nodes by writing a measure policy, a local map, a key
 * hash and a modifier through Updater. At the end, each function registers a lambda that repeats
 * the same call. Callbacks are routed by role: profile, notifications and back go to appBar, retry
 * goes to the error view, and the rest go to MatchCenterContent.matchesContent.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.M
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.h
import androidx.compose.material.TextKt
import androidx.compose.runtime.B0
import androidx.compose.runtime.Updater
import androidx.compose.runtime.g
import androidx.compose.runtime.j
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.u
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.D
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.Q
import androidx.compose.ui.unit.i
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.Drawables
import com.valvorix.common.common_strings.Strings
import com.valvorix.common.common_ui.presentation.compose.ThemeColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImages
import com.valvorix.common.common_ui.presentation.compose.common.Spacers
import com.valvorix.common.common_ui.presentation.compose.common.StateViews
import com.valvorix.common.common_ui.presentation.compose.extensions.ModifierExtensions
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterContent
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterLoading
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchCenterByCountryState
import compose.AppColors
import compose.AppTypography
import compose.ThemeColor
import java.util.Objects

/**
 * The sixteen content parameters are split across two change masks. changed covers the first ten
 * (state through onTournamentPinClick) and changed2 covers the last six (bottomNotificationState
 * through onRefresh).
 */
fun MatchCenterByCountryScreen(state: MatchCenterByCountryState, scrollState: LazyListState, onTagClick: (Any) -> Unit, onRetryClick: () -> Unit, onMatchClick: (Any) -> Unit, onInTableClick: (Any) -> Unit, onFavoriteClick: (Any) -> Unit, onSubscribeClick: (Any) -> Unit, onCalendarClick: (Any) -> Unit, onTournamentPinClick: (Any) -> Unit, bottomNotificationState: l0<*>, openProfile: () -> Unit, onFullStatClick: (Any) -> Unit, openProfileNotifications: () -> Unit, onBackClick: () -> Unit, onRefresh: () -> Unit, composer: j, changed: Int, changed2: Int) {
    val composer2 = composer.y(-1434952873)
    // Mark which parameters changed since the last composition
    var i = changed
    // Each parameter owns a 3-bit slot starting at bit 1: state uses bits 1–3, scrollState 4–6,
    // onTagClick 7–9, and so on up to onTournamentPinClick at 28–30. A slot the caller left at
    // zero gets its higher bit (4, 32, 256, …) when composer2.q or composer2.M returns true, and
    // its lower bit (2, 16, 128, …) otherwise.
    if ((changed and 6) == 0) {
        i = changed or (if (composer2.q(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        i = i or (if (composer2.q(scrollState)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        i = i or (if (composer2.M(onTagClick)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        i = i or (if (composer2.M(onRetryClick)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        i = i or (if (composer2.M(onMatchClick)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        i = i or (if (composer2.M(onInTableClick)) 131072 else 65536)
    }
    if ((1572864 and changed) == 0) {
        i = i or (if (composer2.M(onFavoriteClick)) 1048576 else 524288)
    }
    if ((12582912 and changed) == 0) {
        i = i or (if (composer2.M(onSubscribeClick)) 8388608 else 4194304)
    }
    if ((100663296 and changed) == 0) {
        i = i or (if (composer2.M(onCalendarClick)) 67108864 else 33554432)
    }
    if ((805306368 and changed) == 0) {
        i = i or (if (composer2.M(onTournamentPinClick)) 536870912 else 268435456)
    }
    // changed2 uses the same slot layout for the other six parameters: bottomNotificationState at
    // bits 1–3, openProfile 4–6, onFullStatClick 7–9, openProfileNotifications 10–12, onBackClick
    // 13–15 and onRefresh 16–18.
    var i2 = if ((changed2 and 6) == 0) changed2 or (if (composer2.q(bottomNotificationState)) 4 else 2) else changed2
    if ((changed2 and 48) == 0) {
        i2 = i2 or (if (composer2.M(openProfile)) 32 else 16)
    }
    if ((changed2 and 384) == 0) {
        i2 = i2 or (if (composer2.M(onFullStatClick)) 256 else 128)
    }
    if ((changed2 and 3072) == 0) {
        i2 = i2 or (if (composer2.M(openProfileNotifications)) 2048 else 1024)
    }
    if ((changed2 and 24576) == 0) {
        i2 = i2 or (if (composer2.M(onBackClick)) 16384 else 8192)
    }
    if ((changed2 and 196608) == 0) {
        i2 = i2 or (if (composer2.M(onRefresh)) 131072 else 65536)
    }
    // Nothing changed and the composer may skip: reuse the previous result
    if ((i and 0x12492493) == 306783378 && (0x12493 and i2) == 74898 && composer2.b()) {
        // Reached only when i masked with 0x12492493 equals 0x12492492: bit 0 is clear and the
        // lower bit is set in all ten slots. For example, an unchanged state puts 2 in bits 1–3
        // and passes, while a changed state puts 4 there and fails. i2 is checked the same way,
        // with 0x12493 against 74898 (0x12492) over six slots.
        composer2.l()
    } else {
        if (l.H()) {
            l.P(-1434952873, i, i2, "MatchCenterByCountryScreen (MatchCenterByCountryScreen.kt:60)")
        }
        val modifier = BackgroundKt.d(SizeKt.f(Modifier, 0.0f, 1, null), ThemeColorResolver.resolve(AppColors.screenBackground, composer2, ThemeColor.stable), null, 2, null)
        // In every node built in this document, the writes happen in the same order: measure
        // policy, local map, key hash, then the materialized modifier.
        val columnMeasurePolicy: D = androidx.compose.foundation.layout.h.a(Arrangement.f(), androidx.compose.ui.e.k(), composer2, 0)
        val compositeKeyHash = g.a(composer2, 0)
        val localMap: u = composer2.e()
        val materializedModifier = ComposedModifierKt.e(composer2, modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.a()
        if (!Objects.nonNull(composer2.z())) {
            g.c()
        }
        composer2.j()
        if (composer2.x()) {
            composer2.Q(constructor)
        } else {
            composer2.f()
        }
        val updater = Updater.a(composer2)
        Updater.c(updater, columnMeasurePolicy, nodeCompanion.c())
        Updater.c(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when updater.x() holds or updater.K() returns a different
        // value, so an unchanged hash costs a single comparison.
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.d())
        val columnScopeInstance = androidx.compose.foundation.layout.j
        // The slots are moved to the positions appBar expects. Shifting right by 3 moves
        // openProfile from bits 4–6 to bits 1–3, and shifting right by 6 moves
        // openProfileNotifications from 10–12 to 4–6. onBackClick stays at 13–15.
        // hasNewNotifications and avatarUrl are passed as zero, so appBar checks them itself.
        appBar(openProfile, openProfileNotifications, state.hasNewNotifications, state.avatarUrl, onBackClick, composer2, (i2 shr 3 and 0xe) or (i2 shr 6 and 0x70) or (i2 and 0xe000))
        // Order sets precedence: loading wins over error, and error wins over empty. The match
        // list appears only when none of the three flags is set, so a state that is both loading
        // and in error shows only the loading view.
        if (state.isLoading) {
            composer2.r(-1526765356)
            MatchCenterLoading.loadingView(null, composer2, 0, 1)
            composer2.o()
        } else if (state.isError) {
            composer2.r(-1526763832)
            // onRetryClick's slot at bits 10–12 is shifted right by 6 to land at bits 4–6, the
            // slot of errorView's second argument.
            StateViews.errorView(null, onRetryClick, composer2, i shr 6 and 0x70, 1)
            composer2.o()
        } else if (state.isEmpty) {
            composer2.r(-1526761582)
            emptyScreenView(composer2, 0)
            composer2.o()
        } else {
            composer2.r(-84907466)
            val items: ViewRenderItems = state.items
            // One left shift by 3 serves three slots. scrollState moves from bits 4–6 to 7–9,
            // onTagClick from 7–9 to 10–12, and onMatchClick from 13–15 to 16–18, matching their
            // third, fourth and sixth argument positions.
            val shifted = i shl 3
            // In the first mask, 6 fills the constant first argument's slot. onInTableClick moves
            // right from bits 16–18 to 13–15, and onRefresh moves left from i2 bits 16–18 to
            // 19–21. In the second mask, i shifted right by 18 brings the four callbacks at bits
            // 19–30 down to 1–12, bottomNotificationState goes to 13–15, and onFullStatClick goes
            // to 25–27.
            MatchCenterContent.matchesContent(false, items, scrollState, onTagClick, onInTableClick, onMatchClick, onRefresh, false, false, null, onFavoriteClick, onSubscribeClick, onCalendarClick, onTournamentPinClick, bottomNotificationState, null, null, null, onFullStatClick, null, "Match Screen by Country", composer2,
                (shifted and 0x70000) or ((shifted and 0x380) or 6 or (shifted and 0x1c00) or (i shr 3 and 0xe000)) or (0x380000 and (i2 shl 3)),
                (0xe000 and (i2 shl 12)) or (i shr 18 and 0x1ffe) or (i2 shl 18 and 0xe000000),
                6, 754560)
            composer2.o()
        }
        composer2.h()
        if (l.H()) {
            l.O()
        }
    }
    // Lets the runtime recompose this screen on its own
    val scope = composer2.A()
    // When no scope is returned, no repeat call is registered. The lambda captures every argument
    // unchanged and passes changed with bit 0 set (changed or 1), the bit the skip test requires
    // to be clear.
    if (scope != null) {
        scope.a { composer3, _ ->
            MatchCenterByCountryScreen(state, scrollState, onTagClick, onRetryClick, onMatchClick, onInTableClick, onFavoriteClick, onSubscribeClick, onCalendarClick, onTournamentPinClick, bottomNotificationState, openProfile, onFullStatClick, openProfileNotifications, onBackClick, onRefresh, composer3, B0.a(changed or 1), B0.a(changed2))
        }
    }
}

/**
 * Builds a box holding two rows. The first row shows the header logo and title and calls
 * onBackClick when tapped. The second shows the avatar or a placeholder, which opens the profile,
 * and a notifications icon, which opens notifications. Its five parameters use slots 1–3 through
 * 13–15 of changed.
 */
private fun appBar(openProfile: () -> Unit, openProfileNotifications: () -> Unit, hasNewNotifications: Boolean, avatarUrl: String, onBackClick: () -> Unit, composer: j, changed: Int) {
    val composer2 = composer.y(1540017072)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer2.M(openProfile)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.M(openProfileNotifications)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.t(hasNewNotifications)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.q(avatarUrl)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.M(onBackClick)) 16384 else 8192)
    }
    // Skips only when dirty masked with 0x2493 equals 0x2492: bit 0 is clear and the lower bit is
    // set in all five slots. For example, a changed avatarUrl sets 2048 instead of 1024 in bits
    // 10–12 and fails the test.
    if ((dirty and 0x2493) == 9362 && composer2.b()) {
        composer2.l()
    } else {
        if (l.H()) {
            l.P(1540017072, dirty, -1, "AppBar (MatchCenterByCountryScreen.kt:116)")
        }
        val modifier = SizeKt.i(SizeKt.h(Modifier, 0.0f, 1, null), i.i(56f))
        val colors = AppColors
        val backgroundColor = colors.appBarBackground
        val stable = ThemeColor.stable
        val backgroundModifier = BackgroundKt.d(modifier, ThemeColorResolver.resolve(backgroundColor, composer2, stable), null, 2, null)
        val alignment = androidx.compose.ui.e
        val boxMeasurePolicy: D = BoxKt.g(alignment.h(), false)
        val compositeKeyHash = g.a(composer2, 0)
        val localMap: u = composer2.e()
        val materializedModifier = ComposedModifierKt.e(composer2, backgroundModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.a()
        if (!Objects.nonNull(composer2.z())) {
            g.c()
        }
        composer2.j()
        if (composer2.x()) {
            composer2.Q(constructor)
        } else {
            composer2.f()
        }
        val updater = Updater.a(composer2)
        Updater.c(updater, boxMeasurePolicy, nodeCompanion.c())
        Updater.c(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.d())
        val boxScopeInstance = BoxScopeInstance
        // The clickable wraps the whole back row, so a tap on either the logo or the title calls
        // onBackClick.
        val backRowModifier = ModifierExtensions.clickable(SizeKt.A(Modifier, null, false, 3, null), false, h.f(i.i(10f)), null, onBackClick, 5, null)
        val verticalCenter = alignment.i()
        val arrangement = Arrangement
        val rowMeasurePolicy: D = K.b(arrangement.c(), verticalCenter, composer2, 54)
        val compositeKeyHash2 = g.a(composer2, 0)
        val localMap2: u = composer2.e()
        val materializedModifier2 = ComposedModifierKt.e(composer2, backRowModifier)
        val constructor2 = nodeCompanion.a()
        if (!Objects.nonNull(composer2.z())) {
            g.c()
        }
        composer2.j()
        if (composer2.x()) {
            composer2.Q(constructor2)
        } else {
            composer2.f()
        }
        val updater2 = Updater.a(composer2)
        Updater.c(updater2, rowMeasurePolicy, nodeCompanion.c())
        Updater.c(updater2, localMap2, nodeCompanion.e())
        val setCompositeKeyHash2 = nodeCompanion.b()
        if (updater2.x() || updater2.K() != compositeKeyHash2) {
            updater2.E(compositeKeyHash2)
            updater2.c(compositeKeyHash2, setCompositeKeyHash2)
        }
        Updater.c(updater2, materializedModifier2, nodeCompanion.d())
        val rowScopeInstance = M
        val logo: Painter = androidx.compose.ui.res.d.c(Drawables.matches_match_center_header_logo, composer2, 0)
        val logoAlignment = alignment.h()
        // The same 16 is used both around the logo and as the title's end inset.
        val padding = 16f
        ImageKt.a(logo, "", PaddingKt.i(Modifier, i.i(padding)), logoAlignment, null, 0.0f, null, composer2, 3504, 112)
        val titleModifier = PaddingKt.m(Modifier, 0.0f, 0.0f, i.i(padding), 0.0f, 11, null)
        val text = androidx.compose.ui.res.g.a(Strings.matches_match_center_title, composer2, 0)
        val titleStyle: Q = AppTypography.titleSmall
        TextKt.b(text, titleModifier, ThemeColorResolver.resolve(colors.appBarTitle, composer2, stable), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65528)
        composer2.h()
        // The actions row is built as a second child of the box, after the back row.
        val actionsModifier = SizeKt.h(Modifier, 0.0f, 1, null)
        val verticalCenter2 = alignment.i()
        val rowMeasurePolicy2: D = K.b(arrangement.c(), verticalCenter2, composer2, 54)
        val compositeKeyHash3 = g.a(composer2, 0)
        val localMap3: u = composer2.e()
        val materializedModifier3 = ComposedModifierKt.e(composer2, actionsModifier)
        val constructor3 = nodeCompanion.a()
        if (!Objects.nonNull(composer2.z())) {
            g.c()
        }
        composer2.j()
        if (composer2.x()) {
            composer2.Q(constructor3)
        } else {
            composer2.f()
        }
        val updater3 = Updater.a(composer2)
        Updater.c(updater3, rowMeasurePolicy2, nodeCompanion.c())
        Updater.c(updater3, localMap3, nodeCompanion.e())
        val setCompositeKeyHash3 = nodeCompanion.b()
        if (updater3.x() || updater3.K() != compositeKeyHash3) {
            updater3.E(compositeKeyHash3)
            updater3.c(compositeKeyHash3, setCompositeKeyHash3)
        }
        Updater.c(updater3, materializedModifier3, nodeCompanion.d())
        // Without an avatar the placeholder icon is shown instead
        if (avatarUrl.length == 0) {
            // The placeholder is the same core_ui_ic_chevron_backward drawable that the network
            // image uses as its fallback, at the same 48 size and with the same openProfile click.
            composer2.r(-1341917357)
            val placeholder: Painter = androidx.compose.ui.res.d.c(Drawables.core_ui_ic_chevron_backward, composer2, 0)
            val contentScale = androidx.compose.ui.layout.e.f()
            ImageKt.a(placeholder, "", SizeKt.q(ModifierExtensions.clickable(Modifier, false, null, null, openProfile, 7, null), i.i(48f)), null, contentScale, 0.0f, null, composer2, 24624, 104)
            composer2.o()
        } else {
            composer2.r(-1341527439)
            // ImageSize(48, 48) matches the 48 given to the clickable modifier. The network image
            // then applies an extra 12 of padding inside that area.
            val imageSize = ImageSize(48, 48)
            val placeholderRes = Drawables.core_ui_ic_chevron_backward
            // avatarUrl's slot is shifted right from bits 10–12 to 4–6, the position of
            // networkImage's second argument, which is avatarUrl. The constant 0x180 fills the
            // slot of the third argument, imageSize.
            NetworkImages.networkImage(f.a(PaddingKt.i(SizeKt.q(ModifierExtensions.clickable(Modifier, false, null, null, openProfile, 7, null), i.i(48f)), i.i(12f)), h.i()), avatarUrl, imageSize, placeholderRes, null, null, false, false, composer2, (dirty shr 6 and 0x70) or 0x180, 240)
            composer2.o()
        }
        // The icon is looked up again on every run. A true hasNewNotifications selects the
        // red-outline heart and false selects the plain outline, and either one calls
        // openProfileNotifications when tapped at size 40.
        val notificationsIcon: Painter = androidx.compose.ui.res.d.c(if (hasNewNotifications) Drawables.core_ui_ic_heart_red_outline else Drawables.core_ui_ic_heart_outline, composer2, 0)
        val contentScale = androidx.compose.ui.layout.e.f()
        ImageKt.a(notificationsIcon, "", SizeKt.q(ModifierExtensions.clickable(Modifier, false, null, null, openProfileNotifications, 7, null), i.i(40f)), null, contentScale, 0.0f, null, composer2, 24624, 104)
        // An 8-wide spacer ends the actions row after the notifications icon.
        Spacers.horizontalSpacer(i.i(8f), null, composer2, 6, 2)
        composer2.h()
        composer2.h()
        if (l.H()) {
            l.O()
        }
    }
    val scope = composer2.A()
    if (scope != null) {
        scope.a { composer3, _ ->
            appBar(openProfile, openProfileNotifications, hasNewNotifications, avatarUrl, onBackClick, composer3, B0.a(changed or 1))
        }
    }
}

/**
 * Takes no inputs of its own, so a changed value of zero is the only case where the skip path can
 * be taken. The repeat lambda passes changed or 1, which always leaves a nonzero value.
 */
private fun emptyScreenView(composer: j, changed: Int) {
    val composer2 = composer.y(-1800502935)
    if (changed == 0 && composer2.b()) {
        composer2.l()
    } else {
        if (l.H()) {
            l.P(-1800502935, changed, -1, "EmptyScreenView (MatchCenterByCountryScreen.kt:100)")
        }

        val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
        val boxMeasurePolicy: D = BoxKt.g(androidx.compose.ui.e.e(), false)
        val compositeKeyHash = g.a(composer2, 0)
        val localMap: u = composer2.e()
        val materializedModifier = ComposedModifierKt.e(composer2, modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.a()
        if (!Objects.nonNull(composer2.z())) {
            g.c()
        }
        composer2.j()
        if (composer2.x()) {
            composer2.Q(constructor)
        } else {
            composer2.f()
        }
        val updater = Updater.a(composer2)
        Updater.c(updater, boxMeasurePolicy, nodeCompanion.c())
        Updater.c(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.x() || updater.K() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.d())
        val boxScopeInstance = BoxScopeInstance
        // Shows core_ui_img_empty_state with match_center_empty_text inside a box that uses the
        // box policy created above.
        StateViews.emptyView(null, Drawables.core_ui_img_empty_state, Strings.match_center_empty_text, composer2, 0, 1)
        composer2.h()
        if (l.H()) {
            l.O()
        }
    }
    val scope = composer2.A()
    if (scope != null) {
        // As in the other two functions, the lambda re-enters emptyScreenView with bit 0 of
        // changed set.
        scope.a { composer3, _ ->
            emptyScreenView(composer3, B0.a(changed or 1))
        }
    }
}
