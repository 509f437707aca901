package chat.beltevik.videocall.filler;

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
 * The filler, demo, sample, sandbox, decoy and probe folders of chat.beltevik.videocall.
 * Each screen started as the manifest declares it prints, in order, the tables its onCreate
 * helpers print (TIMES: the 3x4 times table, SQUARES: 1 to 25, ODDS, SUM: the running sum that
 * stops at 6, LIST: String0..9 in order, STACK: popped, last first, MAP: a HashMap's Key0..9);
 * each service, started, refuses binding.
 */
@RunWith(RobolectricTestRunner.class)
public class FillerFamilyTest {

    @Rule
    public final ErrorCollector errors = new ErrorCollector();

    @Test
    public void screensPrintWhatTheirStartPrints() {
        checkScreens(errors,
                screen("chat.beltevik.videocall.decoy.screens.ui.activities.PlaceholderActivity", TIMES, LIST, LIST, TIMES),
                screen("chat.beltevik.videocall.demo.DemoActivity", SUM, TIMES, STACK, SQUARES),
                screen("chat.beltevik.videocall.demo.SessionActivity", STACK, SQUARES, SQUARES, STACK, STACK, TIMES, TIMES),
                screen("chat.beltevik.videocall.demo2.ContentActivity", ODDS, ODDS, SQUARES, SQUARES, ODDS),
                screen("chat.beltevik.videocall.filler.screen.display.idle.FillerActivity", LIST, LIST),
                layoutOnly("chat.beltevik.videocall.filler.screen.placeholder.PlaceholderActivity"),
                screen("chat.beltevik.videocall.filler.ui.screen.main.PlaceholderActivity", STACK, STACK, SQUARES),
                screen("chat.beltevik.videocall.filler.ui.screens.pages.activities.PlaceholderActivity", STACK, TIMES, SQUARES, SUM, SUM),
                screen("chat.beltevik.videocall.layoutprobe.LayoutProbeActivity", TIMES, SQUARES, MAP),
                screen("chat.beltevik.videocall.sandbox.Btmgy2cActivity", TIMES));
    }

    @Test
    public void servicesStartAndRefuseBinding() {
        checkServices(errors,
                "chat.beltevik.videocall.demo.service.GridPrintService",
                "chat.beltevik.videocall.demo.ui.listener.CallListenerService",
                "chat.beltevik.videocall.filler.service.background.core.idle.PlaceholderService",
                "chat.beltevik.videocall.filler.service.background.idle.FillerService",
                "chat.beltevik.videocall.filler.service.background.idle.IdleService",
                "chat.beltevik.videocall.filler.service.demo.WidgetDemoService",
                "chat.beltevik.videocall.filler.timing.clock.log.service.TimingFillerService",
                "chat.beltevik.videocall.filler.views.layout.widgets.service.ViewFillerService",
                "chat.beltevik.videocall.probe.listener.callbacks.control.ControlCallbackService",
                "chat.beltevik.videocall.probe.timing.logging.views.TimingLogService",
                "chat.beltevik.videocall.probe.widgets.builder.factory.WidgetFactoryService",
                "chat.beltevik.videocall.sample.playback.PlaybackService",
                "chat.beltevik.videocall.sample.service.status.check.diagnostic.DiagnosticService");
    }
}
