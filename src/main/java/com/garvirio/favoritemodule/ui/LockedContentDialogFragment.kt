/*
 * Builds an alert dialog from a custom layout whose cancel and confirm views report
 * RESULT_CANCELED or RESULT_OK to the target fragment. They do this through onActivityResult,
 * passing the target request code and the host activity's intent. Touching outside does not close
 * it, and neither handler dismisses it; FavoritesFragment.onActivityResult does.
 */
package com.garvirio.favoritemodule.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elsevier.enfermeria.R

class LockedContentDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var result: Dialog? = null
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val contentView: View = inflater.inflate(R.layout.locked_content_dialog, null)
            builder.setView(contentView)
            contentView.findViewById<TextView>(R.id.lockedCancel).setOnClickListener { v: View? ->
                onCancelClicked(v)
            }
            contentView.findViewById<TextView>(R.id.lockedConfirm).setOnClickListener { v: View? ->
                onConfirmClicked(
                    v
                )
            }
            result = builder.create()
            result?.setCanceledOnTouchOutside(false)
        }
        // When there is no activity, no dialog is built and this throws.
        return if (result != null) {
            result as Dialog
        } else {
            throw IllegalStateException("activity cannot be null")
        }
    }

    private fun onCancelClicked(v: View?) {
        // With no target fragment, a tap does nothing and the dialog stays open.
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
        }
    }

    private fun onConfirmClicked(v: View?) {
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
        }
    }
}
