package com.garvirio.engwheelcomponent_module.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import alphabet.Alphabet
import com.garvirio.engwheelcomponent_module.AlphabetWheelRecyclerView
import com.garvirio.engwheelcomponent_module.WordWheelRecyclerView
import app.settings.AlphabetSettings
import wheel.AlphabetWheelAdapter
import wheel.R
import wheel.WheelLayout
import wheel.WheelScrollListener
import wheel.WordWheelAdapter

class AlphabetWheel: FrameLayout {
    var wordWheelAdapter: WordWheelAdapter? = null
    var alphabetWheelAdapter: AlphabetWheelAdapter? = null
    val maxValue = Int.MAX_VALUE.toLong()
    // Middle of the endless wheel, aligned so that it lands on the first letter
    private val centerOffset: Long =
            (maxValue / 2) + (Alphabet.letters.size - (maxValue / 2) % Alphabet.letters.size)
    lateinit var wordWheelRecyclerView: WordWheelRecyclerView
    private lateinit var alphabetWheelRecyclerView: AlphabetWheelRecyclerView
    private var wheelScrollListener: WheelScrollListener? = null

    /**
     * A null context fails here with a NullPointerException before the view is built.
     */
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
        // Inflated without a parent, then attached once with addView after the wheel is set up.
        val rootView = inflate(context, WheelLayout.layoutId, null)
        Log.e("is", AlphabetSettings.isAlphabet2().toString())
        wordWheelRecyclerView = rootView.findViewById(R.id.WordWheelRecyclerView)
        alphabetWheelRecyclerView = rootView.findViewById(R.id.alphabetWheelRecyclerView)


        // Only one of the two wheels is visible and wired. The other stays GONE and gets no
        // adapter.
        if (AlphabetSettings.isAlphabet2()) {
            alphabetWheelRecyclerView.visibility = VISIBLE;
            wordWheelRecyclerView.visibility = GONE;
            val alphabetAdapter = AlphabetWheelAdapter(context, Alphabet.letters,alphabetWheelRecyclerView)

            alphabetWheelRecyclerView.adapter = alphabetAdapter
            alphabetWheelRecyclerView.setOnScrollWheelListener(::onAlphabetScroll)
            // Starting far from position 0 lets the wheel scroll both ways. With 26 letters,
            // 1073741823 % 26 = 11, so the offset is 1073741823 + 15 = 1073741838, a multiple of
            // 26 that maps to letter 0.
            alphabetWheelRecyclerView.setSelectedPosition(centerOffset.toInt())
        } else {
            alphabetWheelRecyclerView.visibility = GONE;
            wordWheelRecyclerView.visibility = VISIBLE;
            // Item clicks go through the same marking path as scrolls.
            wordWheelAdapter = WordWheelAdapter({ position: Int -> setOnItemClicked(position) },context, Alphabet.letters,wordWheelRecyclerView)
            wordWheelRecyclerView.adapter = wordWheelAdapter
            wordWheelRecyclerView.setOnScrollWheelListener(::onWordScroll)
            wordWheelRecyclerView.setSelectedPosition(centerOffset.toInt())
        }
        addView(rootView)
    }

    private fun onAlphabetScroll(position: Int, fromUser: Boolean?) {
        // Wraps the endless adapter position back into the letter list.
        wheelScrollListener?.onScroll(Alphabet.letters[position % Alphabet.letters.size], fromUser)
    }

    private fun onWordScroll(position: Int, fromUser: Boolean?) {
        // Items are marked only while a listener is set, so scrolls before
        // setOnWheelScrollListener change nothing.
        if (wheelScrollListener != null) {
            setOnItemClicked(position)
            wheelScrollListener?.onScroll(Alphabet.letters[position % Alphabet.letters.size], fromUser)
        }

    }

    private fun setOnItemClicked(position: Int) {
        wordWheelRecyclerView.j1(position)
    }

    fun setOnWheelScrollListener(listener: WheelScrollListener?) {
        wheelScrollListener = listener
    }

    fun setSelectedCharacter(character: String) {
        // indexOf gives -1 for a character not in the list.
        var index = Alphabet.letters.indexOf(character)
        if (AlphabetSettings.isAlphabet2()) {
            alphabetWheelAdapter = AlphabetWheelAdapter(context, Alphabet.letters,alphabetWheelRecyclerView)
            alphabetWheelRecyclerView.adapter = alphabetWheelAdapter
            // Adding the index to the aligned centre keeps position % size equal to index.
            alphabetWheelRecyclerView.setSelectedPosition(centerOffset.toInt() + index)
        } else {
            wordWheelAdapter = WordWheelAdapter({ position: Int -> setOnItemClicked(position) },context, Alphabet.letters,wordWheelRecyclerView)
            // This branch resets the layout manager and selects the raw index, not the centre
            // offset.
            wordWheelRecyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            wordWheelRecyclerView.adapter = wordWheelAdapter
            wordWheelRecyclerView.setSelectedPosition(index)
        }
    }
}
