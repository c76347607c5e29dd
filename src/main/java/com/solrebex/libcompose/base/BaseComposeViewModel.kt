/*
 * MVI-style base view model: sendUiIntent feeds a channel that one coroutine drains in order into
 * handleIntent, updateState replaces the state exposed by uiStateFlow, and sendUiEffect queues
 * one-off events for effectFlow.
 */
package com.solrebex.libcompose.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseComposeViewModel<S : UiState, I : UiIntent>(uiState: S) : ViewModel() {

    private val uiState = MutableStateFlow(uiState)
    val uiStateFlow: StateFlow<S> = this.uiState

    /**
     * Unbuffered, so each send suspends until the collector takes the intent; senders launch a
     * coroutine instead of blocking.
     */
    private val intentChannel = Channel<I>()
    private val effectChannel = Channel<UiEffect>(capacity = Channel.BUFFERED)
    /**
     * Effects wait in the buffer until collected, and each one goes to only one collector.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            intentChannel.consumeAsFlow().collect {
                handleIntent(it)
            }
        }
    }


    abstract fun handleIntent(builder: I)


    fun sendUiEffect(effect: UiEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }


    fun sendUiIntent(intent: I) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }


    fun updateState(copy: S.() -> S) {
        uiState.update {
            copy(uiState.value)
        }
    }


}
