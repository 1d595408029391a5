/*
 * Maps Room relation objects and row entities from the local content database into the core entity
 * types used by the rest of the app. Most functions copy fields one by one. The composite ones
 * walk a relation tree from the top down: a chapter converts its glossary items and sections, each
 * section converts its paragraphs and items, and each of those converts its contents with their
 * attached assets, styles and references. Nullable single references pass through as null, and
 * list relations map element by element, so an empty list gives an empty list. Question conversion
 * also queries the reference DAO, and the search-item builders stamp the current time.
 */
package com.garvirio.database

import com.garvirio.core.entities.Asset
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.ConstantDetail
import com.garvirio.core.entities.Content
import com.garvirio.core.entities.CrossRef
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.IntraRef
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.OverviewItem
import com.garvirio.core.entities.Paragraphe
import com.garvirio.core.entities.Question
import com.garvirio.core.entities.Reference
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.Style
import com.garvirio.core.entities.SubCategory
import com.garvirio.core.util.constants.CHECK_LIST_TYPE
import com.garvirio.core.util.constants.GLOSSARY_TYPE
import com.garvirio.core.util.constants.LAB_VALUE_TYPE
import com.garvirio.core.util.constants.NESTED_LIST_TYPE
import com.garvirio.database.relations.CompleteCategory
import com.garvirio.database.relations.CompleteChapter
import com.garvirio.database.relations.CompleteConstant
import com.garvirio.database.relations.CompleteContent
import com.garvirio.database.relations.CompleteGlossaryItem
import com.garvirio.database.relations.CompleteHomeCategory
import com.garvirio.database.relations.CompleteItem
import com.garvirio.database.relations.CompleteOverViewItem
import com.garvirio.database.relations.CompleteParagraphe
import com.garvirio.database.relations.CompleteSection
import com.garvirio.database.relations.CompleteSubCategory

import java.util.Date

/**
 * Converts one glossary item, then each of its texts in relation order together with that text's
 * assets, cross refs, intra refs and styles. An item with no texts gives an empty
 * glossaryTextItemList.
 */
fun convertCompleteGlossaryItem(completeGlossaryItem: CompleteGlossaryItem): com.garvirio.core.entities.fromrelations.CompleteGlossaryItem{
   val glossaryItem = completeGlossaryItem.glossaryItem.toGlossaryItem()
    val glossaryTextItemList = completeGlossaryItem.completeGlossaryTextList.map { completeGlossaryText ->
        com.garvirio.core.entities.fromrelations.CompleteGlossaryText(
            glossaryText = completeGlossaryText.glossaryText.toGlossaryTextItem(),
            assetList = completeGlossaryText.assetList.map { asset ->
                convertAsset(asset)
            },
            crossRefList = completeGlossaryText.crossRefList.map { crossRef ->
               convertCrossRef(crossRef)
            },
            intraRefList = completeGlossaryText.intraRefList.map { intraRef ->
                convertIntraRef(intraRef)
            },
            styleList = completeGlossaryText.styleList.map { style ->
                convertStyle(style)
        }
        )
    }
    val completeGlossaryItem = com.garvirio.core.entities.fromrelations.CompleteGlossaryItem(
        glossaryItem = glossaryItem,
        glossaryTextItemList = glossaryTextItemList,
    )

    return completeGlossaryItem
}
     /**
      * Builds the flat Section from the section row, then fills it through populateSection with
      * the converted items and paragraphs and the row's style_type. convertCompleteSection reuses
      * this result as its section field.
      */
     fun convert(section: CompleteSection): Section {
        val mSection = Section(
            id = section.section.id,
            secAnnotation = section.section.annotation,
            secFileName = section.section.file_name,
            secSubType = section.section.sub_type,
            secOrder_value = section.section.order_value,
            secRef = section.section.section_ref,
            secTitle = section.section.title
        )
        // Items and paragraphs are converted before populateSection, so the Section receives
        // finished core objects that already carry their own converted contents.
        val mItems = section.completeItemList.map { convertCompleteItem(it) }
        val mParagraphes = section.completeParagrapheList.map { convertCompleteParagraphe(it) }
        mSection.populateSection(mItems,mParagraphes,section.section.style_type)
        return mSection
    }

    /**
     * Copies the chapter fields by position, so the argument order must follow Chapter's
     * constructor. Swapping two fields of the same type would still compile.
     */
    private fun convert(chapter: CompleteChapter): Chapter {
        return Chapter(chapter.chapter.id,chapter.chapter.title,chapter.chapter.chapter_ref,chapter.chapter.file_name,chapter.chapter.lang,chapter.chapter.version)
    }

    private fun convertCompleteContent(content: CompleteContent): Content {
        // Each content row carries at most one cross ref and one intra ref here. A null on either
        // passes through as null via the converters below.
        return Content(content.content.id, content.content.text_order, content.content.text, convertCrossRef(content.crossRef), convertIntraRef(content.intraRef))
    }

     /**
      * Returns null for a null input, so callers can pass optional relations without checking.
      * Otherwise it copies id and section_ref.
      */
     private fun convertCrossRef(crossRef: CrossRefRoomEntity?): CrossRef? {
        if (crossRef!=null) {
            return CrossRef(id = crossRef.id, sectionRef = crossRef.section_ref)
        } else {
            return null
        }

    }

    /**
     * Handles null the same way as convertCrossRef, and otherwise copies the four fields by
     * position.
     */
    private fun convertIntraRef(intraRef: IntraRefRoomEntity?): IntraRef? {
        if (intraRef!=null) {
            return IntraRef(intraRef.id,intraRef.chapter_ref,intraRef.intra_ref_id,intraRef.para_id)
        } else {
            return null
        }

    }

   /**
    * Used by both the flat and the complete conversion paths. The Item embeds its contents,
    * converted through convertCompleteContent, in the row order the relation returns.
    */
   fun convertCompleteItem(item: CompleteItem): Item{
       return Item(item.item.id,item.item.annotation,item.item.item_id,item.item.order_value,
           item.item.parent, item.completeContentList.map { convertCompleteContent(it) }
           )

   }
    /**
     * A Paragraphe keeps only its id from the row. Its contents and nested items are converted
     * through the same converters that sections use.
     */
    private fun convertCompleteParagraphe(paragraphe: CompleteParagraphe): Paragraphe {
        return Paragraphe(paragraphe.paragraphe.id,paragraphe.completeContentList.map { convertCompleteContent(it) },paragraphe.completeItemList.map { convertCompleteItem(it) })
    }

    private fun convertStyle(style: StyleRoomEntity): Style {
        return Style(
            style.id,style.html_content,style.style_type
        )
    }

    /**
     * Copies every asset column under camel-case names. The link and source values are carried
     * over without any checks.
     */
    private fun convertAsset(asset: AssetRoomEntity): Asset {
        return Asset(
            id = asset.id,
            crossRef = asset.cross_ref,
            content = asset.content,
            assetRef = asset.asset_ref,
            title = asset.title,
            caption = asset.caption,
            source = asset.source,
            link = asset.link

        )
    }

    /**
     * Takes a nullable relation, so a missing category gives null instead of an exception.
     */
    fun convertCompleteHomeCategory(homeCategory: CompleteHomeCategory?):com.garvirio.core.entities.fromrelations.CompleteHomeCategory? {
        if (homeCategory == null)
            return null
        else {
            // The category is converted whatever its own hidden flag is; only the sections are
            // filtered. For sections with hidden values 0, 1, 0, the list keeps the first and the
            // third in their original order, because any nonzero value is dropped.
            val qHomeCategory = convertHomeCategory(homeCategory.homeCategory)
            // Hidden sections are left out
            val qHomeSectionList = homeCategory.homeSectionList.filter { it.hidden == 0 }.map { convertHomeSection(it) }
            return com.garvirio.core.entities.fromrelations.CompleteHomeCategory(
                homeCategory = qHomeCategory,
                homeSectionList = qHomeSectionList
            )
        }
    }

    /**
     * Each question goes through convertQuestion, which runs one reference lookup per question, so
     * the cost grows with the size of questionList.
     */
    fun convertCompleteOverViewItem(overviewItem: CompleteOverViewItem): com.garvirio.core.entities.fromrelations.CompleteOverViewItem{
    val qoverviewItem = convertOverViewItem(overviewItem.overViewItem)
    val qquestionList = overviewItem.questionList.map {
        convertQuestion(it)
    }
    return com.garvirio.core.entities.fromrelations.CompleteOverViewItem(qoverviewItem,qquestionList)
}

   /**
    * Produces both views of a section: the flat Section from convert, and parallel complete lists
    * of paragraphs and items with their assets, styles and reference lists. As a result, every
    * item and paragraph is converted twice, once inside convert and once here.
    */
   fun convertCompleteSection(section: CompleteSection): com.garvirio.core.entities.fromrelations.CompleteSection {
        val qsection = convert(section)
        val qcompleteParagrapheList = section.completeParagrapheList.map {
            convertCompleteParagrapheList(it)
        }
        val qcompleteItemList = section.completeItemList.map {
            convertCompleteItemList(it)
        }
        return com.garvirio.core.entities.fromrelations.CompleteSection(
            section = qsection,
            completParagrapheList = qcompleteParagrapheList,
            completeItemList = qcompleteItemList
        )
    }

   /**
    * Wraps the converted Item together with complete contents. The Item's own embedded content
    * list and completeContentList are built from the same rows.
    */
   fun convertCompleteItemList(item: CompleteItem): com.garvirio.core.entities.fromrelations.CompleteItem {
        val qitem = convertCompleteItem(item)
        val contentList = item.completeContentList.map {
            convertCompletContent(it)
        }
        return com.garvirio.core.entities.fromrelations.CompleteItem(
            item = qitem,
            completeContentList = contentList
        )
    }

    /**
     * Pairs the plain Paragraphe with complete versions of its contents and nested items, all
     * taken from the same relation lists.
     */
    fun convertCompleteParagrapheList(paragraphe: CompleteParagraphe): com.garvirio.core.entities.fromrelations.CompleteParagraphe {
        val qparagraphe = convertCompleteParagraphe(paragraphe)
        val qcompleteContentlist = paragraphe.completeContentList.map {
            convertCompletContent(it)
        }
        // Nested items go through convertCompletItem, which builds the same wrapper shape as
        // convertCompleteItemList.
        val qcompleteItemList = paragraphe.completeItemList.map {
            convertCompletItem(it)
        }
        return com.garvirio.core.entities.fromrelations.CompleteParagraphe(
            paragraphe = qparagraphe,
            completeContentList = qcompleteContentlist,
            completeItemList = qcompleteItemList
        )

    }

    /**
     * Extends convertCompleteContent with the content's list relations. The single crossRef and
     * intraRef on the inner Content are separate from the crossRefList and intraRefList built
     * here.
     */
    private fun convertCompletContent(content: CompleteContent):com.garvirio.core.entities.fromrelations.CompleteContent{
        val qcontent = convertCompleteContent(content)
        val qassetList = content.assetList.map {
            convertAsset(it)
        }
        val qstyleList = content.styleList.map {
            convertStyle(it)
        }
        // convertIntraRef and convertCrossRef take nullable input, so the element type of these
        // reference lists is nullable even when every element is present.
        val qintraRefList = content.intraRefList.map { intra ->
            convertIntraRef(intra)
        }
        val qcrossRefList = content.crossRefList.map { cross ->
            convertCrossRef(cross)
        }
        return com.garvirio.core.entities.fromrelations.CompleteContent(
            content = qcontent,
            assetList = qassetList,
            styleList = qstyleList,
            intraRefList = qintraRefList,
            crossRefList = qcrossRefList
        )
    }

    private fun convertCompletItem(item: CompleteItem): com.garvirio.core.entities.fromrelations.CompleteItem {
        val qitem = convertCompleteItem(item)
        val qcompleteContentList = item.completeContentList.map {
            convertCompletContent(it)
        }
        return com.garvirio.core.entities.fromrelations.CompleteItem(
            item = qitem,
            completeContentList = qcompleteContentList
        )


    }

    /**
     * Copies every home category column, including hidden and activated, without filtering on
     * either.
     */
    fun convertHomeCategory(homeCategory: HomeCategoryRoomEntity): HomeCategory {
        return HomeCategory(
            id = homeCategory.id,
            title = homeCategory.title,
            description = homeCategory.description,
            hidden = homeCategory.hidden,
            ordre = homeCategory.ordre,
            type = homeCategory.type,
            activated = homeCategory.activated,
            subDescription = homeCategory.sub_description,
            coverImage = homeCategory.cover_image
        )
    }

    /**
     * order_value becomes orderNumber and total_questions becomes totalQuestions. The count is
     * copied from the row, not recomputed from any question list.
     */
    fun convertOverViewItem(overViewItem:OverviewItemRoomEntity):OverviewItem{
       return OverviewItem(
            id = overViewItem.id,
            categoryTitle = overViewItem.category_title,
            orderNumber = overViewItem.order_value,
            totalQuestions =  overViewItem.total_questions

        )
    }

    fun convertReference(reference: ReferenceRoomEntity):Reference{
        return Reference(reference.id, reference.title, reference.picture)
    }

    /**
     * Copies thirteen fields by position, so the order must follow HomeSection's constructor. The
     * hidden value is copied as it is; filtering happens only in convertCompleteHomeCategory.
     */
    fun convertHomeSection(homeSection: HomeSectionRoomEntity):HomeSection{
        return HomeSection(
            homeSection.id,
            homeSection.title,
            homeSection.sub_title,
            homeSection.description,
            homeSection.sub_description,
            homeSection.hidden,
            homeSection.ordre,
            homeSection.background,
            homeSection.cover,
            homeSection.picture,
            homeSection.sub_type,
            homeSection.activated,
            homeSection.home_category
        )
    }

     private fun convertQuestion(questionItem: QuestionRoomEntity):Question{
        // The reference is looked up in the content database
        val referenceRoomEntity = contentDatabase.getReferenceDAO().getReferenceById(questionItem.reference_id)
        // When no reference row matches reference_id, the Question is still built, with a null
        // reference, instead of failing.
        var reference:Reference? = null
        if(referenceRoomEntity!=null){
            reference = convertReference(referenceRoomEntity)
        }
        return Question(questionItem.id,
            questionItem.answer, questionItem.question, questionItem.order_value, questionItem.overview_item, reference)
    }

    /**
     * Converts the whole chapter tree in one pass: the chapter row, every glossary item with its
     * texts, and every section with its paragraphs, items and contents. The full object graph is
     * held in memory at once.
     */
    fun convertCompleteChapter(chapter: CompleteChapter):com.garvirio.core.entities.fromrelations.CompleteChapter{
        val qchapter = convert(chapter)
        val qglossaryItemList = chapter.completeGlossaryItemList.map {
            convertCompleteGlossaryItem(it)
        }
        val qsectionList = chapter.completeSectionList.map {
            convertCompleteSection(it)
        }
        return com.garvirio.core.entities.fromrelations.CompleteChapter(
            chapter = qchapter,
            completeGlossaryItemList = qglossaryItemList,
            completeSectionList = qsectionList
        )
    }

   /**
    * Copies an interactive row field by field, renaming chapter and section to chapterId and
    * sectionId and the image label columns to camel case.
    */
   fun convertInteractive(interactive: Interactive): com.garvirio.core.entities.Interactive {
        return com.garvirio.core.entities.Interactive(
            id = interactive.id,
            chapterId = interactive.chapter,
            sectionId = interactive.section,
            sectionOrder = interactive.section_order,
            title = interactive.title,
            caption =  interactive.caption,
            legend = interactive.legend,
            reference = interactive.reference,
            details = interactive.details,
            imageLabelsOff = interactive.image_labels_off,
            imageLabelsOn = interactive.image_labels_on,
            thumbnail = interactive.thumbnail,
            imageOrder = interactive.image_order,
            subType = interactive.sub_type
        )
    }

    /**
     * Turns a glossary summary into a search entry. The glossary's type becomes itemSubType and
     * its subType becomes display, itemOrder is fixed at 0, and date_consulted is the moment of
     * conversion. Two calls on the same glossary therefore give entries that differ only in that
     * date.
     */
    fun convertMinimumGlossaryToSearchItem(minimumGlossary: com.garvirio.core.entities.MinimumGlossary): SearchItem {
        return SearchItem(
            id = minimumGlossary.id,
            itemOrder = 0,
            itemType = GLOSSARY_TYPE,
            itemSubType = minimumGlossary.type,
            display = minimumGlossary.subType,
            title = minimumGlossary.title,
            date_consulted = Date()
        )
    }

    /**
     * Maps the Room projection to the core MinimumGlossary that convertMinimumGlossaryToSearchItem
     * takes.
     */
    fun convertRoomMinimumGlossaryToCoreEntity(minimumGlossary: MinimumGlossary):com.garvirio.core.entities.MinimumGlossary{
        return com.garvirio.core.entities.MinimumGlossary(
            id =  minimumGlossary.id,
            title = minimumGlossary.title,
            type = minimumGlossary.type,
            subType = minimumGlossary.sub_type
        )
    }

    /**
     * Unlike the glossary builder, this one uses subType for both itemSubType and display. Its
     * itemType CHECK_LIST_TYPE is the only difference from the nested-list builder below.
     */
    fun convertMinimumSectionToSearchItemCheckList(minimumSection: com.garvirio.core.entities.MinimumSection): SearchItem {
        return SearchItem(
            id = minimumSection.id,
            itemOrder = 0,
            itemType = CHECK_LIST_TYPE,
            itemSubType = minimumSection.subType,
            display = minimumSection.subType,
            title = minimumSection.title,
            date_consulted = Date()
        )
    }

    /**
     * Identical to the checklist builder except that itemType is NESTED_LIST_TYPE; the date is
     * again the moment of conversion.
     */
    fun convertMinimumSectionToSearchItemNestedList(minimumSection: com.garvirio.core.entities.MinimumSection): SearchItem {
        return SearchItem(
            id = minimumSection.id,
            itemOrder = 0,
            itemType = NESTED_LIST_TYPE,
            itemSubType = minimumSection.subType,
            display = minimumSection.subType,
            title = minimumSection.title,
            date_consulted = Date()
        )
    }

    /**
     * Only id, title and sub_type are carried over, which is all the two section search builders
     * read.
     */
    fun convertRoomMinimumSectionToCoreEntity(minimumSection: MinimumSection):com.garvirio.core.entities.MinimumSection
    {
        return com.garvirio.core.entities.MinimumSection(
            id = minimumSection.id,
            title = minimumSection.title,
            subType = minimumSection.sub_type
        )
    }

    /**
     * The category title must be non-null, or the !! throws a NullPointerException. Every constant
     * and subcategory is converted, each with its own constants and details.
     */
    fun convertCategory(mCategory: CompleteCategory): Category {
        val category = mCategory.category
        return Category(category.title!!,category.note,mCategory.constants.map { convertConstant(it)},mCategory.subCategories.map { convertSubCategory(it)})
    }

    /**
     * Requires a non-null subcategory title in the same way, then converts its constants through
     * convertConstant.
     */
    fun convertSubCategory(mSubCategory: CompleteSubCategory): SubCategory {
        return SubCategory(mSubCategory.subCategory.title!!, mSubCategory.constants.map { convertConstant(it)})
    }

    /**
     * name and startsBy are required in the same way. conversionMax, conversionMin and
     * nameFormatHTML pass through as they are, and details are converted in order.
     */
    fun convertConstant(mConstant: CompleteConstant): Constant {
        val constant = mConstant.constant
        return Constant(constant.id, constant.name!!, constant.startsBy!!, constant.conversionMax, constant.conversionMin, constant.nameFormatHTML, mConstant.details.map { convertConstantDetail(it) })

    }

    /**
     * Copies both the conventional unit and value pair and the SI unit and value pair, by
     * position.
     */
    fun convertConstantDetail(mConstantDetail: ConstantDetailsRoomEntity): ConstantDetail {
        return ConstantDetail(mConstantDetail.title,mConstantDetail.conventional_unit, mConstantDetail.conventional_value,mConstantDetail.si_unit, mConstantDetail.si_value)

    }

/**
 * Builds a lab-value search entry from a constant. When nameFormatHTML is present, it becomes the
 * title even if name is null; otherwise name must be non-null or the !! throws. itemSubType 4 and
 * display 0 are the same for every constant.
 */
fun convertConstantToSearchItem(minimumGlossary: CompleteConstant): SearchItem {
        // The HTML-formatted name is preferred as title when present
        return( if (minimumGlossary.constant.nameFormatHTML != null) SearchItem(
            id = minimumGlossary.constant.id,
            itemOrder = 0,
            itemType = LAB_VALUE_TYPE,
            itemSubType = 4,
            display = 0,
            title = minimumGlossary.constant.nameFormatHTML!!,
            date_consulted = Date()
        ) else SearchItem(
            id = minimumGlossary.constant.id,
            itemOrder = 0,
            itemType = LAB_VALUE_TYPE,
            itemSubType = 4,
            display = 0,
            title = minimumGlossary.constant.name!!,
            date_consulted = Date()
        ))
    }
