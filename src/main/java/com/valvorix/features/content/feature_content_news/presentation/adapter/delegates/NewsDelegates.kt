/*
 * Builds the list-row delegates for a news screen with the AdapterDelegates DSL and view binding:
 * a header, footer, loader, title and source row. Each delegate sets its click listeners once,
 * when the view holder is created, and reads the bound item only when a click happens. Its bind
 * block refreshes the text and visibility on every rebind. Only the footer keeps mutable state:
 * its report button, the private report helper and the recycle hook all share one popup-menu
 * reference. The delegates reach the rest of the app only through the callbacks the caller passes
 * in.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsSourceModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showDefaultPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportReasonsMenu
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_news.NewsResources
import com.valvorix.features.content.feature_content_news.databinding.FooterBinding
import com.valvorix.features.content.feature_content_news.databinding.SourceBinding
import com.valvorix.features.content.feature_content_news.databinding.TitleBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import kotlin.jvm.internal.Ref

object NewsDelegates {

    fun header(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (url: String, authorsAvailable: Boolean, isAd: Boolean) -> Unit
    ) = adapterDelegateViewBinding<NewsHeaderModel, Any, ContentHeaderBinding>(
        { inflater, root -> ContentHeaderBinding.inflate(inflater, root, false) }
    ) {
        // The header passes true and the footer passes false, so the shared comments callback can
        // tell which row opened the comments.
        binding.contentHeaderComments.root.setOnClickListener { openCommentsListener(true) }
        binding.ivShare.setOnClickListener {
            // item is read at click time, so the URL is that of the item currently bound. The
            // header shares with authorsAvailable true and isAd false; the footer passes false for
            // both.
            shareClickListener(item.url, true, false)
        }
        bind {
            CommonContentBindingFunctions.bindCommentsCounter(
                view = binding.contentHeaderComments,
                count = item.commentsCount
            )
        }
    }

    fun footer(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (url: String, authorsAvailable: Boolean, isAd: Boolean) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: () -> Unit,
    ) = adapterDelegateViewBinding<NewsFooterModel, Any, FooterBinding>(
        { inflater, root -> FooterBinding.inflate(inflater, root, false) }
    ) {
        // Holds the menu last returned by showDefaultPostMenu or showReportReasonsMenu. The click
        // handlers and onViewRecycled share it, so recycling acts on whichever menu is current.
        val ref = Ref.ObjectRef<PopupMenu>()
        binding.contentFooterComments.root.setOnClickListener { openCommentsListener(false) }
        binding.ivReport.setOnClickListener {
            // The first tap shows the default post menu. Choosing its action calls
            // showReportDialog, which writes the reasons menu into ref. The reasons menu then
            // becomes the one that recycling dismisses.
            ref.element = showDefaultPostMenu(context, binding.ivReport) {
                showReportDialog(
                    reportDialogShownListener,
                    ref,
                    context,
                    binding,
                    reportClickListener
                )
            }
        }
        binding.ivShare.setOnClickListener {
            shareClickListener(item.newsUrl, false, false)
        }
        // The holder is about to be rebound to another item, so the stored menu is dismissed and the
        // reference is cleared. Nothing stays tied to the previous row.
        onViewRecycled {
            dismissReportDialog(ref)
        }
        bind {
            // The comment count is refreshed on every bind because a recycled footer may show a
            // different item's count.
            CommonContentBindingFunctions.bindCommentsCounter(binding.contentFooterComments, item.commentsCount)
        }
    }

    /**
     * The loader row matches LoaderItem items and has no binding, listeners or bind logic.
     */
    fun loader() = adapterDelegate<LoaderItem, Any>(NewsResources.loaderLayout) {}

    fun title(
        openUserListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<NewsTitleModel, Any, TitleBinding>(
        { inflater, root -> TitleBinding.inflate(inflater, root, false) }
    ) {
        // Both strings are loaded once for each created view holder rather than on every bind.
        val authorTextV2 = getString(CommonStringIds.content_author_v2)
        val authorText = getString(CommonStringIds.content_author)
        bind {
            binding.tvTitle.text = item.title
            // With an empty author list the view is hidden, but its clickable text is still built
            // below.
            binding.tvAuthor.setVisible(item.authors.isNotEmpty())
            // LinkMovementMethod lets the clickable spans in the author text receive taps. Without
            // it the spans are drawn but ignore touches.
            binding.tvAuthor.movementMethod = LinkMovementMethod.getInstance()
            // The prefix is authorText when hasMultipleAuthors() is true and authorTextV2
            // otherwise. Each author becomes a span that calls openUserListener.
            binding.tvAuthor.text =
                CommonContentBindingFunctions.createMultiClickableText(
                    openUserListener = openUserListener,
                    users = item.authors,
                    startText = if (item.hasMultipleAuthors()) authorText else authorTextV2,
                    context = context
                )
            // The date is formatted relative to now on each bind, so rebinding the same item can
            // show a newer relative time.
            binding.tvTime.text = DateFormatter.formatRelativeDateWithContext(context, item.dateTime)
            with(binding.contentSpecialLabel.tvSpecialLabel) {
                text = item.specialLabel
                // An empty label hides the view, so no blank label space is left.
                setVisible(item.specialLabel.isNotEmpty())
            }
        }
    }

    fun source(
        sourceClickListener: (String) -> Unit
    ) = adapterDelegateViewBinding<NewsSourceModel, Any, SourceBinding>(
        { inflater, root -> SourceBinding.inflate(inflater, root, false) }
    ) {
        binding.tvSource.setOnClickListener {
            // An empty URL is ignored, so the callback never receives a blank link even though the
            // source text stays tappable.
            if (item.url.isNotEmpty()) {
                sourceClickListener(item.url)
            }
        }
        bind {
            // The source name is inserted into the content_source format string.
            binding.tvSource.text = getString(CommonStringIds.content_source, item.source)
        }
    }

    private fun showReportDialog(
        reportDialogContentTypeSendListener: () -> Unit,
        ref: Ref.ObjectRef<PopupMenu>,
        context: Context,
        binding: FooterBinding,
        reportClickListener: (String) -> Unit,
    ) {
        // The shown-listener fires before the reasons menu opens. Its result is stored so that
        // dismissReportDialog can close it later.
        reportDialogContentTypeSendListener()
        ref.element = showReportReasonsMenu(
            context,
            binding.ivReport
        ) { reportClickListener(it) }
    }

    /**
     * When nothing was opened, the safe call skips dismiss(). Clearing afterwards makes a repeated call
     * a no-op.
     */
    private fun dismissReportDialog(ref: Ref.ObjectRef<PopupMenu>) {
        ref.element?.dismiss()
        ref.element = null
    }
}
