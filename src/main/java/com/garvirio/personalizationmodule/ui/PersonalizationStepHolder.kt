/*
 * Wraps one step row's data binding and exposes it, so code binding that row can reach its views.
 */
package com.garvirio.personalizationmodule.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvirio.personalizationmodule.databinding.PersonalizationStepBinding

class PersonalizationStepHolder(itemBinding: PersonalizationStepBinding) : RecyclerView.ViewHolder(itemBinding.root){

    val personalizationStepBinding: PersonalizationStepBinding = itemBinding
}
