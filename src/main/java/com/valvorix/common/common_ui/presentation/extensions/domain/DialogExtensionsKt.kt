/*
 * Builds `AlertDialog`s from view-binding layouts and returns them without showing them, so the
 * caller must call `show()`. Each function inflates its layout, puts it in a builder with a cancel
 * flag and creates the dialog. It then fills in the texts and wires the buttons to callbacks. The
 * dialog is created before any click listener is set, because each listener captures it in order
 * to dismiss it.
 */
package com.valvorix.common.common_ui.presentation.extensions.domain

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.databinding.CheckboxDialogBinding
import com.valvorix.common.common_ui.databinding.DialogMessageBinding
import com.valvorix.common.common_ui.databinding.SettingsDialogBinding
import com.valvorix.common.common_ui.databinding.SingleButtonDialogBinding
import com.valvorix.common.common_ui.presentation.extensions.setVisible

/**
 * The chosen listener runs before the dismiss. When `cancelable` is true, a back press or an
 * outside tap closes the dialog without calling either listener.
 */
fun Context.createTwoButtonDialog(
    title: String,
    text: String,
    positiveAnswerText: String = getString(CommonStringIds.button_yes),
    negativeAnswerText: String = getString(CommonStringIds.button_no),
    positiveAnswerListener: () -> Unit,
    negativeAnswerListener: () -> Unit = {},
    cancelable: Boolean = false
): AlertDialog {
    val binding = DialogMessageBinding.inflate(LayoutInflater.from(this))

    val dialogBuilder = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)

    val dialog = dialogBuilder.create()

    // An empty message hides the text view, so only the title and the buttons remain.
    binding.tvText.setVisible(text.isNotEmpty())
    binding.titleView.text = title
    binding.tvText.text = text
    binding.negativeButton.text = negativeAnswerText
    binding.positiveButton.text = positiveAnswerText

    binding.negativeButton.setOnClickListener {
        negativeAnswerListener()
        dialog.dismiss()
    }

    binding.positiveButton.setOnClickListener {
        positiveAnswerListener()
        dialog.dismiss()
    }

    return dialog
}

fun Context.createSingleButtonDialog(
    title: String,
    text: String,
    answerText: String = getString(CommonStringIds.button_got_it),
    answerListener: () -> Unit = {},
    cancelable: Boolean = true
): AlertDialog {
    val binding = SingleButtonDialogBinding.inflate(LayoutInflater.from(this))

    val dialogBuilder = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)

    val dialog = dialogBuilder.create()

    binding.titleView.text = title
    binding.textView.text = text
    binding.button.text = answerText

    binding.button.setOnClickListener {
        dialog.dismiss()
    }

    // The callback is tied to dismissal rather than to the button, so it also runs when the dialog
    // is cancelled by a back press or an outside tap.
    dialog.setOnDismissListener {
        answerListener()
    }

    return dialog
}

/**
 * `repeatNextTimes` gets the checkbox state only when a button is tapped; cancelling the dialog
 * does not report it.
 */
fun Context.createCheckboxDialog(
    title: String,
    text: String,
    repeatNextTimes: (Boolean) -> Unit,
    function: (() -> Unit)? = null,
): AlertDialog {
    val binding = CheckboxDialogBinding.inflate(LayoutInflater.from(this))

    val dialogBuilder = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)

    val dialog = dialogBuilder.create()

    binding.titleView.text = title
    binding.textView.text = text

    // The dialog is dismissed first, then the optional action runs, then the checkbox state is
    // reported.
    val positionAction = {
        dialog.dismiss()
        function?.invoke()
        repeatNextTimes.invoke(binding.checkBox.isChecked)
    }

    // The secondary button is made visible only when an action is given; without one, the positive
    // button just reports the checkbox state.
    if (function != null) {
        binding.positiveButton.setOnClickListener {
            positionAction.invoke()
        }

        binding.secondaryButton.setVisible(true)
        binding.secondaryButton.setOnClickListener {
            dialog.dismiss()
            repeatNextTimes.invoke(binding.checkBox.isChecked)
        }
    } else {
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            repeatNextTimes.invoke(binding.checkBox.isChecked)
        }
    }

    return dialog
}

/**
 * Tapping the button runs the callback and then closes the dialog.
 */
fun Context.createOpenSettingsDialog(
    openSettingsListener: () -> Unit,
): AlertDialog {
    val binding = SettingsDialogBinding.inflate(LayoutInflater.from(this))

    val dialogBuilder = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)

    val dialog = dialogBuilder.create()

    binding.button.setOnClickListener {
        openSettingsListener()
        dialog.dismiss()
    }

    return dialog
}
