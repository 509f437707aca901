package app.callcheck

/**
 * Whether the actively triggered fake call (app.fakecall.FakeCallTrigger) may go on: asked once
 * before the trigger's random wait; false ends the trigger without waiting or requesting.
 */
interface CallChecker {
    suspend fun check(): Boolean
}
