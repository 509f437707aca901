/*
 * Holds the five included bindings and three container views of the video record and upload layout
 * as public final fields. The constructor passes 5 to ViewDataBinding as the count of observable
 * local fields, matching the local field ids 0 to 4 that VideoRecordUploadBinding2 handles, and
 * then stores every argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VideoRecordBindingBase extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ChronometerIncludeBinding timerInclude;
    @androidx.annotation.NonNull
    public final ImageBinding7 imageInclude;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutTop;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutBottom;
    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final TitleIncludeBinding titleInclude;
    @androidx.annotation.NonNull
    public final TextSubtitleBinding subtitleInclude;
    @androidx.annotation.NonNull
    public final ScrollHeaderBinding statsInclude;

    public VideoRecordBindingBase(Object bindingComponent, View root, ChronometerIncludeBinding timerInclude, ImageBinding7 imageInclude, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, FrameLayout frameContainer,
            TitleIncludeBinding titleInclude, TextSubtitleBinding subtitleInclude, ScrollHeaderBinding statsInclude) {
        // The 5 sizes the observed-field table for the five includes; the three container views
        // need no entry there.
        super(bindingComponent, root, 5);
        this.timerInclude = timerInclude;
        this.imageInclude = imageInclude;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.frameContainer = frameContainer;
        this.titleInclude = titleInclude;
        this.subtitleInclude = subtitleInclude;
        this.statsInclude = statsInclude;
        // Reading a view from each include, and three text views through
        // statsInclude.headerLayout, dereferences all of them, so each include, headerLayout and
        // its nameLayout, contentLayout and tagLayout must be non-null.
        Chronometer chronometer = timerInclude.chronometer;
        ImageView imageView = imageInclude.imageView;
        TextView caption = titleInclude.captionView;
        TextView subtitle = subtitleInclude.subtitleView;
        UploadLayoutBinding headerLayout = statsInclude.headerLayout;
        ImageView statsIcon = headerLayout.iconView;
        TextView title = headerLayout.nameLayout.textView;
        TextView value = headerLayout.contentLayout.textView;
        TextView label = headerLayout.tagLayout.textView;
    }
}
