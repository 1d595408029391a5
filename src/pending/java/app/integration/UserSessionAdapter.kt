package app.integration

import android.content.Context
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import sessionport.UserSessionProvider
import repository.TrackingManager

class UserSessionAdapter(private val context: Context) : UserSessionProvider {
    override fun getUserId(): String? {
        return TrackingManager.getInstance().userInformation?.id
    }

    override fun getUserStatus(): Int {
        val userInfo = TrackingManager.getInstance().userInformation
        // With a user id, the status is the stored new content version for that id. Without one,
        // it is the fixed value 2.
        return if (userInfo?.id != null) {
            val newContentVersion = SharedPreferenceRepository.getInstance(context)
                .getNewContentVersion(TrackingManager.getInstance().userInformation?.id)
            newContentVersion
        } else {
            2
        }
    }
}
