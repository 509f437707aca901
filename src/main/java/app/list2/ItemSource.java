package app.list2;

/**
 * A class that knows how many items it can deliver and which can get you the item at a certain
 * index
 */
public interface ItemSource<T> {

  /** @return Number of items in this ItemSource */
  int size();

  /**
   * Get the item at index.
   *
   * @param index The index of the item to get (range is [0..size-1])
   * @return The item at index
   */
  T getItem(int index);
}
