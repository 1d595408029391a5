/*
 * Converts Room rows and relation aggregates into core entity objects. Shallow converters such as
 * toItem, toSection, toParagraphe and toContent build flat entities. The "Complete" converters
 * wrap those entities and recursively map nested contents, assets, styles and references,
 * following chapter, then section, then paragraph or item, then content. Questions are the one
 * path that touches the database: toQuestion looks up each question's reference through
 * AppDatabaseProvider. Several converters apply !! to nullable titles or subtitles, so a null
 * there throws NullPointerException.
 */
package app.content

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
import com.garvirio.core.entities.MinimumGlossary
import com.garvirio.core.entities.MinimumSection
import com.garvirio.core.entities.OverviewItem
import com.garvirio.core.entities.Paragraphe
import com.garvirio.core.entities.Question
import com.garvirio.core.entities.Reference
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.Style
import com.garvirio.core.entities.SubCategory
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteContent
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteGlossaryText
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.entities.fromrelations.CompleteItem
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import com.garvirio.core.entities.fromrelations.CompleteParagraphe
import com.garvirio.core.entities.fromrelations.CompleteSection

import relations.CompleteCategory
import relations.CompleteChapter2
import relations.CompleteConstant
import relations.CompleteContent2
import relations.CompleteGlossaryItem2
import relations.CompleteHomeCategory2
import relations.CompleteItem2
import relations.CompleteOverViewItem2
import relations.CompleteParagraphe2
import relations.CompleteSection2
import relations.CompleteSubCategory

import java.util.Date

/**
 * Fields are passed by position, so their order must match the OverviewItem constructor.
 */
fun toOverviewItem(overViewItem: OverviewItemRoomEntity): OverviewItem {
    return OverviewItem(
        overViewItem.id, overViewItem.categoryTitle,
        overViewItem.orderValue, overViewItem.totalQuestions
    )
}

/**
 * Each call runs its own referenceDao lookup by referenceId, so mapping N questions costs N
 * queries. A missing reference row gives a null reference rather than an error.
 */
private fun toQuestion(question: QuestionRoomEntity): Question {
    val reference =
        AppDatabaseProvider.getInstance().referenceDao()
            .getById(question.referenceId)?.toReference()
    val q = Question(
        question.id,
        question.answer,
        question.question,
        question.orderValue,
        question.overviewItem,
        reference
    )

    return q
}

fun ReferenceRoomEntity.toReference(): Reference {
    return Reference(this.id, this.title, this.picture)
}

fun MinimumGlossaryRecord.toMinimumGlossary(): MinimumGlossary {
    return MinimumGlossary(this.id, this.title, this.subTitle, this.type)
}

fun MinimumSectionRecord.toMinimumSection(): MinimumSection {
    return MinimumSection(this.id, this.title, this.type)
}

private fun StyleRoomEntity.toStyle(): Style {
    return Style(this.id, this.glossaryText, this.content)
}

fun CompleteSubCategory.toSubCategory(): SubCategory {
    // A null subcategory title throws here. Each constant is converted together with its details
    // through toConstant.
    return SubCategory( this.subCategory.title!!, this.constants.map{c -> c.toConstant()  }
    )
}

private fun CompleteChapter2.toChapter(): Chapter {
    return Chapter(
        this.chapter.id, this.chapter.title,
        this.chapter.description, this.chapter.picture,
        this.chapter.type, this.chapter.order
    )
}

/**
 * The section is built from its scalar fields first, and then populateSection attaches the flat
 * items, paragraphs and visible flag.
 */
fun CompleteSection2.toSection(): Section {
    val section = Section(
        this.section.id, this.section.title,
        this.section.description, this.section.picture,
        this.section.type, this.section.order, this.section.subTitle
    )
    val items = this.completeItemList.map { it.toItem() }
    val paragraphs = this.completeParagrapheList.map { it.toParagraphe() }
    section.populateSection(
        items, paragraphs,
        this.section.visible
    )
    return section
}

private fun AssetRecord.toAsset(): Asset {
    return Asset(this.id, this.title, this.type, this.path, this.size, this.order, this.date, this.description)
}

/**
 * A null category title throws. Constants and subcategories are converted recursively, and each
 * subcategory carries its own constants.
 */
fun CompleteCategory.toCategory(): Category {

    val c = this.category
    return Category(
        c.title!!,
        c.description,
        constants = this.constants.map { l -> l.toConstant() },
        subCategory = this.subCategories.map { l -> l.toSubCategory() }
    )
}

/**
 * The Content keeps only the single crossRef and intraRef of the aggregate, while the four lists
 * carry every related asset, style and reference row.
 */
private fun CompleteContent2.toCompleteContent(): CompleteContent {
    val c = CompleteContent(
        this.toContent(),
        this.assetList.map { it.toAsset() },
        this.styleList.map { it.toStyle() },
        this.intraRefList.map { it.toIntraRef() },
        this.crossRefList.map { it.toCrossRef() }
    )
    return c;
}

/**
 * Produces the same structure as toCompleteItem: the flat item plus deeply converted contents.
 * toCompleteParagraphe uses this variant.
 */
private fun CompleteItem2.toCompleteItemDeep(): CompleteItem {
    val ci = CompleteItem(
        this.toItem(),
        this.completeContentList.map { it.toCompleteContent() }
    )
    return ci
}

/**
 * Converts the whole chapter tree, with glossary items and sections, and each section in turn
 * converts its paragraphs and items.
 */
fun CompleteChapter2.toCompleteChapter(): CompleteChapter {
    return CompleteChapter(
        this.toChapter(),
        this.completeGlossaryItemList.map { it.toCompleteGlossaryItem() },
        this.completeSectionList.map { it.toCompleteSection() }
    )
}

/**
 * crossRef and intraRef may be null; the nullable-receiver converters return null in that case
 * instead of throwing.
 */
private fun CompleteContent2.toContent(): Content {
    return Content(
        this.content.id, this.content.title,
        this.content.type, this.crossRef.toCrossRef(), this.intraRef.toIntraRef()
    )
}

/**
 * Each glossary text row becomes a CompleteGlossaryText carrying its own assets, cross references,
 * intra references and styles.
 */
fun CompleteGlossaryItem2.toCompleteGlossaryItem(): CompleteGlossaryItem {
    return CompleteGlossaryItem(
        this.glossaryItem.item,
        glossaryItemTexts = this.completeGlossaryTextList.map { g ->
            CompleteGlossaryText(
                g.glossaryText.text,
                assets = g.assetList.map { a -> a.toAsset() },
                crossRefs = g.crossRefList.map { b -> b.toCrossRef() },
                intraRefs = g.intraRefList.map { c -> c.toIntraRef() },
                styles = g.styleList.map { s -> s.toStyle() }
            )
        }
    )
}

/**
 * A null aggregate gives null. Only home sections with hidden == 0 are kept: hidden values [0, 1,
 * 0] leave two sections. The category's own hidden field is copied without being checked.
 */
fun CompleteHomeCategory2?.toCompleteHomeCategory(): CompleteHomeCategory? {

    if (this == null)
        return null

    return CompleteHomeCategory(
        this.homeCategory.toHomeCategory(),
        homeSectionList = this.homeSectionList.filter { it.hidden == 0 }
            .map { l -> l.toHomeSection() }
    )


}

/**
 * Contents are embedded here as flat Content objects, without their asset or style lists.
 */
fun CompleteItem2.toItem(): Item {
    return Item(
        this.item.id, this.item.title, this.item.description,
        this.item.type, this.item.order,
        this.completeContentList.map { it.toContent() }
    )
}

fun CompleteItem2.toCompleteItem(): CompleteItem {
    val item = this.toItem()
    return CompleteItem(
        item,
        this.completeContentList.map { d -> d.toCompleteContent() }
    )
}

/**
 * Each question triggers a database lookup through toQuestion, so the cost grows with the size of
 * questionList.
 */
fun CompleteOverViewItem2.toCompleteOverviewItem(): CompleteOverViewItem {
    return CompleteOverViewItem(
        toOverviewItem(overViewItem),
        this.questionList.map { q -> toQuestion(q) }
    )

}

/**
 * Holds flat contents and items; toCompleteParagraphe adds the deep versions alongside it.
 */
private fun CompleteParagraphe2.toParagraphe(): Paragraphe {
    return Paragraphe(
        this.paragraphe.id,
        this.completeContentList.map { it.toContent() },
        this.completeItemList.map { it.toItem() }
    )
}

fun CompleteParagraphe2.toCompleteParagraphe(): CompleteParagraphe {
    return CompleteParagraphe(
        this.toParagraphe(),
        this.completeContentList.map { it.toCompleteContent() },
        this.completeItemList.map { it.toCompleteItemDeep() }
    )
}

/**
 * toSection already maps the paragraphs and items flatly, and they are mapped again deeply here,
 * so each child is converted twice.
 */
fun CompleteSection2.toCompleteSection(): CompleteSection {
    return CompleteSection(
        this.toSection(),
        this.completeParagrapheList.map { it.toCompleteParagraphe() },
        this.completeItemList.map { it.toCompleteItem() }
    )
}

/**
 * Null title or subTitle throws NullPointerException; description, picture and type pass through
 * unchanged.
 */
fun CompleteConstant.toConstant(): Constant {

    return Constant(
        this.constant.id, this.constant.title!!,
        this.constant.subTitle!!, this.constant.description, this.constant.picture,
        this.constant.type,
        this.details.map { d -> d.toConstantDetail() }
    )
}

fun ConstantDetailRecord.toConstantDetail(): ConstantDetail {
    return ConstantDetail(
        this.id, this.title, this.description,
        this.picture, this.type
    )
}

fun CompleteConstant.toSearchItem():SearchItem
{
    // The label is constant.type when it is non-null and falls back to title otherwise, so a null
    // type with a null title throws. Both branches pass the same fixed numeric arguments and stamp
    // the current time with Date(). For example, a type of "x" gives the label "x" whatever the
    // title is.
    val s:SearchItem = if(this.constant.type!=null){
        SearchItem(this.constant.id,0,18,4,0,
            this.constant.type!!, Date())
    }else{
        SearchItem(this.constant.id,0,18,4,0,
            this.constant.title!!, Date())
    }

    return s
}

/**
 * A null input gives null; otherwise only id and section_ref are carried over.
 */
private fun CrossRefRoomEntity?.toCrossRef(): CrossRef? {

    if (this != null)
        return CrossRef(this.id, this.section_ref)
    else
        return null
}

fun HomeCategoryEntity.toHomeCategory(): HomeCategory {
    return HomeCategory(
        this.id, this.title, this.description,
        this.hidden, this.order, this.coverImage, this.activated,
        this.subDescription, this.type
    )
}

/**
 * Thirteen fields are passed by position, so their order must match the HomeSection constructor.
 */
private fun HomeSection2.toHomeSection(): HomeSection {
    return HomeSection(
        this.id, this.title, this.subTitle, this.description,
        this.picture, this.hidden, this.order, this.link,
        this.linkType, this.subDescription, this.type, this.activated, this.categoryId
    )
}

/**
 * A null input gives null, which lets Content and the glossary lists accept missing intra
 * references.
 */
private fun IntraRefRecord?.toIntraRef(): IntraRef? {

    if (this != null)
        return IntraRef(this.id, this.title, this.picture, this.type)
    else
        return null
}

fun MinimumGlossary.toSearchItemFromGlossary() : SearchItem
{
    // Passes both type and subType, while the section and chapter variants pass subType twice.
    // Each call stamps a fresh Date(), so repeated conversions differ in time.
    return SearchItem(this.id,0,1,this.type,this.subType,this.title, Date())
}

fun MinimumSection.toSearchItemFromSection(): SearchItem{
    // subType fills both the type and subtype positions.
    return SearchItem(this.id,0,11,this.subType,this.subType,this.title, Date())
}

/**
 * Identical to toSearchItemFromSection except for the fixed third argument, 12 instead of 11.
 */
fun MinimumSection.toSearchItemFromChapter(): SearchItem{
    return SearchItem(this.id,0,12,this.subType,this.subType,this.title, Date())
}
