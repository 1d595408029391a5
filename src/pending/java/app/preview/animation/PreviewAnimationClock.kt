/*
 * Tracks transitions and animated-visibility transitions for preview, each only once. Each track
 * method first records the transition's state in a map under that map's own lock, returning early
 * if the transition is already present. It then wraps the transition in a ComposeAnimation, adds
 * it to a set and calls onAnimationTracked, which subclasses can override. For animated
 * visibility, it also seeks the transition to match the recorded state and calls onSeek.
 */
package app.preview.animation

import android.util.Log
import androidx.compose.animation.tooling.ComposeAnimation
import transitions.AnimationTransition

open class PreviewAnimationClock(private val setAnimationsTimeCallback: () -> Unit) {

    private val tag: String = "PreviewAnimationClock"

    private val debugLogging = false

    /**
     * Current and target states captured when a transition starts being tracked.
     */
    data class TransitionState(
        val current: Any,
        val target: Any
    )

    private val trackedTransitions = HashSet<TransitionAnimation>()
    private val trackedAnimations = HashSet<AnimatedVisibilityAnimation>()
    private val transitionStates = HashMap<AnimationTransition<Any>, TransitionState>()
    private val transitionLock = Any()
    private val animatedVisibilityStates = HashMap<AnimationTransition<Any>, EnterExitState>()
    private val animatedVisibilityLock = Any()

    fun trackAnimatedVisibility(
        parent: AnimationTransition<Any>,
        onSeek:
        () -> Unit
    ) {
        synchronized(animatedVisibilityLock) {
            if (animatedVisibilityStates.containsKey(parent)) {
                if (debugLogging) {
                    Log.d(tag, "AnimatedVisibility transition $parent is already being tracked")
                }
                return
            }
            // The starting state comes from parent.a() cast to Boolean: true records Exit, false
            // records Enter; a non-Boolean value makes the cast throw.
            animatedVisibilityStates[parent] =
                if (parent.a() as Boolean) EnterExitState.Exit else EnterExitState.Enter
        }
        if (debugLogging) {
            Log.d(tag, "AnimatedVisibility transition $parent is now tracked")
        }
        val animation = AnimationWrappers.animatedVisibility(parent)
        /**
         * Enter seeks from false to true, anything else from true to false; for example, a()
         * returning true gives Exit and so the seek (true, false).
         */
        val (initialSeek, targetSeek) =
            when (animatedVisibilityStates[parent]!!) {
                EnterExitState.Enter -> Pair(false, true)
                else -> Pair(true, false)
            }
        parent.e(initialSeek, targetSeek, 0)
        /**
         * Runs only after the seek, so the callback follows the new position.
         */
        onSeek()
        trackedAnimations.add(animation)
        onAnimationTracked(animation)
    }

    /**
     * A new transition has been called on and should be tracked.
     *
     * @param transition the transition to be tracked.
     */
    fun trackTransition(transition: AnimationTransition<Any>) {
        synchronized(transitionLock) {
            if (transitionStates.containsKey(transition)) {
                if (debugLogging) {
                    Log.d(tag, "Transition $transition is already being tracked")
                }
                return
            }
            // The state is a one-time snapshot of a() and d(); later changes to the transition are
            // not recorded here.
            transitionStates[transition] =
                TransitionState(
                    current = transition.a(),
                    target = transition.d()
                )
        }
        if (debugLogging) {
            Log.d(tag, "Transition $transition is now tracked")
        }

        val animation = AnimationWrappers.transition(transition)
        trackedTransitions.add(animation)
        onAnimationTracked(animation)
    }

    /** Callback invoked when a new animation is tracked. */
    protected open fun onAnimationTracked(animation: ComposeAnimation) {}
}
