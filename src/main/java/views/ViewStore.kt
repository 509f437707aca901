package views

/**
 * The store the app component hands each ViewHolder it makes (a fresh one per holder); nothing in
 * the tree reads from it, so it has no members.
 */
class ViewStore
