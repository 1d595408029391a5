/*
 * Content counts as locked only when no user is connected and activated equals contentIsLocked
 * (0). A null or 1 leaves it open.
 */
package com.garvirio.core.scenarios.common

import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer

const val contentIsLocked = 0
const val contentIsUnLocked = 1

@JvmOverloads
fun isContentLocked(activated: Int?, userRepository: UserRepository = UserRepositoryImplementer()): Boolean {
    val connectedUser = userRepository.retrieveConnectedUser()
    return (connectedUser == null) && (activated != null && activated == contentIsLocked)
}
