package com.garvirio.apptoolbar

import androidx.annotation.MenuRes

/**
 * A menu for the AppToolBar: the menu resource to inflate and what a tap on one of its items does
 * (given the item's id; true when the tap was handled).
 */
class ToolbarMenu(@MenuRes val menuRes: Int, val onItemClick: (Int) -> Boolean)
