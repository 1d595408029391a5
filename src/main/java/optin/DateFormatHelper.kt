package optin

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the home opt-in card: the format its saved "ask me later" dates are written in, and
 * their comparison.
 */
class DateFormatHelper private constructor() {

    /** Day and time to the second; the strings it writes sort like the dates they hold. */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    /**
     * Whether [first] is strictly earlier than [second], both in [simpleDateFormat]. A date that
     * does not parse counts as no date at all, which is earlier than any.
     */
    fun isBefore(first: String, second: String): Boolean {
        val firstDate = parse(first)
        val secondDate = parse(second)
        return when {
            secondDate == null -> false
            firstDate == null -> true
            else -> firstDate.before(secondDate)
        }
    }

    private fun parse(date: String): Date? =
        try {
            simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            null
        }

    companion object {
        @Volatile
        private var instance: DateFormatHelper? = null

        @JvmStatic
        fun getInstance(): DateFormatHelper =
            instance ?: synchronized(this) {
                instance ?: DateFormatHelper().also { instance = it }
            }
    }
}
