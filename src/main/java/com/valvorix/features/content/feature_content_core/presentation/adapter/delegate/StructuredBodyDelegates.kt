/*
 * Builds AdapterDelegates for content body blocks on top of two private factories. textDelegate
 * renders into a SpannableStringBuilder on the text binding, and webDelegate loads a string into
 * the WebView binding. The public factories choose the item type and say how to fill the row.
 * Image, gallery, player and embed-link rows use the image or text bindings directly. Click
 * listeners and view settings are fixed once per view holder, while the bind blocks run on every
 * rebind and reset whatever a recycled row could carry over.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyInline
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.appendBody
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyImageBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyTextBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyWebBinding

/**
 * The rows of a content body (news, post, tag custom tab). Each bind reports the block's type
 * through shownChangedListener. Text rows pass link taps to textLinkListener, image rows their
 * url to the click listener; web rows (video, social post) follow the screen's pause and resume.
 */
object StructuredBodyDelegates {

    /**
     * T is the broad StructuredBody so one delegate can take two sibling types. The on predicate
     * then narrows it, so other StructuredBody blocks never reach this row and the else branch
     * stays unreached.
     */
    fun paragraphDelegate(
        textLinkListener: (String) -> Unit,
        shownChangedListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        // The body's text blocks come as StructuredBodyText, the feed's as Paragraph.
        textDelegate<StructuredBody>(
            "paragraph",
            shownChangedListener,
            on = { it is StructuredBody.Paragraph || it is StructuredBody.StructuredBodyText },
        ) { item, text ->
            when (item) {
                is StructuredBody.Paragraph -> text.appendBody(item.content, textLinkListener)
                is StructuredBody.StructuredBodyText -> text.append(item.text)
                else -> Unit
            }
        }

    /**
     * Heading blocks are StructuredBody.Text. They reuse the text row, bolded through isBold, and
     * their inline items can carry links.
     */
    fun headingDelegate(
        textLinkListener: (String) -> Unit,
        shownChangedListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        textDelegate<StructuredBody.Text>("heading", shownChangedListener, isBold = true) { item, text ->
            text.appendBody(item.items, textLinkListener)
        }

    /**
     * Items are joined with a newline before every item but the first, so there is no trailing
     * blank line. For example, items "a" and "b" give "• a", a newline, then "• b".
     */
    fun listDelegate(
        textLinkListener: (String) -> Unit,
        shownChangedListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        textDelegate<StructuredBody.StructuredBodyList>("list", shownChangedListener) { item, text ->
            // One bullet line per list item; inline texts with a url become links.
            item.list.forEachIndexed { index, listItem ->
                if (index > 0) text.append("\n")
                text.append("\u2022 ")
                // Each inline piece is converted by toBodyItem before appendBody, because the list
                // holds StructuredBodyInline and appendBody takes StructuredBodyItem.
                text.appendBody(listItem.text.map { it.toBodyItem() }, textLinkListener)
            }
        }

    /**
     * Image row for StructuredBody.StructuredBodyPlaceholder. It shows the block's url image with
     * no caption.
     */
    fun imageDelegate(
        imageClickListener: (String) -> Unit,
        shownChangedListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBody.StructuredBodyPlaceholder, Any, StructuredBodyImageBinding>(
            { inflater, root -> StructuredBodyImageBinding.inflate(inflater, root, false) },
        ) {
            // The listener is set once per holder. item is read when the tap happens, so it is the
            // block bound at that moment.
            binding.ivImage.setOnClickListener { imageClickListener(item.url) }
            bind {
                shownChangedListener("image")
                binding.ivImage.loadImage(item.url, CommonDrawables.image_placeholder)
                // The caption is hidden on every bind, because the same binding class shows
                // captions for gallery rows.
                binding.tvDescription.setVisible(false)
            }
        }

    /**
     * Gallery blocks show their image plus an optional caption, and a tap passes the image url to
     * imageClicked.
     */
    fun galleryDelegate(
        shownChangedListener: (String) -> Unit,
        imageClicked: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBody.StructuredBodyGallery, Any, StructuredBodyImageBinding>(
            { inflater, root -> StructuredBodyImageBinding.inflate(inflater, root, false) },
        ) {
            binding.ivImage.setOnClickListener { imageClicked(item.image.url) }
            bind {
                shownChangedListener("gallery")
                binding.ivImage.loadImage(item.image.url, CommonDrawables.image_placeholder)
                // Both the visibility and the text are set on each bind. A recycled row that had a
                // caption is therefore cleared when the new block has none.
                binding.tvDescription.setVisible(!item.description.isNullOrEmpty())
                binding.tvDescription.text = item.description.orEmpty()
            }
        }

    /**
     * Video rows prefer prepared embed HTML and fall back to the block's url when html is empty.
     * TikTok blocks arrive here with the markup built by TikTokInteractorImpl.
     */
    fun videoDelegate(
        shownChangedListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
        lifecycleOwner: LifecycleOwner,
        key: String,
    ): AdapterDelegate<List<Any>> =
        webDelegate<StructuredBody.IframeBlock>("video", shownChangedListener, lifecycleOwner) { item ->
            item.html.ifEmpty { item.url.orEmpty() }
        }

    /**
     * Instagram rows load the HTML set by the repository. When that is empty, they load the post
     * url as a page.
     */
    fun socialPostDelegate(
        shownChangedListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
        lifecycleOwner: LifecycleOwner,
        key: String,
    ): AdapterDelegate<List<Any>> =
        webDelegate<StructuredBody.InstagramBlock>("social_post", shownChangedListener, lifecycleOwner) { item ->
            item.html.ifEmpty { item.url }
        }

    /**
     * Embed links are shown as plain link text in a text row, with no WebView. Tapping anywhere on
     * the row passes the link to iFrameClickListener.
     */
    fun iFrameDelegate(
        iFrameClickListener: (String) -> Unit,
        shownChangedListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
        lifecycleOwner: LifecycleOwner,
        key: String,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBody.StructuredBodyEmbedLink, Any, StructuredBodyTextBinding>(
            { inflater, root -> StructuredBodyTextBinding.inflate(inflater, root, false) },
        ) {
            // This row is built without textDelegate, so it has no movement method. The tap is
            // handled by this whole-view listener instead.
            binding.root.setOnClickListener { iFrameClickListener(item.link) }
            bind {
                shownChangedListener("iframe")
                binding.root.text = item.link
            }
        }

    /**
     * Player blocks show only a preview image from previewUrl. There is no click listener and no
     * caption.
     */
    fun playerDelegate(
        lifecycleOwner: LifecycleOwner,
        shownChangedListener: (String) -> Unit,
        onContentBlockerUpdateClick: () -> Unit = {},
        onContentBlockerCloseActionClick: (String) -> Unit = {},
        key: String,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StructuredBodyItem.StructuredBodyPlaceholder, Any, StructuredBodyImageBinding>(
            { inflater, root -> StructuredBodyImageBinding.inflate(inflater, root, false) },
        ) {
            bind {
                shownChangedListener("player")
                binding.ivImage.loadImage(item.previewUrl, CommonDrawables.image_placeholder)
                binding.tvDescription.setVisible(false)
            }
        }

    /**
     * on defaults to an is-T check. Callers whose T is a parent type pass a narrower predicate so
     * unrelated subtypes are not claimed.
     */
    private inline fun <reified T : Any> textDelegate(
        type: String,
        noinline shownChangedListener: (String) -> Unit,
        isBold: Boolean = false,
        noinline on: (Any) -> Boolean = { it is T },
        noinline fill: (T, SpannableStringBuilder) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<T, Any, StructuredBodyTextBinding>(
            { inflater, root -> StructuredBodyTextBinding.inflate(inflater, root, false) },
            { item, _, _ -> on(item) },
        ) {
            // Link spans only take taps with a movement method set.
            binding.root.movementMethod = LinkMovementMethod.getInstance()
            // The typeface is fixed per holder, which is enough because each text delegate makes
            // its own holders and isBold never changes for a delegate.
            binding.root.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            bind {
                shownChangedListener(type)
                // A new builder on each bind, so spans and text from the previous block on a
                // recycled row are dropped.
                binding.root.text = SpannableStringBuilder().also { fill(item, it) }
            }
        }

    /**
     * Shared WebView row. content picks the string to show, and the holder follows the lifecycle
     * owner while it is attached.
     */
    private inline fun <reified T : Any> webDelegate(
        type: String,
        noinline shownChangedListener: (String) -> Unit,
        lifecycleOwner: LifecycleOwner,
        noinline content: (T) -> String,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<T, Any, StructuredBodyWebBinding>(
            { inflater, root -> StructuredBodyWebBinding.inflate(inflater, root, false) },
        ) {
            // Registered once per holder, in the holder's setup block, not in bind, so rebinding
            // does not add more observers.
            followLifecycle(lifecycleOwner)
            bind {
                shownChangedListener(type)
                val data = content(item)
                // A bare url is opened as a page; anything else is embed html.
                if (data.startsWith("http")) {
                    binding.root.loadUrl(data)
                } else {
                    // A null base URL means relative links in the markup have no origin to resolve
                    // against. The embed scripts therefore need absolute URLs, as the TikTok
                    // markup uses.
                    binding.root.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                }
            }
        }

    /**
     * Ties the WebView's own onResume and onPause to the screen's lifecycle, but only while the
     * row is attached to the window.
     */
    private fun <T> AdapterDelegateViewBindingViewHolder<T, StructuredBodyWebBinding>.followLifecycle(
        lifecycleOwner: LifecycleOwner,
    ) {
        // One observer per holder, so adding and removing it on each attach or detach is
        // symmetric.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = binding.root.onResume()
            override fun onPause(owner: LifecycleOwner) = binding.root.onPause()
        }
        // A Lifecycle observer added while the owner is already resumed receives onResume right
        // away, so a row scrolled back into view resumes immediately.
        onViewAttachedToWindow { lifecycleOwner.lifecycle.addObserver(observer) }
        // Removal on detach stops off-screen rows from receiving pause and resume, and keeps the
        // owner from holding on to rows it no longer shows.
        onViewDetachedFromWindow { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    /**
     * An inline text with a url becomes a Link and one without a url becomes plain Text. A mention
     * becomes plain Text, so only its text and style are kept.
     */
    private fun StructuredBodyInline.toBodyItem(): StructuredBodyItem = when (this) {
        is StructuredBodyInline.Text ->
            url?.let { StructuredBodyItem.Link(text, it, style) } ?: StructuredBodyItem.Text(text, style)
        is StructuredBodyInline.Mention -> StructuredBodyItem.Text(text, style)
    }
}
