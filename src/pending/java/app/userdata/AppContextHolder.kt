package app.userdata

import android.content.Context
import androidx.lifecycle.x_2

/**
 * Simple holder that stores the Context used to open the user database
 * together with the user database name.
 */
object AppContextHolder {

    /** LiveData holding the Context used to open the user database. */
    val contextLiveData = x_2<Context>()

    /** Name of the user database. */
    var userDatabaseName: String = ""
}

/** Convenience extension: obtain non-null Context or throw. */
fun x_2<Context>.requireContext(): Context =
    e()!!
