/*
 * Stand-in for a fragment-library object under its short name (the served fragment library has no
 * class by that name; its internals can't be had): the merged runnable app.dispatch2.ActionTask
 * (kind 2, a shrunk lambda body) hands a wB_2.u_2 to its n. Nothing in the tree builds an ActionTask
 * or an instance of this type, nor shows what n does, so n is left abstract: the library object
 * that would stand here does the work.
 */
package androidx.fragment.app;

public abstract class u_2 {
    public abstract void n(wB_2.u_2 item);
}
