package com.valvorix.features.feature_comments.presentation.screen.comments

import android.text.TextWatcher
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState

/**
 * Drives the comment input bar and the one-off messages of a comments page. It holds the binding
 * only between bind and release.
 */
class CommentsUIController {

    private var binding: FragmentCommentsBinding? = null
    private var textWatcher: TextWatcher? = null

    fun bind(
        binding: FragmentCommentsBinding,
        textWatcher: TextWatcher,
        closeReplyCommentListener: () -> Unit,
        sendComment: () -> Unit,
    ) {
        this.binding = binding
        this.textWatcher = textWatcher
        with(binding.commentInput) {
            btnCancel.setOnClickListener { closeReplyCommentListener() }
            ivSend.setOnClickListener { sendComment() }
            etComment.addTextChangedListener(textWatcher)
        }
    }

    fun release() {
        binding?.commentInput?.etComment?.removeTextChangedListener(textWatcher)
        binding = null
        textWatcher = null
    }

    /**
     * The reply header shows while a comment is selected as the reply target. onAppInstall is kept
     * for the app badge of the selected comment's source.
     */
    fun render(state: CommentsScreenState, onAppInstall: (AppBadgeModel?, String?) -> Unit) {
        val input = binding?.commentInput ?: return
        val parentComment = state.selectedComment
        input.gParentComment.setVisible(parentComment != null)
        if (parentComment != null) {
            input.tvParentName.text = parentComment.userName
            input.tvParentComment.text = parentComment.text
        }
    }

    /**
     * Scrolls to the top of the list; the page is asked to load again when the list is empty.
     */
    fun moveToTopOfList(loadMore: () -> Unit) {
        val recycler = binding?.rvComments ?: return
        recycler.scrollToPosition(0)
        if (recycler.adapter?.itemCount == 0) loadMore()
    }

    fun showMessage(sideEffect: CommentsScreenSideEffect) {
        val message = when (sideEffect) {
            CommentsScreenSideEffect.ShowCommentAddSuccessMessage -> R.string.comment_add_success
            CommentsScreenSideEffect.ShowCommentAddErrorMessage -> CommonStringIds.comment_send_error
            CommentsScreenSideEffect.ShowCommentSpamMessage -> CommonStringIds.comment_blocked_error
            CommentsScreenSideEffect.ScrolledToParentComment -> R.string.comment_scrolled_to_parent
            else -> CommonStringIds.comment_error
        }
        val root = binding?.root ?: return
        showSnackbar(root.context.getString(message))
    }

    /**
     * Clears the field after a comment went out; the watcher is detached so that clearing is not
     * reported back as typing.
     */
    fun hideNewCommentState() {
        val editText = binding?.commentInput?.etComment ?: return
        editText.removeTextChangedListener(textWatcher)
        editText.text = null
        editText.addTextChangedListener(textWatcher)
        binding?.commentInput?.gParentComment?.setVisible(false)
    }

    fun showUserBanned(sideEffect: CommentsScreenSideEffect) {
        val root = binding?.root ?: return
        showSnackbar(root.context.getString(CommonStringIds.comment_blocked_error))
    }

    fun showError(text: String) = showSnackbar(text)

    private fun showSnackbar(text: String) {
        val root = binding?.root ?: return
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
    }
}
