package holder;

/**
 * A row the list adapters show after their data rows (the load-more footer): the layout it
 * inflates, and hooks for when the row is bound, recycled and taken off the adapter.
 */
public abstract class BaseItemHolder {
    /** The layout the row shows. */
    public abstract int getLayoutId();

    /** The row is bound. */
    public abstract void onBind();

    /** The row's view is recycled. */
    public abstract void onRecycle();

    /** Another footer took this one's place. */
    public abstract void onRelease();
}
