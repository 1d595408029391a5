/*
 * Shows a list of Constant items as expandable rows, each with a title, unit headers, an optional
 * conversion-factor block and a nested list of its details. Expansion is tracked by adapter
 * position in expandedConstantsPositions. A single tap toggles the tapped position, tells the
 * RCVCheckListCallBack, and rebinds every row, and onBindViewHolder reads the set to show or hide
 * the section. Each bind builds a fresh LabValueAdapter for the row's details, handing it the
 * unit-hiding flags and the long-press listener, and all nested lists share one view pool.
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
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.labvaluesmodule.R
import com.garvirio.labvaluesmodule.data.model.Constant

class ConstantAdapter(
    private val context: Context,
    private var constants: List<Constant>?,
    private val listener: RCVCheckListCallBack,
    private var dictionaryItemClickListener: ConstantItemClickListener
) : RecyclerView.Adapter<ConstantViewHolder>() {

    private var inflater: LayoutInflater? = null
    var labValueAdapter: LabValueAdapter? = null
    /**
     * Holds positions, not Constant objects, so after updateChapter the same indexes stay expanded
     * for whatever items now sit there; the starting -1 matches no adapter position.
     */
    val expandedConstantsPositions: MutableList<Int> = mutableListOf(-1)
    /**
     * Shared by every nested detail list so row views inflated for one constant can be reused by
     * another.
     */
    var viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstantViewHolder {
        inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.constant_item, parent, false)
        return ConstantViewHolder(view, context)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ConstantViewHolder, position: Int) {
        val constant = constants!![position]
        // A non-null nameFormatHTML wins over the plain name and is parsed in legacy mode (flag
        // 0).
        if (constant.nameFormatHTML != null) {
            holder.title.text = HtmlCompat.fromHtml(constant.nameFormatHTML!!, 0)
        } else {
            holder.title.text = constant.name
        }
        // Listeners are reattached on every bind because the gesture callbacks capture this
        // position.
        setTouchListeners(holder, position)

        // Views are set in both branches because holders are recycled and would otherwise keep the
        // previous row's state.
        if (expandedConstantsPositions.contains(position)) {
            holder.expandIcon.visibility = View.VISIBLE
            holder.collapseIcon.visibility = View.INVISIBLE
            holder.sectionParentContainer.visibility = View.VISIBLE
            holder.sectionParentContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.super_light_orange_favorite
                )
            )
            holder.sectionParentContainer.visibility = View.VISIBLE
        } else {
            holder.rowLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            holder.sectionParentContainer.visibility = View.GONE
            holder.expandIcon.visibility = View.GONE
            holder.collapseIcon.visibility = View.VISIBLE
        }
        // all on an empty details list returns true, so a constant with no details hides both
        // headers; with two details whose si_value are both null, only the SI header is hidden.
        val hideSiUnit = constant.details.all { it.si_value == null }
        val hideConventionalUnit = constant.details.all { it.conventional_value == null }
        if (hideSiUnit) holder.siUnitTitle.visibility = View.GONE else holder.siUnitTitle.visibility =
            View.VISIBLE
        if (hideConventionalUnit) holder.conventionalUnitTitle.visibility =
            View.GONE else holder.conventionalUnitTitle.visibility = View.VISIBLE
        // && binds tighter than ||, so the block shows when either bound is non-null and
        // non-empty; e.g. min "0.5" and max "" shows the layout with a blank max.
        if (constant.conversionMax != null && constant.conversionMax != "" || constant.conversionMin != null && constant.conversionMin != "") {
            holder.conversionFactorLayout.visibility = View.VISIBLE
            holder.conversionFactorMin.text = constant.conversionMin
            holder.conversionFactorMax.text = constant.conversionMax
        } else {
            holder.conversionFactorLayout.visibility = View.GONE
        }

        // A new nested adapter is built on each bind; the field keeps only the most recently bound
        // one.
        labValueAdapter = LabValueAdapter(context, constant.details, hideSiUnit, hideConventionalUnit, constant)
        holder.labValueContainer.layoutManager = LinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false)
        labValueAdapter!!.setDictionaryItemClickListener(dictionaryItemClickListener)
        holder.labValueContainer.adapter = labValueAdapter
        holder.labValueContainer.setRecycledViewPool(viewPool)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListeners(holder: ConstantViewHolder, position: Int) {
        val detector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    return super.onDown(e)
                }

                // Toggles this row's expansion, reports the constant, then rebinds all rows so the
                // section and icons follow the set.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (expandedConstantsPositions.contains(position)) {
                        // On a MutableList<Int>, Kotlin's remove(Int) removes the element equal to
                        // position, not the item at that index.
                        expandedConstantsPositions.remove(position)
                    } else {
                        expandedConstantsPositions.add(position)
                    }
                    listener.onCheckListExpended(constants!![position])
                    notifyDataSetChanged()
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {
                    dictionaryItemClickListener.onLongClick(constants!![position])
                    super.onLongPress(e)
                }
            })

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the detector sees it.
        val touchListener =
            OnTouchListener { v, event ->
                detector.onTouchEvent(event)
                v.invalidate()
                false
            }

        holder.rowLayout.setOnTouchListener(touchListener)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both yield 0.
        return if (constants != null && !constants!!.isEmpty()) constants!!.size else 0
    }

    fun updateChapter(constants: List<Constant>?) {
        this.constants = constants
        notifyDataSetChanged()
    }

    /**
     * Appends without deduplicating or notifying, so the change shows on the next bind.
     */
    fun setExpended(expandedPositions: List<Int>) {
        expandedConstantsPositions.addAll(expandedPositions)
    }

    fun setDictionaryItemClickListener(dictionaryItemClickListener: ConstantItemClickListener) {
        this.dictionaryItemClickListener = dictionaryItemClickListener
    }
}
