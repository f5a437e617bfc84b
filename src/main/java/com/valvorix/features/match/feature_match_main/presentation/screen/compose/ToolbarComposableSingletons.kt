/*
 * Holds the content of three menu items as reusable composable lambdas, each laying out an icon,
 * an 8dp gap and a title in a row. The lambdas extend RowScope, so they must be passed to a
 * composable that supplies a row scope, such as a menu item's content slot. Each one resolves its
 * icon, string and theme color when it is composed, so it can only run inside composition.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.getThemeColor

import compose.ThemeColors
import compose.Typography

/**
 * Because these are vals of an object, each lambda is created once and every caller shares the
 * same instance.
 */
object ToolbarComposableSingletons {
    /**
     * The icon has a null content description, so accessibility services skip it and the title
     * text alone describes the item. The other two lambdas use the same layout with their own icon
     * and title.
     */
    val secondMenuItemContent: @Composable RowScope.() -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(CommonDrawables.secondMenuItemIcon),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(CommonStringIds.secondMenuItemTitle),
            color = getThemeColor(ThemeColors.menuItemText),
            style = Typography.labelLarge
        )
    }
    val thirdMenuItemContent: @Composable RowScope.() -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(CommonDrawables.thirdMenuItemIcon),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(CommonStringIds.thirdMenuItemTitle),
            color = getThemeColor(ThemeColors.menuItemText),
            style = Typography.labelLarge
        )
    }
    val firstMenuItemContent: @Composable RowScope.() -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(CommonDrawables.firstMenuItemIcon),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(CommonStringIds.firstMenuItemTitle),
            color = getThemeColor(ThemeColors.menuItemText),
            style = Typography.labelLarge
        )
    }
}
