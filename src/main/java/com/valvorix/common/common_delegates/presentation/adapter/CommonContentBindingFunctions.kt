/*
 * Stateless helpers bind shared content-card views: each one takes a view or binding plus model
 * values, decides visibility, then sets text, images or icons. Several take an optional
 * PostStatus, where UNPUBLISHED hides the rating and comment counters and makes bindTime show
 * altTime. Text built with SpannableStringBuilder carries link spans, which only react to taps
 * while the TextView has LinkMovementMethod set, as bindSubscription does.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.valvorix.common.common_delegates.databinding.CommentCountBinding
import com.valvorix.common.common_delegates.databinding.ItemContentBinding
import com.valvorix.common.common_delegates.databinding.LikesCountBinding
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.appendBody
import com.valvorix.common.common_ui.presentation.extensions.buildClickableText
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.extension.formatInt
import kotlin.math.absoluteValue

object CommonContentBindingFunctions {
    /**
     * An empty string hides the view and skips loading; any other value is loaded with the shared
     * placeholder.
     */
    fun bindImage(ivImage: ImageView, image: String) {
        ivImage.setVisible(image.isNotEmpty())
        if (image.isNotEmpty()) {
            ivImage.loadImage(image, CommonDrawables.image_placeholder)
        }
    }

    fun bindTitle(textView: TextView, title: String) {
        textView.setVisible(title.isNotEmpty())
        // Text is assigned even when the title is empty, so a hidden view never keeps an earlier
        // title.
        textView.text = title
    }

    /**
     * Only Paragraph and Quote bodies are shown, and both render their content through appendBody,
     * which receives linkListener for link clicks. Null or any other StructuredBody variant hides
     * the view and clears its text.
     */
    fun bindDescription(
        tvDescription: TextView,
        structuredBody: StructuredBody?,
        linkListener: (String) -> Unit = { },
    ) {
        when (structuredBody) {
            is StructuredBody.Paragraph -> {
                tvDescription.setVisible(true)
                tvDescription.text = SpannableStringBuilder()
                    .apply { appendBody(structuredBody.content, linkListener) }
            }
            is StructuredBody.Quote -> {
                tvDescription.setVisible(true)
                tvDescription.text = SpannableStringBuilder()
                    .apply { appendBody(structuredBody.content, linkListener) }
            }
            else -> {
                tvDescription.setVisible(false)
                tvDescription.text = ""
            }
        }
    }

    fun bindRating(
        view: LikesCountBinding,
        voteModel: VoteRating,
        hideWhenZero: Boolean = false,
        status: PostStatus? = null,
    ) {
        // Examples: rating 0 with hideWhenZero true gives false; rating 0 with hideWhenZero false
        // and a null status gives true; any rating with UNPUBLISHED gives false.
        val visibility =
            (!(hideWhenZero && voteModel.rating == 0) && status != PostStatus.UNPUBLISHED)

        // The number drops its sign and the icon carries it instead. A rating of -7 shows 7 with
        // the down icon, and 0 shows the up icon.
        val formattedNumber = voteModel.rating.absoluteValue

        val icon = ratingIconFor(voteModel.rating)

        view.root.setVisible(visibility)
        view.tvRating.text = formattedNumber.formatInt()
        view.ivRating.setImageRes(icon)
    }

    /**
     * Only UNPUBLISHED hides the root. A count of 0 hides the number but keeps the icon, which
     * switches to the empty variant for any count not above 0.
     */
    fun bindCommentsCounter(view: CommentCountBinding, count: Int, status: PostStatus? = null) {
        val icon = commentsIconFor(count)
        val isVisibleNumber = count != 0
        view.root.setVisible(status != PostStatus.UNPUBLISHED)
        view.ivCommentsCounter.setImageRes(icon)
        view.tvCommentsCounter.setVisible(isVisibleNumber)
        view.tvCommentsCounter.text = count.formatInt()
    }

    fun bindSubscription(
        view: ItemContentBinding,
        blogInfo: BlogInfo?,
        contentUser: ContentUser?,
        hasPremium: Boolean,
        onPremiumClick: () -> Unit,
    ) {
        // The root shows only with both blog info and premium. A null blogInfo skips the rest of
        // the binding entirely.
        view.root.setVisible(blogInfo != null && hasPremium)
        blogInfo?.let { info ->
            view.ivBlog.setVisible(info.logo.isNotEmpty())
            view.ivBlog.loadImage(info.logo)

            val userText = contentUser?.name
            // The clickable user part is prepended only when contentUser has a non-empty name;
            // otherwise just the blog name is shown.
            val text: CharSequence =
                if (contentUser != null && userText != null && userText.isNotEmpty()) {
                    buildUserText(info.name, contentUser, view.root.context, onPremiumClick)
                } else {
                    info.name
                }
            view.tvText.text = text
            // Without this, the ClickableSpans produced by buildUserText would not respond to
            // taps.
            view.tvText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bindTime(tvTime: TextView, time: Long, altTime: Long, status: PostStatus?) {
        // This shadows the time parameter so unpublished posts show altTime. A zero chosen value
        // hides the view: an UNPUBLISHED post with altTime 0 stays hidden even when time is set.
        val time = if (status == PostStatus.UNPUBLISHED) altTime else time
        tvTime.setVisible(time != 0L)
        if (time != 0L) {
            val context = tvTime.context
            tvTime.text = DateFormatter.formatRelativeDateFromContext(context, time)
        }
    }

    /**
     * Returns startText followed by the user names separated by ", ", with each name covered by a
     * link span that passes user.id to openUserListener. start records where the current name
     * begins, so separators are never linked. For example, with startText "By " and users A and
     * Bo, A spans offsets 3 to 4, ", " follows, and Bo spans 6 to 8. An empty list yields
     * startText alone. With linkPremiumNames on, premium names come from buildClickableText with
     * the premium icon and onPremiumClick.
     */
    fun createMultiClickableText(
        openUserListener: (String) -> Unit,
        users: List<ContentUser>,
        startText: String,
        context: Context,
        onPremiumClick: () -> Unit = { },
        linkPremiumNames: Boolean = false,
    ): SpannableStringBuilder {
        var start = startText.length
        return SpannableStringBuilder()
            .append(startText)
            .apply {
                users.forEachIndexed { index, user ->
                    val userName = if (!linkPremiumNames || user.isPremium != true) {
                        user.name
                    } else {
                        user.name.buildClickableText(true, context, onPremiumClick)
                    }
                    append(userName)
                    setLinkSpan(start, length, openUserListener, user.id)
                    if (index != users.lastIndex) {
                        append(", ")
                    }
                    start = length
                }
            }
    }

    /**
     * Produces the user name (with a premium icon when isPremium is set), then the trivial_update
     * string padded with spaces, then the blog text. Everything is appended onto the builder that
     * buildClickableText returns.
     */
    private fun buildUserText(
        text: String,
        contentUser: ContentUser,
        context: Context,
        onPremiumClick: () -> Unit,
    ): SpannableStringBuilder {
        val user = contentUser.name.buildClickableText(
            showPremiumIcon = contentUser.isPremium,
            context = context,
            onPremiumCLick = onPremiumClick,
        )

        return user.also {
            it.append(" ${context.getString(CommonStringIds.trivial_update)} ")
            it.append(text)
        }
    }

    @DrawableRes
    private fun commentsIconFor(count: Int): Int = when {
        count > 0 -> CommonDrawables.ic_comments
        else -> CommonDrawables.ic_comments_empty
    }

    @DrawableRes
    private fun ratingIconFor(value: Int): Int = when {
        value >= 0 -> CommonDrawables.ic_rating_up
        else -> CommonDrawables.ic_rating_down
    }
}
