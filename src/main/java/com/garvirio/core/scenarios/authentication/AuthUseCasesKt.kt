/*
 * Runs login, registration and password reset by returning the Single that an
 * AuthenticationRepository produces for the given parameters. The one-argument functions forward
 * to the two-argument ones with the shared authenticationRepository.
 */
@file:JvmName("AuthUseCasesKt")

package com.garvirio.core.scenarios.authentication

import com.garvirio.core.entities.CommonJsonResponse
import com.garvirio.core.entities.ForgotPasswordParams
import com.garvirio.core.entities.LoginParams
import com.garvirio.core.entities.RegisterParams
import com.garvirio.core.scenarios.AuthenticationRepository
import com.garvirio.core.scenarios.authenticationRepository

import io.reactivex.Single

/**
 * A one-argument Kotlin call resolves here rather than to the defaulted overload, because Kotlin
 * prefers the candidate that needs no default values. This overload also gives Java callers a
 * single-argument form.
 */
fun loginUser(loginParams: LoginParams): Single<CommonJsonResponse> {
    return loginUser(loginParams, authenticationRepository)
}

fun registerUser(registerParams: RegisterParams): Single<CommonJsonResponse> {
    return registerUser(registerParams, authenticationRepository)
}

fun forgotPassword(forgotPasswordParams: ForgotPasswordParams): Single<CommonJsonResponse> {
    return forgotPassword(forgotPasswordParams, authenticationRepository)
}

/**
 * Passing authRepository explicitly lets a caller use a different AuthenticationRepository than
 * the shared instance.
 */
fun loginUser(loginParams: LoginParams, authRepository: AuthenticationRepository = authenticationRepository): Single<CommonJsonResponse> = authRepository.login(loginParams)

fun registerUser(registerParams: RegisterParams, authRepository: AuthenticationRepository = authenticationRepository): Single<CommonJsonResponse> = authRepository.register(registerParams)

fun forgotPassword(forgotPasswordParams: ForgotPasswordParams, authRepository: AuthenticationRepository = authenticationRepository): Single<CommonJsonResponse> = authRepository.forgotPassword(forgotPasswordParams)
