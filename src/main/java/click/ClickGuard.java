package click;

/** The repeated-click check under the name the card form guards its buttons by. */
public final class ClickGuard {
    private ClickGuard() {
    }

    /** {@link app.click.ClickUtils#isFastClick()}: true for a click within 800 ms of the last one let through. */
    public static boolean isRepeatedClick() {
        return app.click.ClickUtils.isFastClick();
    }
}
