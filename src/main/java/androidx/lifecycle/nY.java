package androidx.lifecycle;

/**
 * MutableLiveData under the app's short names: bz setValue, eG postValue, a7 getValue, gh
 * removeObserver. removeObserver goes through gh, so a subclass that overrides gh also sees the
 * removals the library makes.
 */
public class nY<T> extends MutableLiveData<T> {

    public nY() {
        super();
    }

    public nY(T value) {
        super(value);
    }

    public void bz(T value) {
        setValue(value);
    }

    /** {@link #bz} under the name the float screen controller sets a value by (as ObservableValue.update does). */
    public void update(T value) {
        bz(value);
    }

    /** {@link #bz} under the name the gift banner overlay sets the room's game id override by. */
    public void set(T value) {
        bz(value);
    }

    public void eG(T value) {
        postValue(value);
    }

    public T a7() {
        return getValue();
    }

    /** {@link #a7} under the name the live camera holder reads the room info by. */
    public T current() {
        return getValue();
    }

    /** {@link #a7} under the name the live room's util panel and win-share dialog read the room type and info by. */
    public T get() {
        return getValue();
    }

    /** {@link #a7} under the name the anchor's start-live step reads its uid holder by. */
    public T getCurrentValue() {
        return a7();
    }

    /** {@link #a7} under the name the room's ticket purchase failure step reads the room info by. */
    public T getLiveRoomInfo() {
        return getValue();
    }

    public void gh(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        gh(observer);
    }
}
