package subscriber

/** The event bus's subscriber-method annotation under the name these callers use. */
typealias OnEvent = org.greenrobot.eventbus.Subscribe
