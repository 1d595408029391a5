/*
 * Builds the reference popup as an AlertDialog around a custom layout, filled from the
 * QuestionReference passed under REFERENCE_KEY. The picture is shown only when its name is
 * non-null and not blank, and it is resolved to a drawable by that name. The heading text is
 * looked up with the current language suffix. The close icon does not dismiss the dialog itself
 * but reports back to the target fragment, which dismisses it.
 */
package com.garvirio.engrevisionqacomponent_module.ui.questioncards

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvirio.engrevisionqacomponent_module.util.DrawableResolver
import com.elsevier.enfermeria.R
import com.garvirio.engrevision_qacomponet.util.StringUtility
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.language

class ReferenceDialogFragment : DialogFragment() {

    /**
     * Result code 0 is Activity.RESULT_CANCELED, the value the target checks before dismissing;
     * with no target set, nothing happens.
     */
    private fun returnToTarget(view : View){
        (targetFragment)?.onActivityResult(targetRequestCode,0,activity?.intent)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity an IllegalStateException is thrown; the built dialog ignores
        // touches outside it.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater;
            val  dialogLayout = inflater.inflate(R.layout.dialog_question_reference,null)

            builder.setView(dialogLayout)

            // Throws when the arguments or the key are missing, since the cast is not nullable.
            val referenceObj = requireArguments().getSerializable("REFERENCE_KEY") as QuestionReference

            val imageTitle = dialogLayout.findViewById<ImageView>(R.id.image_reference)
            val textTitle = dialogLayout.findViewById<TextView>(R.id.text_reference)
            val refTitle = dialogLayout.findViewById<TextView>(R.id.title_reference)
            val imgClose = dialogLayout.findViewById<ImageView>(R.id.image_close_reference)

            // A null or blank picture name hides the image with GONE, so no space is kept for it.
            referenceObj.picture?.let{
                if(referenceObj.picture?.isNotBlank() == true) {
                    imageTitle.visibility = View.VISIBLE
                    referenceObj.picture?.let {
                        imageTitle.setImageResource(DrawableResolver.getDrawableId(requireContext(), it))
                    }
                } else{
                    imageTitle.visibility = View.GONE
                }
            } ?: run{
                imageTitle.visibility = View.GONE
            }
            textTitle.text = referenceObj.title
            imgClose.setOnClickListener {
                returnToTarget(it)
            }
            refTitle.text = StringUtility.getStringResourceByName(requireContext(), "text_reference_${language.value}")
            // Create the AlertDialog object and return it
            builder.create().also { it.setCanceledOnTouchOutside(false) }
        } ?: throw java.lang.IllegalStateException("activity cannot be null")
    }


}
