package app.screens

/**
 * Marks a screen that covers the me page's custom-seat tip: while such a screen is the top
 * activity, the me page leaves the tip marker hidden.
 */
interface ForegroundScreen
