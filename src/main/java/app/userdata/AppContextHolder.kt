package app.userdata

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * Simple holder that stores the Context used to open the user database
 * together with the user database name.
 */
object AppContextHolder {

    /** LiveData holding the Context used to open the user database. */
    val contextLiveData = MutableLiveData<Context>()

    /** Name of the user database. */
    var userDatabaseName: String = ""
}

/** Convenience extension: obtain non-null Context or throw. */
fun MutableLiveData<Context>.requireContext(): Context =
    value!!
