package app.runtime

/** The back gesture event handed to the back callbacks, under the name the start-of-gesture handler takes it by. */
typealias BackEvent = BackEventCompat
