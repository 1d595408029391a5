/*
 * Builds the view tree for a Section inside a LinearLayout. At level 0, setSectionLayout lays out
 * the section's paragraphs (each followed by its items), then its direct items, with each list
 * sorted by its order field. It then recurses into sub-sections with the level raised to 1. At
 * level 1, a sub-section becomes a tappable title row whose content is built on one tap and
 * removed on the next. The expand/collapse state lives in the plus ImageView's tag, which the tap
 * handler reads and the add/remove helpers rewrite together with the icon.
 */
package com.garvirio.fpandcc.utility

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvirio.core.entities.Paragraphe
import com.garvirio.core.entities.Section
import com.garvirio.core.util.StringUtility
import com.garvirio.fpandcc.R
import com.garvirio.fpandcc.ui.FPAndCCAdapter

@SuppressLint("ClickableViewAccessibility")
fun setSectionLayout(context: Context, mPFSection: Section, numberParentSection: Int, inflater: LayoutInflater,
                     sectionParentContainer: LinearLayout, listener: FPAndCCAdapter.LevelTowRowListener) {
    // Only levels 0 and 1 render anything. A section at any other level adds no views, and a
    // level-1 section's own sub-sections are never laid out.
    when (numberParentSection) {
        0 -> {

            // Null lists are skipped by the safe calls, and sortedBy sorts a new list, so the
            // Section's own lists keep their order.
            mPFSection.paragraphes?.sortedBy { it.orderValue }?.forEach { paragraphe ->
                setParagraphLayoutByContent(paragraphe, inflater, sectionParentContainer)
                paragraphe.items?.sortedBy { it.itemOrder }?.forEach { itemSec ->
                    setItemLayout(itemSec, 0, inflater, sectionParentContainer)
                }
            }

            mPFSection.items?.sortedBy { it.itemOrder }?.forEach { itemPar ->
                setItemLayout(itemPar, 0, inflater, sectionParentContainer)
            }

            // Nested sections go into the same parent container, so their title rows follow this
            // section's items, ordered by orderValue.
            mPFSection.sections?.sortedBy { it.orderValue }?.forEach { sectionSec ->
                setSectionLayout(context, sectionSec, numberParentSection + 1, inflater, sectionParentContainer, listener)
            }
        }

        1 -> {
            addTitleSectionContent(context, mPFSection, inflater, sectionParentContainer, listener)
        }
    }
}

private fun setParagraphLayoutLevelTwo( mPFParagraph: Paragraphe, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {

    // Contents are combined in textOrder into one styled string; a null or empty list adds no
    // view.
    val listContenu = mPFParagraph.contents?.sortedBy { it.textOrder }

    if (!listContenu.isNullOrEmpty()) {
        val stringToSet = StringUtility.getInstance().generateStyledParagraph(ArrayList(listContenu))
        setParagraphContentLevelTwo(stringToSet, inflater, sectionParentContainer)
    }
}

private fun setParagraphContentLevelTwo( textToSet: String?, inflater: LayoutInflater, sectionParentContainer : LinearLayout) {
    if (!textToSet.isNullOrEmpty()) {
        val layout = inflater.inflate(R.layout.content_paragraph_view_en, null, false)

        // Anchor tags and "()" are stripped before the text is rendered as HTML.
        var contentStr = cleanString(textToSet!!)
        layout.findViewById<TextView>(R.id.text_content_paragraph).apply {
            setHtmlTextView(this, contentStr)
        }
        sectionParentContainer.addView(layout)
    }
}

        private fun addTitleSectionContent(context: Context, pfSection: Section?,
                                           inflater: LayoutInflater, sectionParentContainer: LinearLayout,
                                           listener: FPAndCCAdapter.LevelTowRowListener) {
            pfSection?.let {
                if (pfSection.title != null && pfSection.title.isNotEmpty()) {
                    val layout = inflater.inflate(R.layout.content_title_section_level_two, null, false)
                    // A title with neither items nor paragraphs is still added but set to GONE, so
                    // it takes no space.
                    if ((pfSection.items.size == 0 )&& (pfSection.paragraphes.size) == 0) {
                        layout.visibility = View.GONE
                    }
                    val plusImage = layout.findViewById(R.id.plus) as ImageView
                    // The tag is seeded with the expand id before any tap, so the Int cast in
                    // getDrawableId has a value and the first tap expands.
                    plusImage.tag = R.drawable.expand
                    val levelTwoContainer = layout.findViewById(R.id.content_title_section_container) as LinearLayout
                    val levelTitle = layout.findViewById(R.id.text_title_section) as TextView
                    
                    levelTitle.text = pfSection.title.replace("()", "")

                    val onGestureListener = object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDown(e: MotionEvent): Boolean {
                            listener.onDown()
                            return super.onDown(e)

                        }

                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            listener.onUp()

                            // The tag, not the shown image, decides the action: expand builds the
                            // content under the title, and collapse removes it.
                            if (getDrawableId(plusImage) == R.drawable.expand) {
                                addLevelTwoContent(inflater, pfSection, levelTwoContainer, levelTitle, plusImage)
                            } else if (getDrawableId(plusImage) == R.drawable.collapse) {
                                removeLevelTwoContent(levelTwoContainer, plusImage)
                            }
                            return super.onSingleTapUp(e)
                        }

                        override fun onLongPress(e: MotionEvent) {
                            listener.onLongClick()
                            super.onLongPress(e)
                        }
                    }
                    val detectorPlus = GestureDetector(context, onGestureListener)

                    // Every event goes to the gesture detector first. UP and CANCEL also report
                    // onUp, so the listener sees the press end even without a tap, and a tap
                    // reports onUp twice. Returning false leaves the event unconsumed.
                    levelTwoContainer.setOnTouchListener { view, event ->
                        detectorPlus.onTouchEvent(event)
                        if (event.action == MotionEvent.ACTION_CANCEL) {
                            listener.onUp()
                        }
                        if (event.action == MotionEvent.ACTION_UP) {
                            listener.onUp()
                        }
                        view.invalidate()
                        false
                    }

                    sectionParentContainer.addView(layout)
                }
            }
        }


        private fun addLevelTwoContent(inflater: LayoutInflater, mPFSection: Section,
                                       levelTwoContainer: LinearLayout, mTextTitle: TextView, plusImage: ImageView) {

            // The icon and the tag are switched together because the tap handler reads only the
            // tag.
            plusImage.setImageResource(R.drawable.collapse)
            plusImage.tag = R.drawable.collapse

            // Content is appended to the container in the same paragraph-then-items order as level
            // 0, but paragraphs go through the level-two paragraph layout.
            mPFSection.paragraphes?.sortedBy { it.orderValue }?.forEach { paragraphes ->
                setParagraphLayoutLevelTwo(paragraphes, inflater, levelTwoContainer)
                paragraphes.items?.sortedBy { it.itemOrder }?.forEach { items ->
                    setItemLayout(items, 0, inflater, levelTwoContainer)
                }
            }

            mPFSection.items?.sortedBy { it.itemOrder }?.forEach { items ->
                setItemLayout(items, 0, inflater, levelTwoContainer)
            }


        }

        private fun removeLevelTwoContent(levelTwoContainer: LinearLayout, plusImage: ImageView) {
            plusImage.setImageResource(R.drawable.expand)
            plusImage.tag = R.drawable.expand
            // Keeps child 0 and removes the rest; for example, 5 children leave only the first.
            // With a single child the count is 0, so nothing is removed.
            levelTwoContainer.removeViews(1, levelTwoContainer.childCount - 1)

        }

        // The image tag holds the drawable id currently shown (expand or collapse)
        private fun getDrawableId(iv: ImageView): Int {
            return iv.tag as Int
        }
