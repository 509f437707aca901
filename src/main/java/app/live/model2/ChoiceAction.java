/*
 * Defines three stateless ChoiceAction kinds, each a final class reached through its shared
 * INSTANCE field. Every class is equal only to instances of itself and returns a fixed hash, so
 * two instances of one kind always compare and hash alike and can be matched by equals or used as
 * map keys. toString rebuilds a label through AppUtils.stripNoiseChars on each call instead of
 * caching it.
 */
package app.live.model2;

import text.AppUtils;

public interface ChoiceAction {

    final class ChoiceActionFirst implements ChoiceAction {
        public static final ChoiceActionFirst INSTANCE = new ChoiceActionFirst();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any other type is unequal, including the other ChoiceAction kinds; the cast below
            // reads no field, so the type alone decides equality.
            if (!(obj instanceof ChoiceActionFirst)) {
                return false;
            }
            ChoiceActionFirst other = (ChoiceActionFirst) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is required here: all instances of this class are equal, so they
            // must share one hash value.
            return -417985305;
        }

        @Override
        public final String toString() {
            return AppUtils.stripNoiseChars("Clo$se");
        }
    }

    final class ChoiceActionSecond implements ChoiceAction {
        public static final ChoiceActionSecond INSTANCE = new ChoiceActionSecond();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoiceActionSecond)) {
                return false;
            }
            ChoiceActionSecond other = (ChoiceActionSecond) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1002062629;
        }

        @Override
        public final String toString() {
            return AppUtils.stripNoiseChars("Not$Com%ple&te");
        }
    }

    final class ChoiceActionThird implements ChoiceAction {
        public static final ChoiceActionThird INSTANCE = new ChoiceActionThird();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoiceActionThird)) {
                return false;
            }
            ChoiceActionThird other = (ChoiceActionThird) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return -2074516312;
        }

        @Override
        public final String toString() {
            return AppUtils.stripNoiseChars("Rep$eat%Sel&ect");
        }
    }
}
