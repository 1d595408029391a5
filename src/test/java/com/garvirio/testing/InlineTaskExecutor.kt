package com.garvirio.testing

import androidx.arch.core.executor.TaskExecutor

/**
 * Runs Room's LiveData queries and their main-thread posts on the calling thread, so a test reads
 * their values at once: `ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)`.
 */
object InlineTaskExecutor : TaskExecutor() {
    override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
    override fun postToMainThread(runnable: Runnable) = runnable.run()
    override fun isMainThread() = true
}
