/*
 * Binds a match card with twelve slots. The root layout is at slot 0, five included child bindings
 * fill slots 1 to 5, and six plain views found by id fill slots 6 to 11. It binds no variables
 * itself; its work is keeping the five children in step by forwarding invalidateAll,
 * executePendingBindings, hasPendingBindings and setLifecycleOwner to each. A child change ORs
 * that child's bit into dirtyFlags, so the parent reports pending work and reruns the children.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import presenter.StringCodec;

public final class MatchItemBinding extends MatchCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(12);

    static {
        String[] includedlayout = {
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_1.308/9670228"),
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_2.141/3060897"),
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_1.388/3930468"),
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_8.164/491041"),
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_3.336/213038"),
        };
        // Pairs the five transformed tags, in order, with slots 1 to 5 and the five layout
        // resources; the three arrays must stay index-aligned.
        includes.setIncludes(0,
                includedlayout,
                new int[]{1,2,3,4,5,  },
                new int[]{R.layout.extract_include_item_fake_match_1308967228,R.layout.extract_include_item_fake_match_2141306897,R.layout.extract_include_item_fake_match_1388393468,R.layout.extract_include_item_fake_match_816449141,R.layout.extract_include_item_fake_match_333621338,  }
        );
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        // These views are located by id into slots 6 to 11.
        viewIds.put(R.id.iv_bg, 6);
        viewIds.put(R.id.tv_name, 7);
        viewIds.put(R.id.tv_location, 8);
        viewIds.put(R.id.iv_avatar_anchor, 9);
        viewIds.put(R.id.view_divider, 10);
        viewIds.put(R.id.iv_avatar, 11);
    }

    /**
     * Bits 0x1 to 0x10 are one per observed child (local fields 0 to 4) and 0x20 is full
     * invalidation. It is -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public MatchItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent){
        this(view, bindingComponent, mapBindings(bindingComponent, view, 12, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private MatchItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings){
        // Slot order passed to MatchCardBinding: root 0, header 1, image views 11, 9 and 6,
        // location 5, avatar 2, name 3, text views 8 and 7, divider 4, plain view 10.
        super(bindingComponent,view,
                (ConstraintLayout)bindings[0],
                (MatchHeaderBinding)bindings[1],
                (ImageView)bindings[11],
                (ImageView)bindings[9],
                (ImageView)bindings[6],
                (MatchLocationBinding)bindings[5],
                (MatchAvatarBinding)bindings[2],
                (MatchNameBinding)bindings[3],
                (TextView)bindings[8],
                (TextView)bindings[7],
                (MatchDividerBinding)bindings[4],
                (View)bindings[10]
        );
        this.rootLayout.setTag(null);
        // Each child is linked only if found, so a rebind request from it is routed through this
        // binding.
        if (this.avatarView != null) {
            setContainedBinding(this.avatarView);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.tagBinding != null) {
            setContainedBinding(this.tagBinding);
        }
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        // Clears the mask and then flushes each child; this binding sets no view values of its
        // own.
        synchronized(this){
            this.dirtyFlags=0;
        }
        avatarView.executePendingBindings();
        bodyBinding.executePendingBindings();
        footerBinding.executePendingBindings();
        tagBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            // Sets 0x20 alone, then invalidates every child before requesting one rebind.
            this.dirtyFlags=0b100000;
        }
        avatarView.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        tagBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        // Pending if the mask is non-zero or any child has work, checked in a fixed order with
        // early return.
        synchronized(this){
            if(dirtyFlags!=0){
                return true;
            }
        }
        if(avatarView.hasPendingBindings()){
            return true;
        }
        if(bodyBinding.hasPendingBindings()){
            return true;
        }
        if(footerBinding.hasPendingBindings()){
            return true;
        }
        if(tagBinding.hasPendingBindings()){
            return true;
        }
        if(headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Each case sets one bit for field id 0: case 0 sets 0x1, case 1 sets 0x2, case 2 sets
        // 0x4, case 3 sets 0x8 and case 4 sets 0x10. Any other field id, or an unknown local
        // field, returns false.
        switch(localFieldId){
            case 0: {
                MatchAvatarBinding avatar = (MatchAvatarBinding) object;
                return onAvatarChanged(fieldId);
            }
            case 1: {
                MatchNameBinding name = (MatchNameBinding) object;
                return onNameChanged(fieldId);
            }
            case 2: {
                MatchHeaderBinding header = (MatchHeaderBinding) object;
                return onLocationChanged(fieldId);
            }
            case 3: {
                MatchLocationBinding location = (MatchLocationBinding) object;
                return onDividerChanged(fieldId);
            }
            case 4: {
                MatchDividerBinding divider = (MatchDividerBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0b10000;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,Object object){
        // Accepts every variable id without storing the value.
        return true;
    }

    /**
     * The handlers below share one pattern: field id 0 ORs a single bit under the lock and returns
     * true.
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner){
        // Passes the owner to all five children.
        super.setLifecycleOwner(lifecycle_owner);
        avatarView.setLifecycleOwner(lifecycle_owner);
        bodyBinding.setLifecycleOwner(lifecycle_owner);
        footerBinding.setLifecycleOwner(lifecycle_owner);
        tagBinding.setLifecycleOwner(lifecycle_owner);
        headerBinding.setLifecycleOwner(lifecycle_owner);
    }
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b10;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b100;
            }
            return true;
        }
        return false;
    }
    public final boolean onDividerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b1000;
            }
            return true;
        }
        return false;
    }
}
