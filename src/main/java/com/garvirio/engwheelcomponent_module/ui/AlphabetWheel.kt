/*
 * Hosts an endless letter wheel and shows one of two recycler views, chosen by the global
 * isAlphabet flag: an alphabet wheel whose positions repeat the alphabet list, or a word wheel
 * indexed directly. setupViews inflates the layout, wires the chosen adapter and scroll callback,
 * and selects the start position. setSelectedCharacter later rebuilds the adapter and moves the
 * selection. Scroll callbacks reduce the position modulo the list size and pass that entry to the
 * listener, so nothing is reported before setOnWheelScrollListener is called.
 */
package com.garvirio.engwheelcomponent_module.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirio.engwheelcomponent_module.AlphabetWheelRecyclerView
import com.garvirio.engwheelcomponent_module.WordWheelRecyclerView
import com.garvirio.engwheelcomponent_module.AlphabetWheelAdapter
import com.garvirio.engwheelcomponent_module.OnWheelScrollListener
import com.elsevier.enfermeria.R
import com.garvirio.engwheelcomponent_module.WordWheelAdapter
import com.garvirio.engwheelcomponent_module.source.isAlphabet

class AlphabetWheel: FrameLayout {
    var wordWheelAdapter: WordWheelAdapter? = null
    var alphabetWheelAdapter: AlphabetWheelAdapter? = null
    val maxValue = Int.MAX_VALUE.toLong()
    // Middle of the endless wheel, aligned so that it lands on the first letter
    private val centerOffset: Long =
            (maxValue / 2) + (alphabet.size - (maxValue / 2) % alphabet.size)
    lateinit var wordWheelRecyclerView: WordWheelRecyclerView
    private lateinit var alphabetWheelRecyclerView: AlphabetWheelRecyclerView
    private var wheelScrollListener: OnWheelScrollListener? = null

    constructor(context: Context?) : super(context!!) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        val rootView = inflate(context, R.layout.wheel_layout, null)
        Log.e("is", isAlphabet.toString())
        wordWheelRecyclerView = rootView.findViewById(R.id.WordWheelRecyclerView)
        alphabetWheelRecyclerView = rootView.findViewById(R.id.alphabetWheelRecyclerView)


        if (isAlphabet) {
            alphabetWheelRecyclerView.visibility = VISIBLE;
            wordWheelRecyclerView.visibility = GONE;
            val alphabetAdapter = AlphabetWheelAdapter(context, alphabet,alphabetWheelRecyclerView)

            alphabetWheelRecyclerView.adapter = alphabetAdapter
            alphabetWheelRecyclerView.setOnScrollWheelListener(::onAlphabetScroll)
            // Starting this far from index 0 lets the user scroll backwards a long way while the
            // first letter is still shown.
            alphabetWheelRecyclerView.setSelectedPosition(centerOffset.toInt())
        } else {
            alphabetWheelRecyclerView.visibility = GONE;
            wordWheelRecyclerView.visibility = VISIBLE;
            wordWheelAdapter = WordWheelAdapter({ position: Int -> setOnItemClicked(position) },context, alphabet,wordWheelRecyclerView)
            wordWheelRecyclerView.adapter = wordWheelAdapter
            wordWheelRecyclerView.setOnScrollWheelListener(::onWordScroll)
            wordWheelRecyclerView.setSelectedPosition(0)
        }
        addView(rootView)
    }

    /**
     * The modulo folds the large wheel position back onto the list; for example, centerOffset + 3
     * maps to index 3.
     */
    private fun onAlphabetScroll(position: Int, fromUser: Boolean?) {
        wheelScrollListener?.onWheelScroll(alphabet[position % alphabet.size], fromUser)
    }

    /**
     * Does nothing until a listener is set. Otherwise it scrolls the word wheel to the reported
     * position before passing on the entry.
     */
    private fun onWordScroll(position: Int, fromUser: Boolean?) {
        if (wheelScrollListener != null) {
            setOnItemClicked(position)
            wheelScrollListener?.onWheelScroll(alphabet[position % alphabet.size], fromUser)
        }

    }

    private fun setOnItemClicked(position: Int) {
        wordWheelRecyclerView.scrollToPosition(position)
    }

    fun setOnWheelScrollListener(listener: OnWheelScrollListener?) {
        wheelScrollListener = listener
    }

    fun setSelectedCharacter(character: String) {
        // indexOf yields -1 for an unknown character. On the alphabet wheel that selects
        // centerOffset - 1, which is the last entry of the preceding cycle.
        var index = alphabet.indexOf(character)
        if (isAlphabet) {
            // Each call replaces the adapter. This branch stores it in the field, whereas
            // setupViews kept its adapter local.
            alphabetWheelAdapter = AlphabetWheelAdapter(context, alphabet,alphabetWheelRecyclerView)
            alphabetWheelRecyclerView.adapter = alphabetWheelAdapter
            alphabetWheelRecyclerView.setSelectedPosition(centerOffset.toInt() + index)
        } else {
            wordWheelAdapter = WordWheelAdapter({ position: Int -> setOnItemClicked(position) },context, alphabet,wordWheelRecyclerView)
            // The word wheel gets a fresh horizontal layout manager before the new adapter is
            // attached and the plain index is selected.
            wordWheelRecyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            wordWheelRecyclerView.adapter = wordWheelAdapter
            wordWheelRecyclerView.setSelectedPosition(index)
        }
    }
}
