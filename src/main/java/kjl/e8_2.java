package kjl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its short name: e8 is the IO dispatcher, tK its limitedParallelism. */
public final class e8_2 {

    private e8_2() {
    }

    public static final class e8 {

        private e8() {
        }

        /** The IO dispatcher limited to that many threads at once. */
        public static CoroutineDispatcher tK(int parallelism) {
            return Dispatchers.getIO().limitedParallelism(parallelism, null);
        }
    }
}
