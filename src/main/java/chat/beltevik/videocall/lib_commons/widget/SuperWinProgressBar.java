/*
 * Wraps a RoundCornerProgressBar with a percentage label that follows the end of the filled part.
 * The constructor inflates the layout into this frame and registers a progress listener. On each
 * change, the listener moves the label's left margin so its center sits at the progress point,
 * sets the text and logs the values. setProgress only forwards to the inner bar.
 */
package chat.beltevik.videocall.lib_commons.widget;

import analytics.params.ComposeMeasureHelper;

import app.view.ListLoopHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class SuperWinProgressBar extends FrameLayoutWrapper {

    public final RoundCornerProgressBar progressBar;

    public final View contentView;

    public final TextView progressText;

    public static final int initialValue = 0;

    public SuperWinProgressBar(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, initialValue);
    }

    public SuperWinProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = LayoutInflaters.from(context).inflate(R.layout.view_super_win_progress, this, true);
        progressBar = contentView.findViewById(R.id.progress_super_win);
        progressText = contentView.findViewById(R.id.progress_text);
        TextView progressGem = contentView.findViewById(R.id.progress_gem);
        progressBar.setOnProgressChangeListener(new RoundCornerProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress, int max) {
                AppLogger.instance.debug(
                        AppUtils.stripNoiseChars("Sup$erW%inP&rog'res(sBa)r"),
                        ListLoopHelper.appendTwoInts(
                                "onP$rog%res&sCh'ang(ed )pro*gre+ss=",
                                new StringBuilder(),
                                progress,
                                ", m$ax=",
                                max
                        ));
                int currentProgress = progress;
                int totalMax = max;
                // A max of 0 skips positioning, since the ratio progress/max is undefined.
                if (totalMax != initialValue) {
                    int parentWidth = progressBar.getWidth();
                    // Example: bar width 400, left 20, progress 25 of 100 and label width 40 give
                    // end point 100 and leftMargin 20 + 100 - 20 = 100, centering the label at x
                    // 120.
                    float endProgressPoint = (float) parentWidth * currentProgress / totalMax;
                    // Widths come from the last layout, so before the first layout both are 0 and
                    // the margin lands at the bar's left edge.
                    int progressTextWidth = progressText.getWidth();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressText.getLayoutParams();
                    params.leftMargin = (int) (progressBar.getLeft() + endProgressPoint - progressTextWidth / 2);
                    progressText.setLayoutParams(params);
                    // The label shows the raw progress value with a percent sign, so it matches a
                    // true percentage only when max is 100.
                    progressText.setText(currentProgress + "%");
                    String tag = AppUtils.stripNoiseChars("Sup$erW%inP&rog'res(sBa)r");
                    StringBuilder builder = new StringBuilder();
                    ComposeMeasureHelper.appendTwoInts(
                            "onP$rog%res&sCh'ang(ed )pro*gre+ss=",
                            builder,
                            progress,
                            ", m$ax=",
                            max
                    );
                    AppLogger.instance.debug(
                            tag,
                            builder.append(AppUtils.stripNoiseChars(" pr$ogr%ess&Wid'th=")).append(endProgressPoint).append(AppUtils.stripNoiseChars(" le$ftM%arg&in=")).append(params.leftMargin).toString());

                }
            }
        });
    }
    public final void setProgress(int p) {
        progressBar.setProgress(p);
    }
}
