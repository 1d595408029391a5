/*
 * Feeds an alphabet-wheel glossary screen from ConstantRepository, converting core Constant and
 * Category entities through GlossaryMapper. The wheel's first entry is a localized all label read
 * once at construction. Lookups compare the selected title against it to return every entry
 * instead of filtering. Analytics events use the Context in the shared holder, so it must be set
 * before sendAnalyticsEvent runs.
 */
package app.integration

import android.content.Context
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Constant
import com.garvirio.emee.util.utilities.AnalyticsTracker
import app.glossary.mapping.GlossaryMapper
import alphabetport.AlphabetWheelRepository
import alphabetmodel.DictionaryEntry
import alphabetmodel.LabGroup
import constantsource.ConstantRepository

class AlphabetWheelAdapter(context: Context) : AlphabetWheelRepository {
    private val allLabel: String = context.resources.getString(R.string.alphabet_wheel_all)

    override fun isFavoriteEnabled(): Boolean {
        return false
    }

    override fun getDefaultSubtitle(): String? {
        return ""
    }

    /**
     * There are 28 entries: the all label, A to Z, then 0-9. getConstantsByLetter checks the first
     * and last by their exact text, so keep them in step with those checks.
     */
    override fun getAlphabetLetters(): List<String?> {
        return listOf(
            allLabel,
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "0-9"
        )
    }

    override fun getTitleIndex(title: String): Int? {
        return ConstantRepository.getTitleIndex(title)
    }

    override fun getAllConstants(): List<DictionaryEntry?>? {
        val constants: List<Constant> = ConstantRepository.getAllConstants()
        return constants.map { constant -> GlossaryMapper.toGlossaryConstant(constant) }
    }

    override fun getAllCategories(): List<LabGroup?>? {
        val categories: List<Category> = ConstantRepository.getAllCategories()
        return categories.map { category -> GlossaryMapper.toGlossaryCategory(category) }
    }

    override fun getCategoriesByTitle(title: String): List<LabGroup?>? {
        // The all label returns every category; any other title is passed to the repository as is.
        return if (title == allLabel) getAllCategories() else {
            val categories: List<Category> = ConstantRepository.getCategoriesByTitle(title)
            categories.map { category -> GlossaryMapper.toGlossaryCategory(category) }
        }
    }

    override fun getConstantById(id: Int): DictionaryEntry? {
        val model = ConstantRepository.getConstantById(id)
        return GlossaryMapper.toGlossaryConstant(model)
    }

    override fun getConstantsByLetter(letter: String): List<DictionaryEntry?>? {
        // There are three cases: the all label, the literal 0-9 bucket for numeric constants, and
        // any other string used as a letter. The last two return null when the repository does.
        return when {
            letter == allLabel -> getAllConstants()
            letter == "0-9" -> {
                val constants: List<Constant>? = ConstantRepository.getNumericConstants()
                constants?.map { constant -> GlossaryMapper.toGlossaryConstant(constant) }
            }
            else -> {
                val constants: List<Constant>? = ConstantRepository.getConstantsByLetter(letter)
                constants?.map { constant -> GlossaryMapper.toGlossaryConstant(constant) }
            }
        }
    }

    override fun indexOfConstant(title: String, id: Int): Int {
        // This is a lexicographic string comparison. M passes since it sorts between A and Z. 0-9
        // fails because 0 sorts before both A and a, so it takes the numeric branch.
        val isLetter = (title >= "A" && title <= "Z") || (title >= "a" && title <= "z")
        val index: Int? = if (isLetter) {
            // indexOf relies on equality of Constant objects and gives -1 when the constant is not
            // in that letter's list.
            ConstantRepository.getConstantsByLetter(title)?.indexOf(ConstantRepository.getConstantById(id))
        } else {
            ConstantRepository.getNumericConstants()?.indexOf(ConstantRepository.getConstantById(id))
        }
        // Throws if the repository returned a null list.
        return index!!
    }

    override fun sendAnalyticsEvent(category: String, action: String, label: String) {
        // Throws if no Context has been stored in the shared holder.
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(getContextLiveData().getContext())
        AnalyticsTracker.getInstance().logEvent(analytics, category, action, label)
    }
}
