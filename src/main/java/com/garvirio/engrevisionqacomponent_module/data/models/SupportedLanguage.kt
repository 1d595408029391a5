/*
 * Language choices, each holding its lowercase two-letter code string.
 */
package com.garvirio.engrevisionqacomponent_module.data.models

enum class  SupportedLanguage(val value: String) {

    FR("fr"), EN("en"), DE("de"), ES("es")

}
