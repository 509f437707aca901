/*
 * Stand-in for a shrunk library type under its short name: the request that the merged
 * isSupported member of app.animation.GameStatusHandler takes. Nothing in the tree calls, overrides
 * or builds it, and nothing shows its members, so it holds none.
 */
package modifier;

public class Request2 {
}
