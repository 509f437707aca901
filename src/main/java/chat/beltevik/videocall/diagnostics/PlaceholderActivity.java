package chat.beltevik.videocall.diagnostics;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

/**
 * Activity that also takes update, probe, base and session callbacks. Each callback ignores its
 * arguments and makes a fixed sequence of helper calls with constant values, so every call does
 * the same work.
 */
public class PlaceholderActivity extends Activity implements UpdateListener, ProbeCallback, BaseCallback, SessionListener {
   private void handleEvent(String event) {
   }

   /**
    * Every argument is ignored. Each sample only reprints the running sums of odd numbers.
    */
   @Override
   public void onSampleReady(long timestamp, String source, double level, boolean active, String label, float gain, double ratio, int channel, float volume) {
      this.printOddSum();
   }

   @Override
   public void onVolumeChanged(double volume, int stream) {
      this.logScrollState(AppUtils.stripNoiseChars("sxE$DHy%dnK"), 4.77272762880728D, AppUtils.stripNoiseChars("nLJ"));
      this.logDebugInfo(1840, 8474L, 9812L);
      this.buildLabel(AppUtils.stripNoiseChars("gWD$Cms%Nx"), AppUtils.stripNoiseChars("zMf"), false);
   }

   @Override
   public void onSessionUpdated(String status, long timestamp, int code, int extra, String message, String detail, long duration, float progress, String tag) {
      this.formatTimestamp(AppUtils.stripNoiseChars("JK"), -7.9338074F);
      this.printOddSum();
      this.handleEvent(AppUtils.stripNoiseChars("SUE$q"));
   }

   /**
    * Returns a new Object on every call, so two results are never the same reference. Both views
    * get this activity as their Context and are then dropped.
    */
   public Object createPlaceholder() {
      new ListView(this);
      new TextViewWrapper(this);
      return new Object();
   }

   @Override
   public void onMuteToggled(boolean muted, boolean local, double level, long timestamp) {
      this.handleEvent(AppUtils.stripNoiseChars("vnS$wth%g"));
      this.logDebugInfo(7227, 5297L, 2393L);
      this.configureSession(-3.6770344F, -0.6800571F, -4.624718F, 8448L, 7289L, 0.4694450785141596D, 3123L, true);
   }

   /**
    * None of the arguments is read. The output depends only on what the helper puts into the list.
    */
   public void printItems(String text, float scale, int count) {
      new DecimalFormat();
      new Hashtable();
      ArrayList items = new ArrayList();

      // The loop body is empty. The helper's return value is the next index, and the loop stops
      // once that value is 10 or more.
      for(int index = 0; index < 10; index = ListLoopHelper.appendNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
      }

      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         // Every element the helper adds must be a String, or this cast throws ClassCastException.
         String item = (String)iterator.next();
         System.out.println(item);
      }

      Log.d(AppUtils.stripNoiseChars("RjI$hNk%kvE&_fO'XLg"), AppUtils.stripNoiseChars("jy"));
   }

   @Override
   public void onCameraSwitched(String cameraId, String previousId, long timestamp, String mode, float zoom, int width, int height) {
      this.printMatrix(6207, false, -6.718085F, AppUtils.stripNoiseChars("zPi$WbT%V"));
      this.prepareDisplay(-4.518933106689809D, -2.7012812895672003D, 3850, false, true, -3.0217223F, false);
      this.printOddSum();
   }

   public void runLayoutCheck(float x, String first, int count, String second, float y) {
      new RelativeLayoutWrapper(this);
      new StackView(this);

      // Constructing an Exception does not throw it. Only a failure while the message is built
      // reaches the catch, which rethrows it unchecked.
      try {
         new Exception(AppUtils.stripNoiseChars("Leg$Brn%nfE&Vqp"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Always returns a new, empty builder. Neither string nor the flag is appended.
    */
   public StringBuilder buildLabel(String first, String second, boolean flag) {
      return new StringBuilder();
   }

   public void initWidgets(long delay, boolean enabled, String title, String subtitle, float alpha) {
      new RadioButtonWrapper(this);
      new GridView(this);
      new SeekBar(this);
   }

   public void logScrollState(String tag, double position, String message) {
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      new ScrollView(this);
      Log.d(AppUtils.stripNoiseChars("HIl$xwX%X"), AppUtils.stripNoiseChars("j_R$zDv%pOt&nn"));
   }

   @Override
   public void onBatchComplete(String name, double value, float minimum, float maximum, boolean enabled, String unit, float step, String label,
         String description) {
      this.initWidgets(24L, true, AppUtils.stripNoiseChars("dcN$RUr%utR&M"), AppUtils.stripNoiseChars("SPp$Hmk%gVs"), 1.1413125F);
      this.configureSession(-0.85700226F, 1.4786053F, -1.4927716F, 1763L, 5958L, 4.168032943014451D, 6121L, true);
   }

   public void prepareDisplay(double width, double height, int density, boolean portrait, boolean fullScreen, float scale, boolean animated) {
      new Date();
      new RadioButtonWrapper(this);

      for(int index = 0; index < 95; ++index) {
      }
   }

   public void buildError(float scale, int code, long timestamp, double value, long duration, String message, double ratio) {
      try {
         new Exception(AppUtils.stripNoiseChars("cur$Y"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public void onAttachedToWindow() {
      // The helpers run before the superclass handler. If runLayoutCheck or logDebugInfo throws,
      // super.onAttachedToWindow is never reached.
      this.printItems(TextJoiner.join("onA$tta%che&dTo'Win(dow", AppUtils.stripNoiseChars("Pkr$mzy%bv5&fAc'tiv(ity"), "gU"), -5.6684823F, 363);
      this.logDebugInfo(739, 1318L, 9783L);
      this.runLayoutCheck(0.0F, AppUtils.stripNoiseChars("VwO"), 3862, AppUtils.stripNoiseChars("Ct"), -2.764379F);
      super.onAttachedToWindow();
   }

   /**
    * Adds the odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25. A byte is
    * wide enough because the counter stops at 11.
    */
   public void printOddSum() {
      byte number = 1;
      new StackView(this);
      new GridView(this);
      new TableLayout(this);
      int sum = 0;

      while(number <= 10) {
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }

         ++number;
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The framework throws SuperNotCalledException if super.onCreate is skipped. Calling it
      // first means the later steps run on an initialised activity.
      super.onCreate(savedInstanceState);
      this.logDebugInfo(7186, 4035L, 5414L);
      this.printOddSum();
      // Views from this layout can be looked up only after this call. The steps before it create
      // their own views and do not use the content view.
      this.setContentView(R.layout.pyaarkar_activity_pkrmzybv5f);
      this.printOddSum();
      this.handleEvent(AppUtils.stripNoiseChars("TS"));
   }

   @Override
   public void onEnterAnimationComplete() {
      this.logScrollState(AppUtils.stripNoiseChars("kNa"), -0.8126025329195419D, AppUtils.stripNoiseChars("CIs$AFW%xKF&T"));
      super.onEnterAnimationComplete();
   }

   @Override
   public void onLocalVoiceInteractionStopped() {
      this.buildLabel(AppUtils.stripNoiseChars("sSr$HhQ"), AppUtils.stripNoiseChars("Ll"), true);
      super.onLocalVoiceInteractionStopped();
   }

   @Override
   public void onPostResume() {
      this.runLayoutCheck(-0.16316366F, AppUtils.stripNoiseChars("ZI"), 8267, AppUtils.stripNoiseChars("dn"), 0.736606F);
      this.printOddSum();
      this.configureSession(-1.9371954F, 2.047958F, -3.431788F, 5778L, 4007L, 5.048741194359043D, 6133L, false);
      this.buildLabel(AppUtils.stripNoiseChars("gp"), AppUtils.stripNoiseChars("jm"), true);
      super.onPostResume();
   }

   @Override
   public void onRestart() {
      this.configureSession(6.95076F, 2.220862F, 4.1071196F, 244L, 9201L, -2.5456707782588945D, 6732L, false);
      super.onRestart();
   }

   @Override
   public void onStart() {
      this.formatTimestamp(AppUtils.stripNoiseChars("Bvg$yuv%FuV&V"), -1.2069173F);
      this.printItems(AppUtils.stripNoiseChars("hfx$gCq%FCk&D"), 1.1687784F, 6978);
      this.prepareDisplay(-1.275673897933118D, -5.886676357943378D, 3899, false, false, 4.2867255F, true);
      this.configureSession(5.6339703F, -1.5115695F, -2.9115775F, 57L, 4880L, -0.6289709897291553D, 3467L, false);
      // Every helper above runs before super.onStart. An exception in any of them means the
      // superclass method is never called.
      super.onStart();
   }

   @Override
   public void onStop() {
      Log.d(AppUtils.stripNoiseChars("Pkr$mzy%bv5&fAc'tiv(ity"), AppUtils.stripNoiseChars("onS$top"));
      this.printOddSum();
      this.prepareDisplay(-1.299968960390179D, 1.105909340863446D, 5778, false, false, -8.62918F, true);
      super.onStop();
   }

   @Override
   public void postponeEnterTransition() {
      this.formatTimestamp(AppUtils.stripNoiseChars("KeA$ykQ"), 0.5578866F);
      super.postponeEnterTransition();
   }

   public void printMatrix(int rows, boolean flag, float scale, String label) {
      int sum = 0;
      new Manifest();
      new Date();
      new HashMap();
      new LinearLayoutWrapper(this);
      // The matrix is always 3 by 4, whatever rows holds. Each entry is (row + 1) * (column + 1),
      // so the last row prints 3 6 9 12.
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            FieldFormatter.printValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         // Ends each of the three printed rows.
         System.out.println();
      }

      // Same running odd sum as printOddSum, ending at 25.
      for(int number = 1; number <= 10; ++number) {
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

   }

   @Override
   public void showLockTaskEscapeMessage() {
      Log.d(AppUtils.stripNoiseChars("Pkr$mzy%bv5&fAc'tiv(ity"), AppUtils.stripNoiseChars("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
      this.configureSession(-1.3257084F, 2.4472785F, -6.442582F, 9753L, 7527L, 3.3774822150418378D, 9153L, true);
      this.printItems(AppUtils.stripNoiseChars("THV$skV%jA"), 2.5772254F, 6990);
      this.logScrollState(AppUtils.stripNoiseChars("fIu$JZC%teO"), 1.084112981175299D, AppUtils.stripNoiseChars("q_a$IVN%_Pp"));
      super.showLockTaskEscapeMessage();
   }

   @Override
   public void startLockTask() {
      this.formatTimestamp(AppUtils.stripNoiseChars("SgM$O"), -0.015075564F);
      this.createPlaceholder();
      this.logScrollState(AppUtils.stripNoiseChars("YQZ$mWK%qfh&u"), -0.564606941218862D, AppUtils.stripNoiseChars("YTE"));
      this.buildLabel(AppUtils.stripNoiseChars("Utd$S"), AppUtils.stripNoiseChars("xvp$v"), false);
      super.startLockTask();
   }

   @Override
   public void startPostponedEnterTransition() {
      Log.d(AppUtils.stripNoiseChars("Pkr$mzy%bv5&fAc'tiv(ity"), AppUtils.stripNoiseChars("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
      this.configureSession(-0.9287349F, 3.6734302F, -2.5843067F, 6699L, 8650L, 1.800814530573739D, 6596L, false);
      this.printOddSum();
      this.formatTimestamp(AppUtils.stripNoiseChars("meg"), 0.50712824F);
      super.startPostponedEnterTransition();
   }

   @Override
   public void stopLocalVoiceInteraction() {
      this.runLayoutCheck(1.1825655F, AppUtils.stripNoiseChars("nFn$tsN%bEo&L"), 6172, AppUtils.stripNoiseChars("SjW$mNZ%tdq&k"), -1.472285F);
      super.stopLocalVoiceInteraction();
   }

   @Override
   public void stopLockTask() {
      Log.d(AppUtils.stripNoiseChars("Pkr$mzy%bv5&fAc'tiv(ity"), AppUtils.stripNoiseChars("sto$pLo%ckT&ask"));
      this.formatTimestamp(AppUtils.stripNoiseChars("ofw$RDl%oH"), 5.9085975F);
      super.stopLockTask();
   }

   /**
    * The body is empty, so the values passed by callers have no effect.
    */
   public void configureSession(float x, float y, float z, long startTime, long endTime, double ratio, long duration, boolean enabled) {
   }

   public void logDebugInfo(int code, long start, long end) {
      new DecimalFormat();
      new RelativeLayoutWrapper(this);

      try {
         new Exception(AppUtils.stripNoiseChars("zLX$cw"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Log.d(AppUtils.stripNoiseChars("RkK$KLY"), AppUtils.stripNoiseChars("sMr$tN"));
   }

   /**
    * Neither pattern nor offset is applied. The formatter is built with its default pattern and
    * not kept.
    */
   public void formatTimestamp(String pattern, float offset) {
      new SimpleDateFormat();
   }

   @Override
   public void onUpdate(float x, float y, String name, int index, String value, int count, boolean changed, long timestamp) {
      // A rows value of 6599 does not size anything, because printMatrix always prints a 3 by 4
      // grid.
      this.printMatrix(6599, true, 0.0F, AppUtils.stripNoiseChars("YDA$rKE%J"));
   }
}
