/*
 * Callback that receives a question's reference, which may be null, when its reference button is
 * tapped.
 */
package com.garvirio.engrevisionqacomponent_module.ui.questioncards

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference

interface ReferenceClickListener {

    fun onReferenceButtonClick(reference: QuestionReference?)
}
