/*
 * A test config source that is always enabled. Its load waits 5000 ms through DelayHelper.delay,
 * logs Defaults.sampleValue and returns it. load is written as a suspend-function state machine,
 * so it can return COROUTINE_SUSPENDED and be re-entered when the delay resumes it.
 */
package app.config5;

import app.remoteconfig.ConfigSource;
import app.reporting.AppLogKt;
import app.reporting.Defaults;
import app.text.AppUtils;

import common.CallComponent;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.DelayHelper;

public final class TestConfigSource implements ConfigSource {
    public final String label = AppUtils.stripNoiseChars("Loc$alT%est");
    public final long createdAt = System.currentTimeMillis();

    @Override
    public final String getSource() {
        return this.label;
    }

    @Override
    public final long getVersion() {
        return this.createdAt;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void refresh() {
        CallComponent loggerLazy = AppLogKt.loggerLazy;
        String describe = ConfigSource.ConfigFormatter.describe(this);
        AppLogKt.debug(describe, AppUtils.stripNoiseChars("ini$t ") + this.label);
    }

    @Override
    public final Object load(Continuation<? super String> continuation) {
        // Suspension state for load: waits five seconds, then logs and returns the sample value.
        final class LoadContinuation extends ContinuationImpl {
            /**
             * Result delivered by resumption; state 0 means not yet started, 1 means waiting on
             * the delay; owner is the instance to resume in.
             */
            public Object result;
            public int state;
            public TestConfigSource owner;

            public LoadContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this call as a resumption, so load reuses this object
                // instead of wrapping it in a new one.
                state |= Integer.MIN_VALUE;
                return TestConfigSource.this.load(this);
            }
        }
        LoadContinuation testConfigSource$fetchConfig$1;
        resolve: {
            // A continuation of this type with the sign bit set is a resumption, and the bit is
            // cleared again. Example: state 1 is stored as 0x80000001, and subtracting MIN_VALUE
            // gives back 1.
            if ((Object) continuation instanceof LoadContinuation) {
                testConfigSource$fetchConfig$1 = (LoadContinuation) (Object) continuation;
                int i2 = testConfigSource$fetchConfig$1.state;
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    testConfigSource$fetchConfig$1.state = i2 - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            testConfigSource$fetchConfig$1 = new LoadContinuation(continuation);
        }
        Object obj = testConfigSource$fetchConfig$1.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = testConfigSource$fetchConfig$1.state;
        TestConfigSource testConfigSource;
        // Only states 0 and 1 exist. Any other value throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            testConfigSource = testConfigSource$fetchConfig$1.owner;
            // Rethrows a failure carried in from the delay, so a cancelled wait never reaches the
            // logging below.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // owner and state are saved before delaying, so the resumed call skips the wait and
            // goes straight on from step 1.
            testConfigSource$fetchConfig$1.owner = this;
            testConfigSource$fetchConfig$1.state = 1;
            // When the delay suspends, the marker goes back to the caller. When the delay returns
            // at once, execution falls through on the current call.
            if (DelayHelper.delay(5000L, testConfigSource$fetchConfig$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
            testConfigSource = this;
        }
        String value = Defaults.sampleValue;
        CallComponent loggerLazy = AppLogKt.loggerLazy;
        String describe = ConfigSource.ConfigFormatter.describe(testConfigSource);
        AppLogKt.debug(describe, AppUtils.stripNoiseChars("Tes$tDa%ta:& ") + value);
        return value;
    }
}
