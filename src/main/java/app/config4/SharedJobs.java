/*
 * Provides one shared instance of a DownscaleTransformation subclass that adds nothing of its own.
 */
package app.config4;

import app.glide.DownscaleTransformation;

public final class SharedJobs extends DownscaleTransformation {
    public static final SharedJobs INSTANCE = new SharedJobs();
}
