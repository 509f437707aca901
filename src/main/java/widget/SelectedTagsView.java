package widget;

/** The row of selected tags: what its callers use of it, the listener told which tag to remove. */
public final class SelectedTagsView {
    private SelectedTagsView() {
    }

    public interface OnRemoveListener {
        void onRemove(int index);
    }
}
