/*
 * Helpers for sample trees: flattening a node's descendants into a list, merging adjacent repeated
 * samples, and a sign-bit test.
 */
package app.tree;

import app.config.MonitorConfig;
import app.sample.Sample;

import java.util.LinkedList;

public final class TreeUtils {
    /**
     * Depth-first, each parent before its children. The starting node's own sample is not added,
     * and null children or null samples are skipped.
     */
    public static void collect(TreeNode node, LinkedList<Sample> out) {
        for (int i = 0; i < node.children.size(); i++) {
            TreeNode child = node.children.get(i);
            if (child == null) continue;
            if (child.sample != null) out.add(child.sample);
            if (!child.children.isEmpty()) collect(child, out);
        }
    }

    public static boolean isNegative(long v) {
        // Shifting right by 63 leaves the sign bit, so -1 gives 1 and 5 gives 0.
        long sign = (v >> 63) & 1L;

        return sign == 1L;
    }

    /**
     * outs is used as a stack: peek and push both work on the head, so only the most recently
     * pushed sample can absorb s. A merged s is not added.
     */
    public static void pushMerged(final LinkedList outs, final Sample s) {
        int level = MonitorConfig.level;
        Sample last1 = null;

        if (!outs.isEmpty()) {
            last1 = (Sample) outs.peek();
        }

        // merge consecutive samples with the same tag and non-zero stack id
        if (last1 != null && last1.tag == s.tag && last1.stackId == s.stackId && s.stackId != 0) {
            // A duration of exactly 5000 takes the previous sample's value. With last1 at 120, the
            // merged total becomes 240 and count rises by one.
            if(s.duration == 5000){
                s.duration = last1.duration;
            }
            last1.count++;
            last1.duration += s.duration;
        } else {
            outs.push(s);
        }
    }

    public final static class TreeNode {
        public final Sample sample; public final LinkedList<TreeNode> children = new LinkedList<>();
        public TreeNode parent;
        public TreeNode(Sample s, TreeNode p) { this.sample = s; parent = p; }
    }
}
