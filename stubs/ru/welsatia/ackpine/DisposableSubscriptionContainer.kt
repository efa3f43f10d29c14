/*
 * Stand-in for the installer library's subscription container, which no registry serves. It keeps
 * only dispose(), the member that ContinuationCallback calls: disposing closes every subscription
 * it was given, once.
 */
package ru.welsatia.ackpine

class DisposableSubscriptionContainer(vararg subscriptions: AutoCloseable) {
    private val subscriptions = subscriptions.toMutableList()

    fun dispose() = synchronized(subscriptions) {
        subscriptions.forEach { it.close() }
        subscriptions.clear()
    }
}
