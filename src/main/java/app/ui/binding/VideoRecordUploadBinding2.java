/*
 * Binds the video record and upload screen: a FrameLayout root containing two ConstraintLayouts,
 * five included bindings spread across those three containers, and five views found by id. The
 * private constructor casts the thirteen mapped slots into VideoRecordBindingBase, links every
 * include to this parent and invalidates everything. onFieldChange() sets one bit per include in
 * mDirtyFlags and invalidateAll() sets 0x20, while executeBindings() reads no bit, only clearing
 * the flags and running the pending bindings of all five includes. hasPendingBindings() and
 * setLifecycleOwner() walk the same five includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.AutoFitSurfaceView;

import text.StringDecoder;

public final class VideoRecordUploadBinding2 extends VideoRecordBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 frameContainer, 1 layoutTop, 2 layoutBottom, 3 to 7 the includes and 8
        // to 12 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        String[] frameIncludeTags = new String[1];
        frameIncludeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_1343155137699");
        // The include inside slot 0's frame binds into slot 7, which the constructor casts to
        // ScrollHeaderBinding.
        sIncludes.setIncludes(0,
            frameIncludeTags,
            new int[] {7},
            new int[] {R.layout.extract_include_fragment_tab_video_record_upload_1331513799});
        String[] topIncludeTags = new String[2];
        topIncludeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_354542585360");
        topIncludeTags[1] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_204267538362");
        // layoutTop in slot 1 holds the includes in slots 3 and 4, cast in the constructor to
        // TextSubtitleBinding and TitleIncludeBinding.
        sIncludes.setIncludes(1,
            topIncludeTags,
            new int[] {3, 4},
            new int[] {R.layout.extract_include_fragment_tab_video_record_upload_355428530, R.layout.extract_include_fragment_tab_video_record_upload_202673832});
        String[] bottomIncludeTags = new String[2];
        bottomIncludeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_1742315310687");
        bottomIncludeTags[1] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_774366580264");
        // layoutBottom in slot 2 holds the includes in slots 5 and 6, cast in the constructor to
        // ImageBinding7 and ChronometerIncludeBinding.
        sIncludes.setIncludes(2,
            bottomIncludeTags,
            new int[] {5, 6},
            new int[] {R.layout.extract_include_fragment_tab_video_record_upload_1723131087, R.layout.extract_include_fragment_tab_video_record_upload_773668024});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression fill slots 8 to 12.
        sViewsWithIds.put(R.id.tvShareExciting, 8);
        sViewsWithIds.put(R.id.tvUpload, 9);
        sViewsWithIds.put(R.id.cameraView, 10);
        sViewsWithIds.put(R.id.ivCameraClose, 11);
        sViewsWithIds.put(R.id.ivCameraReverse, 12);
    }

    // One bit per included binding (0x1..0x10), 0x20 marks a full invalidation.
    public long mDirtyFlags = -1L;

    public VideoRecordUploadBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VideoRecordUploadBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: 6, 5, 1, 2,
        // 0, 4, 3, 7.
        super(bindingComponent, root,
            (ChronometerIncludeBinding) bindings[6],
            (ImageBinding7) bindings[5],
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[2],
            (FrameLayout) bindings[0],
            (TitleIncludeBinding) bindings[4],
            (TextSubtitleBinding) bindings[3],
            (ScrollHeaderBinding) bindings[7]);
        // These casts throw ClassCastException if the layout puts a view of another type at that
        // id.
        AutoFitSurfaceView cameraView = (AutoFitSurfaceView) bindings[10];
        ImageView ivCameraClose = (ImageView) bindings[11];
        ImageView ivCameraReverse = (ImageView) bindings[12];
        TextView tvShareExciting = (TextView) bindings[8];
        TextView tvUpload = (TextView) bindings[9];
        // Every include stores this object in its iS field before invalidateAll() runs at the end of the
        // constructor, and invalidateAll() reaches into each include.
        androidx.databinding.ViewDataBinding timer = this.timerInclude;
        if (timer != null) {
            setContainedBinding(timer);
        }
        androidx.databinding.ViewDataBinding image = this.imageInclude;
        if (image != null) {
            setContainedBinding(image);
        }
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.frameContainer.setTag(null);
        androidx.databinding.ViewDataBinding title = this.titleInclude;
        if (title != null) {
            setContainedBinding(title);
        }
        androidx.databinding.ViewDataBinding subtitle = this.subtitleInclude;
        if (subtitle != null) {
            setContainedBinding(subtitle);
        }
        androidx.databinding.ViewDataBinding stats = this.statsInclude;
        if (stats != null) {
            setContainedBinding(stats);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Whichever bit was set, each pass runs all five includes in this fixed order.
        executeBindingsOn(subtitleInclude);
        executeBindingsOn(titleInclude);
        executeBindingsOn(imageInclude);
        executeBindingsOn(timerInclude);
        executeBindingsOn(statsInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces the per-include bits; each include is then invalidated individually so
            // it rebinds fully on the next pass.
            mDirtyFlags = 0x20L;
        }
        subtitleInclude.invalidateAll();
        titleInclude.invalidateAll();
        imageInclude.invalidateAll();
        timerInclude.invalidateAll();
        statsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags come first under the lock, then the includes in the same order as
        // executeBindings(), stopping at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (subtitleInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (imageInclude.hasPendingBindings()) {
            return true;
        }
        if (timerInclude.hasPendingBindings()) {
            return true;
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n: 0 title 0x1, 1 image 0x2, 2 timer 0x4, 3 subtitle
        // 0x8, 4 stats 0x10. Each cast throws ClassCastException if the object is of the wrong
        // type.
        switch (localFieldId) {
            case 0: {
                TitleIncludeBinding titleBinding = (TitleIncludeBinding) object;
                return onChangeTitleInclude(fieldId);
            }
            case 1: {
                ImageBinding7 imageBinding = (ImageBinding7) object;
                return onChangeImageInclude(fieldId);
            }
            case 2: {
                ChronometerIncludeBinding timerBinding = (ChronometerIncludeBinding) object;
                return onChangeTimerInclude(fieldId);
            }
            case 3: {
                TextSubtitleBinding subtitleBinding = (TextSubtitleBinding) object;
                return onChangeSubtitleInclude(fieldId);
            }
            case 4: {
                ScrollHeaderBinding statsBinding = (ScrollHeaderBinding) object;
                // Handled inline with the same rule as the helpers: only fieldId 0 sets 0x10 and
                // returns true.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    /**
     * Called for local field 0, the title include: fieldId 0 sets 0x1 and returns true so the
     * library requests a rebind; any other field id returns false with the flags unchanged.
     */
    public final boolean onChangeTitleInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The five includes get the same owner as this binding.
        subtitleInclude.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        imageInclude.setLifecycleOwner(lifecycleOwner);
        timerInclude.setLifecycleOwner(lifecycleOwner);
        statsInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for local field 3, the subtitle include; it sets 0x8.
     */
    public final boolean onChangeSubtitleInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 2, the chronometer include; it sets 0x4.
     */
    public final boolean onChangeTimerInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 1, the image include; it sets 0x2. Because executeBindings() tests no
     * bit, these per-include bits matter only to hasPendingBindings() until the next pass clears
     * them.
     */
    public final boolean onChangeImageInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
