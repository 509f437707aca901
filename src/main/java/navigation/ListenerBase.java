package navigation;

/**
 * Stepping through the positions of a text: the next and previous position from an index, and the
 * checked forms that answer only when a further position follows. -1 means there is none.
 * GameStatusHandler implements it.
 */
public interface ListenerBase {
    int findNext(int index);

    int findPrevious(int index);

    int findNextChecked(int index);

    int findPreviousChecked(int index);
}
