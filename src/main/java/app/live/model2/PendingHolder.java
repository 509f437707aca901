/*
 * A mutable box for one RewardTip, null until code assigns it.
 */
package app.live.model2;

public final class PendingHolder {
    public RewardTip pending;
}
