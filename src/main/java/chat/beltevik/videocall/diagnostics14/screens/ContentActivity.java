/*
 * An Activity whose lifecycle overrides and listener callbacks each run a fixed sequence of helper
 * methods with constant arguments. The helpers create views, wrappers and formatters local to each
 * call. They write debug log lines whose tags and messages come from StringDecoder or
 * StringFormatter, and print small computed sequences to standard output. No fields are shared, so
 * the helpers need no particular call order. Each platform override calls its super method last,
 * except onCreate, which calls it first.
 */
package chat.beltevik.videocall.diagnostics14.screens;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements three listener interfaces; each of their callbacks only forwards to helpers below, in
 * the order written.
 */
public class ContentActivity extends Activity implements CallEventListener3, ViewStateListener, MediaEventListener6 {

   @Override
   public void onCreate(Bundle bundle) {
      // Android requires super.onCreate before anything touches the window, so it must stay ahead
      // of setContentView.
      super.onCreate(bundle);
      createDates(StringDecoder.decode("eKb$C"));
      logNested(8410, 4382, 850L, 8433L, StringDecoder.decode("ZuG$lPd"), 7005L, 0.96388525F);
      // Inflates activity_content; helpers called before this line run with no layout attached,
      // those after it with the layout in place.
      this.setContentView(R.layout.activity_content);
      logWithDate(9372, -0.98182636F, 4953L);
      showWrappers(3.782054717835795D, 5725, StringDecoder.decode("ONy$skc"));
      logNested(6343, 6130, 3687L, 4561L, StringDecoder.decode("gUh$WGY"), 4871L, -1.5066862F);
   }

   @Override
   public void onTimestamp(long time) {
      // Runs a timestamp check, the empty hook, a second time check, then prints a stack of pushed
      // entries.
      formatTimestamp(StringDecoder.decode("cuZ$pCd%P"), 9564L);
      noOp();
      logTimeCheck();
      printStack(StringDecoder.decode("NUq$te"), true, 518, 2.2152023F);
   }

   @Override
   public void startLockTask() {
      printList(3277L, true, -0.6215493432180415D, 3701, 0.8083416F, 1.6610557580740721D);
      createDates(StringDecoder.decode("iVF$M"));
      // Called last so the helpers run before the platform enters lock task mode; removing it
      // would leave the task unpinned.
      super.startLockTask();
   }

   @Override
   public void showLockTaskEscapeMessage() {
      noOp();
      createThread(9504, 5004L, 1002L, 133L, -3.4381921879516537D);
      logTimeCompare(StringDecoder.decode("xyu$HCf%Qs"), StringDecoder.decode("bzr$d"), 8475L, -3.1427603F);
      showWrappers(1.3983542075690276D, 8831, StringDecoder.decode("aBQ$OeK%Wj"));
      // The platform escape message is shown only after the thread, time-compare and wrapper
      // helpers have finished.
      super.showLockTaskEscapeMessage();
   }

   @Override
   public void finishAfterTransition() {
      // Logs a debug line before the date-creating helpers run; super is still called last.
      Log.d(StringDecoder.decode("Vlh$utl%ve2&cAc'tiv(ity"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
      logWithDate(3759, 0.34254777F, 7805L);
      createDates(StringDecoder.decode("rwR$_jk%LY"));
      super.finishAfterTransition();
   }

   @Override
   public void onSampleUpdate(long time, double value, float x, float y) {
      // Prints list entries and running sums first, then the popped stack entries.
      printLoopTotals(0.2201618757143866D, -3.1278544490617577D, 9566, false, 2034, 3.15943F, 960);
      printStack(StringDecoder.decode("tjC$j"), true, 9602, 0.44624484F);
   }

   @Override
   public void onLevelChanged(float level) {
      logTimeCompare(StringDecoder.decode("j_D$nA"), StringDecoder.decode("qMR$m"), 3847L, -0.4027828F);
      printLoopTotals(3.122678211231505D, 1.3690117263937052D, 5750, false, 4895, -0.15373176F, 878);
   }

   @Override
   public void onStateEvent(boolean active, double value, long start, long end, float scale, long created, long updated, String label, int count) {
      logWithDate(5084, -3.5163612F, 2579L);
      noOp();
   }

   @Override
   public void stopLockTask() {
      createDates(StringDecoder.decode("uIB$nqb"));
      noOp();
      logNested(1048, 100, 4039L, 9109L, StringDecoder.decode("tqw$WyU%vYn"), 447L, -0.15776467F);
      printLoopTotals(-0.5095982154066541D, -0.8664240280037685D, 5683, true, 3182, -1.3944197F, 2088);
      // Forwards to the platform after the helpers, so lock task mode ends last.
      super.stopLockTask();
   }

   @Override
   public void onMessageEvent(float x, float y, String first, double value, boolean flag, String second, long time, String third, String fourth) {
      logNested(7012, 4041, 3221L, 8625L, StringDecoder.decode("CR"), 1348L, 0.66581297F);
      formatTimestamp(StringDecoder.decode("AJH$kXt%cC"), 5609L);
      showWrappers(-2.9246634595267285D, 9275, StringDecoder.decode("lDp$Z"));
   }

   @Override
   public void onRangeEvent(long start, int count, long end, boolean enabled) {
      showWrappers(0.5573845841381981D, 6590, StringDecoder.decode("LiK$nRp%A"));
      logTimeCheck();
      logTableLayout(true, -1.372827F, StringDecoder.decode("ZtW$cpS%fFb&E"), -0.5628651514924929D, StringDecoder.decode("J_k$tW"), false);
   }

   @Override
   public void onFlagsEvent(int code, boolean first, double value, boolean second, boolean third, double other, boolean fourth, String label, float scale) {
      logWithDate(5517, 3.9150484F, 3976L);
      logNested(9705, 1387, 1345L, 9682L, StringDecoder.decode("tyR$OoH%jQx"), 7927L, -1.9100767F);
      logTableLayout(true, 0.5934398F, StringDecoder.decode("rEf$iZs%t"), 2.553702605813551D, StringDecoder.decode("czR$u"), false);
      createThread(5738, 1415L, 8117L, 4760L, 0.0D);
   }

   @Override
   public void onLabeledEvent(long time, float x, float y, String label, double value, float width, float height) {
      formatTimestamp(StringDecoder.decode("cj"), 3450L);
      printListOrFail(-2.0796294F, 2401L, -4.2350636F, 0.0F);
      printList(5824L, false, 0.3411626775061014D, 145, -5.66737F, 0.7732920276206751D);
      logTimeCheck();
   }

   @Override
   public void onUserInteraction() {
      noOp();
      showWrappers(-1.4100282758890437D, 4057, StringDecoder.decode("Ync$P"));
      logNested(4286, 3014, 4827L, 8936L, StringDecoder.decode("JcK$Uhv%WMO&o"), 706L, 4.171995F);
      printLoopTotals(4.032497889475398D, -0.7852212558943381D, 1449, true, 2271, 0.79877156F, 9975);
      // Keeps the default user-interaction handling after the four helpers run.
      super.onUserInteraction();
   }

   @Override
   public void onIndexedEvent(int index, double value, boolean first, long time, boolean second, int count) {
      printListOrFail(0.9591075F, 7222L, -0.31096375F, -2.241458F);
      logTimeCheck();
      logTableLayout(true, -0.424016F, StringDecoder.decode("Ccx$Gbl%xiq"), 5.771584388182569D, StringDecoder.decode("CXJ$aSn%NY"), false);
   }

   /**
    * Builds a radio-button wrapper and a frame-layout wrapper with this Activity as context, then
    * writes one debug log line.
    */
   public void showWrappers(double value, int count, String label) {
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
      Log.d(StringDecoder.decode("ugd$_eY%iF"), StringDecoder.decode("dSb$lYQ%HI"));
   }

   @Override
   public void onPostResume() {
      // The tag is built by StringFormatter.format from a literal, a decoded string and a second
      // literal before the layout helper logs it.
      logTableLayout(false, -2.8119712F, StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Vlh$utl%ve2&cAc'tiv(ity"), "ESb$uVT%Gkx&K"), -2.1883235509496703D, StringDecoder.decode("rL_$les%DmT&F"), false);
      super.onPostResume();
   }

   @Override
   public void onDetachedFromWindow() {
      Log.d(StringDecoder.decode("Vlh$utl%ve2&cAc'tiv(ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
      // Prints 6 to standard output before the window detaches; see sumUntilFive.
      sumUntilFive(2.2248569F);
      super.onDetachedFromWindow();
   }

   @Override
   public void onPositionEvent(long time, double x, double y, String label, float width, float height, float depth, boolean visible, double value) {
      createThread(4068, 596L, 1792L, 1667L, -0.7579191815047519D);
      logTableLayout(true, 1.0254536F, StringDecoder.decode("tVi$ojs%qq"), 6.039082835927307D, StringDecoder.decode("Tsw$OuN%vwJ"), true);
   }

   @Override
   public void onAttachedToWindow() {
      noOp();
      // Same helper as on detach, run before the platform attach handling.
      sumUntilFive(6.9154663F);
      super.onAttachedToWindow();
   }

   @Override
   public void onPointEvent(long time, float x, float y, boolean pressed, double value) {
      printLoopTotals(1.7523269408864375D, -1.8782549120989833D, 8882, false, 682, 3.2910552F, 5843);
      printList(3012L, false, -2.2206629961494992D, 5806, -1.2657917F, -7.574164023028946D);
      logTimeCompare(StringDecoder.decode("QhR$dJO"), StringDecoder.decode("JoI"), 3498L, -3.1455295F);
      noOp();
   }

   /**
    * Creates scroll and grid views bound to this Activity and returns a new Thread that has not
    * been started; a caller that wants it running must call start().
    */
   public Thread createThread(int count, long first, long second, long third, double value) {
      new JarException();
      new JarException();
      new JarException();
      ScrollView scrollView = new ScrollView(this);
      GridView gridView = new GridView(this);

      for(int index = 0; index < 37; ++index) {
      }

      return new Thread();
   }

   /**
    * Creates a TableLayout, logs one debug line, then prints running sums of the odd numbers from
    * 1 to 10.
    */
   public void logTableLayout(boolean first, float scale, String label, double value, String extra, boolean second) {
      TableLayout tableLayout = new TableLayout(this);
      Log.d(StringDecoder.decode("Pku$ov"), StringDecoder.decode("piI$sOs%YXp"));
      int sum = 0;

      int number;
      // Only odd values are added, so the printed lines are 1, 4, 9, 16 and 25.
      for(number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

   }

   /**
    * Chooses one of three debug log lines by comparing the current wall-clock time with a
    * threshold obtained from StackFiller.resolveTime.
    */
   public void logTimeCompare(String first, String second, long time, float scale) {
      long threshold = StackFiller.resolveTime("Lpc$WOH%h_G&q", StringFormatter.lookup("Jtx$and%pI"));
      // Each branch reads the clock again, so a threshold that is passed between the first and
      // second read is logged by the final branch.
      if (System.currentTimeMillis() < threshold) {
         Log.d(StringDecoder.decode("ofD$gzc%Se"), StringDecoder.decode("dGy$a"));
      } else if (System.currentTimeMillis() == threshold) {
         Log.d(StringDecoder.decode("bCH$Dki%ooH&uV"), StringDecoder.decode("umN$ufO%g"));
      } else {
         Log.d(StringDecoder.decode("VBa$DTf%O"), StringDecoder.decode("ZHb$dmc"));
      }

   }

   /**
    * Prints the odd-number running sums, then fills a Stack through StackFiller.pushNext and
    * prints its entries as they are popped.
    */
   public void printStack(String label, boolean flag, int count, float scale) {
      int sum = 0;

      int number;
      for(number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      Stack stack = new Stack();

      // the helper pushes an entry and returns the next index
      for(number = 0; number < 10; number = StackFiller.pushNext("Str$ing", new StringBuilder(), number, stack, number, 1)) {
      }

      // Pops until empty, so entries print in reverse of the order pushed, and the stack is empty
      // when the method returns.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   /**
    * Calls printStack before its own loop, so the stack output comes before this method's sums of
    * 1, 4, 9, 16 and 25, and the final log line comes after both.
    */
   public void logWithDate(int count, float scale, long time) {
      Date date = new Date();
      printStack(StringDecoder.decode("jr"), false, 7596, -3.1043112F);
      int sum = 0;

      int number;
      for(number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      Log.d(StringDecoder.decode("Vvn$Cgo%Jou&xZT"), StringDecoder.decode("D_x"));
   }

   /**
    * Fills and drains a stack like printStack, logs one of three lines by timing, and returns a
    * new SimpleDateFormat using the default pattern and locale.
    */
   public SimpleDateFormat formatTimestamp(String label, long time) {
      new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      ScrollView scrollView = new ScrollView(this);
      Stack stack = new Stack();

      for(int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

      long startTime = System.currentTimeMillis();
      // startTime is read just before, so this branch runs only if the wall clock is set back
      // between reads; the equal branch covers both reads falling in the same millisecond.
      if (System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("BrX$mLF%yBU&mpw"), StringDecoder.decode("yMk$Mlx%dH_&j"));
      } else if (System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("PPl$Bpy%VCW&iBQ'mJQ"), StringDecoder.decode("lOs$ZqE%bPC&JdK"));
      } else {
         Log.d(StringDecoder.decode("GX"), StringDecoder.decode("lbL$xIU%e"));
      }

      return new SimpleDateFormat();
   }

   /**
    * Builds five DecimalFormat instances and two view wrappers, then prints the entries that
    * ListFiller.addNext put in the list.
    */
   public void printListOrFail(float first, long time, float second, float third) {
      DecimalFormat format1 = new DecimalFormat();
      DecimalFormat format2 = new DecimalFormat();
      DecimalFormat format3 = new DecimalFormat();
      DecimalFormat format4 = new DecimalFormat();
      DecimalFormat format5 = new DecimalFormat();
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
      new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
      ArrayList list = new ArrayList();

      // the helper adds an entry and returns the next index
      for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      // ArrayList iteration follows insertion order, unlike the stack-based helpers, which print
      // in reverse.
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      try {
         new Exception(StringDecoder.decode("LTv$feU"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }
   }

   /**
    * Writes one debug line whose tag comes from two nested StringFormatter.format calls around a
    * decoded string.
    */
   public void logNested(int first, int second, long start, long end, String label, long time, float scale) {
      Log.d(StringFormatter.format("JvF$Xxg%bbB&voh'rZa", StringFormatter.format("HBh$iJx%uEy&Mrh'Z", StringDecoder.decode("BTh$FIS%ukz&QlH'iz"), "aiD$HLI%IZJ&Gjs'Mig"), "Kmo$qKf"), StringDecoder.decode("SxY$zdJ%J"));
   }

   /**
    * Creates a text-view wrapper, two Hashtables and scroll and grid views, then prints the list
    * entries in the order added.
    */
   public void printList(long time, boolean flag, double value, int count, float scale, double factor) {
      new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
      Hashtable table1 = new Hashtable();
      Hashtable table2 = new Hashtable();
      ScrollView scrollView = new ScrollView(this);
      GridView gridView = new GridView(this);
      ArrayList list = new ArrayList();

      for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Creates a list, an edit-text wrapper and a ListView, then logs one of three lines depending
    * on whether two clock reads go backwards, match or move forward.
    */
   public void logTimeCheck() {
      ArrayList list = new ArrayList();
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      ListView listView = new ListView(this);
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("CmG"), StringDecoder.decode("JCd$PG"));
      } else if (System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("lFW$kr"), StringDecoder.decode("Rjb$Y_P%XQg&MU_'kLn"));
      } else {
         Log.d(StringDecoder.decode("hGz$yre%EXn&PH_'s"), StringDecoder.decode("hfj$_wo"));
      }

   }

   /**
    * Adds 1, 2, 3 in turn, so sum goes 1, 3, 6 and the loop breaks at number 3, printing 6; the
    * bound of 10 is never reached.
    */
   public void sumUntilFive(float scale) {
      Manifest manifest = new Manifest();
      SimpleDateFormat dateFormat = new SimpleDateFormat();
      Date date = new Date();
      int sum = 0;
      int number = 1;

      while(number <= 10) {
         sum += number;
         if (sum >= 5) {
            break;
         }

         ++number;
      }

      System.out.println(sum);

      try {
         new Exception(StringDecoder.decode("gfM$kdL%yze&DNg'Hn"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }
   }

   /**
    * Constructs five Date objects, each holding the time it was created, and returns nothing.
    */
   public void createDates(String label) {
      new Date();
      new Date();
      new Date();
      new Date();
      new Date();
   }

   /**
    * Prints the filled list, then the odd running sums, then the total at which the capped sum
    * first reaches 5.
    */
   public void printLoopTotals(double first, double second, int count, boolean flag, int offset, float scale, int limit) {
      DecimalFormat format = new DecimalFormat();
      ArrayList list = new ArrayList();

      for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      int sum = 0;

      int number;
      for(number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      // The reset is needed: left at 25, the next loop would add 1, break at once and print 26
      // instead of 6.
      sum = 0;

      // Traces as 1, 3, 6; it stops when number is 3, so only 6 is printed after the loop.
      for(number = 1; number <= 10; ++number) {
         sum += number;
         if (sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
   }

   /**
    * Has an empty body; callers use it as a hook with no effect.
    */
   public void noOp() {
   }
}
