/*
 * Stacks two ImageViews in a FrameLayout. The main image fills the view and is clipped to an oval.
 * The secondary image sits in the bottom end corner at two fifths of the view's size. setImages
 * loads both images through loadImage with their fallback drawables, and decides whether the
 * secondary image is also clipped round.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.valvorix.common.common_ui.presentation.extensions.loadImage

/**
 * A round main image with a smaller secondary image joined at its bottom end corner.
 */
class JoinedCircleIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Input for setImages; each default drawable is handed to loadImage next to its nullable image
     * string.
     */
    data class Images(
        val mainImage: String?,
        val secondaryImage: String?,
        @DrawableRes val defaultMainImage: Int,
        @DrawableRes val defaultSecondaryImage: Int,
        val circleSecondaryImage: Boolean = false,
    )

    private val mainView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        clipToOutline = true
        outlineProvider = CircleOutline
    }
    private val secondaryView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(mainView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added with zero size; onSizeChanged gives it its real size once the frame has a size.
        addView(secondaryView, LayoutParams(0, 0, Gravity.BOTTOM or Gravity.END))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        secondaryView.layoutParams = (secondaryView.layoutParams as LayoutParams).apply {
            // Each side is two fifths of the frame's side, rounded down by integer division: a 100
            // by 100 view gives a 40 by 40 badge.
            width = w * 2 / 5
            height = h * 2 / 5
        }
    }

    fun setImages(images: Images) {
        mainView.loadImage(images.mainImage, images.defaultMainImage)
        secondaryView.clipToOutline = images.circleSecondaryImage
        // When circleSecondaryImage is false, clipping is off and the BACKGROUND provider is set,
        // so the image keeps its own shape.
        secondaryView.outlineProvider = if (images.circleSecondaryImage) CircleOutline else ViewOutlineProvider.BACKGROUND
        secondaryView.loadImage(images.secondaryImage, images.defaultSecondaryImage)
    }

    private object CircleOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's current width and height, so the oval follows every resize.
            outline.setOval(0, 0, view.width, view.height)
        }
    }
}
