/*
 * Connects the app's feature modules to their concrete adapters when the process starts, then sets
 * up push handling, the Plus services and Pendo. onCreate runs each module's configuration block
 * in turn, handing it adapters built mostly from the application context, so these ports are set
 * before any activity is created. onAppResume is annotated for ON_RESUME events, and both it and
 * onCreate send ForegroundManager the same flag from MEPush.dialogPushLibShowing, so push pop-ups
 * are allowed only while that counter is zero.
 */
package com.garvirio.emee

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.elsevier.enfermeria.R
import com.garvirio.corelib.controller.CLMainCoreLManager
import com.garvirio.corelib.forgroundManager.ForegroundManager
import com.garvirio.emee.ui.misc.SplashActivity
import com.garvirio.emee.util.utilities.AppLinks
import com.garvirio.personalizationmodule.source.PersonalizationModule

import com.garvirio.database.DataBaseAdapter
import com.garvirio.emee.data.source.LabValueBuilderImp
import com.garvirio.emee.data.source.ArticleBuilderImp
import com.garvirio.emee.data.source.GlossaryBuilderImp
import app.integration.PersonalizationAdapter
import com.garvirio.emee.data.source.SearchBuilderImp
import app.integration.UserSessionAdapter
import com.garvirio.user_database.UserDatabaseAdapter

import base.BaseApplication

import com.garvirio.articlesmodule.source.ArticleModule
import com.garvirio.checklistmodule.CheckListModule
import com.garvirio.core.core
import com.garvirio.favoritemodule.source.FavoriteModule
import com.garvirio.engglossary_module.core.source.GlossaryModule
import com.garvirio.labvaluesmodule.LabValueModule
import com.garvirio.engnewcontentindicator.source.NewIndicatorModule
import notification.PushNotificationRegistry

import com.garvirio.preferences.PreferenceModule
import com.garvirio.preferences.PreferenceBuilderImp

import com.garvirio.searchmodule.SearchModule

import com.garvirio.push.PushManager
import com.garvirio.push.MEPush

import com.garvirio.emee.usecases.GarvirioPlusUseCases
import com.garvirio.emee.usecases.PendoUseCases
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates Hilt_MedicalApplication as the superclass, and the annotation argument makes that
 * generated class extend BaseApplication.
 */
@HiltAndroidApp(BaseApplication::class)
class MedicalApplication : Hilt_MedicalApplication(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        // Passes true only while MEPush.dialogPushLibShowing is zero. It is re-read on every
        // resume, so the foreground manager follows the current counter.
        ForegroundManager.get().setPushPopUpAllowed(MEPush.dialogPushLibShowing == 0)
    }

    override fun onCreate() {
        super.onCreate()
        AppLinks.init(this)
        NewIndicatorModule {
            initialize.setUserSessionAdapter(UserSessionAdapter(this@MedicalApplication))
        }

        // The database adapter is set through initialize, while the preference adapter and the
        // user database stored in the named file are each set through and, which is re-read before
        // its call.
        core {
            val moduleCore = initialize
            moduleCore.with(DataBaseAdapter(applicationContext))
            val preferences = and
            preferences.with(PreferenceBuilderImp(applicationContext))
            val repository = and
            repository.with(UserDatabaseAdapter(applicationContext, "medicalEngAppUserDB.db"))
        }

        // This block reads the module through it instead of using it as a receiver, as the
        // GlossaryModule block below does too.
        LabValueModule {
            val wheelModule = it.initialize
            wheelModule.setCheckList(LabValueBuilderImp(applicationContext))
        }

        SearchModule {
            initialize.setContext(applicationContext)
        }

        // Only the context is set here, and FavoriteEntryInit, passed just below, sets the
        // favorite port with a new FavoriteBuilderImp.
        FavoriteModule {
            val moduleCore = initialize
            moduleCore.setContext(applicationContext)
        }

        // Favorites --------
        FavoriteModule(FavoriteEntryInit)

        // CheckList --------
        CheckListModule(CheckListModuleInit)

        ArticleModule { initialize.setArticlePort(ArticleBuilderImp(this@MedicalApplication)) }

        PreferenceModule {
            val repository = initialize
            repository.setPreference(PreferenceBuilderImp(applicationContext))
        }

        GlossaryModule {
            val access = it.initialize
            access.setContext(applicationContext)
            it.initialize.setGlossaryPort(GlossaryBuilderImp())
        }

        // This second SearchModule block sets the context again and adds the navigation port from
        // SearchBuilderImp.
        SearchModule {
            val access = initialize
            access.setContext(applicationContext)
            initialize.setNavigation(SearchBuilderImp())
        }

        PersonalizationModule {
            initialize.setPersonalizationPort(PersonalizationAdapter(applicationContext))
        }

        // The registered filter answers false for every notification id and deep link.
        PushNotificationRegistry.register(PushDisabledHandler())

        // The Plus services get the model that GarvirioPlusUseCases builds from this application.
        CLMainCoreLManager.getInstance().initMPlusServices(GarvirioPlusUseCases.getGarvirioPlusModel(this))

        // The push library gets the launcher icon, the SplashActivity class and the channel id
        // from string resources.
        PushManager.getInstance().initPushLib(R.mipmap.ic_launcher, SplashActivity::class.java, getString(R.string.mplus_notif_channel_id))

        // This is the same check as in onAppResume, so the flag has a value from startup and not
        // only after the first resume event.
        ForegroundManager.get().setPushPopUpAllowed(MEPush.dialogPushLibShowing == 0)

        PendoUseCases.initPendo(this)
    }
}
