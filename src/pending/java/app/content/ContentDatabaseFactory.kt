package app.content

import a5.e_2
import android.content.Context
import android.util.Base64
import androidx.room.h_2
import com.garvirio.database.ContentDatabase
import contentdb.ContentDatabaseResetFlag
import java.io.File
import java.io.InputStream
import v3.a_2
import y3.b_2

object ContentDatabaseFactory {

    private val emptyMigration = object : a_2(1, 2) {
        // No schema changes between versions 1 and 2
        override fun a(database: b_2) {
        }
    }

    fun buildContentDatabase(context: Context): ContentDatabase {
        // Cipher factory for the encrypted database
        val dbPassphrase: CharArray = String(Base64.decode("TW2FBHojeMZfVZI6", Base64.DEFAULT)).toCharArray()
        val factory = e_2(dbPassphrase)
        // Deletes only when a file exists and a reset is pending; clearing the flag afterwards
        // makes the reset happen once.
        if(context.getDatabasePath("content_database.db").exists() && ContentDatabaseResetFlag.isResetPending(context)) {
            context.deleteDatabase("content_database.db")
            ContentDatabaseResetFlag.setResetPending(context, false)
        }

        // Runs after the reset check, so a deleted database is replaced by a fresh asset copy
        // before the file is opened.
        copyDatabaseIfMissing(context)

        // Build the database
        return h_2
            .a(context, ContentDatabase::class.java, "content_database.db")
            .g(factory)
            .e("databases/content_database.db")
            .f()
            .b(emptyMigration)
            .c()
            .d()
    }

    private fun InputStream.readAvailableBytes(): ByteArray {
        val size = this.available()
        val buffer = ByteArray(size)
        this.read(buffer)
        return buffer
    }

    private fun copyDatabaseFromAssets(context: Context, databaseFile: File) {
        // The databases directory may not exist on first run; without it the output stream cannot
        // be created.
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
        // An existing file is never overwritten.
        context.getDatabasePath("content_database.db")
            ?.takeIf { !it.exists() }
            ?.let { copyDatabaseFromAssets(context, it) }
    }
}
