package com.valvorix.common.common_ui.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.table.LegendModel
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * One legend entry under a table: the legend's description, led by its colour mark when it has a
 * colour and by its rank-change icon when it has one.
 */
@SuppressLint("ViewConstructor")
class TeamLegendView(
    context: Context,
    legend: LegendModel,
) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = context.dpToPx(PADDING_DP)
        setText(legend.descriptionId)
        val icon = legend.rankChangeResId?.let { ContextCompat.getDrawable(context, it) }
            ?: legend.colorResId?.let { colorRes ->
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, colorRes))
                    context.dpToPx(MARK_DP).let { setSize(it, it) }
                }
            }
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    private companion object {
        const val PADDING_DP = 8
        const val MARK_DP = 8
    }
}
