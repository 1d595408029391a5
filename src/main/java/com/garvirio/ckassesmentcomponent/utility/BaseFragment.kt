package com.garvirio.ckassesmentcomponent.utility

import androidx.fragment.app.Fragment

/**
 * Base of the assessment quiz's question screen.
 */
abstract class BaseFragment : Fragment()
