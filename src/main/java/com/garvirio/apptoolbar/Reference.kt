/*
 * Holds a nullable description and picture; Serializable for passing through Java serialization.
 */
package com.garvirio.apptoolbar

import java.io.Serializable

data class Reference(var description: String?, var picture: String?) : Serializable
