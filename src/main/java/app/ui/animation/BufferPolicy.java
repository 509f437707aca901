/*
 * Reports how many items a buffer may hold. Fixed always reports 3, because its only constructor
 * sets that value. Unlimited reports Integer.MAX_VALUE through one shared instance.
 */
package app.ui.animation;

import app.text.StringDecoder;
import ui.layout.CharAppender;

public interface BufferPolicy {
    int getBuffer();

    final class Fixed implements BufferPolicy {
        public final int size;
        public Fixed() {
            size = 3;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fixed)) {
                return false;
            }
            Fixed that = (Fixed) other;
            // Equality depends only on size, so any two Fixed instances compare equal.
            return this.size == that.size;
        }

        @Override
        public int getBuffer() {
            return size;
        }

        @Override
        public int hashCode() {
            // The hash is the size itself, which stays consistent with equals.
            return this.size;
        }

        @Override
        public String toString() {
            return CharAppender.append(new StringBuilder().append(StringDecoder.stripNoiseChars("Dro$pOl%des&t(b'uff(er=")), this.size, ')');
        }
    }

    /**
     * Unlimited keeps identity equality, so callers should use INSTANCE rather than new instances.
     */
    final class Unlimited implements BufferPolicy {
        public static final Unlimited INSTANCE = new Unlimited();

        @Override
        public int getBuffer() {
            return Integer.MAX_VALUE;
        }
    }
}
