/*
 * Holds the preference port that AdaptersFactory sets and runs the module setup block.
 */
package com.garvirio.preferences

   /**
    * Reading it before setPreference has run throws UninitializedPropertyAccessException.
    */
   lateinit var preferencePort: PreferencePort

   @IntegrationDsl
   fun PreferenceModule(integrate: AdaptersFactoryProvider.() -> Unit) {
       AdaptersFactoryProvider().apply(integrate)
   }
