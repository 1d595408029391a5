/*
 * Converts core entity objects into the favorite module's models of the same names, one nullable
 * extension function per type. Each function starts from a null result and fills it only when the
 * receiver is non-null, so a null input always gives null. Fields are assigned one by one under
 * the same names. Only convertCompleteHomeCategory composes the others: it converts the category
 * and maps every section.
 */
package com.garvirio.nurseguide.data.mapper.favorite

import com.garvirio.core.entities.HomeSection
import com.garvirio.favoritemodule.data.model.Chapter
import com.garvirio.favoritemodule.data.model.CompleteHomeCategory
import com.garvirio.favoritemodule.data.model.GlossaryItem
import com.garvirio.favoritemodule.data.model.HomeCategory
import com.garvirio.favoritemodule.data.model.UserInformation

/**
 * For example, a null core Chapter returns null; a non-null one yields a new favorite Chapter with
 * id, title, chapterRef, fileName, lang and version taken from the receiver.
 */
fun com.garvirio.core.entities.Chapter?.convertChapter(): Chapter? {
    var chapter: Chapter? = null
	this?.also { safeChapter ->
		chapter = Chapter(
			id = safeChapter.id,
			title = safeChapter.title,
			chapterRef = safeChapter.chapterRef,
			fileName = safeChapter.fileName,
			lang = safeChapter.lang,
			version = safeChapter.version
		)
	}
	return chapter
}

/**
 * A null homeCategory or homeSectionList stays null in the result rather than becoming an empty
 * value; each non-null section in the list maps to a non-null favorite HomeSection.
 */
fun com.garvirio.core.entities.fromrelations.CompleteHomeCategory?.convertCompleteHomeCategory(): CompleteHomeCategory? {
	var completeHomeCategory: CompleteHomeCategory? = null

	this?.also { safeCompleteHomeCategory ->
		completeHomeCategory = CompleteHomeCategory(
			safeCompleteHomeCategory.homeCategory?.convertHomeCategory(),
			safeCompleteHomeCategory.homeSectionList?.map { it.convertHomeSection() })
	}
	return completeHomeCategory
}

fun com.garvirio.core.entities.HomeCategory?.convertHomeCategory(): HomeCategory? {
	var homeCategory: HomeCategory? = null
	this?.also { safeHomeCategory ->
		homeCategory = HomeCategory(
			id = safeHomeCategory.id,
			title = safeHomeCategory.title,
			description = safeHomeCategory.description,
            hidden = safeHomeCategory.hidden,
            ordre = safeHomeCategory.ordre,
            type = safeHomeCategory.type,
            activated = safeHomeCategory.activated,
            subDescription = safeHomeCategory.subDescription,
            coverImage = safeHomeCategory.coverImage
		)
	}
	return homeCategory
}

/**
 * The homeCategory field is assigned directly, with no call to convertHomeCategory, unlike the
 * nested category in convertCompleteHomeCategory.
 */
fun HomeSection?.convertHomeSection(): com.garvirio.favoritemodule.data.model.HomeSection? {
    var homeSection: com.garvirio.favoritemodule.data.model.HomeSection? = null

    this?.also { safeHomeSection ->
        homeSection = com.garvirio.favoritemodule.data.model.HomeSection(
            id = safeHomeSection.id,
            title = safeHomeSection.title,
            subTitle = safeHomeSection.subTitle,
            description = safeHomeSection.description,
            subDescription = safeHomeSection.subDescription,
            hidden = safeHomeSection.hidden,
            ordre = safeHomeSection.ordre,
            background = safeHomeSection.background,
            cover = safeHomeSection.cover,
            picture = safeHomeSection.picture,
            subType = safeHomeSection.subType,
            activated = safeHomeSection.activated,
            homeCategory = safeHomeSection.homeCategory
        )
    }
    return homeSection
}

/**
 * The chapter field is passed across directly and not through convertChapter.
 */
fun com.garvirio.core.entities.GlossaryItem?.convertGlossaryItem(): GlossaryItem? {
    var glossaryItem: GlossaryItem? = null

    this?.also { safeGlossaryItem ->
        glossaryItem = GlossaryItem(
            id = safeGlossaryItem.id,
            chapter = safeGlossaryItem.chapter,
            title = safeGlossaryItem.title,
            orderValue = safeGlossaryItem.orderValue,
            sectionRef = safeGlossaryItem.sectionRef,
            type = safeGlossaryItem.type,
            subType = safeGlossaryItem.subType
        )
    }
    return glossaryItem
}


/**
 * Assigns the seven user fields shown below and nothing else.
 */
fun com.garvirio.core.entities.UserInformation?.convertUserInformation(): UserInformation? {
    var userInformation: UserInformation? = null

    this?.also { safeUserInformation ->
        userInformation = UserInformation(
            id = safeUserInformation.id,
            email = safeUserInformation.email,
            emailVerified = safeUserInformation.emailVerified,
            connected = safeUserInformation.connected,
            isTermsConditionsAccepted = safeUserInformation.isTermsConditionsAccepted,
            givenName = safeUserInformation.givenName,
            createdAt = safeUserInformation.createdAt
        )
    }
    return userInformation
}
