package com.garvirio.emee

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.elsevier.enfermeria.R
import com.garvirio.corelib.controller.CLMainCoreLManager
import com.garvirio.corelib.forgroundManager.ForegroundManager
import com.garvirio.emee.ui.misc.SplashActivity
import com.garvirio.personalizationmodule.source.PersonalizationModule

import com.garvirio.database.DataBaseAdapter
import app.integration.AlphabetWheelAdapter
import app.integration.ContentAnalyticsAdapter
import app.integration.GlossarySearchAdapter
import integration.PersonalizationAdapter
import integration.SearchResultAdapter
import app.integration.UserSessionAdapter
import com.garvirio.user_database.UserDatabaseAdapter

import base.BaseApplication

import article.ArticleModule
import checklist.CheckListModule
import com.garvirio.core.core
import favorite.FavoriteModule
import glossary.GlossaryModule
import labvalue.LabValueModule
import newindicator.NewIndicatorModule
import notification.PushNotificationRegistry

import preference.PreferenceModule
import com.garvirio.preferences.PreferenceBuilderImp

import search.SearchModule

import mplus.MPlusPushManager
import mplus.PushPopUpState

import analytics.MPlusServicesConfig
import analytics.PendoAnalytics

/**
 * Wires each feature module's adapters at startup. As a LifecycleObserver it also refreshes the
 * push pop-up state whenever a resume event is delivered.
 */
class MedicalApplication : BaseApplication(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        // Passes true only while PushPopUpState.popUpCounter is zero. It is re-read on every
        // resume, so the foreground manager follows the current counter.
        ForegroundManager.get().pushPopUpShown(PushPopUpState.popUpCounter == 0)
    }

    override fun onCreate() {
        // Base application setup runs before any module is configured.
        super.onCreate()
        NewIndicatorModule {
            adapters().setUserSessionAdapter(UserSessionAdapter(this@MedicalApplication))
        }

        // The core module gets the content repository, preference storage and user repository. All
        // three are built on the application context, not an activity.
        core {
            val moduleCore = initialize
            moduleCore.with(DataBaseAdapter(applicationContext))
            val preferences = and
            preferences.with(PreferenceBuilderImp(applicationContext))
            val repository = and
            repository.with(UserDatabaseAdapter(applicationContext, "medicalEngAppUserDB.db"))
        }

        LabValueModule {
            val wheelModule = adapters()
            wheelModule.setAlphabetWheelAdapter(AlphabetWheelAdapter(applicationContext))
        }

        // This search configuration sets only the context. The second SearchModule block below
        // also sets the result adapter.
        SearchModule {
            adapters().setContext(applicationContext)
        }

        // Sets only the context here. FavoriteEntryInit, applied next, supplies the content data
        // adapter.
        FavoriteModule {
            val moduleCore = adapters()
            moduleCore.setContext(applicationContext)
        }

        // Favorites --------
        FavoriteModule(FavoriteEntryInit)

        // CheckList --------
        CheckListModule(CheckListModuleInit)

        // The article analytics adapter takes the application instance itself.
        ArticleModule { adapters().setContentAnalyticsAdapter(ContentAnalyticsAdapter(this@MedicalApplication)) }

        PreferenceModule {
            val repository = adapters()
            repository.setPreferenceStorage(PreferenceBuilderImp(applicationContext))
        }

        GlossaryModule {
            val access = adapters()
            access.setContext(applicationContext)
            adapters().setGlossarySearchAdapter(GlossarySearchAdapter())
        }

        SearchModule {
            val access = adapters()
            access.setContext(applicationContext)
            adapters().setSearchResultAdapter(SearchResultAdapter())
        }

        PersonalizationModule {
            initialize.personalizationPort = PersonalizationAdapter(applicationContext)
        }

        // PushDisabledHandler rejects every notification id and deep link.
        PushNotificationRegistry.register(PushDisabledHandler())

        // MPlus services are initialised before the push manager sets up notifications.
        CLMainCoreLManager.getInstance().initMPlusServices(MPlusServicesConfig.create(this))

        MPlusPushManager.getInstance().setupNotifications(R.mipmap.ic_launcher, SplashActivity::class.java, getString(R.string.mplus_notif_channel_id))

        // Sets the initial pop-up state at launch, using the same check as onAppResume.
        ForegroundManager.get().pushPopUpShown(PushPopUpState.popUpCounter == 0)

        // Pendo is initialised last, after all modules and push setup.
        PendoAnalytics.initialize(this)
    }
}
