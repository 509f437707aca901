/*
 * Stores the result, label and saved locals that a suspended GameBannerFragment.loadGames call
 * needs when it resumes.
 */
package app.liveroom.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link GameBannerFragment#loadGames}.
 */
public final class FcContinuation extends ContinuationImpl {

    public Object result;

    public String fc;

    public int label;

    public GameBannerFragment savedOwner;

    @NotNull
    public final GameBannerFragment owner;

    public FcContinuation(@NotNull GameBannerFragment owner, @NotNull Continuation<? super FcContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resumption; loadGames is then re-entered with
        // this object and null as its second argument.
        this.label |= Integer.MIN_VALUE;
        return GameBannerFragment.loadGames(owner, null, this);
    }

}
