/*
 * Wraps a transition and its set of states as a ComposeAnimation of type TRANSITION_ANIMATION,
 * with an optional label, for preview tooling.
 */
package app.preview.animation

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import transitions.AnimationTransition

class TransitionAnimation(
    transition: AnimationTransition<Any>,
    transitionStates: Set<Any>,
    label: String?
) :
    ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.TRANSITION_ANIMATION
    override val animationObject = transition
    override val states = transitionStates
    override val label = label
}
