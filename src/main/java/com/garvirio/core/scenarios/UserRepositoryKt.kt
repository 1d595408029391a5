/*
 * Exposes one shared UserRepositoryImplementer, built lazily on first access with synchronized
 * initialisation.
 */
@file:JvmName("UserRepositoryKt")

package com.garvirio.core.scenarios

val userRepository: UserRepository by lazy {
    UserRepositoryImplementer()
}
