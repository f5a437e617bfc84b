/*
 * Builds RecyclerView adapter delegates for a mixed List<Any> feed: bare layouts for EmptyItem and
 * LoaderItem rows, and a bound news row for NewsFeedModel. The news delegate inflates
 * NewsItemBinding once per view holder and attaches its click listeners at creation. It then
 * re-renders the row in the bind block each time an item is bound. Rendering picks the title
 * weight from the delegate's flags and the item's mainNews, mainSection and sportSelected flags.
 * It also sets the background, the top margin and the image, then hands the sport title, special
 * label and comments counter to CommonContentBindingFunctions.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.NewsItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

object CommonNewsDelegates {

    /**
     * Matches EmptyItem entries and only inflates item_empty; the empty lambda means nothing is
     * bound per item, as with the loader delegate below.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> {
        return adapterDelegate<EmptyItem, Any>(R.layout.item_empty) { }
    }

    fun loaderDelegate(): AdapterDelegate<List<Any>> {
        return adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { }
    }

    /**
     * The flags are captured once when the delegate is built and apply to every row it renders.
     * openNewsListener receives the item's id and link, while commentsClickListener receives only
     * the id.
     */
    fun newsDelegate(
        openNewsListener: (String, String) -> Unit,
        showComments: Boolean = false,
        flat: Boolean = false,
        commentsClickListener: (String) -> Unit,
        showImage: Boolean = true
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<NewsFeedModel, Any, NewsItemBinding>(
            viewBinding = { layoutInflater, root ->
                inflateNewsBinding(
                    layoutInflater = layoutInflater,
                    root = root
                )
            }
        ) {
            bindNewsDelegate(
                commentsClickListener = commentsClickListener,
                openNewsListener = openNewsListener,
                flat = flat,
                showComments = showComments,
                showImage = showImage
            )
        }
    }

    private fun inflateNewsBinding(layoutInflater: LayoutInflater, root: ViewGroup): NewsItemBinding {
        return NewsItemBinding.inflate(layoutInflater, root, false)
    }

    private fun AdapterDelegateViewBindingViewHolder<NewsFeedModel, NewsItemBinding>.bindNewsDelegate(
        commentsClickListener: (String) -> Unit,
        openNewsListener: (String, String) -> Unit,
        flat: Boolean,
        showComments: Boolean,
        showImage: Boolean
    ) {
        // Listeners are attached once per holder, not per bind. Because they read vh.item when
        // clicked, a recycled holder reports the item bound at that moment rather than the one it
        // was created for.
        binding.comments.root.setOnClickListener { v -> onNewsClick(commentsClickListener, this, v) }
        binding.root.setOnClickListener { v -> onNewsOpenClick(openNewsListener, this, v) }
        bind {
            renderNews(
                flat = flat,
                showComments = showComments,
                showImage = showImage
            )
        }
    }

    private fun onNewsClick(
        onCommentsClick: (String) -> Unit,
        vh: AdapterDelegateViewBindingViewHolder<NewsFeedModel, NewsItemBinding>,
        v: View
    ) {
        onCommentsClick(vh.item.id)
    }

    private fun onNewsOpenClick(
        onNewsClick: (String, String) -> Unit,
        vh: AdapterDelegateViewBindingViewHolder<NewsFeedModel, NewsItemBinding>,
        v: View
    ) {
        onNewsClick(vh.item.id, vh.item.link)
    }

    private fun AdapterDelegateViewBindingViewHolder<NewsFeedModel, NewsItemBinding>.renderNews(
        flat: Boolean,
        showComments: Boolean,
        showImage: Boolean
    ) {
        val item = this@renderNews.item
        // Example: with mainNews=true and mainSection=false, a non-flat row without comments is
        // regular weight unless sportSelected is true, in which case isMainSportNews wins and it
        // is bold.
        val isNeedToOverrideBoldText = item.mainNews && !item.mainSection
        val isMainSportNews = item.mainNews && item.sportSelected
        // Flat rows are bold only when sportSelected and either section flag is set. Non-flat rows
        // with comments follow mainNews alone. Otherwise mainSection decides, after the two
        // overrides above; e.g. mainNews=true, mainSection=true, sportSelected=false gives bold.
        val isTitleBold = if (flat) (item.sportSelected && (item.mainSection || item.mainNews)) else {
            if (showComments) {
                item.mainNews
            } else {
                if (isMainSportNews) {
                    true
                } else if (isNeedToOverrideBoldText) {
                    false
                } else {
                    item.mainSection
                }
            }
        }
        binding.root.setBackgroundType(if (flat) BackgroundMainType.FLAT else BackgroundMainType.ROUNDED)
        // Layout params become null when the root is not laid out by a RecyclerView
        binding.root.layoutParams = (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
            // Flat rows sit flush with 0 dp above them, while rounded rows get 8 dp; the dp values
            // are converted to pixels through the row's context.
            topMargin =
                if (flat) binding.root.context.dpToPx(0) else binding.root.context.dpToPx(8)
        }
        binding.title.text = item.title
        binding.title.setTextAppearance(if (isTitleBold) com.valvorix.common.common_resources.R.style.ValvorixCommonTypographySemibold14Black else com.valvorix.common.common_resources.R.style.ValvorixCommonTypographyRegular14Black)
        // The time is rendered relative to now using the row's context for locale and resources.
        binding.date.text = DateFormatter.formatRelativeDateFromContext(binding.root.context, item.time)
        with(binding.image) {
            // Visibility and loading share one condition, so the image is only requested when the
            // row is allowed to show it and a non-empty image URL exists; the logo placeholder
            // covers the load.
            isVisible = showImage && item.image.isNotEmpty()
            if (showImage && item.image.isNotEmpty()) {
                loadImage(
                    item.image,
                    com.valvorix.common.common_resources.R.drawable.im_logo_placeholder
                )
            }
        }
        // The sport name, special label and comment count are passed to shared helpers that decide
        // how each view is filled.
        CommonContentBindingFunctions.bindTitle(binding.tvSportTitle, item.sportName)
        CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
        CommonContentBindingFunctions.bindCommentsCounter(binding.comments, item.commentsCount)
    }
}
