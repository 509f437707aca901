package app.callback

/**
 * A deferred call with no arguments (the Kotlin function type under the name the PK dialogs' click
 * listeners keep their callbacks by); the quit, accept and client-init actions implement it.
 */
interface Action : () -> Unit
