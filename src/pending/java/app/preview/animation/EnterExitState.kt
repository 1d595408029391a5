/*
 * Names the two visibility states as an inline class over a string; the private constructor limits
 * values to Enter and Exit.
 */
package app.preview.animation

inline class EnterExitState private constructor(val value: String) {
    override fun toString(): String = value

    companion object {
        val Enter = EnterExitState("Enter")
        val Exit = EnterExitState("Exit")
    }
}
