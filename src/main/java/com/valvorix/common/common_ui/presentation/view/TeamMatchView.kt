package com.valvorix.common.common_ui.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * One marker of a team's last games in a table row: the result drawable (win, loss, or draw for
 * any other state) behind the item's label. A tap sends the item id, the match id, to onClick.
 */
@SuppressLint("ViewConstructor")
class TeamMatchView(
    context: Context,
    item: TableItem,
    onClick: (String) -> Unit,
) : AppCompatTextView(context) {
    init {
        val size = context.dpToPx(SIZE_DP)
        minWidth = size
        minHeight = size
        gravity = Gravity.CENTER
        text = item.value
        isSelected = item.highlighted
        item.state?.let { state ->
            setBackgroundResource(
                when (state) {
                    MatchResultState.WIN -> CommonDrawables.match_result_win
                    MatchResultState.LOSE -> CommonDrawables.match_result_lose
                    else -> CommonDrawables.match_result_draw
                },
            )
        }
        setOnClickListener { onClick(item.id) }
    }

    private companion object {
        const val SIZE_DP = 16
    }
}
