/*
 * Declares the views and included sub-bindings of a large form layout, all set once by the single
 * constructor from forty-two arguments. Twenty-six more fields are not arguments: the constructor
 * reads them out of the includes after storing those, some two levels deep. Each include it
 * reaches into must therefore be non-null and already hold its inner views. One ImageView is
 * exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExchangeFormBinding extends ViewDataBinding {

    /** The marker app.handlers.ClickDispatcher reads before binding the dialog. GUESS 0, as the tree's DEFAULT_FLAGs. */
    public static final int BINDING_FLAG = 0;

    /**
     * Not an argument: set from includeCheck's avatarImage.
     */
    public final ImageView ivDelete;

    /**
     * Not an argument: read from includeNote's imageView in the constructor.
     */
    public final ImageView ivFlag;

    /**
     * Two levels deep: includeList's contentBinding, then that binding's imageView.
     */
    public final ImageView ivPhoto;

    /**
     * Read through includeSwitch's inner switchBinding, so that nested binding must exist too.
     */
    public final ImageView ivCheck;

    /**
     * Not an argument: read from includeRadio's iconImage.
     */
    public final ImageView ivEye;

    /**
     * Not an argument: read from includeOption's imageView.
     */
    public final ImageView ivArrow2;

    /**
     * Comes from includeGrid's contentBinding. layoutExtra comes from the same include.
     */
    public final ImageView ivHint;

    public final AbstractTextActionBinding includeAmount;

    public final AbstractAvatarBinding2 includeCheck;

    public final FormNoteBinding includeNote;

    public final AbstractBaseBinding includePhone;

    public final FormGridBinding includeGrid;

    public final FormDateBinding includeDate;

    /**
     * Taken from includeSpinner, which also supplies layoutBody. toggleView points at this same
     * object.
     */
    public final ImageView ivSelect;

    /** ivSelect, under the name the dokit-tool toggle's click (app.ui4.ActionClickRouter kind 3) flips: the debug page shows that flag in it. */
    public final ImageView toggleView;

    public final ImageView ivAvatar;

    public final FormSpinnerBinding includeSpinner;

    public final AbstractIconBinding2 includeRadio;

    public final FormBankBinding includeBank;

    public final BaseEasterEggBinding includePassword;

    public final FormNameBinding includeName;

    public final FormImageBinding includeImage;

    public final BaseEasterEggLinearBinding includeList;

    public final AbstractGenericBinding includeEmail;

    public final FormSwitchBinding includeSwitch;

    public final TextView tvTitle;

    public final TextView tvLabel;

    /**
     * Not an argument: read from includeName's textView.
     */
    public final TextView tvCounter;

    public final TextView tvError;

    public final TextView tvNote;

    /**
     * Not an argument: read from includeProgress's labelText.
     */
    public final TextView tvUnit;

    /**
     * Not an argument: read from includeDivider's textView.
     */
    public final TextView tvButton;

    /**
     * The layout held by includeSpinner rather than a passed-in layout.
     */
    public final LinearLayout layoutBody;

    public final TextView tvHelper;

    public final LinearLayout layoutExtra;

    /**
     * Not an argument: read from includeTab's textView.
     */
    public final TextView tvAction;

    /**
     * The RecyclerView held inside includeToolbar.
     */
    public final RecyclerView listItems;

    /**
     * etRemark and tvHelper both come from includeImage.
     */
    public final EditText etRemark;

    /**
     * Reached through includeCode's actionView. tvError comes from the same includeCode.
     */
    public final EditText etConfirm;

    public final AbstractPlainTextBinding includeProgress;

    public final LinearLayout layoutSixth;

    public final FormAddressBinding includeAddress;

    public final FormDividerBinding includeDivider;

    public final TextView tvHint2;

    public final FormPreviewBinding includePreview;

    /**
     * includeList's own layout, not one of the numbered layouts passed in.
     */
    public final LinearLayout layoutFooter;

    public final FormBranchBinding includeBranch;

    public final AbstractEasterEggBinding includeCode;

    public final ImageView ivClose;

    /**
     * Reached through includePassword's inputBinding. tvHint2 is that include's own textView.
     */
    public final EditText etVerify;

    public final LinearLayout layoutThird;

    public final FormToolbarBinding includeToolbar;

    /**
     * Not an argument: read from includeTip's imageView.
     */
    public final ImageView ivLogo;

    public final FormFieldBinding includeField;

    public final FormTipBinding includeTip;

    public final EditText etAccount;

    public final LinearLayout layoutFifth;

    public final BaseTextViewBinding includeBanner;

    public final EditText etPassword;

    /**
     * Not an argument: read from includeField's editText.
     */
    public final EditText etNickname;

    public final FormTimeBinding includeTime;

    public final LinearLayout layoutFirst;

    public final TextView tvSubtitle;

    public final FormOptionBinding includeOption;

    public final FormTabBinding includeTab;

    public final FormCardBinding includeCard;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutFourth;

    public ExchangeFormBinding(
            Object bindingComponent,
            View root,
            EditText etAccount,
            EditText etPassword,
            FormFieldBinding includeField,
            AbstractTextActionBinding includeAmount,
            AbstractEasterEggBinding includeCode,
            AbstractBaseBinding includePhone,
            AbstractGenericBinding includeEmail,
            BaseEasterEggBinding includePassword,
            FormNameBinding includeName,
            FormAddressBinding includeAddress,
            FormBankBinding includeBank,
            FormCardBinding includeCard,
            FormBranchBinding includeBranch,
            FormDateBinding includeDate,
            FormTimeBinding includeTime,
            FormImageBinding includeImage,
            FormPreviewBinding includePreview,
            ImageView ivAvatar,
            ImageView ivClose,
            FormTipBinding includeTip,
            FormNoteBinding includeNote,
            FormOptionBinding includeOption,
            AbstractAvatarBinding2 includeCheck,
            AbstractIconBinding2 includeRadio,
            FormSwitchBinding includeSwitch,
            FormSpinnerBinding includeSpinner,
            LinearLayout layoutFirst,
            LinearLayout layoutSecond,
            LinearLayout layoutThird,
            BaseEasterEggLinearBinding includeList,
            FormGridBinding includeGrid,
            LinearLayout layoutFourth,
            LinearLayout layoutFifth,
            LinearLayout layoutSixth,
            FormToolbarBinding includeToolbar,
            FormTabBinding includeTab,
            AbstractPlainTextBinding includeProgress,
            TextView tvTitle,
            FormDividerBinding includeDivider,
            TextView tvSubtitle,
            TextView tvNote,
            BaseTextViewBinding includeBanner) {
        // 29 is the number of local field slots the base class reserves for observing included
        // bindings, so any id a subclass uses must be below it.
        super(bindingComponent, root, 29);
        // Parameter order does not follow field declaration order. A subclass must pass arguments
        // in exactly this order, since many neighbours share a type and a swap would still
        // compile.
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.includeField = includeField;
        this.includeAmount = includeAmount;
        this.includeCode = includeCode;
        this.includePhone = includePhone;
        this.includeEmail = includeEmail;
        this.includePassword = includePassword;
        this.includeName = includeName;
        this.includeAddress = includeAddress;
        this.includeBank = includeBank;
        this.includeCard = includeCard;
        this.includeBranch = includeBranch;
        this.includeDate = includeDate;
        this.includeTime = includeTime;
        this.includeImage = includeImage;
        this.includePreview = includePreview;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.includeTip = includeTip;
        this.includeNote = includeNote;
        this.includeOption = includeOption;
        this.includeCheck = includeCheck;
        this.includeRadio = includeRadio;
        this.includeSwitch = includeSwitch;
        this.includeSpinner = includeSpinner;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.includeList = includeList;
        this.includeGrid = includeGrid;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.includeToolbar = includeToolbar;
        this.includeTab = includeTab;
        this.includeProgress = includeProgress;
        this.tvTitle = tvTitle;
        this.includeDivider = includeDivider;
        this.tvSubtitle = tvSubtitle;
        this.tvNote = tvNote;
        this.includeBanner = includeBanner;
        // From here on, fields are read from inside the includes stored above, so this block must
        // stay after those assignments. A null include throws NullPointerException at the line
        // that reads it.
        this.etNickname = this.includeField.editText;
        this.tvLabel = this.includeAmount.textView;
        this.etConfirm = this.includeCode.actionView.editText;
        this.tvError = this.includeCode.actionText;
        this.etVerify = this.includePassword.inputBinding.editText;
        this.tvHint2 = this.includePassword.textView;
        this.tvCounter = this.includeName.textView;
        this.etRemark = this.includeImage.editText;
        this.tvHelper = this.includeImage.textView;
        this.ivLogo = this.includeTip.imageView;
        this.ivFlag = this.includeNote.imageView;
        this.ivArrow2 = this.includeOption.imageView;
        this.ivDelete = this.includeCheck.avatarImage;
        this.ivEye = this.includeRadio.iconImage;
        this.ivCheck = this.includeSwitch.switchBinding.imageView;
        this.ivSelect = this.includeSpinner.imageView;
        // toggleView is an alias, not a second view: both fields refer to the same ImageView, so a
        // change made through one shows through the other.
        this.toggleView = this.ivSelect;
        this.layoutBody = this.includeSpinner.layout;
        this.ivPhoto = this.includeList.contentBinding.imageView;
        this.layoutFooter = this.includeList.layout;
        this.ivHint = this.includeGrid.contentBinding.imageView;
        this.layoutExtra = this.includeGrid.layout;
        this.listItems = this.includeToolbar.recyclerView;
        this.tvAction = this.includeTab.textView;
        this.tvUnit = this.includeProgress.labelText;
        this.tvButton = this.includeDivider.textView;
        TextView textView = this.includeBanner.textView;
    }

    public static final int DEFAULT_INDEX = 0;
}
