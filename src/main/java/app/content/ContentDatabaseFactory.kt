/*
 * Opens the encrypted, prepackaged content database through Room. On each build it first honours a
 * pending reset by deleting the existing file and clearing the flag. It then copies the bundled
 * asset into the database directory if no file is there. Finally it opens that file with
 * SafeHelperFactory as the cipher layer.
 */
package app.content

import com.commonsware.cwac.saferoom.SafeHelperFactory
import android.content.Context
import android.util.Base64
import androidx.room.Room
import com.garvirio.database.ContentDatabase
import contentdb.ContentDatabaseResetFlag
import java.io.File
import java.io.InputStream
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ContentDatabaseFactory {

    /**
     * Room runs this no-op for a version 1 to 2 step instead of the destructive fallback, so the
     * file's contents survive that upgrade.
     */
    private val emptyMigration = object : Migration(1, 2) {
        // No schema changes between versions 1 and 2
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    fun buildContentDatabase(context: Context): ContentDatabase {
        // Cipher factory for the encrypted database
        val dbPassphrase: CharArray = String(Base64.decode("TW8TEHyhoSWvYAC1", Base64.DEFAULT)).toCharArray()
        val factory = SafeHelperFactory(dbPassphrase)
        // Deletion runs before the asset copy, so a reset file is replaced by a fresh copy in the
        // same call; with no file present the flag stays pending.
        if(context.getDatabasePath("content_database.db").exists() && ContentDatabaseResetFlag.isResetPending(context)) {
            context.deleteDatabase("content_database.db")
            ContentDatabaseResetFlag.setResetPending(context, false)
        }

        copyDatabaseIfMissing(context)

        // Build the database
        return Room
            .databaseBuilder(context, ContentDatabase::class.java, "content_database.db")
            .openHelperFactory(factory)
            .createFromAsset("databases/content_database.db")
            .fallbackToDestructiveMigration()
            .addMigrations(emptyMigration)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Despite its name, reads every remaining byte until end of stream, so the whole asset is held
     * in memory at once.
     */
    private fun InputStream.readAvailableBytes(): ByteArray {
        return this.readBytes()
    }

    private fun copyDatabaseFromAssets(context: Context, databaseFile: File) {
        // Creates the database directory, which may not exist on first launch, before the file is
        // written.
        databaseFile.parentFile.mkdirs()
        context.assets.open("databases/content_database.db").use { input ->
            writeStreamToFile(databaseFile, input)
        }
    }

    private fun writeStreamToFile(file: File, stream: InputStream) {
        file.outputStream().use { output ->
            output.write(stream.readAvailableBytes())
        }
    }

    /**
     * Copies the asset-based database into the app's database directory
     * if it doesn't exist yet.
     */
    private fun copyDatabaseIfMissing(context: Context) {
        context.getDatabasePath("content_database.db")
            ?.takeIf { !it.exists() }
            ?.let { copyDatabaseFromAssets(context, it) }
    }
}
