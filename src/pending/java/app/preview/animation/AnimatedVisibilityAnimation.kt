/*
 * Wraps an animated-visibility transition as a ComposeAnimation of type ANIMATED_VISIBILITY,
 * exposing the transition as its animation object and Enter and Exit as its two states.
 */
package app.preview.animation

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import transitions.AnimationTransition

class AnimatedVisibilityAnimation constructor(
    parent: AnimationTransition<Any>,
    label: String?
) :
    ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.ANIMATED_VISIBILITY

    override val animationObject = parent
    override val states = setOf<EnterExitState>(EnterExitState.Enter, EnterExitState.Exit)
    override val label = label
}
