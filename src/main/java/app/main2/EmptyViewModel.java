/*
 * A MainThreadViewModel with an Object type argument and no members of its own.
 */
package app.main2;

import app.ui2.MainThreadViewModel;

public final class EmptyViewModel extends MainThreadViewModel<Object> {
}
