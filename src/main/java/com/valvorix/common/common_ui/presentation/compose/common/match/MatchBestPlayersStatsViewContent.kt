/*
 * Renders a match's head-to-head "best player" stat rows, one row per stat item. Each row shows
 * the stat name, both players' avatars with team-logo badges, their names, and the two values on
 * either side of a small divider circle. MatchBestPlayersStatsItems loops over the model's stats
 * and passes the same two callbacks to the private row composable. In each row, ConstraintLayout
 * links every element to the title, the home avatar box or the separator, so the on-screen
 * position comes from those links rather than from declaration order. Avatars and names call
 * onPlayerClick with the player id, and value pills call onStatClick with that side's player id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import compose.ThemeColors
import compose.Typography

/**
 * Builds one row from statItem with no remembered state, so each recomposition redraws it from the
 * model fields alone.
 */
@Composable
private fun MatchBestPlayersStatsViewContent(
    statItem: MatchBestPlayersStatsItemUIModel,
    onStatClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
) {
    ConstraintLayout {
        // Colour tokens come from the ThemeColors singleton and always pass through
        // ColorResolver.resolve before they reach a composable.
        val colors = ThemeColors.instance
        val typography = Typography.instance
        // Home player on the left, away player on the right, both stat values around the separator.
        val (statName, home_icon, home_left, home_value, vs_separator, away_value, away_right, away_icon) = createRefs()

        Text(
            modifier = Modifier.constrainAs(statName) {
                // The title is the top anchor: the home avatar hangs below it and the separator
                // centres on it horizontally.
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            text = statItem.statName,
            color = ColorResolver.resolve(colors.textPrimary()),
            style = typography.titleSmall
        )

        Box(
            modifier = Modifier
                .size(80.dp)
                .constrainAs(home_icon) {
                    // The away avatar box copies this box's top, so both avatars sit on the same
                    // line under the title.
                    top.linkTo(statName.bottom)
                    start.linkTo(parent.start)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The avatar is clipped to a circle before the click modifier, so the ripple is also
            // bounded by the circle.
            CommonImage(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickableWithLightRipple(
                        shape = CircleShape,
                    ) {
                        onPlayerClick(statItem.homePlayer.id)
                    },
                url = statItem.homePlayer.avatar,
                size = ImageSize(width = 80, height = 80),
                placeholder = CommonDrawables.ic_player_placeholder,
            )
            // The home team badge aligns to the box's top end and shifts 10 dp outward, so it
            // overhangs the avatar's right edge. A 32 dp size minus 4 dp padding per side leaves
            // 24 dp, which matches the 24 by 24 ImageSize.
            CommonImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 10.dp)
                    .size(32.dp)
                    .background(color = ColorResolver.resolve(colors.surface()), shape = CircleShape)
                    .padding(4.dp),
                url = statItem.homeTeamLogo,
                size = ImageSize(width = 24, height = 24),
                placeholder = CommonDrawables.ic_team_placeholder,
            )
        }

        Box(
            modifier = Modifier
                .size(48.dp, 40.dp)
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(24.dp),
                ) {
                    // The home pill passes the home player's id rather than a stat identifier, so
                    // the callback tells the two sides apart only by player.
                    onStatClick(statItem.homePlayer.id)
                }
                .then(
                    if (statItem.homeValueGreater) {
                        Modifier.background(
                            color = ColorResolver.resolve(colors.accent()),
                            shape = RoundedCornerShape(24.dp),
                        )
                    } else {
                        Modifier.border(
                            width = 1.dp,
                            shape = RoundedCornerShape(24.dp),
                            color = ColorResolver.resolve(colors.accent()),
                        )
                    }
                )
                .constrainAs(home_value) {
                    // Linking to both the avatar's end and the separator's start centres the pill
                    // in that gap. Its top and bottom follow the separator, so it shares the
                    // separator's vertical centre.
                    start.linkTo(home_icon.end)
                    end.linkTo(vs_separator.start)
                    top.linkTo(vs_separator.top)
                    bottom.linkTo(vs_separator.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            // The text colour follows the same flag: inverse text on the filled pill, primary text
            // on the outline.
            Text(
                text = statItem.homeValueText,
                color = ColorResolver.resolve(
                    if (statItem.homeValueGreater) {
                        colors.textInverse()
                    } else {
                        colors.textPrimary()
                    }
                ),
                textAlign = TextAlign.Center,
                style = typography.bodyMedium
            )
        }

        Text(
            modifier = Modifier
                .widthIn(max = 90.dp)
                .constrainAs(home_left) {
                    // The name is placed under the avatar. Its 90 dp
                    // cap, single line and ellipsis stop a long name from running into the centre.
                    top.linkTo(home_icon.bottom)
                    start.linkTo(parent.start)
                }
                .clickableWithLightRipple {
                    // A tap on the name fires the same onPlayerClick with the same id as a tap on
                    // the avatar.
                    onPlayerClick(statItem.homePlayer.id)
                },
            text = statItem.homePlayer.name,
            color = ColorResolver.resolve(colors.textPrimary()),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.bodySmall,
        )

        // The colour is resolved here and captured by the draw lambda below, which only uses the
        // resulting value.
        val separatorColor = ColorResolver.resolve(colors.divider())
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(vs_separator) {
                    centerHorizontallyTo(statName)
                    // The separator centres under the title and on the home avatar's height. Both
                    // value pills link to its edges, so they end up at avatar mid-height.
                    centerVerticallyTo(home_icon)
                },
            onDraw = {
                drawCircle(color = separatorColor)
            }
        )

        Box(
            modifier = Modifier
                .size(48.dp, 40.dp)
                .then(
                    if (statItem.awayValueGreater) {
                        Modifier.background(
                            color = ColorResolver.resolve(colors.accent()),
                            shape = RoundedCornerShape(24.dp),
                        )
                    } else {
                        Modifier.border(
                            width = 1.dp,
                            shape = RoundedCornerShape(24.dp),
                            color = ColorResolver.resolve(colors.accent()),
                        )
                    }
                )
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(24.dp),
                ) {
                    // Mirrors the home pill, reporting the away player's id.
                    onStatClick(statItem.awayPlayer.id)
                }
                .constrainAs(away_value) {
                    // This pill centres between the separator's end and the away avatar's start, a
                    // mirror of the home pill's links.
                    start.linkTo(vs_separator.end)
                    end.linkTo(away_icon.start)
                    top.linkTo(vs_separator.top)
                    bottom.linkTo(vs_separator.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = statItem.awayValueText,
                color = ColorResolver.resolve(
                    if (statItem.awayValueGreater) {
                        colors.textInverse()
                    } else {
                        colors.textPrimary()
                    }
                ),
                textAlign = TextAlign.Center,
                style = typography.bodyMedium
            )
        }

        Text(
            modifier = Modifier
                .widthIn(max = 90.dp)
                .constrainAs(away_right) {
                    top.linkTo(away_icon.bottom)
                    // The away name is capped at 90 dp and ends at the parent's end under the away
                    // avatar, so a long name ellipsizes instead of reaching the centre.
                    end.linkTo(parent.end)
                }
                .clickableWithLightRipple {
                    onPlayerClick(statItem.awayPlayer.id)
                },
            text = statItem.awayPlayer.name,
            color = ColorResolver.resolve(colors.textPrimary()),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.bodySmall,
        )

        Box(
            modifier = Modifier
                .size(80.dp)
                .constrainAs(away_icon) {
                    // Only the top and end are linked: the away box is pinned to the right edge at
                    // the home avatar's height.
                    top.linkTo(home_icon.top)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            CommonImage(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickableWithLightRipple(
                        shape = CircleShape,
                    ) {
                        onPlayerClick(statItem.awayPlayer.id)
                    },
                url = statItem.awayPlayer.avatar,
                size = ImageSize(width = 80, height = 80),
                placeholder = CommonDrawables.ic_player_placeholder,
            )
            // The away badge mirrors the home one. It aligns top start and shifts 10 dp left, so
            // it overhangs the avatar's left edge.
            CommonImage(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = (-10).dp)
                    .size(32.dp)
                    .background(color = ColorResolver.resolve(colors.surface()), shape = CircleShape)
                    .padding(4.dp),
                url = statItem.awayTeamLogo,
                size = ImageSize(width = 24, height = 24),
                placeholder = CommonDrawables.ic_team_placeholder,
            )
        }
    }
}

/** All best players stats of the match, one under another. */
@Composable
fun MatchBestPlayersStatsItems(
    model: MatchBestPlayersStatsItemsUIModel,
    onPlayerClick: (String) -> Unit,
    onStatClick: (String) -> Unit,
) {
    // The rows stack with no spacing between them. An empty stats list still yields the padded,
    // empty column.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each stat becomes one row in list order. No key is given, so rows are matched by
        // position when the list changes.
        model.stats.forEach { statItem ->
            MatchBestPlayersStatsViewContent(
                statItem = statItem,
                onStatClick = onStatClick,
                onPlayerClick = onPlayerClick,
            )
        }
    }
}
