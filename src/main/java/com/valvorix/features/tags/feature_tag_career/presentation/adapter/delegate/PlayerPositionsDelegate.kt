/*
 * Builds three adapter delegates for a positions screen: a title row, a text row for each
 * position, and a field where every position becomes a label placed on a container. Field binding
 * waits until pre-draw, clears the container, then adds one TextView per position. Each label goes
 * at a point scaled from the model's scale to the container's pixel size, and is centered on that
 * point after its own measurement. Each delegate first applies the item's background type.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_resources.CommonResourceIds
import com.valvorix.common.common_ui.presentation.extensions.whenMeasured
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setTintColorRes
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.features.tags.feature_tag_career.databinding.FieldBinding
import com.valvorix.features.tags.feature_tag_career.databinding.ItemPositionBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TitleBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionFieldItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsFieldUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsTitleUIModel

object PlayerPositionsDelegate {
    fun fieldDelegate() = adapterDelegateViewBinding<PositionsFieldUIModel, Any, FieldBinding>(
        { layoutInflater, root -> FieldBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setBackgroundType(item.background)
            // Positions are placed relative to the container's measured size
            binding.container.doOnPreDraw {
                // A recycled holder would otherwise keep the previous item's labels under the new
                // ones.
                binding.container.removeAllViews()
                item.positions.map { binding.container.bindPosition(it) }
            }
        }
    }

    private fun FrameLayout.bindPosition(position: PositionFieldItemUIModel) {
        val positionView = TextView(context)
        // Maps the model x into container pixels, e.g. width 300, x 50, scale.x 100 gives left
        // 150f, the horizontal middle.
        val left = width * position.positionData.position.x / position.scale.x
        // Same mapping vertically, counted down from the container's top edge, e.g. height 200, y
        // 25, scale.y 100 gives top 50f.
        val top = height * position.positionData.position.y / position.scale.y
        positionView.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Padding is given in dp and converted to pixels, equal on opposite sides.
        positionView.setPadding(
            context.dpToPx(position.horizontalPadding),
            context.dpToPx(position.verticalPadding),
            context.dpToPx(position.horizontalPadding),
            context.dpToPx(position.verticalPadding),
        )
        positionView.text = position.positionData.text
        positionView.setBackgroundResource(CommonDrawables.positionLabelBackground)
        // Runs after the background is set, so the tint applies to the label drawable.
        positionView.setTintColorRes(position.bgColor)
        positionView.setTextAppearance(CommonResourceIds.positionLabelText)
        positionView.setTextColor(ContextCompat.getColor(context, position.textColor))
        addView(positionView)
        // left and top mark the label's intended center; the label's size is unknown when it is
        // added, so it is moved once measured.
        positionView.whenMeasured { positionView.centerView(left, top, it) }
    }

    // Centers the view on the given point once its size is known
    private fun View.centerView(x: Float, y: Float, size: Size) {
        // Shifts by half the size, e.g. x 150 and width 40 give 130, so the label straddles the
        // point.
        this.x = x - size.width / 2
        this.y = y - size.height / 2
    }

    fun itemDelegate() = adapterDelegateViewBinding<PositionItemUIModel, Any, ItemPositionBinding>(
        { layoutInflater, root -> ItemPositionBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setBackgroundType(item.background)
            binding.text.text = item.positionData.text
        }
    }

    fun titleDelegate() = adapterDelegateViewBinding<PositionsTitleUIModel, Any, TitleBinding>(
        { layoutInflater, root -> TitleBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setBackgroundType(item.background)
            binding.root.setMargins(8, item.topMargin, 8)
            binding.text.text = item.text
            // item.color is a color resource id resolved against the item view's context.
            binding.text.setTextColor(ContextCompat.getColor(context, item.color))
        }
    }
}
