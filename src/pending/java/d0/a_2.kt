package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Colors a and b are used when enabled, c and d when disabled. equals and hashCode cover all four
 * colors.
 */
@Immutable
class a_2 constructor(
        private val a: Color,
        private val b: Color,
        private val c: Color,
        private val d: Color
) {
    /**
     * Represents the container color used for this card, depending on [enabled].
     *
     * @param enabled whether the component is enabled or disabled
     */
    @Composable
    internal fun a(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State across recompositions and updates its value to the
        // latest chosen color.
        return rememberUpdatedState(if (enabled) a else c)
    }

    /**
     * Represents the content color used for this card, depending on [enabled].
     *
     * @param enabled whether this card is enabled or disabled
     */
    @Composable
    fun b(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) b else d)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a_2) return false

        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false
        if (d != other.d) return false

        return true
    }

    /**
     * A 31-multiplier hash over the same four colors that equals compares keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        result = 31 * result + d.hashCode()
        return result
    }
}
