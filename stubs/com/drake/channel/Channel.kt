// Stand-in for drake Channel, written from the app's callers: an in-process event bus. Events
// and tags are broadcast to every receiver; a receiver stops with its lifecycle.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/** One message on the bus: an event object, or a [ChannelTag] for a tag alone. */
class ChannelEvent<T>(val event: T, val tag: String? = null)

class ChannelTag(val tag: String)

/** The bus: each subscription gets every message sent after it opened. */
class EventChannel {
    private val subscriptions = CopyOnWriteArrayList<Channel<ChannelEvent<Any>>>()

    fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> =
        Channel<ChannelEvent<Any>>(Channel.UNLIMITED).also { sub ->
            subscriptions += sub
            sub.invokeOnClose { subscriptions -= sub }
        }

    fun send(event: ChannelEvent<Any>) = subscriptions.forEach { it.trySend(event) }
}

val channel = EventChannel()

fun sendEvent(event: Any, tag: String? = null) = channel.send(ChannelEvent(event, tag))

fun sendTag(tag: String) = sendEvent(ChannelTag(tag), tag)

/** Receives events of type T (with one of [tags], if any) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(lifeEvent) {
    for (bus in channel.openSubscription()) {
        if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) block(bus.event)
    }
}

fun LifecycleOwner.receiveTag(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = receive(lifeEvent) {
    for (bus in channel.openSubscription()) {
        val event = bus.event
        if (event is ChannelTag && (tags.isEmpty() || tags.contains(event.tag))) block(event.tag)
    }
}

@PublishedApi internal fun LifecycleOwner.receive(lifeEvent: Lifecycle.Event, block: suspend CoroutineScope.() -> Unit): Job {
    val job = MainScope().launch(Dispatchers.Main.immediate, block = block)
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) job.cancel() })
    return job
}
