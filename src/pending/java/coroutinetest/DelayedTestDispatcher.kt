/*
 * A base dispatcher for tests that implements the coroutine Delay hooks by placing work on a
 * Scheduler supplied by the subclass instead of waiting in real time. Timeouts schedule the given
 * block with a cancellation check that always returns false. Delayed resumptions wrap the
 * continuation in a CancellableContinuationRunnable and use cancellableRunnableIsCancelled as
 * their check.
 */
package coroutinetest

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class DelayedTestDispatcher : CoroutineDispatcher(), Delay {

    /**
     * Called on every delay and timeout; both paths pass this dispatcher as the owner of the
     * scheduled work.
     */
    abstract fun getScheduler(): Scheduler

    // Timeout events are never treated as cancelled
    override fun invokeOnTimeout(
        timeMillis: Long, block: Runnable, context: CoroutineContext
    ): DisposableHandle = getScheduler().schedule(
        this, timeMillis, block, context, { false }
    )

    /**
     * The continuation's own context is passed along with the wrapped runnable.
     */
    override fun scheduleResumeAfterDelay(
        timeMillis: Long, continuation: CancellableContinuation<Unit>
    ) {
        val runnable = CancellableContinuationRunnable(continuation, this)
        getScheduler().schedule(
            this, timeMillis, runnable, continuation.context, ::cancellableRunnableIsCancelled
        )
    }
}
