/*
 * Gives one process-wide wrapper around Android Resources for looking up strings, plain or
 * formatted with a single argument.
 */
package com.garvirio.personalizationmodule.utility

import android.content.res.Resources

class ResourceHelper(resources: Resources) {

    private var mResources: Resources? = resources

    companion object {
        private var ourInstance: ResourceHelper? = null

        /**
         * Only the first call's Resources is kept; later calls ignore their argument and return
         * the same helper.
         */
        fun getInstance(resources: Resources): ResourceHelper {
            if(ourInstance == null) {
                ourInstance = ResourceHelper(resources)
            }
            return ourInstance!!
        }
    }


    fun getStringRes(resourceId: Int): String? {
        return mResources?.getString(resourceId)
    }

    fun getDynamicString(resourceId: Int, arg: String): String? {
        return mResources?.getString(resourceId, arg)
    }
}
