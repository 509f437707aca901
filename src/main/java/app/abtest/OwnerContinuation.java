/*
 * Resume state for BlockManager.loadBlockList: invokeSuspend records the result, sets the top bit
 * of label, and re-enters loadBlockList on the stored manager with this same object.
 */
package app.abtest;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final BlockManager owner;
    public Object result;
    public int label;

    public OwnerContinuation(BlockManager manager, kotlin.coroutines.Continuation<? super OwnerContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BlockManager instance = BlockManager.INSTANCE;
        return this.owner.loadBlockList(this);
    }
}
