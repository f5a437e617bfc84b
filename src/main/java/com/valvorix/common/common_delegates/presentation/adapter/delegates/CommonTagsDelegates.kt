/*
 * Builds two list adapter delegates for screens about a tag. The first draws a Compose row of tag
 * switch buttons with an optional share icon. The second fills a view-binding card with the tag's
 * name, avatar and form row. Each delegate handles only items of its own model type from a list of
 * Any, so both can sit in one adapter. The card turns each last result into a win, draw or loss
 * number through formValue, using the tag's id to tell which side of a match it played, and drops
 * results that give no number.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.TagInfoBinding
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.TagButtonsSwitcherRowUIModel
import compose.ThemeColors
import kotlin.math.sign

/**
 * Holds no state; each call returns a new delegate, so the listeners passed in belong to that
 * delegate alone.
 */
object CommonTagsDelegates {

    /**
     * Both listeners are kept by the delegate and shared by every row it binds;
     * buttonCheckedListener receives whatever value TagButtonsSwitcher reports for a checked
     * button.
     */
    fun matchesButtonsSwitcher(
        buttonCheckedListener: (Any) -> Unit,
        shareClickListener: () -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TagButtonsSwitcherRowUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                with(binding) {
                    // setContent runs on every bind, so a recycled view is recomposed for its
                    // current item rather than keeping the previous one.
                    composeView.setContent {
                        val model = item

                        // The first 8dp horizontal padding insets the flat background from the
                        // list edges; the padding after the background spaces the content inside
                        // it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .applyMainBackground(BackgroundMainType.FLAT)
                                .padding(
                                    start = 8.dp,
                                    top = 20.dp,
                                    end = 8.dp,
                                    bottom = 16.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Weight 1 lets the buttons take all the width the share icon leaves,
                            // which keeps the icon at the right end.
                            Row(modifier = Modifier.weight(1f)) {
                                TagButtonsSwitcher(
                                    buttons = model.buttons,
                                    onCheckedChange = buttonCheckedListener
                                )
                            }

                            if (model.shareEnabled) {
                                HorizontalSpacer(8.dp)
                                // Keyed on the listener, remember keeps the same click lambda
                                // across recompositions and replaces it only when a different
                                // listener arrives.
                                val onShareClick = remember(shareClickListener) { { shareClickListener() } }
                                // Modifier order matters here: background and ripple are drawn on
                                // the full 30dp circle, and the trailing 5dp padding only shrinks
                                // the icon inside it, so the tap area stays the whole circle.
                                Image(
                                    painter = painterResource(CommonDrawables.ic_share),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(30.dp)
                                        .background(ThemeColors.shareButtonBackground.resolve(), CircleShape)
                                        .clickableWithLightRipple(
                                            shape = CircleShape,
                                            onClick = onShareClick,
                                        )
                                        .padding(5.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes no listeners, so nothing on this card is clickable through the delegate.
     */
    fun tagInfo(): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TagWithLastResults, Any, TagInfoBinding>(
            { layoutInflater, root -> TagInfoBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                with(binding) {
                    // Each pair of football and non-football categories shares one placeholder,
                    // which loadImage uses for the avatar; any other category gets the default.
                    val stubRes = when (item.tagCategory) {
                        TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> CommonDrawables.ic_placeholder_team
                        TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> CommonDrawables.ic_placeholder_person
                        TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> CommonDrawables.ic_placeholder_tournament
                        else -> CommonDrawables.ic_placeholder_default
                    }

                    name.text = item.name

                    // Visibility follows the raw list while the row shows the mapped values, so a
                    // list whose entries all map to null leaves a visible but empty row.
                    cvLastResults.setVisible(item.lastResults.isNotEmpty())
                    // The tag's id serves as the team id: a ShortTeaserMatchModel counts only if
                    // the home or away team id equals it, otherwise that match is dropped.
                    cvLastResults.setItems(item.lastResults.mapNotNull { formValue(it, item.id) })

                    // Both image views are set on every bind because views are recycled; hiding
                    // the unused one stops a previous tag's image from showing through.
                    if (item.tagCategory == TagCategory.FOOTBALL_PERSON || item.tagCategory == TagCategory.NON_FOOTBALL_PERSON) {
                        ivAvatar.setVisible(false)
                        ivAvatarPerson.setVisible(true)
                        ivAvatarPerson.loadImage(item.logo, stubRes)
                    } else {
                        ivAvatarPerson.setVisible(false)
                        ivAvatar.setVisible(true)
                        ivAvatar.loadImage(item.logo, stubRes)
                    }
                }
            }
        }
    }

    /**
     * A last result as the form row draws it: above 0 a win, 0 a draw, below 0 a loss. A match
     * counts from the side of the tag's team; one it did not play is left out.
     */
    private fun formValue(result: Any?, teamId: String): Int? = when (result) {
        is Int -> result
        // WIN, DRAW and LOSE become 1, 0 and -1, the same scale as the score signs below.
        MatchResultState.WIN -> 1
        MatchResultState.DRAW -> 0
        MatchResultState.LOSE -> -1
        is ShortTeaserMatchModel -> (result.homeTeamModel.scoreHome - result.homeTeamModel.scoreAway).sign.let { home ->
            when (teamId) {
                // The sign is taken from the home side: a 2–1 score gives 1, so the home team gets
                // 1 and the away team -1, while 1–1 gives 0 to both.
                result.homeTeamModel.team.id -> home
                // If both ids equal teamId, the home branch is taken first because when checks its
                // branches in order.
                result.awayTeamModel.team.id -> -home
                else -> null
            }
        }
        else -> null
    }
}
