package com.solrebex.libcompose.base

/** What a Compose screen shows; BaseComposeViewModel holds it as a StateFlow. */
interface UiState

/** What the user asked for; BaseComposeViewModel handles these one at a time. */
interface UiIntent

/** A one-off event for the screen, such as a toast or a navigation. */
interface UiEffect
