/*
 * Prints the running sum of odd numbers from 1 to 9, which gives 1, 4, 9, 16, 25, in several
 * variants. It also prints strings that ListFiller or StackFiller collect, and writes Android
 * debug log lines whose tag and text come from StringDecoder.lookup. Some variants first call
 * prepare on StringFormatter or MatrixPrinter, and one adds a clock check and log lines before the
 * sums. runFormattedLog calls logWithFormatters, which calls logHashtableMessage, so that chain
 * ends in exactly one log line. The class has no fields, so calls share no state held here.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

public class OddSumReporter {

    public void printOddSumAfterInit(int count, float ratio, double amount, boolean enabled, float scale) {
        // StringFormatter.prepare completes before anything is printed.
        StringFormatter.prepare();
        int sum = 0;
        int value = 1;
        // Odd values 1, 3, 5, 7 and 9 are added, and the total prints after each: 1, 4, 9, 16, 25.
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        return;
    }

    public void logFixedMessage(boolean enabled, int count, int limit) {
        new java.util.HashMap();
        new java.util.jar.JarException();
        android.util.Log.d(StringDecoder.lookup("RpL$Jnn%RiO&vKe"), StringDecoder.lookup("eXL$G"));
        return;
    }

    public void printOddSumSeries(double amount, String label, int count, String name) {
        // MatrixPrinter.prepare runs before three identical loops. Each loop has its own sum
        // starting at 0, so the sequence 1, 4, 9, 16, 25 prints three times, fifteen lines in all.
        MatrixPrinter.prepare();
        int firstSum = 0;
        int firstValue = 1;
        while (firstValue <= 10) {
            if (firstValue % 2 != 0) {
                firstSum = (firstSum + firstValue);
                System.out.println(firstSum);
            }
            firstValue++;
        }
        int secondSum = 0;
        int secondValue = 1;
        while (secondValue <= 10) {
            if (secondValue % 2 != 0) {
                secondSum = (secondSum + secondValue);
                System.out.println(secondSum);
            }
            secondValue++;
        }
        int thirdSum = 0;
        int thirdValue = 1;
        while (thirdValue <= 10) {
            if (thirdValue % 2 != 0) {
                thirdSum = (thirdSum + thirdValue);
                System.out.println(thirdSum);
            }
            thirdValue++;
        }
        return;
    }

    public void logWithFormatters(float ratio, double amount, int count, String label, long start, float scale, double factor, long end) {
        new java.text.DecimalFormat();
        new java.util.HashMap();
        new java.util.Date();
        // logHashtableMessage does not read its arguments, so these literals leave its log line
        // unchanged, and none of this method's parameters are forwarded.
        logHashtableMessage(false, 9735L, -1.8976886F, 0.27600012497316995, -1.2242365F, 1.0699132961507143, StringDecoder.lookup("Urh$dSP"), -1.2946553F);
        return;
    }

    public void logHashtableMessage(boolean enabled, long timestamp, float ratio, double amount, float scale, double factor, String label, float offset) {
        new java.util.HashMap();
        new java.util.Hashtable();
        new java.util.Hashtable();
        // This method writes exactly one log line.
        android.util.Log.d(StringDecoder.lookup("QtB$AJk%xWP"), StringDecoder.lookup("Apk$vvN%Uw"));
        return;
    }

    public void printListItems(int count) {
        int sum = 0;
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.HashMap();
        int value = 1;
        // The odd sums print before the list is filled, so five number lines come ahead of the
        // strings.
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        java.util.ArrayList list = new java.util.ArrayList();
        int index = 0;
        while (index < 10) {
            // fillList returns the next index, so the loop ends only once a returned value reaches
            // 10. The index goes in two positions, and each round gets a fresh builder.
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        java.util.Iterator iterator = list.iterator();
        // ArrayList iterates in insertion order, so strings print in the order fillList added
        // them. This is the opposite of the stack-based printers, which print in reverse order.
        while (iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }
        return;
    }

    public void countLoop(boolean enabled, long start, boolean verbose, float ratio, double amount, String label, long end) {
        new java.util.ArrayList();
        new java.text.DecimalFormat();
        new java.util.ArrayList();
        new java.util.jar.JarException();
        int index = 0;
        // The loop counts index to 61; nothing else changes.
        while (index < 61) {
            index++;
        }
        return;
    }

    public void throwWrappedException() {
        new java.util.Date();
        try {
            // The return sits inside the try, and the exception is built but not thrown, so a
            // wrapped RuntimeException appears only if the lookup or the construction throws.
            new Exception(StringDecoder.lookup("yTL$iMg%Ehh&jN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSum(boolean enabled, boolean verbose) {
        int sum = 0;
        int value = 1;
        // This is the plain variant, with no preparation step or logging around the sum.
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        return;
    }

    public void logAndPrintOddSum(String label, int count, float ratio, double amount, double factor) {
        int sum = 0;
        new java.util.jar.Manifest();
        // Each branch test reads the clock again and compares it with start, so a backward clock
        // set, the same millisecond or a later read picks the first, second or third branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.lookup("myh$EAz%Jie"), StringDecoder.lookup("bZp$LFI"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.lookup("Icx$UwP%_pi&TPg\'TVp"), StringDecoder.lookup("QQy$FDo%gmv&R"));
        } else {
            android.util.Log.d(StringDecoder.lookup("raM$lx"), StringDecoder.lookup("X_a$xUV"));
        }
        // This log line follows whichever clock branch ran, so both log lines come before the five
        // printed sums.
        android.util.Log.d(StringDecoder.lookup("xig$iBn%AFA&cJk"), StringDecoder.lookup("PkD$WEV%XYK&MkN\'E"));
        int value = 1;
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        return;
    }

    public java.util.Properties buildProperties(float ratio, int count, float scale, long timestamp, String label) {
        new java.util.jar.Manifest();
        java.util.ArrayList list = new java.util.ArrayList();
        int index = 0;
        while (index < 10) {
            // fillList returns the next index, and the loop stops once that value reaches 10. The
            // list's strings then print in insertion order.
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }
        // The returned Properties is new and empty; the list printed above does not feed it.
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }

    public void runFormattedLog(double amount, float ratio, float scale, String label, int count, long timestamp, int limit, int offset, boolean enabled) {
        // Only fixed literals are passed on, so this method's own arguments never affect the log
        // line written down the chain.
        logWithFormatters(1.321699F, 1.425410543897172, 7177, StringDecoder.lookup("vpj$GxJ%v"), 2842L, -1.8358039F, 1.0213083556151883, 2563L);
        return;
    }

    public void printStackItems(long start, String label, long end, double amount, double factor, int count, boolean enabled, boolean verbose, long timestamp) {
        new java.util.Date();
        new java.util.Hashtable();
        new java.text.DecimalFormat();
        java.util.Stack stack = new java.util.Stack();
        int index = 0;
        while (index < 10) {
            // fillStack returns the next index, and the loop ends once it reaches 10. Popping then
            // prints the strings in reverse push order and leaves the stack empty.
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }
        return;
    }

    public void noOpInt(int count) {
        return;
    }

    public void noOpMixed(int count, double amount, long start, long end, float ratio, float scale, double factor, double offset, String label) {
        return;
    }
}
