package app.download5;

public final class PortRanges
{
    /**
     * Built once at class load and shared by every reader.
     */
    public static final kg2.gh portRange = new kg2.gh(8000, 8999, 1);
}
