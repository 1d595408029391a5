/*
 * Shows an opt-in choice card: a radio group plus a save button that stays disabled until an
 * option is picked. The radio listener records whether the register option is chosen. Saving
 * passes the current formatted date and that flag to the OnSaveListener, then clears the choice. A
 * separate visibility flag is derived from a last-update date and is only exposed through its
 * getter.
 */
package com.garvirio.optinhomecard_module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elsevier.enfermeria.R
import java.util.Date
import optin.DateFormatHelper

class Optincard : ConstraintLayout {

    private var onRadioClickListener: OnSaveListener? = null
    private var checked = false
    private var visibilityOptin = false
    private lateinit var radioGroup: RadioGroup
    private lateinit var saveButton: Button

    /**
     * A null context throws NullPointerException at the !! before any view is built.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        initView()
    }

    private fun initView() {

        // Inflated with no parent and only attached by addView at the end, so the lookups below
        // run on the detached tree.
        val view = View.inflate(context, R.layout.optin_card, null)

        saveButton = view.findViewById(R.id.button_save_optin)
        radioGroup = view.findViewById(R.id.radio_group_optin)
        val checkboxOptinRegister: RadioButton = view.findViewById(R.id.radio_optin_register)
        // Needs radioGroup and saveButton assigned first; the card starts with nothing selected
        // and save disabled.
        resetSelection()


        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            updateSaveButtonState(true, saveButton)
            // Only the register option counts as true; any other option, or a cleared group,
            // stores false.
            if (checkboxOptinRegister.isChecked) {
                setChecked(true)
            } else {
                setChecked(false)
            }
        }


        saveButton.setOnClickListener {
            onRadioClickListener?.let {
                var date = DateFormatHelper.getInstance().simpleDateFormat.format(Date())
                it.onSave(date, getChecked())
            }
            // Runs whether or not a listener is set, so every save click clears the choice.
            resetSelection()
        }
        addView(view)
    }

    private fun updateSaveButtonState(enabled: Boolean, saveButton: Button) {
        saveButton.isEnabled = enabled
        saveButton.isClickable = enabled
        if (enabled) {
            saveButton.background = context.resources.getDrawable(R.drawable.button_optin_enabled)
        } else {
            saveButton.setBackgroundColor(context.resources.getColor(R.color.optin_button_disabled))
        }
    }
    fun resetSelection() {
        // Clearing a checked group fires the change listener, which re-enables the button, so the
        // disable must come after the clear.
        radioGroup.clearCheck()
        updateSaveButtonState(false, saveButton)
    }

    fun getChecked(): Boolean = checked
    fun getVisibilityOptin(): Boolean = visibilityOptin

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setOnRadioClickListener(onClickListener: OnSaveListener) {
        this.onRadioClickListener = onClickListener
    }


    /**
     * Visible only when not checked and, if a date is given, DateFormatHelper reports it as before
     * today's formatted date.
     */
    fun setVisibilityOptin(last_update: String?, checked: Boolean) {
        if (last_update != null) {
            visibilityOptin =
                DateFormatHelper.getInstance()
                    .isBefore(
                        last_update,
                        DateFormatHelper.getInstance().simpleDateFormat.format(Date())
                    ) && !checked

        } else {
            visibilityOptin = !checked
        }
    }

    interface OnSaveListener {
        fun onSave(last_update: String, checked: Boolean)
    }


}
