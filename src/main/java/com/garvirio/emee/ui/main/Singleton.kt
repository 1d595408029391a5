/*
 * Holds one shared nav bar view; reading before assignment throws.
 */
package com.garvirio.emee.ui.main

import androidx.constraintlayout.widget.ConstraintLayout

object Singleton {

    lateinit var navBar: ConstraintLayout

}
