/*
 * Declares the authentication contract. Login, registration and password reset each take their own
 * parameter object and return an RxJava Single that emits a CommonJsonResponse.
 */
package com.garvirio.core.scenarios

import com.garvirio.core.entities.CommonJsonResponse
import com.garvirio.core.entities.ForgotPasswordParams
import com.garvirio.core.entities.LoginParams
import com.garvirio.core.entities.RegisterParams

import io.reactivex.Single

interface AuthenticationRepository {
    fun login(loginParams: LoginParams): Single<CommonJsonResponse>
    fun register(registerParams: RegisterParams): Single<CommonJsonResponse>
    fun forgotPassword(forgotPasswordParams: ForgotPasswordParams): Single<CommonJsonResponse>
}
