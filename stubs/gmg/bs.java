/*
 * Stand-in for the picture selector's shrunk class gmg.bs (no served jar holds the name), as the
 * app's shared click listener (app.splash.ActionClickListener, its last case) reads it: aM holds the
 * selector screen, a PictureSelectorActivity, whose audio that click stops. Only the touched
 * member.
 */
package gmg;

public class bs {
    /** The selector screen this belongs to (a PictureSelectorActivity), or null. */
    public Object aM;
}
