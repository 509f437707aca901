package app.chatroom

// 用于创建 GameBridge 实例
object KvFactory : () -> GameBridge {
    /**
     * Each call builds a new GameBridge. Nothing is cached.
     */
    override fun invoke(): GameBridge = GameBridge()
}
