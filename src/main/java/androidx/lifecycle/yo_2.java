package androidx.lifecycle;

/** ViewModel with onCleared under the app's short name e8. */
public abstract class yo_2 extends ViewModel {

    /** Called when the view model is no longer used and will be destroyed. */
    public void e8() {
    }

    /** Hands on to e8; the view models that name the library's onCleared override this instead. */
    @Override
    protected void onCleared() {
        e8();
    }
}
