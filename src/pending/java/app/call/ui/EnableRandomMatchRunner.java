package app.call.ui;

// Asks the fragment to request its data again.
public final class EnableRandomMatchRunner extends j6L.gh implements keN.j1_2 {
    public final ImageWallFragment fragment;

    public EnableRandomMatchRunner(ImageWallFragment imageWallFragment, j86.a7_2<? super EnableRandomMatchRunner> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new EnableRandomMatchRunner(fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnableRandomMatchRunner) (Object) create((kii.oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    /**
     * Keeps no label and never suspends, so every call runs requestData once and returns unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(result);
        int i = ImageWallFragment.INITIAL_INDEX;
        this.fragment.requestData(true);
        return j21.kV.b5;
    }
}
