package com.garvirio.searchmodule.data.model

import java.io.Serializable

/**
 * This class defines an interactive its properties and actions.
 *
 * @property id is the primary key for this interactive
 * @property chapter is the chapter in which this interactive belongs
 * @property section is the section in which this interactive belongs
 * @property sectionOrder defines the order in which this section appears
 * @property title is the title of the interactive
 * @property caption of the interactive
 * @property legend of the interactive
 * @property reference of the interactive
 * @property details of the interactive
 * @property imageLabelsOff is the list of labels for each of image
 * @property imageLabelsOn is the list of labels for each of image
 * @property thumbnail is the overview format of the interactive
 * @property imageOrder defines the order of images
 * @property subType of the interactive
 */
data class Interactive(var id: Int,
                       var chapter: String?,
                       var section: String?,
                       var sectionOrder: String?,
                       var title: String?,
                       var caption: String?,
                       var legend: String?,
                       var reference: String?,
                       var details: String?,
                       var imageLabelsOff: String?,
                       var imageLabelsOn: String?,
                       var thumbnail: String?,
                       var imageOrder: Int,
                       var subType: Int): Serializable {

    /**
     * Picks imageLabelsOn when isOnLabel is true and imageLabelsOff otherwise, returning the
     * stored string whole without splitting it into separate labels.
     */
    fun getImageLabel(isOnLabel: Boolean) : String{
        // Calling toString() on a null String? yields the text "null". A missing label therefore
        // comes back as that four-letter word rather than an empty string, and callers never
        // receive null.
        return if(isOnLabel) imageLabelsOn.toString() else imageLabelsOff.toString()
    }

}
