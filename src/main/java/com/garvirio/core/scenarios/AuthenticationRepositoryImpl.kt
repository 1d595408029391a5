/*
 * Implements AuthenticationRepository by handing each parameter object straight to authServer and
 * returning its Single unchanged. Any error, threading or retry behaviour therefore comes from
 * authServer and from whoever subscribes.
 */
package com.garvirio.core.scenarios

import com.garvirio.core.authServer
import com.garvirio.core.entities.CommonJsonResponse
import com.garvirio.core.entities.ForgotPasswordParams
import com.garvirio.core.entities.LoginParams
import com.garvirio.core.entities.RegisterParams

import io.reactivex.Single

/**
 * Holds no state, so all instances behave alike.
 */
class AuthenticationRepositoryImpl : AuthenticationRepository {
    override fun login(loginParams: LoginParams): Single<CommonJsonResponse> {
        return authServer.login(loginParams)
    }

    override fun register(registerParams: RegisterParams): Single<CommonJsonResponse> {
        return authServer.register(registerParams)
    }

    override fun forgotPassword(forgotPasswordParams: ForgotPasswordParams): Single<CommonJsonResponse> {
        return authServer.forgotPassword(forgotPasswordParams)
    }
}
