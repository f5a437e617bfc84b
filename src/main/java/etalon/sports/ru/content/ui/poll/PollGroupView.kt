/*
 * Shows a vertical list of PollView rows, one per PollItem, with a centered line below them that
 * shows the total of all item values. setValueList copies the items and rebuilds the rows. A click
 * on a row adds one to its item, sets the row to waiting, reports the item through PollListener
 * and detaches the other rows' listeners. setPollResult then marks the row whose id hash matches
 * as active and all other rows as inactive.
 */
package etalon.sports.ru.content.ui.poll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

import model.PollItem

/**
 * A custom `LinearLayout` displays a list of poll (multiple choices with values).
 */
class PollGroupView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {
    /**
     * Rows hold these same PollItem references, so an increment made by a click is counted by
     * getSum.
     */
    val items = ArrayList<PollItem>()
    private var listener: PollListener? = null
    private val topSpacing: Float
    private val itemSpacing: Float
    private var informationView: TextView? = null
    /**
     * ACTIVE while clicks are taken, WAITING after a click, INACTIVE once a result is set;
     * buildSumText and setPollResult read it.
     */
    private var state: GroupState = GroupState.ACTIVE

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PollGroupView)
        topSpacing = styledAttrs.getDimension(
                R.styleable.PollGroupView_topSpacing, 
                resources.getDimension(R.dimen.defaultTopSpace)
        )
        itemSpacing = styledAttrs.getDimension(
                R.styleable.PollGroupView_itemSpacing,
                resources.getDimension(R.dimen.defaultItemSpace)
        )

        styledAttrs.recycle()
    }

    /**
     * Sets listener that will be called when a user select a poll item.
     * @param inputListener The listener of interface [PollListener].
     */
    fun setPollListener(inputListener: PollListener) {
        this.listener = inputListener
    }

    fun setPollResult(id: String) {
        // Bars animate only when the result follows a click in this group; otherwise they jump
        // straight to their final width.
        val needAnimation = state == GroupState.WAITING
        // Set before the summary text is built, so buildSumText picks the inactive string.
        state = GroupState.INACTIVE
        getPollViewList().forEach {
            it.setOnClickListener(null)
            informationView?.text = buildSumText(getSum())
            // Row ids are the hash of the item id, set in rebuildViews, so the result id is hashed
            // the same way to find the chosen row.
            if (it.getId() != id.hashCode()) {
                it.setInactive(needAnimation)
            }
            else {
                it.setActive(needAnimation)
            }
        }
    }

    /**
     * Resets poll states and re-attaches click listeners.
     */
    fun resetItems() {
        getPollViewList().forEach {
            state = GroupState.ACTIVE
            it.reset()
            attachClickListeners()
        }
    }


    /**
     * Sets list poll value to display
     * @param valueList is value list to display
     */
    fun setValueList(valueList: List<PollItem>) {
        // An empty list is ignored, and the previous items and rows stay on screen.
        if (!valueList.isEmpty()) {
            items.clear()
            items.addAll(valueList)
            rebuildViews()
        }
    }

    private fun getPollViewList(): Sequence<PollView> {
        return children.filterIsInstance<PollView>()
    }

    private fun rebuildViews() {
        // The information view is recreated here and added after the rows, so it sits at the
        // bottom.
        removeAllViews()
        informationView = getInformationView()
        informationView?.setText(buildSumText(getSum()))

        items.forEach {
            val view = inflate(R.layout.item_poll) as PollView
            view.setId(it.id.hashCode())
            // Each row gets the current total so it can compute its share; for example, value 3 of
            // total 12 draws 25%.
            view.bind(it, getSum())
            view.applySpacing(itemSpacing.toInt())
            addView(view)
        }
        attachClickListeners()
        informationView?.let {
            addInformationView(it)
        }
    }

    private fun buildSumText(sum: Int): CharSequence {
        return if (state == GroupState.ACTIVE)
            context.getString(R.string.poll_item_sum_active, sum)
        else
            context.getString(R.string.poll_item_sum_inactive, sum)
    }

    private fun attachClickListeners() {
        getPollViewList().forEach { view ->
            view.setOnClickListener(OnClickListener {
                state = GroupState.INACTIVE
                view.setOnClickListener(null)
                state = GroupState.WAITING
                view.setWaiting()

                // Increments the shared PollItem, so the list total has already grown by one when
                // the row is bound again with getSum.
                val item = view.item.apply { ++value }
                view.bind(item, getSum())

                listener?.onItemChanged(view.item)
                // After this no row has a listener, so no second vote can start until resetItems
                // attaches listeners again.
                clearOtherListeners(view)
            })
        }
    }

    private fun clearOtherListeners(view: PollView) {
        getPollViewList().filterNot { it.getId() == view.getId() }
                .forEach { it.setOnClickListener(null) }
    }

    private fun getSum(): Int {
        // Returns zero for an empty list; for example, values 2, 5 and 1 give 8.
        return items.fold(0) { totalValue, item ->
            totalValue + item.value
        }
    }

    private fun getInformationParam(): LinearLayout.LayoutParams {
        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        param.topMargin = topSpacing.toInt()
        return param
    }

    private fun getInformationView(): TextView {
        val view = TextView(context)
        view.textSize = 12f
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.setTextColor(ContextCompat.getColor(view.context, R.color.textSecondary))
        return view
    }

    private fun addInformationView(view: TextView) {
        addView(view, getInformationParam())
    }
}
