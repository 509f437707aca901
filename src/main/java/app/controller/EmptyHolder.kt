package app.controller

/**
 * Event bus message with no state: posted when a payment ends in a way that makes the shown
 * products stale (codes 4011 and 4012), so the pay screens subscribed to it refresh them.
 */
class EmptyHolder
