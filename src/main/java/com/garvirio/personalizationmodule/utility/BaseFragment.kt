package com.garvirio.personalizationmodule.utility

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the personalisation module's screens. onClickBaseFragment is the click hook the screens
 * override for their own views; they call super first, which handles nothing by itself.
 */
abstract class BaseFragment : Fragment() {

    open fun onClickBaseFragment(view: View) {
    }
}
