/*
 * Runnable that passes its two boolean flags to the banner fragment's control when it runs.
 */
package app.dispatch2;

public final class BooleanCallTask implements Runnable {
    /**
     * Fragment whose control receives the update. All three fields are fixed at construction.
     */
    public final BannerFragment host;
    public final boolean enabled;
    public final boolean force;

    public BooleanCallTask(BannerFragment bannerFragment, boolean enabled, boolean force) {
        this.host = bannerFragment;
        this.enabled = enabled;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.control.update(this.enabled, this.force);
    }
}
