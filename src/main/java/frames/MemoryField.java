package frames;

/**
 * The frame-time parts the frame report sends (unnamed.ChatHelperUtils.onReport indexes its
 * durations by their ordinals and sends those up to TOTAL by name, then GPU on API 31 and up).
 * GUESS: the parts before TOTAL and their order (the stages of a frame's FrameMetrics); the tree
 * shows only TOTAL and GPU, GPU after TOTAL.
 */
public enum MemoryField {
    UNKNOWN_DELAY,
    INPUT_HANDLING,
    ANIMATION,
    LAYOUT_MEASURE,
    DRAW,
    SYNC,
    COMMAND_ISSUE,
    SWAP_BUFFERS,
    TOTAL,
    GPU
}
