/*
 * Tests the user database in two ways: through UserRepositoryImplementer's save, login, read and
 * logout calls, and through the Room database that UserDatabaseFactory opens over an old file. The
 * first test saves a full profile and shows that it is not the connected user until loginUser. It
 * then reads fields derived from the stored values (role, country, subject area, study year), and
 * logout leaves no connected user. The second test writes a version 1 user_info table with plain
 * SQLite and opens it through the factory, which brings it to USER_DATABASE_VERSION while keeping
 * the row, with the added columns empty.
 */
package com.garvirio.user_database

import android.database.sqlite.SQLiteDatabase
import app.userdata.AppContextHolder
import app.userdata.UserDatabaseFactory
import com.garvirio.core.entities.Address
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.UserRepositoryImplementer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun signedInProfileIsSavedReadAndClearedThroughThePort() {
        // MedicalApplication registers UserDatabaseAdapter as the user port at start.
        val users = UserRepositoryImplementer()
        users.saveUser(UserInformation("auth0|1", "ana@example.org", true, false, false, "Ana", null).apply {
            populateUserInformation("ana", false, "Ana Ruiz", "ana", null, "Ruiz", listOf("2024"))
            userRoles = listOf("student")
            organisationNames = listOf("Universidad de Muestra")
            address = Address("{country=ES}")
            subjectAreas = "[Enfermería]"
            optInAskMeLaterDate = "2026-12-01 10:00:00"
        })
        // Saving alone does not connect the user, so there is no connected user yet.
        assertNull(users.retrieveConnectedUser())

        users.loginUser("auth0|1")
        users.setAcceptedTermsConditionForActiveUser()
        val user = users.retrieveConnectedUser()!!
        assertEquals("Ruiz", user.familyName)
        assertEquals("2026-12-01 10:00:00", user.optInAskMeLaterDate)
        assertEquals(true, user.isTermsConditionsAccepted)
        assertEquals("student", users.retrieveRoleConnectedUser())
        // Each value is read back from its stored string: country ES from the address text, the
        // subject area without brackets, the first study year.
        assertEquals("ES", users.retrieveAddressConnectedUser())
        assertEquals("Enfermería", users.retrieveSubjectAreasConnectedUser())
        assertEquals("2024", users.retrieveStudyYearConnectedUser())
        assertEquals("ana@example.org", users.retrieveUserById("auth0|1")!!.email)

        users.logoutCurrentConnectedUser()
        assertNull(users.retrieveConnectedUser())
        assertNull(users.retrieveUserByEmail("nobody@example.org"))
    }

    @Test
    fun aVersionOneDatabaseIsMigratedToTheLastVersion() {
        val name = "old_user.db"
        val file = context.getDatabasePath(name).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Only the first six columns exist, and the row is marked connected, which is how
            // getConnectedUser finds it after the upgrade.
            it.execSQL("CREATE TABLE user_info (id TEXT NOT NULL, email TEXT, user_name TEXT, is_connected INTEGER, is_data_capture_answered INTEGER, is_terms_conditions_accepted INTEGER, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO user_info VALUES ('u1', 'old@example.org', 'old', 1, 0, 1)")
            // Setting the SQLite user version to 1 makes Room treat the file as version 1 and run
            // its migrations when it opens it.
            it.version = 1
        }
        // The factory opens the database under this name, so the hand-made file is the one
        // upgraded.
        AppContextHolder.userDatabaseName = name
        val database = UserDatabaseFactory.buildUserDatabase(context)
        val user = database.getUserInfoDao().getConnectedUser()
        assertEquals("old@example.org", user.email)
        assertFalse(user.marketingOptIn)
        assertTrue(user.userRoles.isEmpty())
        assertEquals(USER_DATABASE_VERSION, database.openHelper.readableDatabase.version)
        // Querying the new column in raw SQL shows that the migration added it and left it null
        // for the old row.
        database.openHelper.readableDatabase.query("SELECT opt_in_ask_me_later_date FROM user_info").use {
            assertTrue(it.moveToFirst() && it.isNull(0))
        }
        database.close()
    }
}
