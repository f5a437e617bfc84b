/*
 * Renders an editable list of custom headers, one row per header with a key field, a value field
 * and a remove icon, followed by an add button and, when the state allows it, a save button. The
 * composable keeps no header list of its own. It reads state.headerUIModels and
 * state.showSaveHeader and reports every edit, removal, addition and save through callbacks, so
 * rows appear or disappear only when the caller updates the state. Each text field also keeps a
 * local copy of its text, remembered per header id, so typed characters show at once.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState

import compose.ThemeColors

/**
 * Each edit callback receives a copy of the row's header with only the key or only the value
 * replaced, so the id stays the same.
 */
@Composable
internal fun CustomHeadersSettingsBlock(
    modifier: Modifier = Modifier,
    state: HiddenSettingsState,
    onAddHeaderClick: () -> Unit,
    onHeaderChange: (HeaderUIModel) -> Unit,
    onHeaderRemove: (HeaderUIModel) -> Unit,
    onSaveHeadersClick: () -> Unit,
) {
    // animateContentSize animates the column's height when rows are added or removed, or when the
    // save button appears or disappears.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Custom headers",
            color = ThemeColors.titleTextColor().toColor(),
        )
        VerticalSpacer(4.dp)

        // Rows are emitted in list order with no key block. The field text is tied to the header
        // only through remember(header.id), so a row whose id changes resets both fields to the
        // model's current key and value.
        state.headerUIModels.forEach { header ->
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Field text is kept per header id, so it survives recompositions of the same header
                var keyText by remember(header.id) { mutableStateOf(header.key) }

                // The copy sent here is built from the header captured in this composition, so its
                // value is the model's value, not the local valueText. For example, if the model
                // holds value "a" while the field shows "ab", a key edit sends value "a".
                TextField(
                    value = keyText,
                    onValueChange = {
                        onHeaderChange(header.copy(key = it))
                        keyText = it
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Enter key") },
                )
                HorizontalSpacer(8.dp)

                // The initial value is read only when header.id changes. A later outside change to
                // header.value does not reach this field while the id stays the same.
                var valueText by remember(header.id) { mutableStateOf(header.value) }
                val onValueChanged = { newValue: String ->
                    onHeaderChange(header.copy(value = newValue))
                    valueText = newValue
                }

                TextField(
                    value = valueText,
                    onValueChange = onValueChanged,
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Enter value") },
                )

                HorizontalSpacer(4.dp)

                // A tap passes the header exactly as captured in this composition to
                // onHeaderRemove.
                Image(
                    painter = painterResource(CommonDrawables.removeIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithLightRipple(shape = CircleShape) { onHeaderRemove(header) },
                )
            }
        }

        Button(
            onClick = onAddHeaderClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ThemeColors.buttonBackgroundColor().toColor(),
                contentColor = ThemeColors.buttonContentColor().toColor(),
            ),
        ) {
            Text(text = "Add custom header")
        }

        // Whether the save button is shown is decided entirely by the state holder through
        // showSaveHeader.
        if (state.showSaveHeader) {
            Button(
                onClick = onSaveHeadersClick,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeColors.buttonBackgroundColor().toColor(),
                    contentColor = ThemeColors.buttonContentColor().toColor(),
                ),
            ) {
                Text(text = "Save")
            }
        }
    }
}
