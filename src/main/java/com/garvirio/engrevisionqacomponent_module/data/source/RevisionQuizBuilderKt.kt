/*
 * Holds the nav bar that initialize sets, and one lazily created builder instance.
 */
package com.garvirio.engrevisionqacomponent_module.data.source

import androidx.constraintlayout.widget.ConstraintLayout

lateinit var homeNavBar: ConstraintLayout

val revisionQuizBuilder: RevisionQuizBuilder by lazy {
    RevisionQuizBuilderImplementer()
}
