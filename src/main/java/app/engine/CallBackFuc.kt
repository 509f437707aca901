package app.engine

import com.beltevik.lib.game.model.bridge.CallBackEntity

/** The game view's event handler (GameView.setEventHandler): told each callback the game sends. */
typealias CallBackFuc = (CallBackEntity) -> Unit
