/*
 * Shows a Material bottom sheet dialog whose content is a Compose view, along with the two screens
 * drawn inside it: a loading placeholder and a panel of share actions. showDialog builds the
 * dialog, gives the composable content the dialog as its receiver, and adjusts the sheet container
 * once the dialog is shown. Both composables draw a 400dp panel with rounded top corners on a
 * transparent sheet.
 */
package com.valvorix.common.common_ui.presentation.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.extensions.requireService
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.CommonButton
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import compose.ThemeColors
import compose.Typography

internal fun showDialog(context: Context, onDismiss: () -> Unit, content: @Composable BottomSheetDialog.() -> Unit) {
    BottomSheetDialog(context).apply {
        // The window background is made transparent so that only the composable's rounded-top
        // background is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setOnShowListener {
            // Runs on show rather than right after creation, so the container view lookup happens
            // once setContentView has placed the content in the sheet.
            configureBottomSheet(this)
        }
        setOnDismissListener {
            // Fires on any dismissal, whether by cancel, swipe, outside tap or a dismiss() call
            // made from the content.
            onDismiss()
        }
        setContentView(
            createComposeView(this.context) {
                // The content runs with the dialog as its receiver, so it can call dismiss() or
                // other dialog methods directly.
                content(this@apply)
            }
        )
        show()
    }
}

// Makes the sheet container transparent and opens it fully expanded.
private fun configureBottomSheet(dialog: BottomSheetDialog) {
    // If the container id is not found, the sheet keeps its default look and behaviour.
    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        ?: return

    bottomSheet.setBackgroundResource(android.R.color.transparent)
    BottomSheetBehavior.from(bottomSheet).apply {
        // With this set, a hiding sheet goes straight to hidden instead of stopping at the peek
        // height.
        skipCollapsed = true
        peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }
}

private fun copyToClipboard(context: Context, text: String) {
    // The clip holds plain text and replaces whatever is currently on the primary clipboard.
    val clipboard = requireService(context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
}

@Composable
internal fun Progress(
    modifier: Modifier = Modifier
) {
    // Uses the same 400dp height and rounded background as DialogView, so the sheet keeps its size
    // when loading gives way to the actions.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeColors.background.color,
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp
                )
            )
            .height(400.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.loading),
            color = ThemeColors.text.color,
            style = Typography.headlineMedium
        )
    }
}

@Composable
internal fun DialogView(
    modifier: Modifier = Modifier,
    state: ShareWidgetsDialogState,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(400.dp)
            .background(
                color = ThemeColors.background.color,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            )
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(16.dp)
        Text(text = state.link, color = ThemeColors.text.color)
        // In the fixed-height column, this weighted spacer takes the leftover space and pushes the
        // buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Callback order does not match the on-screen order: Share uses onFourthClick, Copy link
        // uses onFirstClick, Share image uses onThirdClick and Cancel uses onSecondClick.
        CommonButton(
            text = stringResource(R.string.share),
            onClick = onFourthClick
        )
        CommonButton(
            text = stringResource(R.string.copy_link),
            onClick = onFirstClick
        )
        // The share-image button is shown only when state.image is non-empty.
        if (state.image.isNotEmpty()) {
            CommonButton(
                text = stringResource(R.string.share_image),
                onClick = onThirdClick
            )
        }
        CommonButton(
            text = stringResource(R.string.cancel),
            onClick = onSecondClick
        )
    }
}
