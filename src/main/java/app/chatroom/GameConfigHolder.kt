/*
 * Lazily reads one long value from a cloud config group and name, both decoded on first access,
 * and defaults to 0; the first access throws if ConfigManager.instance is null.
 */
package app.chatroom

import com.beltevik.lib.cloudconfig.core.ConfigManager
import text.StringDecoder

/** 从云配置读取的社交游戏配置项，默认 0 */
val gameConfig by lazy {
    val group = StringDecoder.decode("bas\$e")
    val name = StringDecoder.decode("fun\$_so%cia&l_g'ame")
    val manager = ConfigManager.instance
        ?: throw IllegalStateException(StringDecoder.decode("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st"))
    manager.getConfig(group, name)
        .getLong(StringDecoder.decode("con\$fig%_re&q_i'nte(rva)l_s*eco+nds"), 0L)
}
