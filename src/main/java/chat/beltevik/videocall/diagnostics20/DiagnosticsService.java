/*
 * Hosts diagnostic routines in an Android Service that hands out no binder; each routine prints
 * fixed sample data to standard output or writes debug log lines. The routines repeat a few
 * patterns. Some sum 1 to 10, either stopping early or adding odd numbers only. Some fill a 3 by 4
 * multiplication grid and pass each cell to MatrixPrinter. Some fill a map, stack or list through
 * helpers that return the next loop index, then drain it. Others compare the wall clock with a
 * captured or supplied time to pick one of three log messages. The routines share no fields and
 * need no call order; initDateFormats calls runSummation and runVisibility calls printGrid.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import android.widget.SeekBar;
import android.widget.StackView;
import java.util.Stack;

public class DiagnosticsService extends Service {
    public DiagnosticsService() {
    }

    /**
     * Returning null from onBind means a bindService call gets no binder, so this service cannot
     * be bound to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void initGridAndTable(boolean flag) {
        new GridView(this);
        new Hashtable();
    }

    private void setupViewWrappers(double value, long timestamp, double factor, long delay, boolean flag, String label, boolean enabled, int count) {
        new JarException();
        new GridView(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    public void initDateFormats(String label, float ratio, int count) {
        new ArrayList();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Runs the summation routine after the formats are built, so its printed totals follow
        // this method's work.
        runSummation(true, 8470, true, 4.832094814415983, false, 9251);
    }

    public void configureGridLayout(float ratio, double value, double factor, double threshold, int count, int code, long timestamp) {
        new ListView(this);
        new DecimalFormat();
    }

    /**
     * Prints a running sum of the odd numbers up to 10, logs one of three clock-dependent
     * messages, logs one more line, then prints a sum that stops early.
     */
    public void runSummation(boolean flag, int count, boolean enabled, double value, boolean visible, long timestamp) {
        int total = 0;
        int oddTotal = 0;

        // Adds only odd i and prints the total after each addition, giving 1, 4, 9, 16 and 25, the
        // squares of the count of odd numbers so far.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }

        // The clock is captured once and read again in each comparison. The first branch runs only
        // if the wall clock was set back between reads, and the second if the reads fall in the
        // same millisecond. The third runs when time has moved on. The equality check takes its
        // own fresh reading, so it can differ from the reading used by the first test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qZJ$ZI"), StringDecoder.decode("aDw"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ABY$KRk%FWt"), StringDecoder.decode("HWL$uJF%YSG&lpl'DV"));
        } else {
            Log.d(StringDecoder.decode("y_z$eH"), StringDecoder.decode("MQj$nYX%I"));
        }

        Log.d(StringDecoder.decode("YDM$Nq_%MXa&fnD"), StringDecoder.decode("oPr$vp"));

        // Breaks as soon as the total reaches 5: totals go 1, 3, 6, so the loop stops at i = 3 and
        // prints 6 rather than the full sum 55.
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
    }

    /**
     * Builds a few local objects and returns a new String of length zero; a failure while building
     * the message is turned into an unchecked exception.
     */
    public String createEmptyString(boolean flag) {
        new GridView(this);
        new Date();

        // Constructing an Exception does not throw it, so the catch is reached only if building
        // the message itself throws; that exception is then rethrown wrapped in RuntimeException.
        try {
            new Exception(StringDecoder.decode("MRv$khV%WbB&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new String();
    }

    public void onSettingsChanged(boolean flag, boolean enabled, double value, int count, float ratio, boolean visible) {
    }

    public void createInputWrappers(int count, boolean flag, long timestamp, boolean enabled, long delay, String label, String tag, boolean visible) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        for (int i = 0; i < 47; i++) {
        }

        Log.d(StringDecoder.decode("Kg"), StringDecoder.decode("Duq$fao%_tg&pM"));
    }

    /**
     * Compares the clock against a time from StackFiller.getEpoch, then runs the
     * capture-and-compare pattern again against a fresh reading.
     */
    public void logManifestTimes() {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Manifest();
        // The first argument is passed as written while the second is decoded first. The result is
        // compared directly with currentTimeMillis, so it is used as milliseconds since the epoch.
        long expiry = StackFiller.getEpoch("OxT$GSS%H_Q&U", StringDecoder.decode("Xeu$PNG%HOh&pA"));
        // Every comparison reads the clock again, so the before, equal or after choice reflects
        // the moment of each test, not one fixed reading.
        if (System.currentTimeMillis() < expiry) {
            Log.d(StringDecoder.decode("Jcf$ZmE%i_D"), StringDecoder.decode("wDG$JZD%xC_&Onz'Tqu"));
        } else if (System.currentTimeMillis() == expiry) {
            Log.d(StringDecoder.decode("zqd$vDb%C"), StringDecoder.decode("FfF$pfk%qBn&EqE'U"));
        } else {
            Log.d(StringDecoder.decode("UbA$Xxk%jFe"), StringDecoder.decode("grr$Mrb%Vuc&dLr'qdd"));
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("QF_$HYh%Fld&nWT'x"), StringDecoder.decode("Jo_$Z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("zJg$qeK%y"), StringDecoder.decode("Eqs$aGT%aCr"));
        } else {
            Log.d(StringDecoder.decode("Ypc$e"), StringDecoder.decode("fcd$oM_%slj&sT"));
        }

    }

    /**
     * Logs a clock-dependent message and one fixed line, then prints a 3 by 4 multiplication grid
     * row by row.
     */
    public void printMatrixWithLogs(int count, String label, long timestamp, float ratio, double value, int code, float scale, boolean flag) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qx"), StringDecoder.decode("JYQ$hLZ%WvF&wEG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oUx"), StringDecoder.decode("hQJ$Cvp%nOf&FlT"));
        } else {
            Log.d(StringDecoder.decode("HEx$wBe%ICs&qFP"), StringDecoder.decode("brK$O"));
        }

        Log.d(StringDecoder.decode("u_y$NxF%Muu&bIy"), StringDecoder.decode("Ok"));
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell holds (row + 1) * (column + 1), giving rows 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each value goes to MatrixPrinter with a fresh StringBuilder, a single-space
                // separator and System.out; the println after the inner loop ends the row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * Prints the early-stopping sum, then fills a map with ten built keys and prints every entry.
     */
    public void printHashMapEntries(long timestamp, long delay, int count, boolean flag, long timeout, int code, boolean enabled) {
        new SimpleDateFormat();
        int total = 0;

        // Same early-stopping sum as in runSummation, so 6 is printed.
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
        HashMap map = new HashMap();

        // putNext stores the built key in the map and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is not tied to insertion order, so entries may print out of
        // index order; each prints through its own toString.
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }

    public SimpleDateFormat createDateFormatter(int count, long timestamp, boolean flag, long delay, int code, double value) {
        return new SimpleDateFormat();
    }

    /**
     * Prints the running odd totals 1, 4, 9, 16 and 25, then logs one of three messages chosen by
     * comparing the clock with a reading taken just before.
     */
    public void sumOddAndLog(boolean flag, String label, float ratio, boolean enabled, float scale, long timestamp, float offset, int count) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int oddTotal = 0;

        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("SOW$OZw%pxM&ciV'TV"), StringDecoder.decode("vfC"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Aap$zfv%QdG&uFK'A"), StringDecoder.decode("Qii$faC%UIJ&_kT'_H"));
        } else {
            Log.d(StringDecoder.decode("oLd$IVJ"), StringDecoder.decode("Nvk$mkB%C"));
        }

    }

    public StringBuilder buildLabel(long timestamp) {
        // The first argument reaches StringFormatter as written while the second is decoded first;
        // the builder that format returns is handed straight back.
        return StringFormatter.format("UrL$tY", StringDecoder.decode("VwR$P"));
    }

    /**
     * Logs one of three messages chosen by how a second clock reading compares with the first.
     */
    public void logTimeIdle(boolean flag, double value, long timestamp) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new HashMap();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("HXj$XEn%weC"), StringDecoder.decode("t_b$KAf%Y"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("xGU$bYs%amr&Yyl'I"), StringDecoder.decode("eOL$Hm"));
        } else {
            Log.d(StringDecoder.decode("KVd"), StringDecoder.decode("Rpk$Tn"));
        }

    }

    private void logDates(long desired) {
      SimpleDateFormat date23 = new SimpleDateFormat();
      SimpleDateFormat date10 = new SimpleDateFormat();
      SimpleDateFormat date12 = new SimpleDateFormat();
      SimpleDateFormat date10a = new SimpleDateFormat();
      SimpleDateFormat date8 = new SimpleDateFormat();
      SimpleDateFormat date11a = new SimpleDateFormat();
      SimpleDateFormat date2 = new SimpleDateFormat();
      SimpleDateFormat date7a = new SimpleDateFormat();
      SimpleDateFormat date1 = new SimpleDateFormat();
      Log.d(StringDecoder.decode("bLq$B_q%oG"), StringDecoder.decode("cLk$TaG%bO_&MEI'f"));
    }

    public void createWrapper(long flags, int size, double cost, String foo, double wage, double count, String date) {
      DecimalFormat format15 = new DecimalFormat();
      PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Logs one debug line, then prints the running odd sums 1, 4, 9, 16 and 25.
     */
    public void logOdds(boolean difference, double minute, String day, float mile, boolean flags, double timeout, float adjust, String tag, float foo) {
        Hashtable<String, Double> extended = new Hashtable<String, Double>();
        JarException position = new JarException();
        JarException difference2 = new JarException();
        JarException recipeLIST = new JarException();
        JarException event = new JarException();
        SeekBar customView = new SeekBar(this);
        Log.d(StringDecoder.decode("jNh$Ecy%xjH&mr"), StringDecoder.decode("jJb"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

	public void logDate(double weight, String city, boolean enter, boolean width, double timeout, long delay, boolean needed, float percent) {
		JarException newDifference = new JarException();
		Date aflags = new Date();
		Log.d(StringDecoder.decode("e_v$NVj%aSu&N"), StringDecoder.decode("mji$WNt"));
	}

	/**
	 * Prints the same 3 by 4 grid as printMatrixWithLogs through MatrixPrinter.print, then returns
	 * from inside the try. The catch runs only if building the message throws, and it rethrows
	 * that wrapped in RuntimeException.
	 */
	public void printGridAndThrow() {
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
		    for (int c = 0; c < 4; c++) {
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
		try {
			Exception sze = new Exception(StringDecoder.decode("qU"));
			return;
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Calls printGrid first, so its log line and grid appear before this method's own log line.
	 */
	public void runVisibility(double timeout, long weight, double cost, float change) {
		Manifest signature = new Manifest();
		printGrid(true);
		Log.d(StringDecoder.decode("Tjp$_wN%SNs&Z"), StringDecoder.decode("xVz$eEF%jwe&l"));
	}

	/**
	 * Logs against a StackFiller start time, pushes built entries onto a stack and pops them all,
	 * then prints the early-stopping sum 6.
	 */
	private void drainStack(int card, float pass) {
        HashMap<String, String> table = new HashMap<String, String>();
        HashMap<String, String> table2 = new HashMap<String, String>();
        // startTime's result is compared with currentTimeMillis, so it acts as an
        // epoch-millisecond value; before, equal and after each pick a different message.
        long timeA = StackFiller.startTime("tSQ$Psq%kAu&Zdg'hS", StringDecoder.decode("fd"));
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("XxQ$eI"), StringDecoder.decode("Wtj$YvU%lQe&caf'i"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("eYn$K_C"), StringDecoder.decode("wly$sel%mHF&XNl'GIU")); 
		} else {
		    Log.d(StringDecoder.decode("xTe$rDZ%cSW&fYF"), StringDecoder.decode("xoa$iVc%VsJ&v"));
		}
        Stack<String> stack10 = new Stack<String>();
        // The loop has no body; fill pushes onto stack10 and its return value becomes the next s,
        // so the loop ends only once that value reaches 10.
        for (int s = 0; s < 10; s = StackFiller.fill("Str$ing", new StringBuilder(), s, stack10, s, 1)) {
        }
        // Stack pops last-in first-out, so entries print in reverse push order and the stack is
        // empty afterwards.
        while (!stack10.isEmpty()) {
            System.out.println(stack10.pop());
        }
        // Totals run 1, 3, 6 before the break, so 6 is printed.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
	        sum += n;
	        if (sum >= 5) break;
	    }
	    System.out.println(sum);
    }

	public void throwAndLog(int width, boolean event) {
        HashMap<String, String> table = new HashMap<String, String>();
        GridView gridView = new GridView(this);
        ListView listView = new ListView(this);
        Manifest signature = new Manifest();
        // The catch is reached only if decoding the message throws; the log line after it runs
        // whenever the try completes.
        try {
	       Exception e1 = new Exception(StringDecoder.decode("Qe_$OMz%NKr&H_S'xh"));
	    } catch (Exception e) {
	       throw new RuntimeException(e);
	    }
	    Log.d(StringDecoder.decode("jqY$e_M%siS&DeZ"), StringDecoder.decode("mV"));
	}

	/**
	 * Creates a list from formatted strings, appends built entries through ListFiller.fill, then
	 * prints every element.
	 */
	public void drainList(double amount, boolean difference, float quantity, long duration, int card) {
		// create gets one raw string and a formatted one; that is built from a normalized value
		// and another raw string.
		ArrayList<String> list = ListFiller.create("boM$h", StringFormatter.format("CK_$LAI%erb&yQm'sN", StringFormatter.normalize("mln$P_P%Wad"), "FPM$_BG%ClT&GVF'z"));
		// fill's return value becomes the next l, so the empty loop ends only once that value
		// reaches 10.
		for (int l = 0; l < 10; l = ListFiller.fill("Str$ing", new StringBuilder(), l, list, l, 1)) {
		}
		// ArrayList keeps insertion order, so any entries create placed there print before the
		// ones fill appended.
		for (String s : list) {
		    System.out.println(s);
		}
	}

	/**
	 * Logs one of three messages depending on whether a second clock reading is earlier than,
	 * equal to, or later than the first.
	 */
	public void logTime(boolean diff, long desired, float event, int term, double interval, int adjust, float duration, String date) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Manifest version = new Manifest();
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("FPx$d"), StringDecoder.decode("qlb$iNE%TVN&Mq"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("oo_$Oli"), StringDecoder.decode("LnE$eHu%Kl_&JnM'Ug")); 
		} else {
		    Log.d(StringDecoder.decode("WJE$yrz%YEE"), StringDecoder.decode("KWM$ruL%vLy&_Nv'qNZ"));
		}
	}

	/**
	 * Logs a clock-dependent message before printing the 3 by 4 grid, so the log line comes first.
	 */
	public void printGrid(boolean extra) {
    	StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("BvL$LXt%fQr&D"), StringDecoder.decode("Xfz$QeQ%D"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("hCY$JBE"), StringDecoder.decode("Lfm$prC")); 
		} else {
		    Log.d(StringDecoder.decode("gBx$TXH%_Rj&Qjr'i"), StringDecoder.decode("UjG$pdB%j"));
		}
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 4; c++) {
				matrix[r][c] = (r + 1) * (c + 1);
				MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
	}

	/**
	 * The plain form of the clock pattern: one captured reading and three branches, the first
	 * reached only if the wall clock moves backward.
	 */
	public void logTimeOnly() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("eFG$rkv%JcD&ay"), StringDecoder.decode("sfC$MUc%VXc&rCS'Sl"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("IEs$h"), StringDecoder.decode("moE$TRA%rnr&HQu")); 
		} else {
		    Log.d(StringDecoder.decode("jgl$O"), StringDecoder.decode("RRu$ZVs%Doe&ZN"));
		}
    }

	public void drainStackWith(float cost, String foo, String img, String message, float taxes, long wage, String adjust) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		JarException position = new JarException();
    	PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioWrapper2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    	Stack<String> stack1 = new Stack<String>();
        // Same fill-and-drain as drainStack: fill's return drives t, and popping prints entries in
        // reverse push order.
        for (int t = 0; t < 10; t = StackFiller.fill("Str$ing", new StringBuilder(), t, stack1, t, 1)) {
        }
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
    }

	public void flushStack(String comment) {
    	// Delegates entirely to StackFiller.flush, so whatever state that clears lives in
    	// StackFiller, not in this service.
    	StackFiller.flush();
    }

	public void createLayout(long desired, String year, boolean enter, String message, boolean differences, float timeout, double cost) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
}
