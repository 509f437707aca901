package chat.beltevik.videocall.diagnostics;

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
 * The diagnostics folders (chat.beltevik.videocall.diagnostics, diagnostics2 ... diagnostics28).
 * Each screen started as the manifest declares it prints, in order, the tables its onCreate
 * helpers print (TIMES: the 3x4 times table, SQUARES: 1 to 25, ODDS, SUM: the running sum that
 * stops at 6, LIST: String0..9 in order, STACK: popped, last first, MAP: a HashMap's Key0..9);
 * each service, started, refuses binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsFamilyTest {

    @Rule
    public final ErrorCollector errors = new ErrorCollector();

    @Test
    public void screensPrintWhatTheirStartPrints() {
        checkScreens(errors,
                screen("chat.beltevik.videocall.diagnostics.PlaceholderActivity", SQUARES, SQUARES, LIST, SQUARES, LIST),
                screen("chat.beltevik.videocall.diagnostics.WidgetDemoActivity", LIST, LIST, TIMES, TIMES, LIST),
                screen("chat.beltevik.videocall.diagnostics.call.CallActivity", SQUARES, SUM, TIMES, SQUARES, SUM),
                screen("chat.beltevik.videocall.diagnostics.feature.ui.panel.screen.PanelActivity", TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics.ui.call.session.events.CallDiagnosticsActivity", SQUARES),
                screen("chat.beltevik.videocall.diagnostics.widgets.WidgetDemoActivity", SQUARES, SUM, MAP, TIMES, SQUARES, SUM, MAP),
                screen("chat.beltevik.videocall.diagnostics10.ui.call.stats.screen.DiagnosticsActivity", TIMES, SUM, LIST, STACK, TIMES),
                layoutOnly("chat.beltevik.videocall.diagnostics10.ui.screens.layout.placeholder.LayoutActivity"),
                screen("chat.beltevik.videocall.diagnostics11.DiagnosticsActivity", TIMES, STACK, SQUARES, STACK),
                screen("chat.beltevik.videocall.diagnostics12.DiagnosticsActivity", MAP, MAP, MAP, MAP, MAP, MAP, MAP, MAP),
                screen("chat.beltevik.videocall.diagnostics12.ui.CallActivity", MAP, STACK),
                screen("chat.beltevik.videocall.diagnostics13.CallActivity", SQUARES, SQUARES, SQUARES, TIMES),
                screen("chat.beltevik.videocall.diagnostics13.ui.screens.widgets.WidgetDemoActivity", SQUARES),
                screen("chat.beltevik.videocall.diagnostics14.screens.ContentActivity", SQUARES, STACK, SQUARES, SQUARES, SUM),
                screen("chat.beltevik.videocall.diagnostics14.ui.screens.stub.StubActivity", SUM, SQUARES, TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics15.DiagnosticsActivity", TIMES, TIMES, TIMES, TIMES, TIMES, TIMES, TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics15.PlaceholderActivity", STACK, MAP, TIMES, STACK, MAP),
                screen("chat.beltevik.videocall.diagnostics15.ui.LayoutActivity", STACK, TIMES, SQUARES, SQUARES, SQUARES, STACK, STACK),
                screen("chat.beltevik.videocall.diagnostics15.ui.views.LayoutSampleActivity", TIMES, TIMES, LIST),
                screen("chat.beltevik.videocall.diagnostics16.StubActivity", MAP, STACK, MAP),
                layoutOnly("chat.beltevik.videocall.diagnostics16.ui.call.screen.CallScreenActivity"),
                screen("chat.beltevik.videocall.diagnostics17.screens.ContentActivity", SUM, LIST, ODDS, LIST),
                screen("chat.beltevik.videocall.diagnostics18.DiagnosticsActivity", ODDS, TIMES, TIMES, LIST),
                screen("chat.beltevik.videocall.diagnostics18.ui.call.room.screen.Aroof0aActivity", SQUARES, SQUARES, LIST, LIST, SQUARES, LIST, LIST),
                screen("chat.beltevik.videocall.diagnostics18.ui.call.session.screen.SessionActivity", LIST),
                screen("chat.beltevik.videocall.diagnostics19.CallEventsActivity", TIMES, TIMES, SUM, SUM, TIMES, TIMES, LIST),
                screen("chat.beltevik.videocall.diagnostics19.LayoutDemoActivity", STACK, TIMES, MAP, TIMES),
                screen("chat.beltevik.videocall.diagnostics19.callscreen.CallScreenActivity", STACK, TIMES),
                screen("chat.beltevik.videocall.diagnostics2.PlaceholderActivity", TIMES, TIMES, SQUARES, LIST, TIMES, TIMES, SQUARES, LIST, TIMES, TIMES, TIMES, SQUARES, LIST),
                screen("chat.beltevik.videocall.diagnostics2.sdkui.view.stub.StubActivity", ODDS, SQUARES, ODDS, SQUARES, ODDS, SQUARES),
                screen("chat.beltevik.videocall.diagnostics20.DiagnosticsActivity", TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics20.ui.call.activity.CallListenerActivity", SUM, SUM, STACK, STACK),
                screen("chat.beltevik.videocall.diagnostics21.SampleMainActivity", TIMES, SQUARES, SQUARES, TIMES),
                screen("chat.beltevik.videocall.diagnostics21.StatusActivity", SQUARES, STACK, TIMES, STACK, STACK, TIMES, STACK),
                screen("chat.beltevik.videocall.diagnostics21.ui.screen.LayoutActivity", TIMES),
                screen("chat.beltevik.videocall.diagnostics22.DiagnosticsActivity", TIMES, LIST, LIST, SUM, SQUARES, LIST, TIMES, ODDS, SQUARES, TIMES, SQUARES, TIMES, LIST, TIMES, LIST, LIST, SUM, TIMES, TIMES, SQUARES, LIST, TIMES, TIMES, SQUARES, LIST, TIMES),
                screen("chat.beltevik.videocall.diagnostics22.Rcfjqiv0aActivity", MAP, STACK, SQUARES, SUM, SQUARES, SUM),
                screen("chat.beltevik.videocall.diagnostics23.LgnActivity", TIMES, LIST, TIMES, LIST, SUM, ODDS, SUM),
                screen("chat.beltevik.videocall.diagnostics23.screens.filler.FillerActivity", LIST),
                screen("chat.beltevik.videocall.diagnostics23.screens.start.DiagnosticsActivity", MAP, TIMES, SQUARES, STACK, SQUARES, TIMES),
                screen("chat.beltevik.videocall.diagnostics25.CallEventActivity", SQUARES, SUM, STACK, MAP, ODDS, STACK, MAP),
                screen("chat.beltevik.videocall.diagnostics27.activity.LayoutActivity", SQUARES, LIST, ODDS, LIST, SQUARES, SQUARES),
                screen("chat.beltevik.videocall.diagnostics27.activity.WidgetActivity", SQUARES, STACK, LIST, LIST, STACK, LIST, MAP),
                screen("chat.beltevik.videocall.diagnostics27.screens.layouts.wrappers.WrapperViewsActivity", TIMES, SUM, TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics28.ui.CallActivity", TIMES, SQUARES),
                screen("chat.beltevik.videocall.diagnostics28.ui.call.screens.activity.VideoCallActivity", TIMES),
                screen("chat.beltevik.videocall.diagnostics3.DiagnosticsActivity", TIMES, SQUARES, SQUARES, SQUARES, TIMES, SQUARES, SQUARES),
                screen("chat.beltevik.videocall.diagnostics3.screens.LayoutActivity", LIST, STACK, SQUARES, LIST, STACK, SQUARES, LIST, ODDS, TIMES),
                screen("chat.beltevik.videocall.diagnostics3.ui.LayoutHostActivity", SQUARES, LIST, SUM, TIMES, ODDS),
                screen("chat.beltevik.videocall.diagnostics3.ui.activity.CallEventActivity", TIMES, TIMES, TIMES, TIMES, LIST, LIST, LIST, LIST, SQUARES, ODDS),
                screen("chat.beltevik.videocall.diagnostics4.DiagnosticsActivity", MAP, SQUARES),
                screen("chat.beltevik.videocall.diagnostics4.Lwmtnlfo1bActivity", TIMES, LIST, TIMES),
                screen("chat.beltevik.videocall.diagnostics4.screens.grid.GridDemoActivity", SUM, STACK, SQUARES),
                screen("chat.beltevik.videocall.diagnostics4.tables.TableDemoActivity", SQUARES, SQUARES),
                screen("chat.beltevik.videocall.diagnostics4.ui.misc.StubActivity", TIMES, LIST, LIST, TIMES, LIST, LIST),
                screen("chat.beltevik.videocall.diagnostics4.ui.screens.extra.activities.FillerActivity", SQUARES, STACK, SQUARES, STACK, STACK, TIMES, SQUARES, TIMES, TIMES, SQUARES, STACK),
                screen("chat.beltevik.videocall.diagnostics5.ui.call.screen.CallActivity", LIST, LIST, LIST, LIST),
                screen("chat.beltevik.videocall.diagnostics5.ui.stream.event.screen.CallbackActivity", STACK, LIST, SQUARES, SQUARES, TIMES),
                screen("chat.beltevik.videocall.diagnostics6.DiagnosticsActivity", TIMES, LIST, LIST, TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics7.DiagnosticsActivity", ODDS),
                screen("chat.beltevik.videocall.diagnostics8.DiagnosticsActivity", LIST, SQUARES, LIST, SQUARES),
                screen("chat.beltevik.videocall.diagnostics8.screens.call.DiagnosticsActivity", STACK, TIMES, SQUARES, STACK),
                screen("chat.beltevik.videocall.diagnostics9.ContentActivity", STACK, TIMES),
                screen("chat.beltevik.videocall.diagnostics9.feature.screen.activity.DiagnosticsActivity", MAP, LIST, MAP, LIST, MAP, TIMES, TIMES, TIMES, TIMES),
                screen("chat.beltevik.videocall.diagnostics9.ui.screens.demo.activity.PrintDemoActivity", LIST, TIMES, TIMES, LIST));
    }

    @Test
    public void servicesStartAndRefuseBinding() {
        checkServices(errors,
                "chat.beltevik.videocall.diagnostics.DiagnosticService",
                "chat.beltevik.videocall.diagnostics.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics.PlaceholderService",
                "chat.beltevik.videocall.diagnostics.media.playback.service.PlaybackService",
                "chat.beltevik.videocall.diagnostics.service.call.impl.CallDiagnosticsService",
                "chat.beltevik.videocall.diagnostics10.DiagnosticService",
                "chat.beltevik.videocall.diagnostics10.service.internal.background.UnboundService",
                "chat.beltevik.videocall.diagnostics11.SessionService",
                "chat.beltevik.videocall.diagnostics11.StreamService",
                "chat.beltevik.videocall.diagnostics12.DiagnosticService",
                "chat.beltevik.videocall.diagnostics12.LayoutService",
                "chat.beltevik.videocall.diagnostics12.core.background.service.CallService",
                "chat.beltevik.videocall.diagnostics13.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics13.SampleService",
                "chat.beltevik.videocall.diagnostics13.runtime.services.BackgroundService",
                "chat.beltevik.videocall.diagnostics14.WidgetWrapperService",
                "chat.beltevik.videocall.diagnostics14.rg.padding.generated.services.IdleService",
                "chat.beltevik.videocall.diagnostics15.core.sm.services.ClockCheckService",
                "chat.beltevik.videocall.diagnostics15.media.sync.MediaSyncService",
                "chat.beltevik.videocall.diagnostics16.IdleService",
                "chat.beltevik.videocall.diagnostics17.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics17.core.runtime.tasks.service.BackgroundService",
                "chat.beltevik.videocall.diagnostics18.LoggingService",
                "chat.beltevik.videocall.diagnostics18.core.media.service.MediaStreamService",
                "chat.beltevik.videocall.diagnostics18.service.MatrixLogService",
                "chat.beltevik.videocall.diagnostics18.support.services.IdleService",
                "chat.beltevik.videocall.diagnostics18.sync.worker.background.WidgetInitService",
                "chat.beltevik.videocall.diagnostics19.internal.call.service.CallListenerService",
                "chat.beltevik.videocall.diagnostics2.CallEventService",
                "chat.beltevik.videocall.diagnostics2.DiagnosticService",
                "chat.beltevik.videocall.diagnostics2.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics2.RenderService",
                "chat.beltevik.videocall.diagnostics20.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics20.core.monitor.runtime.service.DiagnosticService",
                "chat.beltevik.videocall.diagnostics20.room.RoomService",
                "chat.beltevik.videocall.diagnostics21.core.DiagnosticService",
                "chat.beltevik.videocall.diagnostics21.core.call.tasks.service.BackgroundTaskService",
                "chat.beltevik.videocall.diagnostics21.events.EventService",
                "chat.beltevik.videocall.diagnostics22.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics22.WidgetService",
                "chat.beltevik.videocall.diagnostics22.media.render.layout.MatrixDemoService",
                "chat.beltevik.videocall.diagnostics22.sync.worker.tasks.widgets.WidgetDemoService",
                "chat.beltevik.videocall.diagnostics23.CallEventService",
                "chat.beltevik.videocall.diagnostics23.LayoutWarmupService",
                "chat.beltevik.videocall.diagnostics24.extra.service.CollectionProbeService",
                "chat.beltevik.videocall.diagnostics24.feature.common.runtime.service.LayoutProbeService",
                "chat.beltevik.videocall.diagnostics25.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics25.worker.service.IdleService",
                "chat.beltevik.videocall.diagnostics26.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics27.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics27.service.LoggingService",
                "chat.beltevik.videocall.diagnostics27.service.call.media.impl.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics27.services.ConsoleDemoService",
                "chat.beltevik.videocall.diagnostics27.work.util.core.idle.LogDemoService",
                "chat.beltevik.videocall.diagnostics28.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics28.LayoutService",
                "chat.beltevik.videocall.diagnostics28.WidgetService",
                "chat.beltevik.videocall.diagnostics28.service.StubService",
                "chat.beltevik.videocall.diagnostics28.service.internal.callbacks.DiagnosticService",
                "chat.beltevik.videocall.diagnostics3.DebugService",
                "chat.beltevik.videocall.diagnostics3.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics3.callback.demo.CallbackDemoService",
                "chat.beltevik.videocall.diagnostics3.layout.demo.LayoutDemoService",
                "chat.beltevik.videocall.diagnostics4.CallEventService",
                "chat.beltevik.videocall.diagnostics4.DiagnosticsService",
                "chat.beltevik.videocall.diagnostics4.SampleService",
                "chat.beltevik.videocall.diagnostics4.core.call.service.MediaCallService",
                "chat.beltevik.videocall.diagnostics4.core.platform.runtime.services.IdleService",
                "chat.beltevik.videocall.diagnostics4.internal.widgets.demo.services.WidgetDemoService",
                "chat.beltevik.videocall.diagnostics4.service.idle.IdleService",
                "chat.beltevik.videocall.diagnostics5.ViewWrapperService",
                "chat.beltevik.videocall.diagnostics5.callback.impl.PlaybackCallbackService",
                "chat.beltevik.videocall.diagnostics5.listener.impl.PlaybackService",
                "chat.beltevik.videocall.diagnostics5.service.stream.event.worker.StreamEventService",
                "chat.beltevik.videocall.diagnostics6.DiagnosticService",
                "chat.beltevik.videocall.diagnostics8.VideoCallService",
                "chat.beltevik.videocall.diagnostics8.calls.VideoCallService");
    }
}
