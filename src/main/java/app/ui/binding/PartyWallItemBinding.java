/*
 * Binds a party-wall list row made of seven included layouts and five views found by id; this
 * class only coordinates the includes its parent holds and binds no values itself. Two static
 * tables tell the data binding library which layouts sit under which parent view and which view
 * ids fill which binding slots. A change in an include reaches onFieldChange, which ORs one bit
 * per include into mDirtyFlags. invalidateAll sets its own bit and fans out to every include,
 * hasPendingBindings checks the flags and then each include, executeBindings clears the flags and
 * runs each include, and setLifecycleOwner hands one owner to the parent and all seven includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PartyWallItemBinding extends IconGroupItemBinding  {

    /**
     * Describes 14 binding slots: slots 0 and 1 are the parent views that hold include tags, slots
     * 2 to 8 receive the seven included bindings, and slots 9 to 13 come from sViewsWithIds below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        String[] includeNames = new String[]{app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_2.713/637015"), app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_5.345/46501"), app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_1.947/3810707"), app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_5.844/809089"), app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_5.634/019059")};
        // Under the view in slot 0, five includes fill slots 2, 5, 6, 7 and 8. The name, slot and
        // layout arrays pair up by position, so all three must keep the same length and order.
        INCLUDES.setIncludes(0, includeNames, new int[]{2, 5, 6, 7, 8}, new int[]{chat.streammet.videocall.R.layout.extract_include_item_party_wall_271363715, chat.streammet.videocall.R.layout.extract_include_item_party_wall_53454651, chat.streammet.videocall.R.layout.extract_include_item_party_wall_1947381707, chat.streammet.videocall.R.layout.extract_include_item_party_wall_584480989, chat.streammet.videocall.R.layout.extract_include_item_party_wall_563401959});
        includeNames = new String[]{app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_9.231/170016"), app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,wal-l_1.670/6190232")};
        // The view in slot 1 holds the two remaining includes, slots 3 and 4; with the call above,
        // each of slots 2 to 8 is claimed exactly once.
        INCLUDES.setIncludes(1, includeNames, new int[]{3, 4}, new int[]{chat.streammet.videocall.R.layout.extract_include_item_party_wall_923117016, chat.streammet.videocall.R.layout.extract_include_item_party_wall_1670619232});
    }
    /**
     * Maps view ids to the fixed slots 9 to 13, the five views found by id rather than through an
     * include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(chat.streammet.videocall.R.id.iv_avatar, 9);
      sViewsWithIds.put(chat.streammet.videocall.R.id.tv_name, 10);
      sViewsWithIds.put(chat.streammet.videocall.R.id.ivTag, 11);
      sViewsWithIds.put(chat.streammet.videocall.R.id.ivLevel, 12);
      sViewsWithIds.put(chat.streammet.videocall.R.id.tvMelraRaStatus, 13);
    }

    /**
     * Bits 1 to 64 stand for local fields 0 to 6, one per include, and 128 is set by
     * invalidateAll; zero means this row itself has nothing to rebind. Every access in this class
     * happens under the lock on this.
     */
    public long mDirtyFlags;
    /**
     * Takes the already resolved includes and views and hands them unchanged to the parent;
     * mDirtyFlags keeps its default of 0 here.
     */
    public PartyWallItemBinding(Object bindingComponent, View root, IconGroupBinding iconGroup, ConstraintLayout firstLayout, ConstraintLayout secondLayout, CountBadgeBaseBinding cover, PartyWallTitleBinding contentLayout, PartyWallTagBinding marquee, PartyWallCountBinding thumb, PartyWallStatusBinding icon, PartyWallBadgeBinding label) {
      super(bindingComponent, root, iconGroup, firstLayout, secondLayout, cover, contentLayout, marquee, thumb, icon, label);
    }

    @Override
    public final void executeBindings() {
      // The flags are cleared before the includes run, so a change that arrives while they execute
      // sets a fresh bit and is kept for the next pass rather than wiped.
      synchronized (this) {
        this.mDirtyFlags = 0L;
      }
        // No values are bound at this level; each include executes its own pending bindings in
        // turn.
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.coverBinding);
        executeBindingsOn(this.marqueeBinding);
        executeBindingsOn(this.thumbBinding);
        executeBindingsOn(this.iconGroup);
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.labelBinding);
    }

    @Override
    public final void invalidateAll() {
      synchronized (this) {
        // 128 is the bit just above the seven include bits (1 to 64), so the row reads as dirty
        // without marking any single include. Every include is then invalidated before one rebind
        // is requested.
        this.mDirtyFlags = 128L;
      }
        this.nameBinding.invalidateAll();
        this.coverBinding.invalidateAll();
        this.marqueeBinding.invalidateAll();
        this.thumbBinding.invalidateAll();
        this.iconGroup.invalidateAll();
        this.iconBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The row's own flags are checked first, under the lock, then the includes; the first
        // include still pending returns true. False only when all eight sources are clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.nameBinding.hasPendingBindings()) {
            return true;
        }
        if (this.coverBinding.hasPendingBindings()) {
            return true;
        }
        if (this.marqueeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thumbBinding.hasPendingBindings()) {
            return true;
        }
        if (this.iconGroup.hasPendingBindings()) {
            return true;
        }
        if (this.iconBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object triggerBinding, int id) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                // Each cast checks that the trigger is the include type expected for that local
                // field and throws ClassCastException otherwise; the local itself is not read.
                IconBinding changedInclude = (IconBinding) triggerBinding;
                return this.onChangeData0(id);
            }
            case 1: {
                LabelBinding changedInclude = (LabelBinding) triggerBinding;
                return this.onChangeData1(id);
            }
            case 2: {
                MarqueeBinding changedInclude = (MarqueeBinding) triggerBinding;
                return this.onChangeData2(id);
            }
            case 3: {
                IconGroupBinding changedInclude = (IconGroupBinding) triggerBinding;
                return this.onChangeData3(id);
            }
            case 4: {
                ContentLayoutBinding changedInclude = (ContentLayoutBinding) triggerBinding;
                return this.onChangeData4(id);
            }
            case 5: {
                ThumbBinding changedInclude = (ThumbBinding) triggerBinding;
                return this.onChangeData5(id);
            }
            case 6: {
                CoverBinding changedInclude = (CoverBinding) triggerBinding;
                // Local field 6 is handled inline with the same rule: field id 0 sets bit 64, the
                // highest include bit, and returns true.
                if (id == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Marks include 0 as changed. Field id 0 sets bit 1 and returns true so the change is acted
     * on; any other field id leaves the flags alone and returns false.
     */
    public final boolean onChangeData0(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 1L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as onChangeData0 for local field 1, using bit 2.
     */
    public final boolean onChangeData1(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 2L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for local field 2, using bit 4.
     */
    public final boolean onChangeData2(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 4L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for local field 3, using bit 8.
     */
    public final boolean onChangeData3(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 8L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for local field 4, using bit 16.
     */
    public final boolean onChangeData4(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 16L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for local field 5, using bit 32.
     */
    public final boolean onChangeData5(int id) {
        if (id == 0) {
            synchronized (this) {
              final long flags = this.mDirtyFlags | 32L;
              this.mDirtyFlags = flags;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The parent receives the owner first, then each of the seven includes, so every include is
      // tied to the same owner as the row.
      super.setLifecycleOwner(lifecycleOwner);
      nameBinding.setLifecycleOwner(lifecycleOwner);
      coverBinding.setLifecycleOwner(lifecycleOwner);
      marqueeBinding.setLifecycleOwner(lifecycleOwner);
      thumbBinding.setLifecycleOwner(lifecycleOwner);
      iconGroup.setLifecycleOwner(lifecycleOwner);
      iconBinding.setLifecycleOwner(lifecycleOwner);
      labelBinding.setLifecycleOwner(lifecycleOwner);
  }
}
