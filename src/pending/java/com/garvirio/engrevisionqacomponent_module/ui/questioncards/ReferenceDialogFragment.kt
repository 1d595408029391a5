package com.garvirio.engrevisionqacomponent_module.ui.questioncards

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvirio.engrevisionqacomponent_module.util.DrawableResolver
import app.category.HostRegistry
import localization.LocalizedStrings
import models.Reference2
import res.IdRes
import res.LayoutIds

/**
 * Shows one Reference2 passed under "REFERENCE_KEY". The close button reports back to the target
 * fragment.
 */
class ReferenceDialogFragment : DialogFragment() {

    /**
     * Result code 0 is Activity.RESULT_CANCELED, which the target treats as a request to dismiss.
     */
    private fun returnToTarget(view : View){
        (targetFragment)?.onActivityResult(targetRequestCode,0,activity?.intent)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater;
            val  dialogLayout = inflater.inflate(LayoutIds.dialog_question_reference,null)

            builder.setView(dialogLayout)

            // Throws if the argument is missing or is not a Reference2.
            val referenceObj = requireArguments().getSerializable("REFERENCE_KEY") as Reference2

            val imageTitle = dialogLayout.findViewById<ImageView>(IdRes.image_reference)
            val textTitle = dialogLayout.findViewById<TextView>(IdRes.text_reference)
            val refTitle = dialogLayout.findViewById<TextView>(IdRes.title_reference)
            val imgClose = dialogLayout.findViewById<ImageView>(IdRes.image_close_reference)

            // The image is shown only when imageName is non-null and not blank. Otherwise it is
            // hidden.
            referenceObj.imageName?.let{
                if(referenceObj.imageName?.isNotBlank() == true) {
                    imageTitle.visibility = View.VISIBLE
                    referenceObj.imageName?.let {
                        imageTitle.setImageResource(DrawableResolver.getDrawableId(requireContext(), it))
                    }
                } else{
                    imageTitle.visibility = View.GONE
                }
            } ?: run{
                imageTitle.visibility = View.GONE
            }
            textTitle.text = referenceObj.text
            imgClose.setOnClickListener {
                returnToTarget(it)
            }
            refTitle.text = LocalizedStrings.getLocalizedString(requireContext(), "text_reference_${HostRegistry.getLanguage().code}")
            // Create the AlertDialog object and return it
            builder.create().also { it.setCanceledOnTouchOutside(false) }
        } ?: throw java.lang.IllegalStateException("activity cannot be null")
    }


}
