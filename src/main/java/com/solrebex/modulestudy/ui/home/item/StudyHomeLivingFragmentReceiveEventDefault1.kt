package com.solrebex.modulestudy.ui.home.item

import app.event.FilterEvents
import com.drake.channel.channel
import kotlinx.coroutines.CoroutineScope

class StudyHomeLivingFragmentReceiveEventDefault1 (private val tags: Array<String>, private val action: suspend CoroutineScope.(FilterEvents.StudyHomeFilterSelected) -> Unit) {
    suspend fun CoroutineScope.receive() {
        // Passes every event of the matching type whose tag is accepted (or any tag if none given) to the action
        for (bus in channel.openSubscription()) {
            if (bus.event is FilterEvents.StudyHomeFilterSelected && (tags.isEmpty() || tags.contains(bus.tag))) {
                // The action runs inline, so a slow action delays handling of every later item in
                // the loop.
                action(bus.event as FilterEvents.StudyHomeFilterSelected)
            }
        }
    }
}
