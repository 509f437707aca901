package analytics.params;

import app.text.StringDecoder;

import kii.oz_2;

import upload.LauncherAliasManager;

/**
 * One-step job that hides duplicate launcher aliases and completes. The label records which step a
 * resume continues from.
 */
public final class ConfigFetchJob extends j6L.gh implements keN.j1_2 {
    public int label;

    public ConfigFetchJob(int arity, j86.a7_2 completion) {
        super(arity, completion);
    }

    // Not meant to be called; it always fails.
    public ConfigFetchJob() {
        super(0);
        throw null;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object scope, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ConfigFetchJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigFetchJob) (Object) create((oz_2) scope, (j86.a7_2) completion)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(result);
                LauncherAliasManager aliasManager = LauncherAliasManager.instance;
                // Set before the call so that, if the work suspends, the resume enters case 1 and
                // does not run it twice.
                this.label = 1;
                if (aliasManager.hideDuplicateLaunchers(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                j21.fA.b5(result);
                break;
            default:
                // Any other label means the job was resumed out of order, so it fails instead of
                // running the work again.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return j21.kV.b5;
    }
}
