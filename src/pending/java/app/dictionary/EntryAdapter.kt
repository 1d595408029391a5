/*
 * Shows dictionary entries as rows that expand on a single tap, and each row holds a nested list
 * of its sub entries built by SubEntryAdapter. Binding a row reads expandedPositions to pick the
 * expanded or collapsed look, and installs a new gesture detector on the collapsed bar. A tap
 * toggles that position, tells the item listener and rebinds every row. A long press passes the
 * entry to the dictionary click listener, and each bind gives the row a new child adapter that
 * draws from one shared view pool.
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
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.DictionaryEntry
import resources.ColorIds
import resources.LayoutIds

class EntryAdapter(
    private val context: Context,
    private var items: List<DictionaryEntry>?,
    private val listener: ItemEventListener,
    private var dictionaryItemClickListener: DictionaryItemClickListener
) :
    RecyclerView.Adapter<EntryViewHolder>() {
    private var inflater: LayoutInflater? = null
    /**
     * Positions currently expanded; the starting -1 matches no real position, so every row starts
     * collapsed.
     */
    val expandedPositions: MutableList<Int> = mutableListOf(-1)
    /**
     * Holds only the adapter of the most recently bound row; each bind overwrites it.
     */
    private var childAdapter: SubEntryAdapter? = null
    /**
     * Shared by every nested sub entry list so their row views can be reused across parent rows.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureListener(holder: EntryViewHolder, position: Int) {
        // The position is captured at bind time; it stays current because each tap calls
        // notifyDataSetChanged, which rebinds every row and installs new detectors.
        val gestureDetector = GestureDetector(context, object : SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return super.onDown(e)
            }

            override fun onLongPress(e: MotionEvent) {
                dictionaryItemClickListener.onItemLongClick(items!![position])
                super.onLongPress(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Toggles the position; boxing it removes the value position from the list, not
                // the element at that index.
                if (expandedPositions.contains(position)) expandedPositions.remove(
                    Integer.valueOf(
                        position
                    )
                )
                else expandedPositions.add(position)
                listener.onItemSelected(items!![position])
                notifyDataSetChanged()
                return super.onSingleTapUp(e)
            }
        })

        val touchListener = View.OnTouchListener {
                v: View, event: MotionEvent -> forwardTouchEvent(gestureDetector, v, event)
        }

        holder.collapsedBar.setOnTouchListener(touchListener)
    }

    /**
     * Appends without checking for duplicates; a position added twice stays expanded after one
     * tap, since each tap removes only one occurrence.
     */
    fun addExpandedPositions(expandedPositions: List<Int>) {
        this.expandedPositions.addAll(expandedPositions)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        // Not reached when items is null, since getItemCount then returns 0.
        val entry = items!![position]
        // The HTML title is used when present, otherwise the plain title.
        holder.title.text = if (entry.htmlTitle != null) HtmlCompat.fromHtml(
            entry.htmlTitle!!,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) else entry.title
        setupGestureListener(holder, position)

        if (expandedPositions.contains(position)) {
            holder.expandedIndicator.visibility = View.VISIBLE
            holder.collapsedIndicator.visibility = View.INVISIBLE
            holder.expandedBar.visibility = View.VISIBLE
            holder.expandedBar.setBackgroundColor(
                ContextCompat.getColor(
                    context, ColorIds.expandedEntryBackground
                )
            )
            holder.expandedBar.visibility = View.VISIBLE
        }else{
            holder.collapsedBar.setBackgroundColor(ContextCompat.getColor(context, ColorIds.collapsedEntryBackground))
            holder.expandedBar.visibility = View.GONE
            holder.expandedIndicator.visibility = View.GONE
            holder.collapsedIndicator.visibility = View.VISIBLE
        }


        // A divider is hidden when no sub entry has text for its column.
        val emptySubtitles = entry.subEntries.all { it.subtitle==null }
        // Both checks are true for an entry with no sub entries, which hides both dividers; if all
        // subtitles are null but one word is set, only the top divider is hidden.
        val emptyWords = entry.subEntries.all { it.word==null }

        if(emptySubtitles){
            holder.topDivider.visibility = View.GONE
        }else{
            holder.topDivider.visibility = View.VISIBLE
        }
        if(emptyWords){
            holder.bottomDivider.visibility = View.GONE
        }else{
            holder.bottomDivider.visibility = View.VISIBLE
        }


        // The details block shows if either field has text; detailText goes into firstText and
        // detailTitle into secondText.
        if((entry.detailTitle==null ||entry.detailTitle == "") && (entry.detailText==null || entry.detailText == "")){
            holder.detailsLayout.visibility = View.GONE
        }else{
            holder.detailsLayout.visibility = View.VISIBLE
            holder.firstText.text = entry.detailText
            holder.secondText.text = entry.detailTitle

        }

        // The same two flags tell the child adapter to hide its subtitle/note and word/example
        // views, keeping them in step with the dividers above.
        childAdapter = SubEntryAdapter(context, entry.subEntries, emptySubtitles, emptyWords, entry)
        holder.subEntriesList.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
        childAdapter!!.setItemClickListener(dictionaryItemClickListener)
        holder.subEntriesList.adapter = childAdapter
        holder.subEntriesList.setRecycledViewPool(recycledViewPool);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        // The holder receives the adapter's context, not the parent view's.
        inflater = LayoutInflater.from(parent.context)
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.entryItem, parent, false)
        return EntryViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0.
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
