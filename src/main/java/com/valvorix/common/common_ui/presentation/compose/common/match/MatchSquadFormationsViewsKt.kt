/*
 * Draws a football pitch with each team's logo and formation label in its corners, and puts a
 * clickable marker on it for every player. MatchSquadFormationView draws the static pitch through
 * ThemedSurface's content lambda. It then reads the pixel size that ThemedSurface passes to
 * sizedContent and places one MatchFormationPlayer per player. Each marker turns the player's
 * percentage coordinates into pixel offsets against that size, measures itself, and recomposes so
 * it is centred on its point. Taps pass the player's id up to the caller's callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.size.pxOrElse

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.ThemedSurface
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormationPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadFieldItem

import compose.Typography
import compose.ThemeColors

/**
 * Lays out the pitch in a full-width, padded box on the flat main background. A formation badge
 * appears only for a non-empty formation string. Markers appear only when players is non-null, so
 * a null list leaves an empty pitch.
 */
@Composable
fun MatchSquadFormationView(
    modifier: Modifier = Modifier,
    model: MatchSquadFieldItem,
    onMatchSquadPlayerClick: (String) -> Unit,
) {
    // The 8dp padding keeps the themed surface, and the corner overlays placed on it, inside the
    // flat background frame.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(
                BackgroundMainType.FLAT,
            )
            .padding(8.dp),
    ) {
        // Static artwork goes in content, and sizedContent receives a size whose dimensions are
        // read with pxOrElse. A dimension not given in pixels becomes 0, which puts every marker
        // near the top-left corner, shifted back by half its own size. These pixel values are the
        // coordinate space for all player markers.
        ThemedSurface(
            content = {
                Box(
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.Center),
                ) {
                    // FillWidth scales the pitch image to the full width and lets its height
                    // follow the drawable's aspect ratio.
                    Image(
                        painter = painterResource(CommonDrawables.footballField),
                        contentDescription = null,
                        modifier = Modifier
                            .align(androidx.compose.ui.Alignment.Center)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    // Modifier order matters here. The outer 8dp padding insets the logo from the
                    // corner, size then fixes a 32dp circle, and the trailing 2dp padding shrinks
                    // the logo inside its coloured disc. The 24x24 ImageSize is passed to
                    // CommonImage separately.
                    CommonImage(
                        url = model.homeTeamLogo,
                        size = ImageSize(24, 24),
                        placeholder = CommonDrawables.teamLogoPlaceholder,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(androidx.compose.ui.Alignment.TopStart)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(resolveColor(ThemeColors.logoBackground))
                            .padding(2.dp),
                    )
                    // An empty formation string hides the badge entirely, so no empty translucent
                    // box is drawn.
                    if (model.homeFormation.isNotEmpty()) {
                        // The badge sits in the top-right corner, opposite the home logo, on the
                        // badge colour at 20% alpha.
                        Box(
                            modifier = Modifier
                                .align(androidx.compose.ui.Alignment.TopEnd)
                                .padding(8.dp)
                                .background(
                                    resolveColor(ThemeColors.badgeBackground).copy(alpha = 0.2f),
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 5.dp,
                                ),
                        ) {
                            Text(
                                text = model.homeFormation,
                                modifier = Modifier,
                                style = Typography.s12w500(),
                                color = resolveColor(ThemeColors.textPrimary),
                            )
                        }
                    }
                    // The away logo mirrors the home logo along the bottom edge, using the same
                    // 32dp circle and 2dp inset.
                    CommonImage(
                        url = model.awayTeamLogo,
                        size = ImageSize(24, 24),
                        placeholder = CommonDrawables.teamLogoPlaceholder,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(androidx.compose.ui.Alignment.BottomStart)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(resolveColor(ThemeColors.logoBackground))
                            .padding(2.dp),
                    )
                    // The same emptiness rule applies to the away formation badge in the
                    // bottom-right corner.
                    if (model.awayFormation.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(androidx.compose.ui.Alignment.BottomEnd)
                                .padding(8.dp)
                                .background(
                                    resolveColor(ThemeColors.badgeBackground).copy(alpha = 0.2f),
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 5.dp,
                                ),
                        ) {
                            Text(
                                text = model.awayFormation,
                                style = Typography.s12w500(),
                                color = resolveColor(ThemeColors.textPrimary),
                            )
                        }
                    }
                }
            },
            sizedContent = { size ->
                val density = LocalDensity.current
                val fieldHeight = size.height.pxOrElse { 0 }
                val fieldWidth = size.width.pxOrElse { 0 }
                model.players?.forEach { player ->
                    MatchFormationPlayer(
                        player = player,
                        fieldHeight = fieldHeight,
                        fieldWidth = fieldWidth,
                        onPlayerClick = onMatchSquadPlayerClick,
                    )
                }
            },
        )
    }
}

/**
 * Places one player marker on the pitch, draws its shirt, number, event icons and name, and
 * reports taps with the player's id. Centring takes two compositions: the first uses a measured
 * size of zero, and the size written by onGloballyPositioned then triggers a recomposition with
 * the corrected offset.
 */
@Composable
private fun MatchFormationPlayer(
    player: MatchFormationPlayerUIModel,
    fieldHeight: Int,
    fieldWidth: Int,
    onPlayerClick: (String) -> Unit,
) {
    // Screens narrower than 380dp get both a wider horizontal spread and a slightly smaller 72dp
    // marker.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Holds the largest width seen, in pixels. It starts at 0 and survives recomposition through
    // remember, so the half-size subtraction is zero until the first layout pass.
    val maxWidthState = remember { mutableIntStateOf(0) }
    val maxHeightState = remember { mutableIntStateOf(0) }
    // Stretches X positions away from the centre line by 15% on narrow screens. For example,
    // positionX 20 becomes 50 + (20 - 50) * 1.15 = 15.5, and the full 0..100 range maps to
    // -7.5..107.5.
    val fieldScaleFactor = if (screenWidthDp < 380) 1.15f else 1.0f
    // Positions are percentages of the field; the measured marker size keeps it centred on that point.
    val scaledLeftPercentage = 50.0 + ((player.positionX - 50.0) * fieldScaleFactor)
    // Converts the percentage to pixels and subtracts half the marker width using integer
    // division. For example, on a 1000px field at 15.5% with a 200px marker, 155 - 100 = 55px.
    val leftPadding: Float =
        ((fieldWidth * scaledLeftPercentage / 100.0) - maxWidthState.intValue / 2).toFloat()
    // Y is measured from the bottom, so positionY 0 is the bottom edge and 100 is the top. For
    // example, with fieldHeight 1400, positionY 25 and a 120px marker, 1400 - 350 - 60 = 990px
    // from the top.
    val topPadding =
        (fieldHeight - (fieldHeight * player.positionY / 100.0) - maxHeightState.intValue / 2).toFloat()
    // This is the marker width in dp, and the name text is ellipsised to fit inside it.
    val playerSize = if (screenWidthDp < 380) 72 else 75
    // offset comes before clickableWithNoEffect and onGloballyPositioned, so the tap area and the
    // reported size belong to the moved marker. The width is fixed, so only the measured height
    // depends on content.
    Box(
        modifier = Modifier
            .width(playerSize.dp)
            .offset(
                x = leftPadding.pxToDp(),
                y = topPadding.pxToDp(),
            ).clickableWithNoEffect {
                onPlayerClick(player.id)
            }.onGloballyPositioned { coordinates ->
                maxWidthState.intValue = maxWidthState.intValue.coerceAtLeast(coordinates.size.width)
                // With coerceAtLeast the stored size only grows, so a later, smaller layout never
                // shifts the marker back.
                maxHeightState.intValue =
                    maxHeightState.intValue.coerceAtLeast(coordinates.size.height)
            },
    ) {
        // The column centres the shirt block and the name horizontally within the fixed marker
        // width.
        Column(
            modifier = Modifier
                .align(androidx.compose.ui.Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The shirt, number and event icons share this full-width box, so every icon is placed
            // relative to the shirt's centre.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The shirt drawable is tinted by team: home uses the secondary pair colour and
                // away uses the tertiary pair colour.
                Image(
                    painter = painterResource(CommonDrawables.playerShirt),
                    contentDescription = null,
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.Center)
                        .size(30.dp)
                        .padding(2.dp),
                    colorFilter =
                        ColorFilter.tint(
                            color =
                                if (player.isHomeTeam) {
                                    resolveColor(ThemeColors.secondaryPair)
                                } else {
                                    resolveColor(ThemeColors.tertiaryPair)
                                },
                        ),
                )
                // The number is drawn over the shirt, with light text on home shirts and dark text
                // on away shirts.
                Text(
                    text = player.number,
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.Center),
                    color =
                        if (player.isHomeTeam) {
                            resolveColor(ThemeColors.iconLight)
                        } else {
                            resolveColor(ThemeColors.iconDark)
                        },
                    style = Typography.s10w400(),
                )
                // The captain icon sits 20dp left of centre at the top of the shirt box.
                if (player.isCaptain) {
                    Image(
                        painter = painterResource(CommonDrawables.captainBadge),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(androidx.compose.ui.Alignment.TopCenter)
                            .offset(
                                x = (-20).dp,
                            ),
                    )
                }
                // The substitution icon uses the same 20dp left shift at the bottom of the shirt
                // box, so the two never overlap.
                if (player.isSubstituted) {
                    Image(
                        painter = painterResource(CommonDrawables.substitutionIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(androidx.compose.ui.Alignment.BottomCenter)
                            .offset(
                                x = (-20).dp,
                            ),
                    )
                }
                // Goal balls sit at the bottom right, one per entry in goals. The -8dp spacing on
                // 12dp icons moves each ball along only 4dp, so several goals overlap into a short
                // stack.
                Row(
                    modifier =
                        Modifier
                            .align(androidx.compose.ui.Alignment.BottomCenter)
                            .offset(x = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy((-8).dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    player.goals.forEach { goal ->
                        Image(
                            painter = painterResource(CommonDrawables.goalBall),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(CircleShape)
                                .background(resolveColor(ThemeColors.iconLight)),
                            colorFilter =
                                ColorFilter.tint(
                                    if (goal.type == MatchSquadEventUIModel.Type.OWN_GOAL) {
                                        // Own goals are tinted with the negative colour, and every
                                        // other goal type uses the dark icon colour on the light
                                        // circle.
                                        resolveColor(ThemeColors.negative)
                                    } else {
                                        resolveColor(ThemeColors.iconDark)
                                    },
                                ),
                        )
                    }
                }
                // Cards mirror the goals at the top right. With 18dp images and -12dp spacing,
                // each extra card shows 6dp.
                Row(
                    modifier =
                        Modifier
                            .align(androidx.compose.ui.Alignment.TopCenter)
                            .offset(x = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy((-12).dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    player.cards.forEach { card ->
                        Image(
                            painter =
                                painterResource(
                                    id =
                                        when (card.type) {
                                            // Only red and yellow cards have their own drawable,
                                            // and any other event type in cards falls back to
                                            // defaultCard.
                                            MatchSquadEventUIModel.Type.RED_CARD -> CommonDrawables.redCard
                                            MatchSquadEventUIModel.Type.YELLOW_CARD -> CommonDrawables.yellowCard
                                            else -> CommonDrawables.defaultCard
                                        },
                                ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp),
                        )
                    }
                }
            }
            // The name is limited to one line and ellipsised within the marker width.
            Text(
                text = player.name,
                modifier =
                    Modifier
                        .then(
                            if (player.isStarting == false) {
                                // Only an explicit false for isStarting adds the highlighted
                                // rounded background at 30% alpha. Any other value takes the plain
                                // branch.
                                Modifier
                                    .background(
                                        color =
                                            resolveColor(ThemeColors.nameHighlight).copy(
                                                alpha = 0.3f,
                                            ),
                                        shape = RoundedCornerShape(4.dp),
                                    )
                                    .padding(
                                        horizontal = 4.dp,
                                        vertical = 1.dp,
                                    )
                            } else {
                                // The plain branch keeps the same 4dp horizontal padding, so the
                                // text gets the same width whether or not it is highlighted.
                                Modifier.padding(horizontal = 4.dp)
                            },
                        ),
                style = Typography.s10w400(),
                color = resolveColor(ThemeColors.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
