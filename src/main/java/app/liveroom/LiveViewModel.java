/*
 * View model holding one PagedLoader reference, assigned from outside.
 */
package app.liveroom;

public final class LiveViewModel extends androidx.lifecycle.ViewModel {
    public PagedLoader roomRepository;
}
