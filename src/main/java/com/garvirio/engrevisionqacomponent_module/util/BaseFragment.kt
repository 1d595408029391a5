package com.garvirio.engrevisionqacomponent_module.util

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the revision screens. onClickBaseFragment is the click hook of the views their layouts
 * bind to the fragment (the toolbar's back button); the screens override it and call super first.
 */
abstract class BaseFragment : Fragment() {

    open fun onClickBaseFragment(view: View) {
    }
}
