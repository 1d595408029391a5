/*
 * Holds one process-wide ConstraintLayout; reading it before it is assigned throws.
 */
package com.garvirio.emee.ui.main

import androidx.constraintlayout.widget.ConstraintLayout

object MainLayoutHolder {
    lateinit var constraintLayout: ConstraintLayout
}
