package app.event2;

public final class StatusFlag {
    public final int level;

    public StatusFlag(int level) {
        this.level = level;
    }

    /**
     * True only when level is exactly 1; zero and negative levels give false.
     */
    public final boolean isLevelOne() {
        return this.level == 1;
    }

    /**
     * As a pay result (level counts the purchases): whether a purchase went through. Under both
     * names its subscribers read it by.
     */
    public final boolean isPaid() {
        return this.level > 0;
    }

    public final boolean isSuccess() {
        return isPaid();
    }

    /** As a pay result: the purchase count, under the name the sign-in controller logs it by. */
    public final int getPayCount() {
        return this.level;
    }

    /** As a pay result: whether this was the first purchase ({@link #isLevelOne}). */
    public final boolean isFirst() {
        return isLevelOne();
    }
}
