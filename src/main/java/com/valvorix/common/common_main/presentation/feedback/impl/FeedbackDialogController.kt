/*
 * Shows a text-input feedback dialog over an AppCompatActivity and hands the typed text to a
 * callback when send is pressed. show refuses non-activity contexts, a dialog that is already
 * showing, and activities below RESUMED. It then builds the dialog, keeps it in the dialog field,
 * and wires the cancel and send buttons, which both hide the keyboard before dismissing that
 * stored dialog. A text watcher enables send only for non-blank input. An attach listener hides
 * the keyboard after the input appears and again when it leaves the window.
 */
package com.valvorix.common.common_main.presentation.feedback.impl

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.valvorix.common.common_main.databinding.FeedbackDialogBinding
import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard

internal class FeedbackDialogController : FeedbackPresenter {

    /**
     * The field is never cleared after dismissal, so the repeat guard in show depends on isShowing
     * rather than on null.
     */
    private var dialog: Dialog? = null

    override fun show(
        context: Context,
        onSendClick: (String) -> Unit,
        onShown: () -> Unit,
    ) {
        // Any other Context type returns silently, and onShown is not called.
        val activity = context as? AppCompatActivity ?: return
        if (dialog?.isShowing == true) return
        val canShow = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        // For example, a STARTED but not RESUMED activity returns here without showing anything.
        if (!canShow) return

        showDialog(context, onSendClick)

        onShown()
    }

    private fun showDialog(
        context: Context,
        onSendClick: (String) -> Unit
    ) {
        val binding = inflateBinding(context)
        val builder = AlertDialog.Builder(context)
        // Registered before the view is attached, so onViewAttachedToWindow fires when the dialog
        // is shown.
        installAttachListener(binding)
        val alertDialog = builder.setView(binding.root).create()
        alertDialog.show()
        // Assigned before the click handlers run, because both handlers dismiss through this
        // field.
        dialog = alertDialog
        bindClicks(binding, onSendClick)
    }

    private fun inflateBinding(context: Context): FeedbackDialogBinding {
        return FeedbackDialogBinding.inflate(LayoutInflater.from(context))
    }

    private fun bindClicks(binding: FeedbackDialogBinding, onSendClick: (String) -> Unit) {
        // The watcher reacts only to edits, so send keeps its layout-defined enabled state until
        // the first change.
        installTextWatcher(binding)
        binding.cancelButton.setOnClickListener { onCancelClick(binding, this) }
        // this.onSendClick resolves to the private three-argument member, not to the lambda
        // parameter with the same name.
        binding.sendButton.setOnClickListener { this.onSendClick(binding, onSendClick, this) }
    }

    private fun onCancelClick(
        binding: FeedbackDialogBinding,
        controller: FeedbackDialogController,
    ) {
        binding.input.hideKeyboard()
        controller.dialog?.dismiss()
    }

    private fun onSendClick(
        binding: FeedbackDialogBinding,
        onSendClick: (String) -> Unit,
        controller: FeedbackDialogController,
    ) {
        binding.input.hideKeyboard()
        // The text is passed untrimmed, even though the enable check trims it.
        onSendClick.invoke(binding.input.text.toString())
        controller.dialog?.dismiss()
    }

    @Suppress("EmptyFunctionBlock")
    private fun installTextWatcher(binding: FeedbackDialogBinding) {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, "   " trims to empty and disables send, while " a" enables it.
                binding.sendButton.isEnabled = binding.input.text.toString().trim().isNotBlank()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun installAttachListener(binding: FeedbackDialogBinding) {
        // Kept so that detaching can cancel the posted runnable if it has not run yet.
        var postDismissRunnable: Runnable? = null

        binding.input.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // postDismiss posts again, so hideKeyboard runs a second queue turn after attach,
                // and removeCallbacks can cancel only the outer runnable.
                val runnable = Runnable { v.postDismiss() }
                postDismissRunnable = runnable
                v.post(runnable)
            }

            override fun onViewDetachedFromWindow(v: View) {
                postDismissRunnable?.let { v.removeCallbacks(it) }
                // The keyboard is hidden on every detach, whichever button closed the dialog.
                v.hideKeyboard()
            }
        })
    }

    private fun View.postDismiss() {
        post { hideKeyboard() }
    }
}
