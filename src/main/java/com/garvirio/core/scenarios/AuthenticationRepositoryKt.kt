/*
 * Provides one shared AuthenticationRepositoryImpl, built on first read under lazy's synchronized
 * default.
 */
@file:JvmName("AuthenticationRepositoryKt")

package com.garvirio.core.scenarios

val authenticationRepository: AuthenticationRepository by lazy { AuthenticationRepositoryImpl() }
