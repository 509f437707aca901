package bus

/** Marks a class whose instances register with the app's event bus. */
typealias BindEventBus = app.eventbus.BindEventBus
