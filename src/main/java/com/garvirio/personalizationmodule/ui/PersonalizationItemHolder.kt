/*
 * Holds one answer-item row's data binding so the adapter can set its item, checkmark and click
 * handler.
 */
package com.garvirio.personalizationmodule.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvirio.personalizationmodule.databinding.PersonalizationItemBinding

class PersonalizationItemHolder(itemBinding: PersonalizationItemBinding) : RecyclerView.ViewHolder(itemBinding.root){

    val personalizationItemBinding: PersonalizationItemBinding = itemBinding
}
