package chat.beltevik.videocall;

import static chat.beltevik.videocall.FillerScreens.LIST;
import static chat.beltevik.videocall.FillerScreens.MAP;
import static chat.beltevik.videocall.FillerScreens.ODDS;
import static chat.beltevik.videocall.FillerScreens.SQUARES;
import static chat.beltevik.videocall.FillerScreens.STACK;
import static chat.beltevik.videocall.FillerScreens.SUM;
import static chat.beltevik.videocall.FillerScreens.TIMES;
import static chat.beltevik.videocall.FillerScreens.checkScreens;
import static chat.beltevik.videocall.FillerScreens.checkServices;
import static chat.beltevik.videocall.FillerScreens.layoutOnly;
import static chat.beltevik.videocall.FillerScreens.screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ErrorCollector;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The folders of chat.beltevik.videocall with generated names (zblap25z, uximo1b, qypzsmh20u ...).
 * Each screen started as the manifest declares it prints, in order, the tables its onCreate
 * helpers print (TIMES: the 3x4 times table, SQUARES: 1 to 25, ODDS, SUM: the running sum that
 * stops at 6, LIST: String0..9 in order, STACK: popped, last first, MAP: a HashMap's Key0..9);
 * each service, started, refuses binding.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratedNameFamilyTest {

    @Rule
    public final ErrorCollector errors = new ErrorCollector();

    @Test
    public void screensPrintWhatTheirStartPrints() {
        checkScreens(errors,
                screen("chat.beltevik.videocall.emmjhnero21v.call.ui.CallScreenActivity", TIMES, TIMES),
                screen("chat.beltevik.videocall.ggbchhcql26ab.events.PlaybackActivity", LIST, STACK, SUM, TIMES, LIST, ODDS, SQUARES, LIST),
                screen("chat.beltevik.videocall.gqyvlpibiw22w.Zvqia_ubEO.eHHn.Ttuunwvldy4eActivity", SQUARES, SQUARES),
                screen("chat.beltevik.videocall.gqyvlpibiw22w.qCsF_H.RYqPV.VcJ.xprJ_ydUpU.Fxaacav2cActivity", MAP, SQUARES),
                screen("chat.beltevik.videocall.hqnhqboasr16q.wISI.VaaYV.Dequm3dActivity", TIMES, SUM, TIMES, LIST, TIMES, SUM, TIMES, LIST, SUM, SUM),
                screen("chat.beltevik.videocall.mvvmbrhkv12m.sfYySkr.Izmemqh4eActivity", ODDS, ODDS, ODDS),
                screen("chat.beltevik.videocall.phkxe11l.vzk.Myktxuv3dActivity", LIST, LIST),
                screen("chat.beltevik.videocall.qypzsmh20u.cMIR.Yyadwo0aActivity", SQUARES, SQUARES, TIMES, SQUARES, TIMES, SUM, SQUARES, TIMES, SQUARES, TIMES, LIST, LIST, LIST, LIST, SUM, SUM, LIST, TIMES, TIMES),
                screen("chat.beltevik.videocall.vspxtkyhr18s.vpYu.Gpxqgla4eActivity", STACK, STACK),
                screen("chat.beltevik.videocall.vpdkvwmyvr8i.aSMj.XDuZp.oziaFpMQhU.yWFJf.Rfkakg3dActivity", LIST, STACK, LIST, SUM, STACK, LIST, SUM, TIMES, LIST, TIMES, SQUARES, LIST, TIMES, STACK, LIST, SUM, STACK, LIST, SUM),
                screen("chat.beltevik.videocall.xnfhfscp1b.kv.ELFXSN.CBqUvwy.STjkYOyMXR.FillerActivity", TIMES, ODDS, ODDS, TIMES),
                screen("chat.beltevik.videocall.zblap25z.J_DykbO.O_fIM_s.Hrlq.mqjyrPt_t.Lmspm0aActivity", LIST, LIST, LIST, LIST, TIMES, SQUARES, SQUARES, TIMES, SQUARES, SUM, SQUARES, TIMES, SQUARES));
    }

    @Test
    public void servicesStartAndRefuseBinding() {
        checkServices(errors,
                "chat.beltevik.videocall.background2.BackgroundService",
                "chat.beltevik.videocall.glssawmzjq2c.tsLX.playback.PlaybackService",
                "chat.beltevik.videocall.hccoerh6g.sequence.DiagnosticService",
                "chat.beltevik.videocall.lrfohkii7h.fqhDlF.MediaControlService",
                "chat.beltevik.videocall.service3.CallDiagnosticsService",
                "chat.beltevik.videocall.service4.VideoCallService",
                "chat.beltevik.videocall.zblap25z.CallService",
                "chat.beltevik.videocall.zblap25z.WidgetService");
    }

    @Test
    public void debugProbePrepareStateReturns() {
        new chat.beltevik.videocall.zblap25z.DebugProbe().prepareState(0L, 0.0, 0L, 0L, false);
    }
}
