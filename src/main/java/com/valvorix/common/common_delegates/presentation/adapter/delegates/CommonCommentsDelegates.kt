package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.Editable
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentInputBinding
import com.valvorix.common.common_ui.presentation.listeners.TextChangeListener

/**
 * Common comments delegates.
 *
 * Общие делегаты для комментариев.
 * Включает CommentInput.
 */
object CommonCommentsDelegates {

    /**
     * Create delegate.
     *
     * @param textChanged вызывается с текущим текстом поля ввода
     * @param sendComment вызывается по нажатию на кнопку отправки
     * @return adapter delegate
     */
    fun commentInput(
        textChanged: (String) -> Unit,
        sendComment: () -> Unit
    ) =
        adapterDelegateViewBinding<CommentInputData, Any, CommentInputBinding>(
            viewBinding = { layoutInflater, root ->
                CommentInputBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // The watcher is added once per created view, not in bind, so rebinding does not stack
            // listeners.
            val textWatcher = CommentTextWatcher(textChanged)
            binding.etComment.addTextChangedListener(textWatcher)

            binding.ivSend.setOnClickListener {
                sendComment.invoke()
            }
            bind {
                // This is refreshed on every bind, so a reused view shows the current item's
                // state.
                binding.ivSend.isEnabled = item.sendEnabled
            }
        }

    private class CommentTextWatcher(private val textChanged: (String) -> Unit) : TextChangeListener {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable is reported as an empty string, never null.
            textChanged.invoke(editable?.toString().orEmpty())
        }
    }
}
