@file:JvmName("GlossaryViewModelKt")

package com.garvirio.engglossary_module.ui.glossary

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem

import io.reactivex.subjects.PublishSubject

/**
 * Publisher used to populate glossary data that are either searched glossaries or favorites or all of them (Home)
 *
 * @see GlossaryViewModel
 */
val glossariesPublisher: PublishSubject<Map<String, List<CompleteGlossaryItem>>> =
	PublishSubject.create()
