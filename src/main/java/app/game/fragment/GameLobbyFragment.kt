package app.game.fragment

/** The game lobby page; its click handlers name GameFragment by this name. */
typealias GameLobbyFragment = GameFragment
