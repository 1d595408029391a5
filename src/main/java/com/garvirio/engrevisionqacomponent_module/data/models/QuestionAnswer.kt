/*
 * One question entry with its answer, order and optional reference, serializable with Java
 * serialization.
 */
package com.garvirio.engrevisionqacomponent_module.data.models

import java.io.Serializable

data class QuestionAnswer(
    var question: String,
    var answer: String,
    var orderValue: Int,
    var reference: QuestionReference?
) : Serializable
