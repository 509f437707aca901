/*
 * Binds a user info card layout built from eight included bindings and nine views found by id.
 * Each include is a local observed field with its own dirty bit, 0x1 through 0x80, and bit 0x100
 * stands for invalidate-all. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner first act on this binding and then forward to all eight includes in one fixed
 * order, so the card rebinds and observes as a unit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;

import com.opensource.svgaplayer.SVGAImageView;

import util.StringDecoder;

public final class UserInfoCardBinding extends FeedbackPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots in all: the include tables below fill slots 3 to 10, the id table fills 11 to
    // 19, and slots 0 to 2 are the views that contain those includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    String[] _includes0 = {
				StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_439644422516"),
				StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1372243625494"),
				StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1348947595289"),
				StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_138964054547")
    };

    // Includes placed directly in the view at slot 0 take slots 3, 4, 8 and 10, and each slot is
    // paired by position with the layout in the id-layouts array.
    sIncludes.setIncludes(0,
        _includes0,
        new int[] {// include layouts
          3,
          4,
          8,
          10},
        new int[] {// id layouts
          R.layout.extract_include_fragment_dialog_user_info_card_496442216,
          R.layout.extract_include_fragment_dialog_user_info_card_1722362494,
          R.layout.extract_include_fragment_dialog_user_info_card_1489759289,
          R.layout.extract_include_fragment_dialog_user_info_card_189605447}
        );
    String[] _includes1 = {
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1385142865489"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1370746105423"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_435384563540")
    };

    // Includes in the view at slot 1 take slots 5 to 7, again matched by position to their
    // layouts.
    sIncludes.setIncludes(1,
        _includes1,
        new int[] {// include layouts
          5,
          6,
          7},
        new int[] {// id layouts
          R.layout.extract_include_fragment_dialog_user_info_card_1851286489,
          R.layout.extract_include_fragment_dialog_user_info_card_1707610423,
          R.layout.extract_include_fragment_dialog_user_info_card_453856340}
        );
    String[] _includes2 = {
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1346647155696")
    };
    // The one include in the view at slot 2 takes slot 9, which completes the eight included
    // slots.
    sIncludes.setIncludes(2,
        _includes2,
        new int[] {// include layouts
          9},
        new int[] {// id layouts
          R.layout.extract_include_fragment_dialog_user_info_card_1466715696}
        );
    // Maps each view id to its slot so that mapBindings can store those views at 11 to 19.
    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.likeSvga, 11);
		sViewsWithIds.put(R.id.tvNickName, 12);
		sViewsWithIds.put(R.id.ivDailyRank, 13);
		sViewsWithIds.put(R.id.ivWeeklyRank, 14);
		sViewsWithIds.put(R.id.ivFansMedal, 15);
		sViewsWithIds.put(R.id.tvLocation, 16);
		sViewsWithIds.put(R.id.messageLayout, 17);
		sViewsWithIds.put(R.id.imgMessageIcon, 18);
		sViewsWithIds.put(R.id.tvUserInfoCardMessage, 19);
	}

  /**
   * Bits 0x1 to 0x80 mark local fields 0 to 7 as changed, 0x100 means everything is dirty, and
   * zero means nothing is pending.
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, the bit just above the eight per-field bits, so it cannot be mistaken for a
      // single include's change.
      mDirtyFlags = 256;
    }
     // Each include keeps its own dirty state, so it has to be invalidated directly; setting bits
     // on this binding alone would not rebind it.
     bannerView.invalidateAll();
     profileView.invalidateAll();
     buttonView.invalidateAll();
     footerView.invalidateAll();
     titleView.invalidateAll();
     flexboxView.invalidateAll();
     headerLayout.invalidateAll();
     headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own flags are read under the lock first; only when they are zero are the
    // includes asked, in the same order used elsewhere, stopping at the first one with work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if ( bannerView.hasPendingBindings()) {
      return true;
    }
    if ( profileView.hasPendingBindings()) {
      return true;
    }
    if ( buttonView.hasPendingBindings()) {
      return true;
    }
    if ( footerView.hasPendingBindings()) {
      return true;
    }
    if ( titleView.hasPendingBindings()) {
      return true;
    }
    if ( flexboxView.hasPendingBindings()) {
      return true;
    }
    if ( headerLayout.hasPendingBindings()) {
      return true;
    }
    if ( headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Sets the dirty bit of the included binding at localFieldId when it changed as a whole (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n stands for one include and sets bit 1 << n. For example, localFieldId 3
    // with fieldId 0 goes to markLevelChanged, sets 0x8 and returns true, while fieldId 5 on the
    // same include sets nothing and returns false. Ids outside 0 to 7 also return false.
    switch (localFieldId) {
      case 0 :
        return markAvatarChanged(fieldId);
      case 1 :
        return markNameChanged(fieldId);
      case 2 :
        return markRankChanged(fieldId);
      case 3 :
        return markLevelChanged(fieldId);
      case 4 :
        return markBadgeChanged(fieldId);
      case 5 :
        return markStatusChanged(fieldId);
      case 6 :
        return markFansChanged(fieldId);
      case 7 :
        // Field 7 is handled inline rather than through a helper but follows the same rule: only
        // fieldId 0 sets its bit, 0x80.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x80;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * Every mark helper works the same way: on fieldId 0 it ORs its bit in under the lock, so bits
   * already set by other includes or by invalidateAll survive, and true tells the caller the
   * change was recorded; any other fieldId is ignored.
   */
  public final boolean markAvatarChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  public final boolean markNameChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  public final boolean markRankChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  public final boolean markLevelChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }
  public final boolean markBadgeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }
  public final boolean markStatusChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }
  public final boolean markFansChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change marked during their rebind leaves a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bannerView);
    executeBindingsOn(profileView);
    executeBindingsOn(buttonView);
    executeBindingsOn(footerView);
    executeBindingsOn(titleView);
    executeBindingsOn(flexboxView);
    executeBindingsOn(headerLayout);
    executeBindingsOn(headerView);
  }

  @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

         // The card's own owner is set first, and then the same owner goes to each include, so
         // their observed data follows one lifecycle.
         super.setLifecycleOwner(lifecycleOwner);

          bannerView.setLifecycleOwner(lifecycleOwner);

          profileView.setLifecycleOwner(lifecycleOwner);

          buttonView.setLifecycleOwner(lifecycleOwner);

          footerView.setLifecycleOwner(lifecycleOwner);

          titleView.setLifecycleOwner(lifecycleOwner);

          flexboxView.setLifecycleOwner(lifecycleOwner);

          headerLayout.setLifecycleOwner(lifecycleOwner);

          headerView.setLifecycleOwner(lifecycleOwner);    }
	/**
	 * All views arrive ready-made and are passed straight up to FeedbackPageBinding with no
	 * further work here.
	 */
	public UserInfoCardBinding(Object _bindingComponent, View _root, CardContentBinding2 bannerView, ConstraintLayout imageHolder, ConstraintLayout layout, BaseFlexboxBinding lottieView, ImageView imageButton,
			BaseImageViewBinding2 statusView, ImageView ivWeeklyRank, ImageView ivFansMedal, BaseImageBinding3 captionView, BaseImageCheckBinding imgOnline, AltImageBinding nameView, ImageHolderBinding3 avatarView, ImageView imgMessageIcon, SVGAImageView likeSvga, LinearLayout messageLayout,
			HeaderBindingBase noteView, ConstraintLayout rootLayout, TextView tvLocation, TextView tvNickName, TextView tvUserInfoCardMessage) {
		super(_bindingComponent, _root, bannerView, imageHolder, layout, lottieView, imageButton, statusView, ivWeeklyRank, ivFansMedal, captionView, imgOnline, nameView, avatarView, imgMessageIcon, likeSvga, messageLayout, noteView, rootLayout, tvLocation, tvNickName, tvUserInfoCardMessage);
	}
}
