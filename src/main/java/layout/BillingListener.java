package layout;

/** Builds the scene for a state: what unnamed.CompositeMediaFactory and unnamed.FragmentedMp4Factory implement. */
public interface BillingListener {
    CallScene createScene(Delays delays);

    /** The adjusters' shared boundary functions. */
    final class Defaults {
        private Defaults() {
        }

        /** The boundary that keeps each handle's offset where it is. */
        public static final class Identity {
            public static final Identity INSTANCE = new Identity();

            private Identity() {
            }

            public int boundary(int offset) {
                return offset;
            }
        }
    }
}
