package app.callcheck

import app.abtest.FeatureFlags

/**
 * The checker the fake-call trigger asks (as a lazy, resolved on first use). It answers with the
 * fake-call A/B flag (FeatureFlags.fakeCallOptimizeFlag), the same flag that gates the trigger
 * service's delayed reissue (FakeCallTrigger2.runDelayAndReissue).
 */
object CallServices {
    @JvmField
    val checkerLazy: Lazy<CallChecker> = lazy { FakeCallFlagChecker }

    /** The fake-call A/B flag as a [CallChecker]: in the test group means the trigger may go on. */
    object FakeCallFlagChecker : CallChecker {
        override suspend fun check(): Boolean = FeatureFlags.fakeCallOptimizeFlag.value.isEnabled()
    }
}
