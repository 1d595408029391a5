package app.content.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.content.ContentEntity
import com.garvirio.engnewcontentindicator.repository.ContentRepository
import com.garvirio.engnewcontentindicator.source.userSessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Publishes repository content through read-only StateFlows and wraps the suspend calls in
 * blocking or fire-and-forget versions for callers outside coroutines.
 */
class ContentViewModel(private val repository: ContentRepository) : ViewModel() {

    private val _contentState = MutableStateFlow(ContentState())
    private val _nonViewedState = MutableStateFlow(ContentState())
    private val _sectionState = MutableStateFlow(ContentState())
    private val _databaseVersionState = MutableStateFlow(-1)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()
    val nonViewedState: StateFlow<ContentState> = _nonViewedState.asStateFlow()
    val sectionState: StateFlow<ContentState> = _sectionState.asStateFlow()
    val databaseVersion: StateFlow<Int> = _databaseVersionState.asStateFlow()

    suspend fun addViewedContent(sectionId: String?, pageId: String?, index: Int, appName: String?) {
        // Returns when the user id is null or empty, because `?.isEmpty() != false` is true in
        // both cases. Only a signed-in user's views are recorded.
        if (userSessionProvider.getUserId()?.isEmpty() != false) return
        // The repository's unseen count is passed on as the version argument of the update, next
        // to the literal 2.
        val lastVersion = repository.getUnseenCount()
        repository.updateContent(sectionId, pageId, 2, lastVersion, index, appName)
    }

    /**
     * Unlike the suspend version, this skips the user-id check. It runs fire-and-forget on
     * Dispatchers.Default, so the caller is not told when the update finishes.
     */
    fun addViewedContentForJava(sectionTitle: String, nameContent: String, index: Int, appName: String) {
        CoroutineScope(Dispatchers.Default).launch {
            val lastVersion = repository.getUnseenCount()
            repository.updateContent(sectionTitle, nameContent, 2, lastVersion, index, appName)
        }
    }

    suspend fun getAllContent(): List<ContentEntity> {
        // Duplicate NameContent values are dropped, keeping the first, but only in the published
        // state. The repository is queried again for the return value, so names A, A, B give state
        // A, B and return all three.
        _contentState.update { it.copy(pages = repository.getAllContents().distinctBy { it.NameContent }) }
        return repository.getAllContents()
    }

    /**
     * Blocks the calling thread until both repository reads finish; contentState is updated as a
     * side effect.
     */
    fun getAllContentForSection(): List<ContentEntity> = runBlocking { getAllContent() }

    suspend fun getNonViewed(idSection: String?): List<ContentEntity> {
        // A blank user id is passed to the repository as null.
        val idTemp = if (userSessionProvider.getUserId()?.isNotEmpty() == true) userSessionProvider.getUserId() else null
        Log.e("listChildrent", userSessionProvider.getUserId().toString())
        // The parent query also uses the user status, and idTemp, which may be null.
        val list = repository.getContentsByParent(
            idSection,
            userSessionProvider.getUserStatus(),
            idTemp
        )
        val allNonViewedList = arrayListOf<String>()
        list.forEach { item ->
            allNonViewedList.add(item.NameContent)
        }
        // Results go to sectionState, not nonViewedState.
        _sectionState.update {
            it.copy(pages = list)
        }
        return list
    }

    /**
     * Blocks the calling thread and returns only the NameContent strings, in repository order. No
     * state flow is updated.
     */
    fun getNonViewedBySection(appName: String, sectionName: String): List<String> {
       val allNonViewedList = arrayListOf<String>()
        val idTemp = if (userSessionProvider.getUserId()?.isNotEmpty() == true) userSessionProvider.getUserId() else null
        runBlocking {
            // Unlike getNonViewed, this query is keyed by section name and app name.
            val list = repository.getContentList(sectionName, appName, userSessionProvider.getUserStatus(), idTemp)
            list.forEach { contentEntity ->
                allNonViewedList.add(contentEntity.NameContent)
            }
        }
        return allNonViewedList
    }

    fun getNonViewedForSection(appName: String): List<String> {
        val allNonViewedList = arrayListOf<String>()
        runBlocking {
         // appName is passed as the section id, so sectionState is updated too.
         val list =getNonViewed(appName)

             list.forEach { contentEntity ->
                 allNonViewedList.add(contentEntity.NameContent)

            }

        }
        return allNonViewedList
    }

    /**
     * The count is read for the log, again for the comparison, and possibly a third time at the
     * else branch, so the branch can see a newer value than lastVersion.
     */
    suspend fun setDatabase(version: Int) {
        Log.e("lastVersion", repository.getUnseenCount().toString())
        val lastVersion = repository.getUnseenCount()

        // markAsSelected runs when version is above the count or the count is zero. With count 3,
        // version 5 is marked and 2 is not; with count 0, any version is marked.
        if (version > lastVersion) {
            repository.markAsSelected(version)
        } else if (repository.getUnseenCount() == 0) {
            repository.markAsSelected(version)
        }
    }

    fun setDatabaseForJava(version: Int) {
        // Launched on Dispatchers.Default with no result or completion signal returned to the
        // caller.
        CoroutineScope(Dispatchers.Default).launch {
            setDatabase(version)
        }
    }
}
