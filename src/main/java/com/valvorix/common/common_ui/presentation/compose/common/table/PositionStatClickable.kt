/*
 * Builds a composable modifier lambda that makes a text value item tappable through
 * clickableWithNoEffect and hands that item to onSelected. When a value state is passed and the
 * shared flag is still false, it first logs a message and binds the state with bindState.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.valvorix.common.common_ui.presentation.compose.extensions.bindState
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_utils.logger.AppLogger

import kotlin.jvm.internal.Ref

// The state is bound only once, the flag being shared with the enclosing row
internal fun PositionStatClickable(
    valueState: MutableState<*>?,
    onSelected: (TableItemContent.TextValue) -> Unit,
    item: TableItemContent.TextValue,
    wasLogged: Ref.BooleanRef
): @Composable Modifier.() -> Modifier = {
    var modifier = this
    if (valueState != null && !wasLogged.element) {
        // The flag is set before logging, so any later run of a lambda holding the same BooleanRef
        // skips both the log and the binding.
        wasLogged.element = true
        AppLogger.logMessage("TablePositionStatUIModel.TextValue")
        modifier = modifier.bindState(valueState)
    }
    modifier.clickableWithNoEffect(
        onClick = {
            onSelected.invoke(item)
        }
    )
}
