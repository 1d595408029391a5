/*
 * Shows an alert built from the dialog_content_update layout and tells the hosting activity when
 * its close button is tapped. onAttach stores the activity as the listener before onCreateDialog
 * builds the dialog, so the button handler can call onAffirmed and then dismiss the dialog.
 */
package com.garvirio.presentation_core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ContentUpdateDialogFragment : DialogFragment() {

    interface DialogClickListener {
        fun onAffirmed()
    }
    private var callback: DialogClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DialogClickListener; otherwise the cast fails and a
        // ClassCastException with the same message is thrown.
        callback = try {
            activity as DialogClickListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(e.message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_content_update, null)
            builder.setView(view)
            view.findViewById<TextView>(R.id.button_close).setOnClickListener {
                callback!!.onAffirmed()
                dismiss()
            }
            val alert = builder.create()
            alert.setCanceledOnTouchOutside(false)
            return alert
        } ?: kotlin.run {
            throw IllegalStateException("activity cannot be null")
        }

    }

}
