/*
 * A FrameLayout that inflates the tag layout and shows a UITag as a chip: text, enabled state,
 * background, text color, and either a start icon or a shimmer. setTagState applies all of these
 * from a single UITag. A premium tag shown to a user without premium is treated as locked, so it
 * gets the premium background and shimmer and loses its icon. The enabled state and click listener
 * are passed on to the inner text view, so the text view is what takes clicks.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.tag_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

internal class TagView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val tagPadding = resources.getDimensionPixelSize(R.dimen.tag_padding)
    private val textView: AppCompatTextView
    private val shimmerLayout: ShimmerFrameLayout
    private val container: LinearLayout

    fun setText(text: String) {
        textView.text = text
    }

    /**
     * Property initializers and this block run in declaration order, so tagPadding is already set
     * here. The three views can only be found after inflate, and the !! throws if the layout lacks
     * one of the ids.
     */
    init {
        setPadding(tagPadding, tagPadding, tagPadding, tagPadding)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        // Inflates the layout directly into this frame, because this view is passed as the root.
        View.inflate(context, R.layout.tag_view, this)
        textView = findViewById<AppCompatTextView>(R.id.tagText)!!
        shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.tagShimmer)!!
        container = findViewById<LinearLayout>(R.id.tagContainer)!!
    }

    fun setTagState(uiTag: UITag) {
        setText(uiTag.text)
        isEnabled = uiTag.clickable
        updateBackground(uiTag.clickable, uiTag.userHasPremium, uiTag.isPremiumFeature)
        setColorText(uiTag.clickable)
        updateLoadingAndIcon(uiTag.isPremiumFeature, uiTag.userHasPremium, uiTag.icon)
    }

    /**
     * The branch order sets priority: a locked premium tag gets the premium background even when
     * it is clickable, and otherwise a clickable tag gets the active background.
     */
    private fun updateBackground(
        isClickable: Boolean,
        userHasPremium: Boolean,
        isPremiumTag: Boolean,
    ) {
        when {
            isPremiumTag && !userHasPremium ->
                container.setBackgroundResource(CommonDrawables.TAG_BACKGROUND_PREMIUM)
            isClickable ->
                container.setBackgroundResource(CommonDrawables.TAG_BACKGROUND_ACTIVE)
            else ->
                container.setBackgroundResource(CommonDrawables.TAG_BACKGROUND_DEFAULT)
        }
    }

    private fun setColorText(isClickable: Boolean) {
        if (isClickable)
            textView.setTextColorRes(ColorResources.TAG_TEXT_ACTIVE)
        else
            textView.setTextColorRes(ColorResources.TAG_TEXT_INACTIVE)
    }

    fun updateLoadingAndIcon(
        isPremiumTag: Boolean,
        userHasPremium: Boolean,
        @DrawableRes icon: Int,
    ) {
        // The shimmer shows exactly when the tag is locked, using the same condition as the
        // premium background.
        val isShimmering = isPremiumTag && !userHasPremium
        shimmerLayout.setVisible(isShimmering)

        // An icon of 0 means the tag has no icon
        if (!isShimmering && icon != 0) {
            // The icon goes on the start side, so it sits on the right in RTL layouts, and
            // tagPadding separates it from the text.
            val drawable = ResourcesCompat.getDrawable(resources, icon, context.theme)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            textView.compoundDrawablePadding = tagPadding
        } else {
            // Clears any icon from an earlier state, so a tag that becomes locked or loses its
            // icon shows none.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Keeps the inner text view in step, since that view receives the clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
    }
    /**
     * The listener is attached to the text view, not to the frame, so taps on the frame's outer
     * padding do nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        textView.setOnClickListener(listener)
    }
}
