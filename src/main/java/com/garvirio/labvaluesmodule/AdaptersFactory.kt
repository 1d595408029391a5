/*
 * Stores the host-supplied LabValueBuilder into the module-wide labValueBuilder property.
 */
package com.garvirio.labvaluesmodule

class AdaptersFactory {
    @LabValueIntegration
    fun setCheckList(port: LabValueBuilder) {
        labValueBuilder = port
    }
}
