/*
 * Shows a lab value reference in a non-cancelable AlertDialog whose content comes from a Reference
 * object serialized into the fragment arguments under "REFERENCE_KEY". The picture name is turned
 * into a drawable through ImageResolver, and the text comes from the description and from string
 * resources. The link row opens the configured reference URL through BrowserLauncher, and the
 * close button reports back to the target fragment. viewCache is emptied when the view is
 * destroyed.
 */
package com.garvirio.labvaluesmodule.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garvirio.apptoolbar.Reference
import com.garvirio.labvaluesmodule.utility.BrowserLauncher
import com.garvirio.labvaluesmodule.utility.ImageResolver
import com.garvirio.labvaluesmodule.R

class ReferenceDialogFragment : DialogFragment() {
    @JvmField
    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Calls the target fragment's onActivityResult with targetRequestCode, result code 0 and the
     * host activity's intent; it does nothing when no target fragment is set.
     */
    private fun deliverResult(v: View) {
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(targetRequestCode, 0, activity?.intent)
        }
    }

    private fun openReferenceUrl(v: View) {
        BrowserLauncher.getInstance()
            .openUrl(context, resources.getString(R.string.lab_reference_url))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("activity cannot be null")
        val builder = AlertDialog.Builder(activity)
        val layoutInflater = requireActivity().layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_lab_value_reference, null)
        builder.setView(view)
        val bundle = requireArguments()
        // requireArguments throws if no arguments were set, and the cast throws if the key is
        // missing or holds another type.
        val referenceDTO = bundle.getSerializable("REFERENCE_KEY") as Reference
        val drawable = referenceDTO.picture
        // A null, empty or whitespace-only picture name hides the image; any other name is looked
        // up as a drawable in the app package.
        if (drawable.isNullOrBlank()) {
            val imageView = view.findViewById<ImageView>(R.id.referenceImage)
            imageView.setVisibility(View.GONE)
        } else {
            val imageView = view.findViewById<ImageView>(R.id.referenceImage)
            imageView.setVisibility(View.VISIBLE)
            imageView.setImageResource(ImageResolver.getDrawableId(requireContext(), drawable))
        }
        val referenceTitle = view.findViewById<TextView>(R.id.referenceTitle)
        referenceTitle.text = referenceDTO.description
        val closeButton = view.findViewById<ImageView>(R.id.closeButton)
        closeButton.setOnClickListener { deliverResult(it) }
        val refUrl = resources.getString(R.string.lab_reference_url)
        // The link row is hidden when the URL string resource is empty; otherwise tapping it opens
        // that same URL.
        if (refUrl.isEmpty()) {
            val textView = view.findViewById<TextView>(R.id.referenceLink)
            textView.visibility = View.GONE
        } else {
            val textView = view.findViewById<TextView>(R.id.referenceLink)
            textView.setOnClickListener { openReferenceUrl(it) }
            textView.text = resources.getString(R.string.lab_reference_link_text)
        }
        val textView = view.findViewById<TextView>(R.id.referenceSource)
        textView.text = resources.getString(R.string.lab_reference_source)
        val dialog = builder.create()
        // A tap outside the dialog does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        return dialog ?: throw IllegalStateException("activity cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here keeps none of them past the destroyed view.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
