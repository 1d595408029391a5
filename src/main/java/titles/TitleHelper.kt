package titles

/**
 * Holds the title of the screen that the home screen opens next.
 */
object TitleHelper {
    @JvmStatic
    var title: String = ""
}
