/*
 * Builds an alert dialog from a layout with two buttons that report back to the target fragment
 * through onActivityResult, using the target request code and the hosting activity's intent. The
 * "without account" button sends RESULT_OK and the "complete profile" button sends
 * RESULT_CANCELED. Neither click dismisses the dialog here. Touching outside the dialog does not
 * cancel it.
 */
package com.garvirio.personalizationmodule.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.garvirio.personalizationmodule.R

class CompleteProfileDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This stays null unless an activity is attached, because only the let block below assigns
        // it.
        var dialog: AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater;
            val dialogView = inflater.inflate(R.layout.dialog_complete_profile, null)
            builder.setView(dialogView)
            dialogView.findViewById<TextView>(R.id.button_without_account).setOnClickListener {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            }

            dialogView.findViewById<TextView>(R.id.button_complete_profile)
                .setOnClickListener {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
                }
            dialog = builder.create()
            dialog?.setCanceledOnTouchOutside(false)
        }
        // A null dialog here means activity was null, so the builder block never ran.
        return dialog ?: throw IllegalStateException("activity cannot be null")
    }
}
