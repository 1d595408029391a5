/*
 * Renders the details of one Constant as rows showing a label, an SI value and unit, and a
 * conventional value and unit, each parsed from HTML. ConstantAdapter creates one per bound
 * constant and decides, through hideSiUnit and hideConventionalUnit, whether each whole column is
 * shown for every row. Long presses on any row report the owning Constant, not the detail, to the
 * optional listener. Single taps toggle the row's position in expandedConstantsPositions and
 * rebind the list.
 */
package com.garvirio.labvaluesmodule.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.labvaluesmodule.R
import com.garvirio.labvaluesmodule.data.model.Constant
import com.garvirio.labvaluesmodule.data.model.ConstantDetail

class LabValueAdapter(
    private val context: Context,
    private var details: List<ConstantDetail>?,
    private val hideSiUnit: Boolean,
    private val hideConventionalUnit: Boolean,
    private val constant: Constant
) : RecyclerView.Adapter<LabValueViewHolder>() {

    private var inflater: LayoutInflater? = null
    val expandedConstantsPositions: MutableList<Int> = ArrayList()
    /**
     * Null until setDictionaryItemClickListener is called; long presses are ignored while it is
     * null.
     */
    private var dictionaryItemClickListener: ConstantItemClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabValueViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.lab_value_item, parent, false)
        return LabValueViewHolder(view, context)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: LabValueViewHolder, position: Int) {
        // Attached on each bind so the gesture callbacks capture the current position.
        setTouchListeners(holder, position)
        val detail = details!![position]
        // A null title clears the label so a recycled holder does not show the previous row's
        // text.
        if (detail.title == null) {
            holder.labLabel.text = ""
        } else {
            holder.labLabel.text = HtmlCompat.fromHtml(detail.title!!, 0)
        }
        // The flag hides value and unit together for every row, matching the SI header that
        // ConstantAdapter hid or showed from the same flag.
        if (hideSiUnit) {
            holder.siValue.visibility = View.GONE
            holder.siUnit.visibility = View.GONE
        } else {
            holder.siValue.visibility = View.VISIBLE
            holder.siUnit.visibility = View.VISIBLE
            // Null strings become empty text instead of leaving stale content; non-null ones are
            // parsed in legacy HTML mode.
            if (detail.si_value != null) {
                holder.siValue.text = HtmlCompat.fromHtml(detail.si_value!!, 0)
            } else {
                holder.siValue.text = ""
            }
            if (detail.si_unit != null) {
                holder.siUnit.text = HtmlCompat.fromHtml(detail.si_unit!!, 0)
            } else {
                holder.siUnit.text = ""
            }
        }
        // Same rules as the SI column, applied to the conventional fields.
        if (hideConventionalUnit) {
            holder.conventionalValue.visibility = View.GONE
            holder.conventionalUnit.visibility = View.GONE
        } else {
            holder.conventionalValue.visibility = View.VISIBLE
            holder.conventionalUnit.visibility = View.VISIBLE
            if (detail.conventional_value != null) {
                holder.conventionalValue.text =
                    HtmlCompat.fromHtml(detail.conventional_value!!, 0)
            } else {
                holder.conventionalValue.text = ""
            }
            if (detail.conventional_unit != null) {
                holder.conventionalUnit.text =
                    HtmlCompat.fromHtml(detail.conventional_unit!!, 0)
            } else {
                holder.conventionalUnit.text = ""
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListeners(holder: LabValueViewHolder, position: Int) {
        val detector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    return super.onDown(e)
                }

                // Toggles this position in the set, then rebinds every row.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (expandedConstantsPositions.contains(position)) {
                        expandedConstantsPositions.remove(position)
                    } else {
                        expandedConstantsPositions.add(position)
                    }
                    notifyDataSetChanged()
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {
                    // Passes the parent Constant, so a long press on any detail row reports the
                    // same item as a long press on its header row in ConstantAdapter.
                    if (dictionaryItemClickListener != null) dictionaryItemClickListener!!.onLongClick(
                        constant
                    )
                    super.onLongPress(e)
                }
            })

        // Returns false so the event is not consumed after the detector sees it.
        val touchListener =
            OnTouchListener { v, event ->
                detector.onTouchEvent(event)
                v.invalidate()
                false
            }

        holder.parentview.setOnTouchListener(touchListener)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0.
        return if (details != null && !details!!.isEmpty()) details!!.size else 0
    }

    /**
     * Adds positions without deduplicating or notifying the view.
     */
    fun setExpended(expandedPositions: List<Int>) {
        expandedConstantsPositions.addAll(expandedPositions)
    }

    /**
     * Accepts null, which turns long-press reporting off.
     */
    fun setDictionaryItemClickListener(dictionaryItemClickListener: ConstantItemClickListener?) {
        this.dictionaryItemClickListener = dictionaryItemClickListener
    }
}
