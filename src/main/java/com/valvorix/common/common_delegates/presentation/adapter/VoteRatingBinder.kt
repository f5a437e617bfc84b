/*
 * Binds the vote widget: whether it is visible, the tint of the up and down arrows based on the
 * user's own vote, and the rating count. Color resources are resolved through ContextCompat
 * against each view's context.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.extension.formatInt

object VoteRatingBinder {

    fun bindVoteRating(voteRatingVisible: Boolean, incVoteRating: IncVoteRatingBinding, rating: VoteRating) {
        incVoteRating.root.setVisible(voteRatingVisible)
        // When hidden, the tints and count keep whatever was bound before.
        if (!voteRatingVisible) return

        // первое - это плюсик, второе - это минусик
        with(incVoteRating) {
            // Each arrow is tinted separately, so at most one appears selected, and with no own
            // vote both get the unselected color.
            if (rating.selfVoteResult == VoteResult.VOTE_UP) {
                ivUpVote.setImageTint(ColorResources.vote_selected)
            } else {
                ivUpVote.setImageTint(ColorResources.vote_unselected)
            }
            if (rating.selfVoteResult == VoteResult.VOTE_DOWN) {
                ivDownVote.setImageTint(ColorResources.vote_selected)
            } else {
                ivDownVote.setImageTint(ColorResources.vote_unselected)
            }
            // Unlike bindRating, this formats the raw rating rather than its absolute value.
            tvVoteCount.text = rating.rating.formatInt()
        }
    }

    /**
     * Resolves the color resource and applies it as a single-state tint list.
     */
    private fun ImageView.setImageTint(@ColorRes colorRes: Int) {
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }
}
