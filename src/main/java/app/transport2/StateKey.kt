package app.transport2

/** The state lookup's key kind under the name the OkHttp transport takes it by. */
typealias StateKey = app.transport.LookupKind
