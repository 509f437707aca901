/* Stand-in for the VAP player's ScaleType under its short name. */
package jU5;

public enum u_2 {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
