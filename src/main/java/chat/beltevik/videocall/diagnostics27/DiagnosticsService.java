/*
 * An Android Service that also acts as a DiagnosticsListener. runInitSequence drives four of its
 * methods in a fixed order, printing a product table and running sums of odd numbers to standard
 * output and building widgets with the service as their Context. Other methods log to the Android
 * debug log based on clock readings, print strings produced by ListFiller or StackFiller, or only
 * create widgets, formatters and exceptions. No fields exist, so calls share no state. onBind
 * returns null, so clients get no binder.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsService extends Service implements DiagnosticsListener
{
	/**
	 * Builds two seek bars and seven check box wrappers with this service as Context. It then
	 * prints helper-pushed strings and the odd members of a fixed array.
	 */
	private void showLoopsDemo() 
		{
			SeekBar seekBar = new SeekBar(this);
			SeekBar seekBar2 = new SeekBar(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox6 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox7 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
			
			Stack<String> stack = new Stack<>();
			// the helper pushes an entry and returns the next index
			for (int i = 0; i < 10; i = StackFiller.push("Str$ing", new StringBuilder(), i, stack, i, 1)) {
			}
			// Popping until the stack is empty prints entries in the reverse of their push order
			// and leaves the stack empty.
			while (!stack.isEmpty()) {
				System.out.println(stack.pop());
			}
			
			// Prints 1, 3 and 5.
			int[] nums = {1, 2, 3, 4, 5};
			for (int num : nums) {
				if (num % 2 != 0) {
					System.out.println(num);
				}
			}
		}

	/**
	 * Runs four steps in order. The first prints the product table and then the odd running sums
	 * twice. The third prints those sums again. The sequence 1, 4, 9, 16, 25 therefore appears
	 * three times, along with 1, 3, 5 twice.
	 */
	@Override
	public void runInitSequence(int t, int k, double ab) {
	      printMatrixAndOdds(5242, StringDecoder.decode("MjK$mNy%uIf&w"), 4.220128f);
	      setupTableLayout(0.6731859245008027, 4.505878f);
	      printOddSums(true, StringDecoder.decode("xzY$W"));
	      setupMixedWidgets(1.9682695f, 0.3403170126665067, -1.1293042f, true);
	   }

	private void logDateAndLayout(double ab, float k, double abc, long t) {
		java.util.Date today = new java.util.Date();
		// The wrapper receives the outer service instance as its Context through the qualified
		// this.
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper mainLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(DiagnosticsService.this);
		Log.d(StringDecoder.decode("BFZ$Cvt%Ofu&pCS"), StringDecoder.decode("dIv$pNw%_GA&IYH'FyA"));
	}

	/**
	 * Android creates services through a public no-argument constructor, so this one must stay.
	 */
	public DiagnosticsService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients that try to bind receive no interface.
		return null;
	}

	public void checkClockAndPrintMatrix(double abcd) {
		JarException e = new JarException();
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		// Each later clock read is compared with the first. The first message appears only if the
		// clock moved backward, the second within the same millisecond, and the third otherwise.
		long clock = System.currentTimeMillis();
		if (System.currentTimeMillis() < clock) {
			Log.d(StringDecoder.decode("lAW$lhX%ZHK&tGv'w"), StringDecoder.decode("SR_$lnW%KGW&pVH'Q"));
		} else if (System.currentTimeMillis()==clock) {
			Log.d(StringDecoder.decode("qKQ$dpd%aLy&hwG'i"), StringDecoder.decode("bWF$qHb%XIt&FN"));
		} else {
			Log.d(StringDecoder.decode("xQa$HqT%kKh&bAJ'Di"), StringDecoder.decode("VES$ExH%EXH"));
		}
		// This entry is logged after whichever clock message was chosen and before the table is
		// printed.
		Log.d(StringDecoder.decode("DDi$zvJ%m"), StringDecoder.decode("CDB$P"));
		// Prints the 3-by-4 table of (row+1)*(column+1), from 1 2 3 4 down to 3 6 9 12.
		int[][] matrix = new int[3][4];
		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[i].length; j++) {
				matrix[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Prints the same output whatever flag and text it receives.
	 */
	public void printOddSums(boolean flag, String str) {
		ArrayList<String> strs = new ArrayList<>();
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		// Running totals of 1, 3, 5, 7 and 9 print as 1, 4, 9, 16, 25.
		int odd_sum = 0;
	      for (int i = 1; i <= 10; i++) {
	          if (i % 2 != 0) {
	              odd_sum += i;
	              System.out.println(odd_sum);
	          }
	      }
		
		// Follows with the odd array members 1, 3 and 5.
		int[] nums = {1, 2, 3, 4, 5};
		for (int num : nums) {
			if (num % 2 != 0) {
				System.out.println(num);
			}
		}
	}

	public void setupImageViewWrapper(float k) {
		ArrayList<String> strs = new ArrayList<>();
		ArrayList<String> arrs = new ArrayList<>();
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
	}

	public void printGeneratedStrings(int i) {
		ArrayList<String> strs = new ArrayList<>();
		// the helper adds an entry and returns the next index
		for (int i_x = 0; i_x < 10; i_x = ListFiller.add("Str$ing", new StringBuilder(), i_x, strs, i_x, 1)) {
		}
		for (String str : strs) {
			System.out.println(str);
		}
		// Logs only after every generated string has been printed.
		Log.d(StringDecoder.decode("xax$qCE%K"), StringDecoder.decode("wOW"));
	}

	public void setupSeekBarFormat(double g, double h, double j, String w, double f, boolean k, String p) {
		java.text.DecimalFormat df = new java.text.DecimalFormat();
		SeekBar seekBar = new SeekBar(this);
	}

	public void printMatrixAndOdds(int x, String t, float ab) {
		int[][] matrix = new int[3][4];
		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[i].length; j++) {
				matrix[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		// printOddSums prints the same sequence whatever formatted text this passes it.
		printOddSums(true, StringFormatter.format("HQv$iUk%QxH&goU'k", StringDecoder.decode("wnc$QsF%CuK&fU"), "Qvz"));
		int count = 0;
	      // The body runs exactly once, as count goes from 0 to 1. It prints 1, 4, 9, 16, 25 a
	      // second time within this method.
	      while (count < 1) {
	          int odd_sum = 0;
	          for (int i = 1; i <= 10; i++) {
	              if (i % 2 != 0) {
	                  odd_sum += i;
	                  System.out.println(odd_sum);
	              }
	          }
	          count++;
	      }
	}

	public void setupTableLayout(double cd, float kl) {
		// Builds a table layout with this service as Context. The five exceptions that follow are
		// created but never thrown.
		TableLayout tableLayout = new TableLayout(this);
		JarException exception1 = new JarException();
		JarException exception2 = new JarException();
		JarException exception3 = new JarException();
		JarException exception4 = new JarException();
		JarException exception5 = new JarException();
	}

	public void setupMixedWidgets(float kl, double cd, float be, boolean k) {
		// Creates a seek bar, a text view wrapper, a check box wrapper, a date and an exception.
		// Nothing is logged or printed here.
		SeekBar seekBar = new SeekBar(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper text = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		java.util.Date now = new java.util.Date();
		JarException exception = new JarException();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	}

	public void formatDateStamp(int hd, boolean z, String eG, String mn, String wV, long sh) {
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
	}

	public void emptyHook(int de) {
	}

	public void setupRadioButton(float hd, String IJ, String RS, boolean ab, float rq, double fp, boolean x, int hT) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
	}

	public void emptyDoubleHook(double tY) {
	}

	public void setupListBuffer(boolean ji, double op, String LM, String RL, float fG) {
		ArrayList<String> strs = new ArrayList<>();
	}

}
