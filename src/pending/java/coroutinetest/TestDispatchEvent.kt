/*
 * Represents one scheduled item in a ThreadSafeHeap. It stores the owning dispatcher, due time,
 * payload, foreground flag and a cancellation check, and it implements the heap-node fields so the
 * heap can track where the node sits.
 */
package coroutinetest

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

@OptIn(InternalCoroutinesApi::class)
internal class TestDispatchEvent<T>(
    val dispatcher: DelayedTestDispatcher,
    private val count: Long,
    val time: Long,
    val value: T,
    val foreground: Boolean,
    val cancelled: () -> Boolean
) : Comparable<TestDispatchEvent<*>>, ThreadSafeHeapNode {

    /**
     * heap and index are written by the ThreadSafeHeap that holds this node, which lets it find,
     * reorder or remove the node without searching.
     */
    override var heap: ThreadSafeHeap<*>? = null

    override var index: Int = 0

    // Events are ordered by time, then by creation order
    override fun compareTo(other: TestDispatchEvent<*>): Int =
        compareValuesBy(this, other, TestDispatchEvent<*>::time, TestDispatchEvent<*>::count)

    /**
     * Leaves out value and count; a background event prints as, for example,
     * "TestDispatchEvent(time=100, dispatcher=…, background)".
     */
    override fun toString(): String {
        return "TestDispatchEvent(" +
                "time=$time" +
                ", dispatcher=$dispatcher" +
                (if (foreground) "" else ", background") +
                ')'
    }
}
