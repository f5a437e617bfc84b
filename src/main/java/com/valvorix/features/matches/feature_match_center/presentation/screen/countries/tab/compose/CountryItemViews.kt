/*
 * Composables for the three row kinds the countries tab mapper emits: the scrolling strip of
 * recommended countries, one row per country, and the strip that closes the country block. Every
 * tap hands the tapped CountryItemUiModel back to the caller, which decides what opening a country
 * means.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountriesUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItemUiModel
import compose.ThemeColors
import compose.Typography

/** The recommended countries: flags with names in one scrolling row. */
@Composable
internal fun CountryItemTopCountriesView(
    item: CountriesUiModel,
    onItemClick: (CountryItemUiModel) -> Unit,
) {
    // Padding, background, padding, then horizontalScroll: the rounded card stays still, and only
    // the flags scroll inside its inner 8 dp padding. rememberScrollState keeps the scroll offset
    // across recompositions.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        // Each country gets a fixed 64 dp column, so a long name is cut to one line with an
        // ellipsis instead of widening the strip.
        item.countries.forEach { country ->
            Column(
                modifier = Modifier
                    .width(64.dp)
                    .clickable { onItemClick(country) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The flag is 32 dp here and 24 dp in the full list.
                NetworkImage(modifier = Modifier.size(32.dp), imageUrl = country.flagUrl)
                Text(
                    text = country.name,
                    color = resolveColor(ThemeColors.text),
                    style = Typography.caption(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** One country of the full list: flag and name. */
@Composable
internal fun CountryItemView(
    item: CountryItemUiModel,
    onItemClick: (CountryItemUiModel) -> Unit,
) {
    // The flat background and the click area are set before the padding, so both span the full row
    // width. The height is fixed at 40 dp, and the content is centred vertically inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
            .clickable { onItemClick(item) }
            .padding(horizontal = 16.dp)
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(modifier = Modifier.size(24.dp), imageUrl = item.flagUrl)
        // A 12 dp gap separates the flag from the name.
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = item.name,
            color = resolveColor(ThemeColors.text),
            style = Typography.bodyMedium(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Closes the rounded block of the country list. */
@Composable
internal fun SpaceItemMarkerView() {
    // An 8 dp full-width strip with bottom-rounded corners. Placed after the last country row, it
    // finishes the flat block into a rounded card.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED),
    )
}
