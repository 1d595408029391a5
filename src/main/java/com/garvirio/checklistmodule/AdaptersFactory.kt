/*
 * Stores the given CheckListBuilder in the module-wide checkListBuilder property.
 */
package com.garvirio.checklistmodule

class AdaptersFactory {


    @CheckListIntegration
    fun setCheckList(port: CheckListBuilder) {
        checkListBuilder = port
    }
}
