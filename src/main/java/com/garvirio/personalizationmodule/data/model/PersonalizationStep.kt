package com.garvirio.personalizationmodule.data.model

/**
 * One step of the personalisation onboarding, read with Gson from the `steps` array of
 * `json/personalization_data.json`. `id` is the metadata key the answer is stored under.
 * `unlockedWhen` names a metadata key that must be answered first; `skipWhen` and `visibleWhen`
 * hold "key_value" conditions on earlier answers. The event keys name the Auth0 metadata path,
 * the Firebase action and label prefix, and the Pendo attribute the answer is sent as.
 */
data class PersonalizationStep(
    val id: String,
    val title: String,
    val placeholder: String?,
    val items: MutableList<PersonalizationItem>,
    val isSearchable: Boolean,
    val searchPlaceholder: String?,
    val auth0EventKey: List<String>?,
    val gaEventAction: String,
    val gaEventKey: String,
    val pendoEventKey: String,
    val unlockedWhen: String?,
    val skipWhen: List<String>?,
    val visibleWhen: List<String>?
)
