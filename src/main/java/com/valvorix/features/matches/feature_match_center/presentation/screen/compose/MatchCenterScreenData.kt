/*
 * Renders the match center feed as a pull-to-refresh lazy list, with a bottom notification and an
 * optional hint tooltip drawn on top of it in one Box. MatchCenterScreenData keeps the
 * pull-refresh state and the list's own coordinates, and passes every callback on to buildItems.
 * buildItems turns each entry of ViewRenderItems into a view chosen by its runtime type, using
 * itemKeyAt and itemTypeAt for item keys and content types. The first match teaser may publish its
 * coordinates through tooltipAnchorState, and the screen reads them back to place the tooltip just
 * below that teaser.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_strings.R
import compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.common.BottomNotification
import com.valvorix.common.common_ui.presentation.compose.common.HintTooltip
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.compose.common.match_center.AdMatchTeaserView
import com.valvorix.common.common_ui.presentation.compose.common.match_center.MatchTeaserItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.LayoutCoordinatesModel
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSpeedLimitedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.captureCoordinates
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.SimpleTitleUIModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match_center.MatchCenterBannerAdView
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoriteHeaderUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoritePromoUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentFooterUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel
import kotlin.reflect.KClass

/**
 * The key is the FeedItem id, so every render item must be a FeedItem or the cast throws, and ids
 * must be unique within the list because LazyColumn rejects duplicate keys.
 */
private fun itemKeyAt(items: ViewRenderItems, index: Int): Any = (items.items[index] as FeedItem).id

/**
 * Runs the callback for each event that pointerInteropFilter delivers and returns false, so the
 * event is not consumed and the list's own scrolling, clicks and pull-to-refresh still handle the
 * gesture.
 */
private fun handleTouch(onTouch: () -> Unit, event: MotionEvent): Boolean {
    onTouch()
    return false
}

/**
 * scrollState, bottomNotificationState and tooltipAnchorState are owned by the caller, so scroll
 * position, the notification text and the tooltip anchor survive this composable and can be
 * changed from outside; screenKey is only forwarded to the ad views.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MatchCenterScreenData(
    animateItems: Boolean = true,
    renderItems: ViewRenderItems,
    scrollState: LazyListState,
    onTagClick: (MatchCenterTournamentUIModel) -> Unit,
    onInTableClick: (MatchCenterTournamentUIModel) -> Unit,
    onMatchClick: (MatchShortTeaserUIModel) -> Unit,
    onRefresh: () -> Unit,
    trackFirstMatchPosition: Boolean = false,
    showTooltip: Boolean = false,
    onMatchTeaserAction: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (MatchShortTeaserUIModel) -> Unit,
    onAddToCalendarClick: (MatchShortTeaserUIModel) -> Unit,
    onTournamentPinClick: (MatchCenterTournamentUIModel) -> Unit,
    bottomNotificationState: MutableState<String?>,
    onTooltipShown: () -> Unit = {},
    onScreenTouch: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
    onFullStatClick: (MatchCenterTournamentFooterUIModel) -> Unit,
    tooltipAnchorState: MutableState<LayoutCoordinatesModel?>? = null,
    screenKey: String,
) {
    // refreshing is fixed to false here and in the indicator below, so the indicator only follows
    // the drag and returns after release; onRefresh runs once the pull passes the threshold, and
    // this screen itself shows no loading state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )
    // Filled through captureCoordinates on the list; its root y is subtracted from the anchor's
    // root y so the tooltip position is measured from the list's top, and while it is null that
    // offset is 0.
    val rootCoordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }

    // Box draws its children in order, so the notification, indicator and tooltip sit above the
    // list; pullRefresh on the Box takes the overscroll the list passes up when it is already at
    // the top.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .captureCoordinates(rootCoordinates)
                .pointerInteropFilter { handleTouch(onScreenTouch, it) },
            state = scrollState,
            flingBehavior = rememberSpeedLimitedFlingBehavior(),
        ) {
            buildItems(
                renderItems = renderItems,
                animateItems = animateItems,
                trackFirstMatchPosition = trackFirstMatchPosition,
                onMatchClick = onMatchClick,
                tooltipAnchorState = tooltipAnchorState,
                onMatchTeaserAction = onMatchTeaserAction,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                onTagClick = onTagClick,
                onInTableClick = onInTableClick,
                onTournamentPinClick = onTournamentPinClick,
                onFullStatClick = onFullStatClick,
                screenKey = screenKey,
            )
        }

        // Gets the caller's state object directly, so whatever writes bottomNotificationState
        // decides what this bar shows.
        BottomNotification(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState,
        )

        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = resolveColor(ThemeColors.accent),
        )

        // Visibility needs both the flag and a published anchor; when the anchor goes null the
        // content animates out but stays composed during the exit, which is why the coordinates
        // are checked again below.
        AnimatedVisibility(visible = showTooltip && tooltipAnchorState?.value != null) {
            // Remembered inside the animated content, so it resets once the tooltip fully
            // disappears and onTooltipShown can fire again on the next appearance, but not on
            // every recomposition in between.
            var isTooltipShownReported by remember { mutableStateOf(false) }
            val anchorCoordinates = tooltipAnchorState?.value?.coordinates
            // Skips coordinates left over from a teaser that is no longer attached to the layout,
            // for example after it was scrolled away and disposed.
            if (anchorCoordinates != null && anchorCoordinates.isAttached) {
                // The tooltip points at the horizontal center of the anchor, just below it,
                // relative to the top of the list.
                val anchorPosition = anchorCoordinates.positionInRoot()
                // Window bounds are clipped by the parents, so a teaser partly scrolled out of
                // view yields a smaller width and height than its full size.
                val halfWidth = anchorCoordinates.boundsInWindow().let { (it.right - it.left) / 2 }
                val height = anchorCoordinates.boundsInWindow().let { it.bottom - it.top }
                val rootTop = rootCoordinates.value?.let { it.positionInRoot().y.toInt() } ?: 0
                // For example, anchor root y 300, list top 80, height 120 and 4.dp converting to
                // 10 px give tooltipY = 300 - 80 + 120 + 10 = 350.
                val tooltipY = anchorPosition.y.toInt() - rootTop + height.toInt() + dpToPx(4.dp)
                // For example, anchor root x 16 and width 328 give halfWidth 164 and tooltipX 180;
                // unlike y, x is not shifted by the list's position.
                val tooltipX = anchorPosition.x.toInt() + halfWidth.toInt()
                HintTooltip(
                    tooltipX,
                    tooltipY,
                    stringResource(R.string.match_center_tooltip_hint),
                    { onTooltipClick() },
                )
                // Reported only after an attached anchor was found and the tooltip was actually
                // composed, so a visible but anchorless state does not count as shown.
                if (!isTooltipShownReported) {
                    isTooltipShownReported = true
                    onTooltipShown()
                }
            }
        }
    }
}

/**
 * Emits one lazy item per render item, in order. Types matched by no branch still take a slot and
 * a key but draw nothing, and a teaser's position is tracked only when trackFirstMatchPosition is
 * set.
 */
private fun LazyListScope.buildItems(
    renderItems: ViewRenderItems,
    animateItems: Boolean,
    trackFirstMatchPosition: Boolean,
    onMatchClick: (MatchShortTeaserUIModel) -> Unit,
    tooltipAnchorState: MutableState<LayoutCoordinatesModel?>?,
    onMatchTeaserAction: () -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (MatchShortTeaserUIModel) -> Unit,
    onAddToCalendarClick: (MatchShortTeaserUIModel) -> Unit,
    onTagClick: (MatchCenterTournamentUIModel) -> Unit,
    onInTableClick: (MatchCenterTournamentUIModel) -> Unit,
    onTournamentPinClick: (MatchCenterTournamentUIModel) -> Unit,
    onFullStatClick: (MatchCenterTournamentFooterUIModel) -> Unit,
    screenKey: String,
) {
    // Only the first match teaser reports its position for the tooltip.
    val firstMatchTeaserIndex = renderItems.items.indexOfFirst { it is MatchShortTeaserUIModel }
    // With no teaser present, indexOfFirst returns -1, which no index equals, so nothing tracks
    // its position. Keys keep scroll position and item state across list updates, and the
    // class-based contentType lets the list reuse compositions only between items of the same
    // class.
    items(
        count = renderItems.items.size,
        key = { index -> itemKeyAt(renderItems, index) },
        contentType = { index -> itemTypeAt(renderItems, index) },
    ) { index ->
        when (val item = renderItems.items[index]) {
            is MatchShortTeaserUIModel -> {
                // Every teaser gets positionState, but trackPosition is true for at most one
                // index, the first teaser.
                MatchTeaserItemView(
                    modifier = Modifier.optional(animateItems) { animateItem() },
                    item = item,
                    onMatchClick = onMatchClick,
                    trackPosition = trackFirstMatchPosition && index == firstMatchTeaserIndex,
                    positionState = tooltipAnchorState,
                    onTeaserAction = onMatchTeaserAction,
                    onFavoriteClick = onFavoriteClick,
                    onSubscribeClick = onSubscribeClick,
                    onAddToCalendarClick = onAddToCalendarClick,
                )
            }

            is MatchCenterTournamentUIModel -> {
                // Each callback captures the item, so the header view calls plain lambdas while
                // the caller still gets the tournament model it belongs to.
                MatchCenterTournamentHeaderView(
                    Modifier.optional(animateItems) { animateItem() },
                    item,
                    { onTagClick(item) },
                    { onInTableClick(item) },
                    { onTournamentPinClick(item) },
                )
            }

            is MatchCenterTournamentFooterUIModel -> {
                // The footer's trailing lambda forwards its own footer model to onFullStatClick.
                MatchCenterTournamentFooterView(
                    Modifier.optional(animateItems) { animateItem() },
                    item,
                ) { onFullStatClick(item) }
            }

            is MatchCenterFavoriteHeaderUIModel -> {
                MatchCenterFavoriteHeaderView(
                    Modifier.optional(animateItems) { animateItem() },
                )
            }

            is MatchCenterFavoritePromoUIModel -> {
                MatchCenterFavoritePromoView(
                    Modifier.optional(animateItems) { animateItem() },
                )
            }

            is AdMatchTeaserUIModel -> {
                AdMatchTeaserView(
                    Modifier.optional(animateItems) { animateItem() },
                    item,
                )
            }

            is SpaceItem -> {
                // The item's height is read as dp, so a value of 16 becomes a 16.dp gap.
                val modifier = Modifier.optional(animateItems) { animateItem() }
                VerticalSpacer(
                    item.height.dp,
                    modifier,
                )
            }

            is AdBannerUIModel -> {
                // Ad banners receive their own id and screenKey; a null imageUrl is turned into an
                // empty string before it is passed on.
                MatchCenterBannerAdView(
                    Modifier.optional(animateItems) { animateItem() },
                    item.imageUrl.orEmpty(),
                    item.id,
                    screenKey,
                )
            }

            is AdHeaderItem -> {
                // Header and footer ad items take screenKey before the item model, the reverse of
                // the banner's argument order.
                AdHeaderBanner(
                    Modifier.optional(animateItems) { animateItem() },
                    screenKey,
                    item,
                )
            }

            is AdFooterItem -> {
                AdFooterBannerView(
                    Modifier.optional(animateItems) { animateItem() },
                    screenKey,
                    item,
                )
            }

            is SimpleTitleUIModel -> {
                SimpleTitleView(
                    Modifier.optional(animateItems) { animateItem() },
                    item,
                )
            }

            else -> {}
        }
    }
}

/**
 * The content type is the item's runtime class, so two teasers share a type while a teaser and a
 * tournament header do not; the same FeedItem cast rule as in itemKeyAt applies.
 */
private fun itemTypeAt(items: ViewRenderItems, index: Int): KClass<out FeedItem> = (items.items[index] as FeedItem)::class
