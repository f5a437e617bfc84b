/*
 * Exposes the module-internal menu row lambdas through public properties of one object, so code
 * outside this module can pass them as RowScope content. Each property returns the same lambda
 * instance on every read.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DropDownMenuItemSingletons {
    val iconTextItemOne: @Composable (RowScope.() -> Unit) = MenuIconTextItemOne

    val textItemOne: @Composable (RowScope.() -> Unit) = MenuTextItemOne

    val textItemTwo: @Composable (RowScope.() -> Unit) = MenuTextItemTwo

    val textItemThree: @Composable (RowScope.() -> Unit) = MenuTextItemThree

    val iconTextItemTwo: @Composable (RowScope.() -> Unit) = MenuIconTextItemTwo

    val textItemFour: @Composable (RowScope.() -> Unit) = MenuTextItemFour

    val textItemFive: @Composable (RowScope.() -> Unit) = MenuTextItemFive
}
