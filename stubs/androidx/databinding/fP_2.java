package androidx.databinding;

/**
 * Stand-in for the data-binding library's Observable under its short name (the served library has
 * no class by that name), with its property-changed callback b5 as the app's match screens' state
 * callbacks (velvoto.MatchStateCallback, MatchPageStateCallback) extend it: a7 gets the changed
 * property's id and its source. b5 is a real Observable.OnPropertyChangedCallback, so it can be
 * added to the served observables; a source that is not an fP_2 reaches a7 as null.
 */
public interface fP_2 extends Observable {

    /** Told when a property of the observable it is added to changes. */
    abstract class b5 extends Observable.OnPropertyChangedCallback {

        /** The property propertyId of sender changed. */
        public abstract void a7(int propertyId, fP_2 sender);

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            a7(propertyId, sender instanceof fP_2 ? (fP_2) sender : null);
        }
    }
}
