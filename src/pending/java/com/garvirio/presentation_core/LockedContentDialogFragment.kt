/*
 * Shows a non-dismissable-by-outside-touch alert built from a custom layout with OK and Cancel
 * buttons. Each button reports back to the target fragment by calling its onActivityResult with
 * the target request code, RESULT_OK or RESULT_CANCELED, and the host activity's intent. The
 * fragment must be attached to an activity when the dialog is created.
 */
package com.garvirio.presentation_core

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class LockedContentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context to build or inflate from, so creation
        // fails with IllegalStateException.
        return if(activity != null) {
            val alertDialogBuilder = AlertDialog.Builder(activity!!)
            val inflater = requireActivity().layoutInflater
            val customView = inflater.inflate(R.layout.locked_content_dialog, null)
            alertDialogBuilder.setView(customView)
            customView.findViewById<TextView>(R.id.content_alert_cancel_btn).setOnClickListener {
                sendCancelResult(this)
            }
            customView.findViewById<TextView>(R.id.content_alert_ok_btn).setOnClickListener {
                sendOkResult(this)
            }
            val alertDialog = alertDialogBuilder.create()
            // Tapping outside the dialog does not close it, so the user has to pick one of the
            // buttons.
            alertDialog.setCanceledOnTouchOutside(false)
            return alertDialog
        } else {
            throw IllegalStateException("activity cannot be null")
        }
    }

    private fun sendOkResult(lockedContentDialogFragment: LockedContentDialogFragment) {
        // If no target fragment is set, the safe call makes this a no-op and the result is
        // dropped.
        lockedContentDialogFragment.targetFragment?.onActivityResult(lockedContentDialogFragment.targetRequestCode, Activity.RESULT_OK, lockedContentDialogFragment.activity?.intent)
    }

    private fun sendCancelResult(lockedContentDialogFragment: LockedContentDialogFragment) {
        lockedContentDialogFragment.targetFragment?.onActivityResult(lockedContentDialogFragment.targetRequestCode, Activity.RESULT_CANCELED, lockedContentDialogFragment.activity?.intent)
    }
}
