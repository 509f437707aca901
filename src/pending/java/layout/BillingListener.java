package layout;

/** Builds the scene for a state: what unnamed.CompositeMediaFactory and unnamed.FragmentedMp4Factory implement. */
public interface BillingListener {
    CallScene createScene(Delays delays);
}
