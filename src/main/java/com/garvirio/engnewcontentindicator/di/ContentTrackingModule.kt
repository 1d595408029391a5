package com.garvirio.engnewcontentindicator.di

import android.app.Application
import app.content.viewmodel.ContentViewModel
import com.garvirio.engnewcontentindicator.repository.ContentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt bindings of the new-content indicator: one store of viewed content for the app, and one
 * ContentViewModel over it that the screens share (HomeFragment's `@Inject homeRepository`). The
 * store is opened on the Application, which Hilt binds in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContentTrackingModule {

    @Provides
    @Singleton
    fun provideContentRepository(application: Application): ContentRepository =
        ContentRepository(application)

    @Provides
    @Singleton
    fun provideContentViewModel(repository: ContentRepository): ContentViewModel =
        ContentViewModel(repository)
}
