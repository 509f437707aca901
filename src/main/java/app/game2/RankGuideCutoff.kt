package app.game2

import app.camera.impl.ComposeBridge
import com.beltevik.lib.cloudconfig.core.ConfigManager
import strings.StringDecoder

/**
 * Until when (wall-clock milliseconds) the game rank guide may still be offered: the cloud config's
 * base/function_config game_rank_guide_not_show_time, read as the game tab and the game overlay
 * read it (1759248000000 when unset).
 */
val RankGuideCutoff: Long
    get() = ComposeBridge.getConfig(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.instance,
        StringDecoder.decode("bas\$e"),
        StringDecoder.decode("fun\$cti%on_&con'fig")
    ).getLong(StringDecoder.decode("gam\$e_r%ank&_gu'ide(_no)t_s*how+_ti,me"), 1759248000000L)
