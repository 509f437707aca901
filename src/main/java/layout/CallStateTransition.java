package layout;

/**
 * Adjusts a selection in progress to the boundaries a boundary function gives each handle's raw
 * offset, as unnamed.FragmentedMp4Factory.createScene does with the identity boundary.
 */
public final class CallStateTransition {
    private CallStateTransition() {
    }

    public static CallScene transition(Delays delays, BillingListener.Defaults.Identity boundary) {
        BannerFragment fragment = delays.bannerFragment;
        return new CallScene(fragment.convert(boundary.boundary(fragment.first)),
                fragment.convert(boundary.boundary(fragment.second)), delays.getState() == CriteoInfo.CROSSED);
    }
}
