/*
 * Three composable dropdowns share one contract: the caller owns a MutableState<Boolean> that
 * shows the popup, and both dismissal and picking an item set it back to false. The complaint menu
 * reads its entries from a menu resource and reports the chosen title as text. The two list
 * variants render arbitrary items through toString(): one composes every row at once, and the
 * other uses a lazy list whose height comes from the item count, capped at half the screen height.
 * All colors pass through resolveColor, and text styles come from AppTypography.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.extensions.inflateMenu

import compose.AppColor
import compose.AppTypography

/**
 * Entries come from the complains menu resource, so adding an option means editing that resource
 * rather than this code. The caller receives only the item's title string, never its id.
 */
@Composable
fun ComplainsDropDownMenu(
    expanded: MutableState<Boolean>,
    onClick: (String) -> Unit,
) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(resolveColor(AppColor.dropDownBackground())),
    ) {
        val context = LocalContext.current
        // The menu is inflated inside the popup content with no remember, so it is rebuilt
        // whenever that content recomposes.
        val menu = inflateMenu(context, R.menu.complains)
        // Items are walked by index up to menu.size(). An empty menu resource yields an empty
        // popup.
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // The caller's callback runs first and the popup closes after it, which is the reverse
            // of the order used by the two list variants below.
            DropdownMenuItem(
                onClick = {
                    onClick(item.title.toString())
                    expanded.value = false
                },
            ) {
                Text(
                    text = item.title.toString(),
                    color = resolveColor(AppColor.complainText()),
                    style = AppTypography.complainItem(),
                )
            }
        }
    }
}

/**
 * Every item is composed eagerly in a plain Column with no height cap here, so this suits short
 * lists. The lazy variant further down is the one that bounds its height.
 */
@Composable
fun <T : Any> DropDownColumn(
    items: List<T>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (T) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(top = 8.dp),
    ) {
        // The theme's medium shape is overridden so the popup surface, which Material's
        // DropdownMenu draws with that shape, gets 8dp corners that match the border drawn below.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(8.dp),
            ),
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(resolveColor(AppColor.dropDownBackground()))
                    .width(width)
                    .border(
                        width = Dp.Hairline,
                        color = resolveColor(AppColor.dropDownBorder()),
                        shape = RoundedCornerShape(8.dp),
                    ),
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Modifier order matters on each row. Clip comes before the clickable so the
                    // ripple stays inside the rounded shape, and padding comes after it so the
                    // padded area is part of the touch target.
                    items.forEach {
                        Text(
                            text = it.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(
                                    shape = RoundedCornerShape(8.dp),
                                )
                                .clickableWithLightRipple {
                                    // Visibility is cleared before the selection is reported, so a
                                    // callback that reopens the menu is not overridden.
                                    expanded.value = false
                                    onItemSelected(it)
                                }
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 10.dp,
                                ),
                            color = resolveColor(AppColor.dropDownText()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.dropDownItem(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Unlike DropDownColumn, items are typed as Any, so callers must cast the value passed to
 * onItemSelected.
 */
@Composable
fun DropDownLazyColumn(
    items: List<Any>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (Any) -> Unit,
) {

    // This 40dp must stay equal to the fixed row height set inside the LazyColumn, because the
    // viewport height is computed from it. Nothing in this function reassigns it.
    var itemHeight by remember { mutableStateOf(40.dp) }
    val configuration = LocalConfiguration.current
    // This is remembered without a key, so half the screen height is captured on first composition
    // and kept as long as this composable stays in the composition.
    val maxHeight by remember { mutableStateOf(configuration.screenHeightDp.dp / 2) }
    // The height is recomputed only when items.size changes. For example, on an 800dp-tall screen,
    // 5 items give 200dp, while 15 items give 600dp, which is capped to 400dp so the list scrolls.
    // An empty list gives a 0dp box.
    val expandedHeight by remember(key1 = items.size) {
        val expandedHeight = (itemHeight * items.size)
        mutableStateOf(minOf(expandedHeight, maxHeight))
    }

    Box(
        modifier = Modifier
            .padding(top = 2.dp),
    ) {
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                medium = RoundedCornerShape(8.dp),
            ),
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(resolveColor(AppColor.dropDownBackground()))
                    .border(
                        width = 1.dp,
                        color = resolveColor(AppColor.dropDownBorder()),
                        shape = RoundedCornerShape(8.dp),
                    ),
            ) {
                // widthIn(min = 130.dp) comes first, so a requested width below 130dp is coerced
                // up to 130dp.
                Box(
                    modifier = Modifier
                        .height(expandedHeight)
                        .widthIn(min = 130.dp)
                        .width(width),
                ) {
                    LazyColumn {
                        // With key = null, rows are identified by position, so reordering the
                        // items does not carry row state along with them.
                        items(
                            items = items,
                            key = null,
                            itemContent = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .clip(shape = RoundedCornerShape(8.dp))
                                        .clickableWithLightRipple {
                                            // As in DropDownColumn, the menu closes before
                                            // onItemSelected receives the raw item.
                                            expanded.value = false
                                            onItemSelected(it)
                                        }
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 8.dp,
                                        ),
                                ) {
                                    Text(
                                        text = AnnotatedString(it.toString()),
                                        modifier = Modifier.align(Alignment.CenterStart),
                                        color = resolveColor(AppColor.dropDownText()),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = AppTypography.dropDownItem(),
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
