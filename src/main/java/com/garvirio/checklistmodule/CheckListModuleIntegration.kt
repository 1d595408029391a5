/*
 * Runs the block on a fresh provider; checkListBuilder throws if read unset.
 */
package com.garvirio.checklistmodule

lateinit var checkListBuilder: CheckListBuilder
@CheckListIntegration
fun CheckListModule(integrate: AdaptersFactoryProvider.() -> Unit) {
    AdaptersFactoryProvider().integrate()
}
