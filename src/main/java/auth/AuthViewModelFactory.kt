package auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvirio.personalizationmodule.data.Auth0SampleRepository

/**
 * Builds the sign-in AuthViewModel with the app's Auth0 repository. One factory for the whole
 * app: `AuthViewModelFactory.getInstance(context)`.
 */
class AuthViewModelFactory private constructor(
    private val auth0Repository: Auth0SampleRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AuthViewModel(auth0Repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        @Volatile
        private var instance: AuthViewModelFactory? = null

        /** The repository is built with the application context on the first call. */
        @JvmStatic
        fun getInstance(context: Context): AuthViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: AuthViewModelFactory(
                    Auth0SampleRepository.getInstance(context.applicationContext ?: context)
                ).also { instance = it }
            }
    }
}
