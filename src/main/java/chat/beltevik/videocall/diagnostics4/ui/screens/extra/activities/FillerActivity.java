/*
 * An Android activity that, in most of its lifecycle, window and lock-task callbacks, writes a
 * debug log line and runs a fixed set of console helpers before handing the event to the
 * superclass. The helpers print running sums of odd numbers, a 3 by 4 multiplication table and the
 * entries of a stack filled by StackFiller. Their output comes only from fixed loop bounds,
 * whatever arguments the callbacks pass. Log tags and messages are produced at run time by
 * StringDecoder.decode or StringFormatter.format.
 */
package chat.beltevik.videocall.diagnostics4.ui.screens.extra.activities;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every overridden callback except onCreate calls its superclass method last, so helper output for
 * an event appears before the framework's own handling of it.
 */
public class FillerActivity extends Activity {
   /**
    * Fills a Stack through StackFiller.push until the index that push returns reaches 10 or more,
    * then empties it to standard output.
    */
   private void printStack(String first, String second, double x, double y, int count, double scale, long time) {
      new HashMap();
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
      new StackView(this);
      new TableLayout(this);
      Stack stack = new Stack();

      // StackFiller.push adds an entry to the stack and returns the next index
      for(int index = 0; index < 10; index = StackFiller.push("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // Popping until empty prints the entries in the reverse of the order they were pushed; the
      // String cast throws ClassCastException if any entry is not a String.
      while(!stack.isEmpty()) {
         System.out.println((String) stack.pop());
      }

   }

   /**
    * Prints the running sum after each odd number from 1 to 10, giving 1, 4, 9, 16 and 25, then
    * calls printStack once just before returning.
    */
   public void sumOddNumbers() {
      int sum = 0;
      int number = 1;

      do {
         // The exit test comes before the odd check, so number 11 is never summed; the loop ends
         // only through this return.
         if(number > 10) {
            this.printStack(StringFormatter.format("ACo$WOs%j_i&XI", StringDecoder.decode("ir_$cGl%d"), "YBa$bn"), StringDecoder.decode("bx"), 4.962292785743822, 1.8699418939345454, 2042, 7.277564337397557, 5503L);
            return;
         }

         // For positive numbers this is true for odd values only, so 2, 4, 6, 8 and 10 add nothing
         // and print nothing.
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }

         ++number;
      } while(true);
   }

   /**
    * Same five lines as sumOddNumbers (1, 4, 9, 16, 25), but it returns without printing a stack.
    */
   public void sumOddNumbersWithParams(float width, int count, long time, boolean flag, double value, int limit, float height) {
      int sum = 0;
      int number = 1;

      while(true) {
         if(number > 10) {
            return;
         }

         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }

         ++number;
      }
   }

   /**
    * Builds six empty Manifest objects and a Date, then logs one fixed line; onDestroy and
    * onEnterAnimationComplete reach it.
    */
   public void logManifestsAndDate(int first, int second) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();

      Log.d(StringDecoder.decode("nry$bcE%SYv&HGs"), StringDecoder.decode("WbD$EnI%c"));
   }

   /**
    * Logs the event, runs initHelpers and then closes the menu through the superclass.
    */
   @Override
   public void closeContextMenu() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
      this.initHelpers(0.050542295F, false, -1.4313195F, -6.966119F, false);
      super.closeContextMenu();
   }

   /**
    * Both readings are taken back to back, so now < start only if the wall clock is set backwards
    * between them. The middle branch reads the clock a third time, so it is taken only when no
    * millisecond boundary passed since start.
    */
   public void logTimeComparison(float value) {
      long start = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if(now < start) {
         Log.d(StringDecoder.decode("LxV$Mas%wGb&LBq'lNi"), StringDecoder.decode("Qow$UOf%Bou"));
      } else if(System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("Xcg$DKK%TNQ&FSS'wD"), StringDecoder.decode("CKQ$nOF%vS"));
      } else {
         Log.d(StringDecoder.decode("bHN$lh"), StringDecoder.decode("wur$_sr%zn_&YLs'FO"));
      }

   }

   /**
    * Runs the helper calls before the superclass starts the exit transition.
    */
   @Override
   public void finishAfterTransition() {
      this.ignoreValues(8215, 2.423692F, 1540);
      this.startWorkerThread(5828, StringDecoder.decode("Ack$GeK%dR"), -2.3325345697319873, 8.7315310665564, 5605);
      this.ignoreInput(StringDecoder.decode("xOC$K"), -0.8965492606746096);
      super.finishAfterTransition();
   }

   /**
    * Same output as sumOddNumbersWithParams, with the exit test placed inside a do-while body.
    */
   public void sumOddNumbersWithText(long time, boolean flag, String first, String second) {
      int sum = 0;
      int number = 1;

      do {
         if(number > 10) {
            return;
         }

         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }

         ++number;
      } while(true);
   }

   /**
    * Array.newInstance with dimensions {3, 4} yields an int[3][4]. Each cell holds (row + 1) *
    * (column + 1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value goes to MatrixPrinter
    * with a space separator and System.out.
    */
   public void printMatrix() {
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
             MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         // Ends the current row so that each matrix row prints on its own line.
         System.out.println();
      }

      // Logged once, after all three rows.
      Log.d(StringDecoder.decode("pGA$luV%ue"), StringDecoder.decode("G_i$WeA%pDw&pr"));
   }

   @Override
   public void onAttachedToWindow() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
      this.ignoreValues(3070, -5.9962506F, 8602);
      super.onAttachedToWindow();
   }

   /**
    * super.onCreate runs first, as Activity requires. The helper output appears before
    * setContentView attaches the lfb layout.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.sumOddNumbersWithParams(-4.05306F, 9018, 4247L, true, 0.0D, 6815, -1.2379473F);
      this.printStack(StringDecoder.decode("GTc$Wr"), StringDecoder.decode("yWJ$jl"), -6.386709735903732, 3.6792285541255225, 1632, -1.9266104391859846, 9237L);
      this.ignoreInput(StringDecoder.decode("UxU$kNY%MQO"), -0.9262627494558775);
      this.setContentView(R.layout.lfb);
      this.warmUpTextView(2680L, 1462, 8487L, false, 7922L, 0.0F, -3.6894385003783876, StringDecoder.decode("jXK$QxW%sD"));
   }

   /**
    * Logs and runs logManifestsAndDate before the superclass tears the activity down.
    */
   @Override
   public void onDestroy() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onD$est%roy"));
      this.logManifestsAndDate(4447, 3503);
      super.onDestroy();
   }

   @Override
   public void onDetachedFromWindow() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
      this.sumOddNumbersWithParams(1.2738278F, 9605, 7509L, true, -2.5637958756143537, 3867, 3.5386887F);
      this.initHelpers(-1.2539191F, true, -3.940623F, -2.0349586F, true);
      super.onDetachedFromWindow();
   }

   /**
    * sumOddNumbers here also triggers printStack when its loop ends.
    */
   @Override
   public void onEnterAnimationComplete() {
      this.sumOddNumbers();
      this.ignoreInput(StringDecoder.decode("UtI$tWr%AzR"), -2.165724723388564);
      this.logManifestsAndDate(7093, 4581);
      this.warmUpTextView(2127L, 5367, 5604L, true, 2538L, 2.5066707F, -3.5788094314067713, StringDecoder.decode("wy_$Lks%A"));
      super.onEnterAnimationComplete();
   }

   @Override
   public void onLocalVoiceInteractionStopped() {
      this.sumOddNumbersWithText(2520L, true, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), "Inq$Imm%yq"), StringDecoder.decode("jlN$_a"));
      super.onLocalVoiceInteractionStopped();
   }

   /**
    * printMatrixWithLog prints the 3 by 4 table twice. sumOddNumbers then adds a stack dump, so
    * this callback writes the most console output.
    */
   @Override
   public void onPostResume() {
      this.startViewThread(true, -61L, -2.8583625083644972, 8894, 0.56480706F, StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), "J_L$fFu%n"));
      this.printMatrixWithLog(-0.9986826298847745, true, 2.3548259810663463, 5886, 4059L, -2.4920502F);
      this.ignoreValues(5724, 8.585388F, 5741);
      this.sumOddNumbers();
      super.onPostResume();
   }

   @Override
   public void onRestart() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onR$est%art"));
      this.sumOddNumbers();
      this.startWorkerThread(359, StringDecoder.decode("SGC$Ksm%FmS&n"), 4.964316162184877, 2.163519622021613, 8600);
      super.onRestart();
   }

   /**
    * Starts no work; startWorkerThread returns an unstarted thread. printMatrix prints the table
    * once before the superclass resumes.
    */
   @Override
   public void onResume() {
      this.initHelpers(0.5481665F, true, 6.425835F, 0.07371354F, false);
      this.startWorkerThread(5066, StringDecoder.decode("fyb$TRk%CrQ"), -3.76466315140659, -0.1421919989031155, 1730);
      this.printStack(StringDecoder.decode("wWO$MCo%H"), StringDecoder.decode("HZj$Evc"), 3.4069010145687506, -1.763238882784605, 9150, 3.504676559443755, 7028L);
      this.printMatrix();
      super.onResume();
   }

   @Override
   public void onStart() {
      this.warmUpTextView(6473L, 7869, 9613L, true, 8429L, -5.7798595F, 0.5638869208247927, StringDecoder.decode("TLC$_o"));
      this.ignoreValues(2742, 2.7658477F, 6414);
      this.startWorkerThread(8748, StringDecoder.decode("GdV$j"), 2.807542380070764, -0.14747670343341912, 1562);
      this.sumOddNumbers();
      super.onStart();
   }

   @Override
   public void onStop() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onS$top"));
      this.initHelpers(-0.9468048F, false, 1.174686F, -1.1952572F, false);
      super.onStop();
   }

   @Override
   public void onUserInteraction() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
      this.ignoreValues(4416, -0.30923402F, 7324);
      super.onUserInteraction();
   }

   @Override
   public void onUserLeaveHint() {
      this.sumOddNumbers();
      this.printMatrixWithLog(0.37844423491456314, true, -2.555185431853814, 6236, 1014L, -3.8188F);
      super.onUserLeaveHint();
   }

   /**
    * Constructs a JarException, a HashMap, a RadioButtonWrapper bound to this activity and a
    * default SimpleDateFormat, then returns.
    */
   public void initHelpers(float x, boolean flag, float y, float z, boolean enabled) {

      new JarException();
      new HashMap();
      new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
      new SimpleDateFormat();
   }

   /**
    * Returns a new Thread that has no Runnable and is never started. Starting it would run
    * Thread's empty run method.
    */
   public Thread startWorkerThread(int id, String name, double x, double y, int count) {
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
      new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
      int index = 0;

      // Counts index from 0 up to 69; nothing reads the final value.
      while(index < 69) {
         ++index;
      }

      return new Thread();
   }

   /**
    * Creates two FrameLayoutWrapper instances and one TextViewWrapper, each bound to this
    * activity.
    */
   public void initViews(String label, boolean flag) {
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
      new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
   }

   @Override
   public void showLockTaskEscapeMessage() {
      Log.d(StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
      this.printMatrixWithLog(-6.9407959864014845, false, -3.748730306040472, 2885, 1681L, -2.5678113F);
      this.sumOddNumbersWithParams(-6.412309F, 141, 6291L, true, -1.6830144640542248, 524, -5.643185F);
      this.ignoreValues(191, -6.2062483F, 8059);
      this.initHelpers(-1.8064098F, false, 3.8673143F, 1.6897583F, false);
      super.showLockTaskEscapeMessage();
   }

   @Override
   public void startLockTask() {
      this.sumOddNumbersWithText(369L, false, StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), "DUK$XHI%UJL&c"), StringDecoder.decode("Tk"));
      super.startLockTask();
   }

   @Override
   public void stopLocalVoiceInteraction() {
      this.sumOddNumbersWithParams(1.202673F, 2957, 2328L, true, -5.6784221016381995, 553, -2.6022406F);
      this.ignoreInput(StringDecoder.decode("jkc$n_P%za"), 2.909663546254511);
      this.sumOddNumbers();
      super.stopLocalVoiceInteraction();
   }

   @Override
   public void stopLockTask() {
      this.warmUpTextView(413L, 3728, 9260L, false, 2828L, 2.336531F, 0.6753473906793542, StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Lys$ovj%2cA&cti'vit(y"), "Wp_$OsD%rA"));
      super.stopLockTask();
   }

   /**
    * Like startWorkerThread, it returns an unstarted Thread with no Runnable after creating a
    * GridView, a ScrollView and a Date.
    */
   public Thread startViewThread(boolean flag, long time, double value, int count, float scale, String label) {
      new GridView(this);
      new ScrollView(this);
      new Date();
      return new Thread();
   }

   /**
    * Logs one line and prints the odd sums 1, 4, 9, 16, 25. It then calls printMatrix, which
    * prints the table and logs again.
    */
   public void printMatrixWithLog(double x, boolean flag, double y, int count, long time, float scale) {
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      new HashMap();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      Log.d(StringDecoder.decode("pVv$NOj%gdA&yId'pdl"), StringDecoder.decode("Co_$uiC%IaO&bQt'Z"));
      this.sumOddNumbersWithParams(-5.590386F, 6211, 1600L, false, -6.407210955853347, 8548, 1.8838081F);
      this.printMatrix();
      // Rebuilds and prints the same 3 by 4 table inline, so one call to this method prints it
      // twice.
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
             MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

   }

   /**
    * Constructs one TextViewWrapper bound to this activity and counts an index from 0 to 30.
    */
   public void warmUpTextView(long start, int count, long end, boolean flag, long time, float scale, double value, String label) {
      new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
      int index = 0;

      while(index < 30) {
         ++index;
      }

   }

   /**
    * Has an empty body, so the calls from onUserInteraction, onPostResume and other callbacks do
    * nothing.
    */
   public void ignoreValues(int first, float value, int second) {
   }

   /**
    * Has an empty body; its string argument is still decoded by StringDecoder at each call site
    * before being passed in.
    */
   public void ignoreInput(String text, double value) {
   }
}
