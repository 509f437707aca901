/*
 * A Kotlin coroutine body that writes the chosen byte ranges of a payload to a file descriptor,
 * used by restoreAssets when it is given a descriptor. create copies the three fields into a fresh
 * instance bound to a completion, invoke runs that instance, and invokeSuspend does the write in
 * one pass with no suspension point.
 */
package app.assets;

import android.os.ParcelFileDescriptor;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class WriteRangesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<int[]> ranges;
    public final byte[] data;
    public final ParcelFileDescriptor outputDescriptor;

    public WriteRangesCoroutine(Set<int[]> set, byte[] bArr, ParcelFileDescriptor parcelFileDescriptor, Continuation<? super WriteRangesCoroutine> continuation) {
        // Arity 2 matches the (scope, completion) call shape of Function2.
        super(2, (Continuation) continuation);
        this.ranges = set;
        this.data = bArr;
        this.outputDescriptor = parcelFileDescriptor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WriteRangesCoroutine(this.ranges, this.data, this.outputDescriptor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteRangesCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the result before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // The stream wraps the descriptor so that closing it also closes the descriptor; write
            // errors are printed and swallowed, so the caller never learns of them.
            AssetLoader.writeRanges(this.ranges, this.data, new ParcelFileDescriptor.AutoCloseOutputStream(this.outputDescriptor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
