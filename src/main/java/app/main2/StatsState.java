/*
 * Two states for the stats display: Loaded carries two counts and an average, while Empty carries
 * no data and has a shared INSTANCE. StateLoadTask stores Loaded values into a MutableStateFlow,
 * whose compareAndSet compares with equals, so the value equality defined here decides when a
 * store counts as unchanged.
 */
package app.main2;

import builders.BuilderOutline;
import formatting.FloatOutline;
import strings.Decoder;

public interface StatsState {

    final class Loaded implements StatsState {
        public final long primaryCount;
        public final long secondaryCount;
        public final float averageValue;

        public Loaded(long primaryCount, long secondaryCount, float averageValue) {
            this.primaryCount = primaryCount;
            this.secondaryCount = secondaryCount;
            this.averageValue = averageValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StatsState.Loaded)) {
                return false;
            }
            StatsState.Loaded loaded = (StatsState.Loaded) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
            // keeps equals consistent with hashCode's floatToIntBits.
            return this.primaryCount == loaded.primaryCount && this.secondaryCount == loaded.secondaryCount && Float.compare(this.averageValue, loaded.averageValue) == 0;
        }

        @Override
        public final int hashCode() {
            // Each long is folded by XOR of its two halves, then combined as (primary*31 +
            // secondary)*31 + float bits; for primaryCount 1, secondaryCount 2, averageValue 0.0f:
            // (1*31 + 2)*31 = 1023, plus floatToIntBits(0.0f) = 0, gives 1023.
            return Float.floatToIntBits(this.averageValue) + ((int) (this.primaryCount ^ this.primaryCount >>> 32) * 31 + (int) (this.secondaryCount >>> 32 ^ this.secondaryCount)) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Decoder.decode("Adm$inD%ail&yDa'ta((aud)itC*oun+t="));
            BuilderOutline.appendLong(builder, this.primaryCount, ", s$yst%emP&ush'Aud(itC)oun*t=");
            BuilderOutline.appendLong(builder, this.secondaryCount, ", a$vgR%esp&ons'eSe(con)d=");
            // The text ends with the closing parenthesis passed to FloatOutline.appendFloat, whose
            // String result is returned.
            return FloatOutline.appendFloat(builder, this.averageValue, ')');
        }
    }

    final class Empty implements StatsState {
        public static final StatsState.Empty INSTANCE = new StatsState.Empty();

        @Override
        public final boolean equals(Object other) {
            // Equality is by type, so any Empty instance equals any other, not just INSTANCE.
            return this == other || (other instanceof StatsState.Empty);
        }

        @Override
        public final int hashCode() {
            // A fixed hash, so all Empty instances agree, as equals requires.
            return 1369511645;
        }

        @Override
        public final String toString() {
            return Decoder.decode("NoD$ata");
        }
    }
}
