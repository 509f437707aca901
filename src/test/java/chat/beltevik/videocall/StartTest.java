/*
 * One test covers both steps. First it checks that the context Robolectric provides is a
 * DatingApplication, that DatingApplication.instance is that same object, and that its
 * main-process check returns true. Then it resolves the launcher through the package manager and
 * builds that activity with the resolved intent. printTexts is a recursive walk that returns at
 * any view that is not VISIBLE, so text inside hidden containers is never printed.
 */
package chat.beltevik.videocall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as Android does it: Robolectric creates the Application named in the
 * manifest and runs its onCreate; then the launcher activity, when the manifest names one, is
 * started, the texts that its screen shows are printed and a screenshot is saved to
 * target/start.png. `mvn -q test -Dtest=StartTest` runs it alone (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsTheApplicationAndItsLauncher() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof DatingApplication);
        // DatingApplication.instance must be the very object that Robolectric created.
        assertSame(app, DatingApplication.instance);
        // invoke runs the returned checker, and the test expects it to report the main process
        // here.
        assertTrue(((DatingApplication) app).getMainProcessChecker().invoke());
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");

        // getLaunchIntentForPackage returns null when no activity in the manifest has the launcher
        // category.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window has a decor view
        // that has been laid out.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Launcher " + type.getName() + " shows:");
        printTexts(root);
        // The bitmap takes its size from the laid-out decor view, and createBitmap throws if
        // either size is 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, resolved against the working directory of the test run.
        File file = new File("target/start.png");
        // try-with-resources closes the stream before file.length() is read below.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        assertTrue(file.length() > 0);
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so only text that is actually shown gets printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
