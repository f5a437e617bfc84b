/*
 * Shows share dialogs whose content is a composable lambda with DialogInterface as receiver, so
 * its buttons can call dismiss; showDialog receives this content together with a dismiss callback.
 * The image variant renders from a MutableState, so it redraws as that state changes, while the
 * link variant captures a fixed link.
 */
package com.valvorix.common.common_ui.presentation.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valvorix.common.common_ui.presentation.compose.common.share.ShareLinkModalView
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_utils.intent.share.ShareLauncher

class ShareDialog {

    fun showWithImageSharing(
        viewContext: Context,
        state: MutableState<ShareWidgetsDialogState>,
        onShareClick: () -> Unit,
        onSaveToGalleryClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        showDialog(
            viewContext,
            onDismiss,
            shareDialogContent(state, onShareClick, onSaveToGalleryClick, viewContext)
        )
    }

    /**
     * Passes an empty dismiss callback, so closing this dialog notifies nobody.
     */
    fun showWithLinkSharing(viewContext: Context, link: String) {
        showDialog(viewContext, {}, shareLinkDialogContent(link, viewContext))
    }

    /**
     * Reading state.value inside the content makes it recompose on change; while progress is true,
     * only a spinner is shown.
     */
    private fun shareDialogContent(
        state: MutableState<ShareWidgetsDialogState>,
        onShareClick: () -> Unit,
        onSaveToGalleryClick: () -> Unit,
        viewContext: Context,
    ): @Composable DialogInterface.() -> Unit = {
        if (state.value.progress) {
            Progress()
        } else {
            val currentDialogState = state.value

            // The fourth button shares and then closes, the second only closes, and the third
            // saves to the gallery but leaves the dialog open. The first copies the link read from
            // state at click time.
            DialogView(
                state = currentDialogState,
                onFourthClick = {
                    onShareClick()
                    dismiss()
                },
                onSecondClick = {
                    dismiss()
                },
                onThirdClick = onSaveToGalleryClick,
                onFirstClick = {
                    viewContext.copyToClipboard(text = state.value.link)
                },
            )
        }
    }

    /**
     * Both actions close the dialog after sharing or copying the link.
     */
    private fun shareLinkDialogContent(
        link: String,
        viewContext: Context,
    ): @Composable DialogInterface.() -> Unit = {
        ShareLinkModalView(
            link = link,
            onShareClick = {
                ShareLauncher.shareText(viewContext, link)
                dismiss()
            },
            onCopyLinkClick = {
                viewContext.copyToClipboard(link)
                dismiss()
            },
        )
    }
}
