/*
 * Builds the model that configures the Garvirio Plus service library, using the access key and web
 * service URL held by VariableUtility. The builder chain runs init, configure, priority, activity
 * exclusion and listener registration in turn, then calls build. It registers three handlers: CFU,
 * welcome message and push notification.
 */
package com.garvirio.emee.usecases

import android.app.Application
import com.garvirio.cfulib.CFUHandler
import com.garvirio.corelib.controller.MPLusServices
import com.garvirio.corelib.model.GarvirioPlusModel
import com.garvirio.emee.ui.misc.SplashActivity
import com.garvirio.emee.util.utilities.VariableUtility
import com.garvirio.push.PushNotificationHandler
import com.garvirio.welcomemessagelib.WelcomeMsgHandler

object GarvirioPlusUseCases {

    fun getGarvirioPlusModel(application: Application): GarvirioPlusModel {
        // A new builder is created on every call, so each call yields its own model.
        // SplashActivity is excluded through its class reference, so renaming that class keeps the
        // exclusion in place.
        return GarvirioPlusModel.GarvirioPlusBuilder()
            .init(
                VariableUtility.getInstance().garvirioPlusAK,
                VariableUtility.getInstance().garvirioPlusWebServiceUrl
            )
            .configure("2.7", application)
            // set Services priority
            .setServicesPriority(
                MPLusServices.ServicePriority.Absolute_Priority,
                MPLusServices.ServicePriority.After_CFU,
                MPLusServices.ServicePriority.AP_Not_With_Blocking_CFU,
                MPLusServices.ServicePriority.After_WM
            )
            // exclude the activities
            .excludeActivities(SplashActivity::class.java.name)
            .addListeners(
                CFUHandler(), // add the CFU service
                WelcomeMsgHandler(), // add the Welcome Message service
                PushNotificationHandler() // add the push notification service
            ).build()
    }
}
