/*
 * Draws the sub entries of one dictionary entry inside the parent row's nested list. Two flags set
 * at construction hide either the subtitle and note views or the word and example views in every
 * row. Each bind installs a gesture detector on the row root. A long press reports the parent
 * entry passed in as constant, and a single tap toggles the row in expandedPositions and rebinds
 * all rows.
 */
package app.dictionary

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import model.DictionaryEntry
import model.DictionarySubEntry
import resources.LayoutIds

class SubEntryAdapter(
    private val context: Context,
    private var items: List<DictionarySubEntry>?,
    private val hideTitles: Boolean,
    private val hideDetails: Boolean,
    private val constant: DictionaryEntry
) :
    RecyclerView.Adapter<SubEntryViewHolder>() {
    private var inflater: LayoutInflater? = null
    /**
     * Null until setItemClickListener is called; long presses are ignored while it is null.
     */
    private var itemClickListener: DictionaryItemClickListener? = null
    /**
     * Starts empty and lasts only as long as this adapter, which EntryAdapter replaces every time
     * the parent row is bound.
     */
    val expandedPositions: MutableList<Int> = ArrayList()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureListener(holder: SubEntryViewHolder, position: Int) {
        val gestureDetector = GestureDetector(context, object : SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return super.onDown(e)
            }

            override fun onLongPress(e: MotionEvent) {
                // Reports the parent entry, not the tapped sub entry, so every sub row of one
                // entry gives the same result.
                itemClickListener?.onItemLongClick(constant)
                super.onLongPress(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Same toggle as in EntryAdapter; boxing removes the value position rather than
                // the element at that index.
                if (expandedPositions.contains(position)) expandedPositions.remove(
                    Integer.valueOf(
                        position
                    )
                )
                else expandedPositions.add(position)

                // Unlike the parent adapter, no listener is told of the tap.
                notifyDataSetChanged()
                return super.onSingleTapUp(e)
            }
        })

        val touchListener = View.OnTouchListener { v: View, event: MotionEvent ->
            forwardTouchEvent(
                gestureDetector,
                v,
                event
            )
        }

        // The whole row receives touches, not just a bar as in the parent adapter.
        holder.rootView.setOnTouchListener(touchListener)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: SubEntryViewHolder, position: Int) {

        setupGestureListener(holder, position)

        val subEntry = items!![position]
        // Null fields are written as empty text so a recycled view does not keep the previous sub
        // entry's text.
        if(subEntry.htmlTitle == null) {
            holder.titleView.text = ""
        } else {
            holder.titleView.text = HtmlCompat.fromHtml(
                subEntry.htmlTitle!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // hideTitles is true when no sub entry of the parent has a subtitle; the note view is
        // hidden with it.
        if (hideTitles) {
            holder.detailView.visibility = View.GONE
            holder.noteView.visibility = View.GONE
        } else{
            holder.detailView.visibility = View.VISIBLE
            holder.noteView.visibility = View.VISIBLE

            holder.detailView.text = if (subEntry.subtitle != null) HtmlCompat.fromHtml(
                subEntry.subtitle!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) else ""

            holder.noteView.text = if (subEntry.note != null) HtmlCompat.fromHtml(
                subEntry.note!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) else ""

        }

        // hideDetails is true when no sub entry has a word; the example view is hidden along with
        // it.
        if(hideDetails){
            holder.wordView.visibility = View.GONE
            holder.exampleView.visibility = View.GONE
        } else{
            holder.wordView.visibility = View.VISIBLE
            holder.exampleView.visibility = View.VISIBLE

            holder.wordView.text = if(subEntry.word != null) HtmlCompat.fromHtml(
                subEntry.word!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) else ""
            holder.exampleView.text = if(subEntry.example == null) "" else HtmlCompat.fromHtml(
                subEntry.example!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubEntryViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.subEntryItem, parent, false)
        return SubEntryViewHolder(view, context)
    }

    /**
     * EntryAdapter calls this right after construction, before the adapter is attached to the
     * list.
     */
    fun setItemClickListener(itemClickListener: DictionaryItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0, so onBindViewHolder never indexes a null
        // list.
        return if (items != null && items!!.isNotEmpty()) {
            items!!.size
        } else 0
    }

    companion object {
        // Feeds the touch to the gesture detector without consuming it.
        private fun forwardTouchEvent(
            gestureDetector: GestureDetector,
            v: View,
            event: MotionEvent
        ): Boolean {
            gestureDetector.onTouchEvent(event)
            v.invalidate()
            return false
        }
    }
}
