/*
 * Stand-in for the installer library's session base class, which no registry serves. It keeps only
 * cancel(), the member that ContinuationCallback calls: the first call cancels the session through
 * the subclass, later calls do nothing.
 */
package ru.welsatia.ackpine.impl.session

abstract class AbstractSession<F> {
    private var isCancelled = false

    protected abstract fun doCancel()

    fun cancel() = synchronized(this) {
        if (!isCancelled) {
            isCancelled = true
            doCancel()
        }
    }
}
