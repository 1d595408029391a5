package com.garvirio.emee

import checklist.CheckListAdaptersProvider
import app.integration.SectionRepositoryAdapter

/**
 * Function object passed to CheckListModule. Each call sets a new SectionRepositoryAdapter.
 */
object CheckListModuleInit: (CheckListAdaptersProvider) -> Unit {

    override fun invoke(module: CheckListAdaptersProvider) {
        val access = module.adapters()
        access.setSectionRepositoryAdapter(SectionRepositoryAdapter())
    }
}
