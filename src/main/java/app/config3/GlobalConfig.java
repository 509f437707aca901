package app.config3;

/**
 * 全局配置
 * Global Configuration
 */
public final class GlobalConfig {

    /**
     * Mutable process-wide static flag. It is false until something assigns it.
     */
    public static boolean enabled;
}
