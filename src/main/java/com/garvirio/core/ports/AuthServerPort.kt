/*
 * Authentication contract whose login, registration and password reset calls each return a Single
 * that emits one CommonJsonResponse or an error.
 */
package com.garvirio.core.ports

import com.garvirio.core.entities.CommonJsonResponse
import com.garvirio.core.entities.ForgotPasswordParams
import com.garvirio.core.entities.LoginParams
import com.garvirio.core.entities.RegisterParams

import io.reactivex.Single

interface AuthServerPort {

    fun login(loginParams: LoginParams): Single<CommonJsonResponse>

    fun register(registerParams: RegisterParams): Single<CommonJsonResponse>

    fun forgotPassword(forgotPasswordParams: ForgotPasswordParams): Single<CommonJsonResponse>

}
