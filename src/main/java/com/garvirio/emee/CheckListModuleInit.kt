package com.garvirio.emee

import com.garvirio.checklistmodule.AdaptersFactoryProvider
import com.garvirio.emee.data.source.CheckListDataSourceImp

/**
 * Function object passed to CheckListModule. Each call sets a new CheckListDataSourceImp.
 */
object CheckListModuleInit: (AdaptersFactoryProvider) -> Unit {

    override fun invoke(module: AdaptersFactoryProvider) {
        val access = module.initialize
        access.setCheckList(CheckListDataSourceImp())
    }
}
