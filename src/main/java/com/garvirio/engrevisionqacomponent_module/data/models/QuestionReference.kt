/*
 * Reference attached to a question; both title and picture may be null.
 */
package com.garvirio.engrevisionqacomponent_module.data.models

import java.io.Serializable

data class QuestionReference(var title: String?, var picture: String?) : Serializable
