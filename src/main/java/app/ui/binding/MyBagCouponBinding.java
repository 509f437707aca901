/*
 * Binds a coupon row from a CouponInfo and a MyBagCouponItem. These fill an amount text, a
 * remaining-time text, a rule icon with its own click, a row click and three included child
 * bindings that receive both variables. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, computes every value in one pass and
 * applies them in three blocks keyed to value (0x28), model (0x30) and either (0x38), then runs
 * the children. The model's available flag chooses colours, rule icon, visibility and the row's
 * enabled and selected state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.ClickHandler;
import app.ui.binding.ViewAdapters;
import bag.CouponClickListener;
import app.bag.MyBagCouponItem;
import bag.CouponRuleClickListener;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import decoder.StringDecoder;
import res.ResourceHelper;
import app.ui.binding.TextAdapters;
import time.TimeSpan;
import time.TimeUnit2;
import util.TimeUtils;

/**
 * Binds a coupon row: value holds the CouponInfo, and contentView the MyBagCouponItem that drives
 * availability and clicks. Dirty bits: 1, 2 and 4 are include changes, 8 is value, 0x10 the model
 * and 0x20 a full rebind.
 */
public final class MyBagCouponBinding extends MyBagCouponBindingBase {
    /**
     * Seven binding slots; the root in slot 0 contains the three included layouts placed in slots
     * 4, 5 and 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public long mDirtyFlags = -1L;
    /**
     * Root layout from slot 0; it takes the row click and the enabled and selected state.
     */
    public final ConstraintLayout mboundView0;

    static {
        String[] includeLayoutNames = {
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_co-upo.n_8/5880961193"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_co-upo.n_1/91407241215"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_co-upo.n_2/0300894176")};
        sIncludes.setIncludes(0, includeLayoutNames,
                new int[]{4, 5, 6}, new int[]{R.layout.extract_include_item_my_bag_coupon_858896193,
                        R.layout.extract_include_item_my_bag_coupon_1914724215,
                        R.layout.extract_include_item_my_bag_coupon_203089476});
    }

    public MyBagCouponBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private MyBagCouponBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 5 and 6 hold the three includes; slot 1 is the icon and slots 2 and 3 the two
        // text views.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1],
                (AbstractCouponInfoBinding) bindings[4], (TextView) bindings[2],
                (AbstractCouponTextBinding) bindings[6], (AbstractCouponStateBinding) bindings[5]);
        HeaderView.setTag(null);
        IconView.setTag(null);
        androidx.databinding.ViewDataBinding infoInclude = this.InfoBinding;
        if (infoInclude != null) {
            setContainedBinding(infoInclude);
        }
        ContentView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        androidx.databinding.ViewDataBinding decorInclude = this.DecorBinding;
        if (decorInclude != null) {
            setContainedBinding(decorInclude);
        }
        androidx.databinding.ViewDataBinding overlayInclude = this.OverlayBinding;
        if (overlayInclude != null) {
            setContainedBinding(overlayInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponInfo value = this.value;
        MyBagCouponItem contentView = this.contentView;
        int amountColor = 0;
        int leftTimeColor;
        boolean available;
        boolean enabled;
        int ruleIconRes;
        ClickHandler ruleClick;
        String valueLeftTimeText;
        ClickHandler itemClick;
        String valueDisplayAmount;
        // 0x38 is value, model or full rebind; with none of them dirty every value falls to null,
        // 0 or false and no block applies it.
        if ((dirtyFlags & 0x38L) != 0L) {
            // The amount is read only when value or a full rebind is dirty; a model-only pass
            // leaves it null, and the 0x28 block that would show it is skipped as well.
            if ((dirtyFlags & 0x28L) != 0L && value != null) {
                valueDisplayAmount = value.getDisplayAmount();
            } else {
                valueDisplayAmount = null;
            }
            // A null value counts as zero seconds left.
            int leftSeconds = value != null ? value.getLeftSeconds() : 0;
            if (contentView != null) {
                // A new handler is built on each pass, and the listener receives both the model
                // and the current value; no model means no row click.
                CouponClickListener couponClick = new CouponClickListener(contentView, value);
                itemClick = new ClickHandler(couponClick);
            } else {
                itemClick = null;
            }
            // The time text is built only when a model is set, though it comes from the value; for
            // example with leftSeconds 0, if the conversions give 0 days, 0 hours and 0 minutes,
            // minutes is raised to 1 and that text fills str_left.
            if (contentView != null) {
                // Remaining time shown in days, else hours, else at least one minute.
                TimeSpan total = new TimeSpan<>(leftSeconds, TimeUnit2.Second);
                TimeSpan days = TimeUtils.convert(total, TimeUnit2.Day);
                TimeSpan hours = TimeUtils.convert(total, TimeUnit2.Hour);
                TimeSpan minutes = TimeUtils.convert(total, TimeUnit2.Minute);
                if (minutes.value <= 0L) {
                    minutes.value = 1L;
                }
                valueLeftTimeText = ResourceHelper.getString(R.string.str_left,
                        days.value > 0L ? days.format() : hours.value > 0L ? hours.format() : minutes.format());
            } else {
                valueLeftTimeText = null;
            }
            // Model-dependent values are computed only when the model or a full rebind is dirty;
            // with no model the row is treated as unavailable.
            long colorDirty = dirtyFlags & 0x30L;
            if (colorDirty != 0L) {
                boolean contentViewAvailable = false;
                if (contentView != null) {
                    CouponRuleClickListener ruleClickListener = new CouponRuleClickListener(contentView);
                    ruleClick = new ClickHandler(ruleClickListener);
                    // available selects the yellow or gray rule icon and also becomes the enabled
                    // state.
                    contentViewAvailable = contentView.available;
                    ruleIconRes = contentViewAvailable ? R.mipmap.icon_coupon_rule_yellow
                            : R.mipmap.icon_coupon_rule_gray;
                    enabled = contentViewAvailable;
                } else {
                    enabled = false;
                    ruleIconRes = 0;
                    ruleClick = null;
                }
                if (colorDirty != 0L) {
                    dirtyFlags |= contentViewAvailable ? 640L : 320L;
                }
                TextView amountView = this.HeaderView;
                // Amount and time text share one colour rule, color_ff7728 when available and
                // color_B6B7BC otherwise, each resolved against its own view.
                int headerColor = contentViewAvailable
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(amountView, R.color.color_ff7728)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(amountView, R.color.color_B6B7BC);
                TextView leftTimeView = this.ContentView;
                leftTimeColor = contentViewAvailable
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(leftTimeView, R.color.color_ff7728)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(leftTimeView, R.color.color_B6B7BC);
                available = contentViewAvailable;
                amountColor = headerColor;
            } else {
                leftTimeColor = 0;
                available = false;
                enabled = false;
                ruleIconRes = 0;
                ruleClick = null;
            }
        } else {
            leftTimeColor = 0;
            available = false;
            enabled = false;
            ruleIconRes = 0;
            ruleClick = null;
            valueLeftTimeText = null;
            itemClick = null;
            valueDisplayAmount = null;
        }
        // Value block: amount text and the value for all three includes.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextAdapters.setText(this.HeaderView, valueDisplayAmount);
            InfoBinding.setValue(value);
            DecorBinding.setValue(value);
            OverlayBinding.setValue(value);
        }
        // Model block: colours, rule icon and its click, time-text visibility, the row's enabled
        // and selected state, and the model as handler for all three includes.
        if ((0x30L & dirtyFlags) != 0L) {
            this.HeaderView.setTextColor(amountColor);
            ImageView iconView = this.IconView;
            Integer ruleIcon = ruleIconRes;
            if (ruleIcon != null) {
                ruleIcon.intValue();
                iconView.setImageResource(ruleIcon);
            }
            ViewAdapters.setOnClick(this.IconView, ruleClick);
            InfoBinding.setHandler(contentView);
            this.ContentView.setTextColor(leftTimeColor);
            // The time text is hidden whenever the coupon is unavailable or no model is set.
            ViewAdapters.setVisible(this.ContentView, available);
            mboundView0.setEnabled(enabled);
            mboundView0.setSelected(available);
            DecorBinding.setHandler(contentView);
            OverlayBinding.setHandler(contentView);
        }
        // Shared block: the time text and row click depend on both variables, so either change or
        // a full rebind reapplies them.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextAdapters.setText(this.ContentView, valueLeftTimeText);
            ViewAdapters.setOnClick(mboundView0, itemClick);
        }
        executeBindingsOn(InfoBinding);
        executeBindingsOn(OverlayBinding);
        executeBindingsOn(DecorBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, which every mask in executeBindings includes, so no pending bit is
            // lost.
            mDirtyFlags = 32L;
        }
        InfoBinding.invalidateAll();
        OverlayBinding.invalidateAll();
        DecorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (InfoBinding.hasPendingBindings()) {
            return true;
        }
        if (OverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (DecorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 via onChangeOverlayBinding, 1 sets bit 2 via
        // onChangeInfoBinding and 2 sets bit 4 inline; each counts only fieldId 0 and other ids
        // return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                AbstractCouponTextBinding decorInclude = (AbstractCouponTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            AbstractCouponInfoBinding infoInclude = (AbstractCouponInfoBinding) object;
            return onChangeInfoBinding(fieldId);
        }
        AbstractCouponStateBinding overlayInclude = (AbstractCouponStateBinding) object;
        return onChangeOverlayBinding(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 stores the value and sets bit 8 inline; id 1 goes through setContentView; other ids
        // return false.
        boolean variableSet = true;
        if (6 == variableId) {
            value = (CouponInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            setContentView((MyBagCouponItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x10 and notifies property 1; the new model is applied in the
     * 0x30 and 0x38 blocks.
     */
    public final void setContentView(MyBagCouponItem contentView) {
        this.contentView = contentView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the three includes share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        InfoBinding.setLifecycleOwner(lifecycleOwner);
        OverlayBinding.setLifecycleOwner(lifecycleOwner);
        DecorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A whole-object change of local field 1 sets bit 2, which keeps hasPendingBindings true until
     * the next pass.
     */
    public final boolean onChangeInfoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same for local field 0 with bit 1.
     */
    public final boolean onChangeOverlayBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
