package app.queue;

/** What changed in a stored payload queue: one item added, removed or updated, or all of them. */
public enum ChangeType {
    Add,
    Remove,
    Update,
    RemoveAll,
    UpdateAll
}
