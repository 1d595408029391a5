/*
 * A two-segment toggle that inflates its own layout and attaches it as a child of this
 * FrameLayout. Each tap restyles both segments, giving the tapped one the selected text color and
 * background and the other the unselected ones. It then reports position 0 for the first segment
 * or 1 for the second to the single listener set through setOnSwitchClickListener. The first
 * segment starts selected.
 */
package com.garvirio.labvaluesmodule.utility

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvirio.labvaluesmodule.R

class SwitcherButton : FrameLayout {
    @JvmField
    val viewCache = mutableMapOf<Int, View?>()
    private var switchListener: OnSwitchListener? = null
    /**
     * Only initViews reads this, to pick the starting style: 0 selects the first segment, 1 the
     * second, and any other value leaves the layout's own styling. Taps do not change it.
     */
    var clicked = 0

    private lateinit var leftButton: ConstraintLayout
    private lateinit var rightButton: ConstraintLayout
    private lateinit var firstText: TextView
    private lateinit var secondText: TextView

    /**
     * A null context fails here with a NullPointerException, because of the !! operator.
     */
    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // The layout is inflated without a root and is only attached by the addView call at the
        // end of this method.
        val view = inflate(context, R.layout.switcher_button, null)
        leftButton = view.findViewById(R.id.firstBtn)
        rightButton = view.findViewById(R.id.secondBtn)
        firstText = view.findViewById(R.id.firstText)
        secondText = view.findViewById(R.id.secondText)
        // initViews runs from the constructor, after the property initializers, so clicked is
        // still 0 here and the first segment starts selected.
        if (clicked == 0) {
            firstText.setTextColor(resources.getColor(R.color.lab_switch_selected))
            secondText.setTextColor(resources.getColor(R.color.lab_switch_unselected))
            firstText.setBackgroundResource(R.drawable.lab_switch_first_selected)
            secondText.setBackgroundResource(R.drawable.lab_switch_second_unselected)
        } else if (clicked == 1) {
            firstText.setTextColor(resources.getColor(R.color.lab_switch_unselected))
            secondText.setTextColor(resources.getColor(R.color.lab_switch_selected))
            firstText.setBackgroundResource(R.drawable.lab_switch_first_unselected)
            secondText.setBackgroundResource(R.drawable.lab_switch_second_selected)
        }
        leftButton.setOnClickListener {
            this.selectFirst(
                it
            )
        }
        rightButton.setOnClickListener {
            this.selectSecond(
                it
            )
        }
        addView(view)
    }

    /**
     * The segments are restyled regardless of the current state, so tapping the segment that is
     * already selected reports 0 again.
     */
    private fun selectFirst(v: View) {
        firstText.setTextColor(resources.getColor(R.color.lab_switch_selected))
        secondText.setTextColor(resources.getColor(R.color.lab_switch_unselected))
        firstText.setBackgroundResource(R.drawable.lab_switch_first_selected)
        secondText.setBackgroundResource(R.drawable.lab_switch_second_unselected)
        // Without a listener, a tap only changes the look of the segments.
        if (switchListener != null) {
            switchListener!!.onSwitch(0)
        }
    }

    private fun selectSecond(v: View) {
        firstText.setTextColor(resources.getColor(R.color.lab_switch_unselected))
        secondText.setTextColor(resources.getColor(R.color.lab_switch_selected))
        firstText.setBackgroundResource(R.drawable.lab_switch_first_unselected)
        secondText.setBackgroundResource(R.drawable.lab_switch_second_selected)
        if (switchListener != null) {
            switchListener!!.onSwitch(1)
        }
    }

    /**
     * Replaces any previous listener, since only one is kept.
     */
    fun setOnSwitchClickListener(onClickListener: OnSwitchListener) {
        switchListener = onClickListener
    }

    interface OnSwitchListener {
        /**
         * position is 0 for the first segment and 1 for the second.
         */
        fun onSwitch(position: Int)
    }
}
