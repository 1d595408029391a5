/*
 * Binds a list of strings to RecyclerView rows and highlights the row whose position equals the
 * selection stored in the given WordWheelRecyclerView. Tapping a row's text stores that position
 * as the selection, rebinds every row so the colors refresh, and then passes the position to
 * onItemClick.
 */
package com.garvirio.engwheelcomponent_module

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R

class WordWheelAdapter(
    private val onItemClick: (Int) -> Unit,
    private val context: Context,
    private val mList: List<String>,
    private val wordWheelRecyclerView: WordWheelRecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.word_item, parent, false
        )
        return ItemViewHolder(view, onItemClick)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        itemHolder.textView.text = mList[position]

        // The position is captured at bind time, and notifyDataSetChanged rebinds the previously
        // selected row so it loses its highlight.
        itemHolder.textView.setOnClickListener { view ->
            wordWheelRecyclerView.setSelectedPosition(position)
            notifyDataSetChanged()
            onItemClick(position)
        }
        updateColorAtPosition(itemHolder.textView, position)
    }

    /**
     * The selected position gets colorPrimaryWheel and every other row gets colorAccentWheel, so
     * with selection 2 only row 2 uses the primary color.
     */
    fun updateColorAtPosition(textView: TextView, position: Int) {
        if (wordWheelRecyclerView.getSelectedPosition() == position) {
            textView.setTextColor(context.resources.getColor(R.color.colorPrimaryWheel))
        } else {
            textView.setTextColor(context.resources.getColor(R.color.colorAccentWheel))
        }
    }

    class ItemViewHolder(itemView: View, private val onItemClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var textView: TextView

        override fun onClick(p0: View) {
            onItemClick(adapterPosition)
        }

        init {
            // Expects the root of word_item to be a ViewGroup whose first child is a TextView, or
            // these casts throw.
            val mTextViewRelLayout = itemView as ViewGroup
            textView = mTextViewRelLayout.getChildAt(0) as TextView
        }
    }
}
