/*
 * Immutable width-and-height pair with value equality: equals compares both ints, and hashCode is
 * width * 31 + height.
 */
package app.image.compose;

public final class GlideSize {
    public final int width;
    public final int height;

    public GlideSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlideSize)) {
            return false;
        }
        GlideSize glideSize = ((GlideSize) other);
        return this.width == glideSize.width && this.height == glideSize.height;
    }

    @Override
    public int hashCode() {
        // Example: width 3, height 4 hashes to 97; distinct sizes can collide, such as (1, 0) and
        // (0, 31), which both give 31.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "GlideSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
