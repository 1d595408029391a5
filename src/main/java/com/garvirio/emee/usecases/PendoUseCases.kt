/*
 * Sends the connected user's profile attributes to the Pendo analytics SDK. initPendo reads every
 * attribute from the user repository and starts the SDK once. Later changes go through
 * updatePendo, which passes each known key to its own update function. Each update function calls
 * Pendo.switchVisitor with the current Auth0 id and that one attribute. clearVisitorPendo ends the
 * visitor session.
 */
package com.garvirio.emee.usecases

import android.app.Application
import android.util.Base64
import android.util.Log
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.util.utilities.VariableUtility
import com.orhanobut.logger.Logger
import sdk.pendo.io.Pendo
import sdk.pendo.io.PendoPhasesCallbackInterface

/**
 * Every method reads the repository again through this wrapper, so each call sees the currently
 * connected user.
 */
private fun getUserRepository() = userRepository

object PendoUseCases {
    fun initPendo(application: Application) {


        // Only non-null repository values are added, so a missing attribute is left out of the map
        // rather than sent as null.
        val visitorData = HashMap<String, Any>()
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()

        getUserRepository().retrieveAddressConnectedUser()?.let {
            visitorData["visitor_country"] = it
        }
        getUserRepository().retrieveRoleConnectedUser()?.let {
            visitorData["user_roles"] = it
        }
        getUserRepository().retrieveOrganisationNamesConnectedUser()?.let {
            visitorData["organisation_names"] = it
        }
        getUserRepository().retrieveSubjectAreasConnectedUser()?.let {
            visitorData["subject_areas"] = it
        }
        getUserRepository().retrieveStudyYearConnectedUser()?.let {
            visitorData["year_of_study"] = it
        }


        var params = Pendo.PendoInitParams()
        // When no Auth0 id is connected, no visitor id is set and only the visitor data map is
        // passed.
        if (visitorId != null) {
            params.setVisitorId(visitorId)
        }
        params.setVisitorData(visitorData)

        // All three phases only log under one tag at error level; nothing retries or reports
        // failure to the caller.
        params.setCallbackInterface(object : PendoPhasesCallbackInterface {
            override fun onInitStarted() {
                Logger.e("insertParams", "onInitStarted")
            }

            override fun onInitComplete() {
                Logger.e("insertParams", "onInitComplete")
            }

            override fun onInitFailed() {
                Logger.e("insertParams", "onInitFailed")
            }
        })

        // The API key is stored Base64-encoded and is decoded to UTF-8 text before it is passed to
        // initSDK.
        val data: ByteArray = Base64.decode(VariableUtility.getPendoApiKey(), Base64.DEFAULT)
        Pendo.initSDK(application, String(data, charset("UTF-8")), params)

    }

    fun updatePendo(metadataMapPendo: MutableMap<String, String>) {

        // Keys outside the five listed are ignored. Each known key triggers its own switchVisitor
        // call, so a map with three known keys sends three calls of one attribute each.
        for ((key, value) in metadataMapPendo) {
            when (key) {
                "visitor_country" -> {
                    metadataMapPendo[key]?.let {
                        updateCountryPendo(it)
                    }
                }

                "user_roles" -> {
                    metadataMapPendo[key]?.let {
                        updateRolePendo(it)
                    }
                }

                "subject_areas" -> {
                    metadataMapPendo[key]?.let {
                        updateSubjectAreasPendo(it)
                    }
                }

                "organisation_names" -> {
                    metadataMapPendo[key]?.let {
                        updateOrganisationNamesPendo(it)
                    }
                }

                "year_of_study" -> {
                    metadataMapPendo[key]?.let {
                        updateStudyYearPendo(it)
                    }
                }
            }

        }

    }


    fun updateCountryPendo(country: String) {

        var country = country

        // Unwraps map-style text, for example "{country=Chile}": the prefix check needs more than
        // 9 characters, leaving "Chile}", then the trailing brace is dropped to give "Chile".
        if (country.length > 9) {
            if (country.substring(0, 9) == "{country=") {
                country = country.substring(9, country.length)
            }
        }

        // This check runs whether or not the prefix was stripped, so a bare "Chile}" also becomes
        // "Chile".
        if (country[country.length - 1] == '}') {
            country = country.substring(0, country.length - 1)
        }

        Log.e("test_pendo", "country: $country")

        val visitorData = HashMap<String, Any>()
        visitorData["visitor_country"] = country
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()
        Logger.d("auth0 id ", visitorId)
        // Only the visitor id and this one-entry data map are passed; the other two arguments are
        // null.
        Pendo.switchVisitor(visitorId, null, visitorData, null)
    }

    /**
     * Role, organisation names and study year are sent unchanged; only country and subject areas
     * are reshaped first.
     */
    fun updateRolePendo(role: String) {

        val visitorData = HashMap<String, Any>()
        visitorData["user_roles"] = role
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()
        Logger.d("auth0 id ", visitorId)
        Pendo.switchVisitor(visitorId, null, visitorData, null)
    }

    fun updateSubjectAreasPendo(subject_areas: String) {

        var subject_areas = subject_areas

        // Each bracket is stripped on its own, so "[Math, Physics]" becomes "Math, Physics" and a
        // value with only one bracket loses just that bracket.
        if (subject_areas[0] == '[') {
            subject_areas = subject_areas.substring(1)
        }
        if (subject_areas[subject_areas.length - 1] == ']') {
            subject_areas = subject_areas.substring(0, subject_areas.length - 1)
        }

        val visitorData = HashMap<String, Any>()
        visitorData["subject_areas"] = subject_areas
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()
        Logger.d("auth0 id ", visitorId)
        Pendo.switchVisitor(visitorId, null, visitorData, null)
    }

    fun updateOrganisationNamesPendo(organisation_names: String) {

        val visitorData = HashMap<String, Any>()
        visitorData["organisation_names"] = organisation_names
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()
        Logger.d("auth0 id ", visitorId)
        Pendo.switchVisitor(visitorId, null, visitorData, null)
    }

    fun updateStudyYearPendo(year_of_study: String) {

        val visitorData = HashMap<String, Any>()
        visitorData["year_of_study"] = year_of_study
        val visitorId = getUserRepository().retrieveAuth0IdConnectedUser()
        Logger.d("auth0 id ", visitorId)
        Pendo.switchVisitor(visitorId, null, visitorData, null)
    }

    /**
     * The Auth0 id is logged before the visitor is cleared.
     */
    fun clearVisitorPendo() {
        Logger.d("auth0 id ", getUserRepository().retrieveAuth0IdConnectedUser())
        Pendo.clearVisitor()
    }
}
