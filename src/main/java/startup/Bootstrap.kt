package startup

import android.content.Context
import com.garvirio.ckassesmentcomponent.data.PFCKTopic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Starts the assessment quiz's data: builds, once, the Moshi reader of its topics (Moshi finds the
 * PFCK*JsonAdapter classes through their @JsonClass annotations) and reads the topics asset with it.
 */
object Bootstrap {
    const val TOPICS_ASSET = "json/ck_topics.json"

    lateinit var topicsAdapter: JsonAdapter<List<PFCKTopic>>
        private set

    fun init() {
        if (!::topicsAdapter.isInitialized) {
            topicsAdapter = Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List::class.java, PFCKTopic::class.java))
        }
    }

    /** The topics of the asset, in their stored order; call init first. */
    fun readTopics(context: Context): List<PFCKTopic> =
        context.assets.open(TOPICS_ASSET).bufferedReader().use { topicsAdapter.fromJson(it.readText()) }
            ?: emptyList()
}
