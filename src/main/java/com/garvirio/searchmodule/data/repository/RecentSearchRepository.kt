/*
 * Provides one shared repository instance, created on first access and reused afterwards.
 */
package com.garvirio.searchmodule.data.repository

val recentSearchRepository: SearchRepository by lazy { SearchRepositoryImplementer() }
