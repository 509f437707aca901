package monitor;

import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * An unzip's progress (zip4j's ProgressMonitor, served by net.lingala.zip4j): the counters the
 * offline resource unzip resets before a run, and the served monitor the extract task reports to.
 */
public class ObjectUtils {
    public long total;
    public long processed;
    public final ProgressMonitor monitor = new ProgressMonitor();
}
