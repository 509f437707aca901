/*
 * Abstract root of the scroller hierarchy with no members, extended by ScrollerBase.
 */
package app.scroll2;

public abstract class ScrollerSupport {
}
