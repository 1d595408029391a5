/*
 * Supplies the connected user's id and a status read from preferences to the new-content indicator
 * module. getUserStatus returns the stored new-content version for a user with a non-null id, and
 * otherwise the constant 2.
 */
package app.integration

import android.content.Context
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.core.scenarios.userRepository
import com.garvirio.engnewcontentindicator.source.UserSessionProvider

class UserSessionAdapter(private val context: Context) : UserSessionProvider {
    override fun getUserId(): String? {
        return userRepository.retrieveConnectedUser()?.id
    }

    override fun getUserStatus(): Int {
        val userInfo = userRepository.retrieveConnectedUser()
        return if (userInfo?.id != null) {
            val newContentVersion = SharedPreferenceRepository.getInstance(context)
                .getNewContentVersion(userRepository.retrieveConnectedUser()?.id)
            newContentVersion
        } else {
            2
        }
    }
}
