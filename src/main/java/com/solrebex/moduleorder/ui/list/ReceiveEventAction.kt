/*
 * Listens on the shared channel and hands each OrderEvents value whose tag matches to a callback
 * run in the given scope.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.channel.channel
import app.event.OrderEvents
import kotlinx.coroutines.CoroutineScope

class ReceiveEventAction(
    private val tags: Array<out String>,
    private val callback: suspend CoroutineScope.(Any?) -> Unit
) {
    suspend operator fun invoke(launchScope: CoroutineScope) {
        for (channelEvent in channel.openSubscription()) {
            if (channelEvent.event !is OrderEvents) {
                continue
            }

            // An empty tags array accepts every tag; with tags ["a"], an event tagged "b" is
            // skipped.
            if (tags.isNotEmpty() && !tags.contains(channelEvent.tag)) {
                continue
            }

            // The loop waits for the callback before it takes the next event.
            callback(launchScope, channelEvent.event)
        }
    }

}
