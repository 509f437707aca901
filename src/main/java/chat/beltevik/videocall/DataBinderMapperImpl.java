package chat.beltevik.videocall;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e8_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.text.AppUtils;
import app.ui.binding.AbstractActionBinding;
import app.ui.binding.AbstractCaptionBinding;
import app.ui.binding.AbstractEditTextBinding2;
import app.ui.binding.AbstractImageBinding;
import app.ui.binding.AbstractImageBinding3;
import app.ui.binding.AbstractImageCardBinding;
import app.ui.binding.AbstractImageItemBinding;
import app.ui.binding.AbstractImageItemBinding2;
import app.ui.binding.AbstractImageTwoBinding;
import app.ui.binding.AbstractImageViewBinding;
import app.ui.binding.AbstractSvgaBinding2;
import app.ui.binding.AbstractSvgaImageBinding;
import app.ui.binding.AbstractTabBinding;
import app.ui.binding.AbstractTextBinding4;
import app.ui.binding.AbstractTextTwoBinding;
import app.ui.binding.ActionTextBinding;
import app.ui.binding.ActivityAnchorBinding;
import app.ui.binding.ActivityForceUpdateBinding;
import app.ui.binding.ActivityInterestingInfoBinding;
import app.ui.binding.ActivityUserInfoChangeBinding;
import app.ui.binding.ActivityUserQueryBinding;
import app.ui.binding.AlneVexDialogBinding;
import app.ui.binding.AlneVexItemBinding;
import app.ui.binding.AltImageBinding;
import app.ui.binding.AnchorCoinsRateBinding;
import app.ui.binding.AppCompatImageViewBinding230;
import app.ui.binding.AppCompatTextBinding;
import app.ui.binding.AppCompatTextViewBinding235;
import app.ui.binding.AutoEquipBinding;
import app.ui.binding.AutoWrapTabLayoutBinding;
import app.ui.binding.AvatarBinding;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.AvatarBindingImpl;
import app.ui.binding.AvatarFrameBinding;
import binding.AvatarImageBinding;
import app.ui.binding.AvatarIncludeBindingImpl;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.BagBinding;
import app.ui.binding.BagEnterCarBinding;
import app.ui.binding.BagEnterMessageBinding;
import app.ui.binding.BagItemCheckBinding;
import app.ui.binding.BagItemSelectBinding;
import app.ui.binding.BagListItemBinding;
import app.ui.binding.BagNameBinding;
import app.ui.binding.BagProfileCardBinding;
import app.ui.binding.BagProfileCardBinding2;
import app.ui.binding.BagWearingBinding;
import app.ui.binding.BagWearingItemBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.VipCardListBinding;
import app.ui.binding.BarBinding;
import app.ui.binding.BaseDividerBinding;
import app.ui.binding.BaseFlexboxBinding;
import app.ui.binding.BaseImageBinding3;
import app.ui.binding.BaseImageCheckBinding;
import app.ui.binding.BaseImageOnlyBinding;
import app.ui.binding.BaseImageViewBinding2;
import app.ui.binding.BaseInflatedBinding;
import app.ui.binding.BaseLottieBinding;
import app.ui.binding.BasePlainBinding;
import app.ui.binding.BaseRecyclerBinding;
import app.ui.binding.BaseSvgaBinding;
import app.ui.binding.BaseSvgaBinding2;
import app.ui.binding.BaseTextBinding3;
import app.ui.binding.BaseTitleBinding;
import app.ui.binding.BaseValueBinding;
import app.ui.binding.BaseViewBinding2;
import app.ui.binding.BaseViewBinding3;
import app.ui.binding.BindingBase;
import app.ui.binding.ButtonBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ButtonTextBindingImpl;
import app.ui.binding.CaptionBinding;
import app.ui.binding.CaptionBindingImpl;
import app.ui.binding.CaptionItemBinding;
import app.ui.binding.CardContentBinding2;
import app.ui.binding.CardContentBinding3;
import app.ui.binding.CardFrameBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.VipCardBinding3;
import app.ui.binding.ChatBubbleBinding;
import app.ui.binding.ChronometerImplBinding;
import app.ui.binding.ComponentPartPw;
import app.ui.binding.ConnectSuccessBinding;
import app.ui.binding.ConstraintBinding212;
import app.ui.binding.ConstraintBinding226;
import app.ui.binding.ContainerIncludeBindingImpl;
import app.ui.binding.ContentBaseBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.CountBadgeBinding;
import app.ui.binding.CounterOnlyBinding;
import app.ui.binding.CouponBinding;
import app.ui.binding.CouponButtonBinding;
import app.ui.binding.CouponTextBinding;
import app.ui.binding.CrushBonusDialogBinding;
import app.ui.binding.DailyTaskItemBinding;
import app.ui.binding.DailyTaskUserDialogBindingImpl;
import app.ui.binding.DialogHeaderBinding;
import app.ui.binding.DialogOfflineAlertBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.DtTextBinding;
import app.ui.binding.DtTextPrimaryBinding;
import app.ui.binding.DtTextSecondaryBinding;
import app.ui.binding.EasterEggDialogBinding;
import app.ui.binding.EditTextBaseBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EditTextBinding2;
import app.ui.binding.EditTextBinding214;
import app.ui.binding.EditTextBinding220;
import app.ui.binding.EditTextBinding224;
import app.ui.binding.EditTextIncludeBindingImpl;
import app.ui.binding.EmptyBackgroundBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.EmptyViewBinding;
import app.ui.binding.EmptyViewSwipeRefreshBinding;
import app.ui.binding.EnterMeltaTecDialogBinding;
import app.ui.binding.EnterMsgBagItemBinding;
import app.ui.binding.ExchangeBottomDialogBindingImpl;
import app.ui.binding.ExchangeSuccessDialogBindingImpl;
import app.ui.binding.ExchangeTooMuchBinding;
import app.ui.binding.FastPayRetainBinding;
import app.ui.binding.FastPayTipsBinding;
import app.ui.binding.FeedbackActivityBinding;
import app.ui.binding.FeedbackItemBinding;
import app.ui.binding.FlagTextBinding;
import app.ui.binding.FlexboxItemBinding;
import app.ui.binding.FollowActivityBinding;
import app.ui.binding.FollowGirlsBinding;
import app.ui.binding.FollowGirlsWallItemBinding;
import app.ui.binding.FollowGuideBinding;
import app.ui.binding.FollowListBinding;
import app.ui.binding.FragmentItemBinding;
import app.ui.binding.FragmentPromotionPayBinding;
import app.ui.binding.FrameBinding145;
import app.ui.binding.SendGiftIncludeBinding;
import app.ui.binding.AbstractGiftImageBinding;
import app.ui.binding.GiftImageBinding;
import app.ui.binding.TextBindingBase2;
import app.ui.binding.ResellerPriceBinding;
import app.ui.binding.ResellerActionBinding;
import app.ui.binding.GameHomeBinding;
import app.ui.binding.GamePayDialogBinding;
import app.ui.binding.GameRankEntranceBinding;
import app.ui.binding.GameStoreRewardBinding;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.GiftGalleryBinding;
import app.ui.binding.GiftListBinding;
import app.ui.binding.GiftMicListItemBinding;
import app.ui.binding.GiftPanelBannerBinding;
import app.ui.binding.GiftPanelFloatingBannerBinding;
import app.ui.binding.GiftPanelItemBinding;
import app.ui.binding.GoldenEggDialogBinding;
import app.ui.binding.GoldenEggKeepBinding;
import app.ui.binding.GradeDialogBinding;
import app.ui.binding.GroupVoiceDialogBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HeaderBindingBase;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.HeartAnimBinding;
import app.ui.binding.IconBaseBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.IconBinding2;
import app.ui.binding.IconOnlyBinding;
import app.ui.binding.ImageActionBinding;
import app.ui.binding.ImageBaseBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageBinding128;
import app.ui.binding.ImageBinding135;
import app.ui.binding.ImageBinding150;
import app.ui.binding.ImageBinding3;
import app.ui.binding.ImageBinding5;
import app.ui.binding.ImageBindingBase;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.ImageBindingImpl2;
import app.ui.binding.ImageCardAltBinding;
import app.ui.binding.ImageCardAltBinding2;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.ImageCardBinding4;
import app.ui.binding.ImageCardBinding5;
import app.ui.binding.ImageCardBindingBase;
import app.ui.binding.ImageFiveBinding;
import app.ui.binding.ImageFooterBinding;
import app.ui.binding.ImageFourBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.ImageHeaderBinding;
import app.ui.binding.ImageHolderBaseBinding;
import app.ui.binding.ImageHolderBinding;
import app.ui.binding.ImageHolderBinding3;
import app.ui.binding.ImageHolderBindingImpl;
import app.ui.binding.ImageImplBinding;
import app.ui.binding.ImageInflateBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ImageItemBinding3;
import app.ui.binding.ImageItemBinding4;
import app.ui.binding.ImageItemBinding5;
import app.ui.binding.ImageItemBinding6;
import app.ui.binding.ImageItemBinding7;
import app.ui.binding.ImageItemBinding8;
import app.ui.binding.ImageItemBinding9;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ImageOnlyBinding3;
import app.ui.binding.ImageOnlyBinding5;
import app.ui.binding.ImageOnlyBinding6;
import app.ui.binding.ImageOnlyBinding7;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.ImageRowBinding2;
import app.ui.binding.ImageSlotBinding;
import app.ui.binding.ImageStateBindingImpl;
import app.ui.binding.ImageStripBinding;
import app.ui.binding.ImageSubBinding;
import app.ui.binding.ImageSubtitleBinding;
import app.ui.binding.ImageTabBinding;
import app.ui.binding.ImageTagBinding;
import app.ui.binding.ImageThreeBinding;
import app.ui.binding.ImageTwoBinding;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.ImageViewBinding2;
import app.ui.binding.ImageViewBinding218;
import app.ui.binding.ImageViewBinding219;
import app.ui.binding.ImageViewBinding221;
import app.ui.binding.ImageViewBinding241;
import app.ui.binding.ImageViewBinding244;
import app.ui.binding.ImageViewBinding248;
import app.ui.binding.ImageViewBinding250;
import app.ui.binding.ImageViewBinding5;
import app.ui.binding.ImageViewBindingImpl;
import app.ui.binding.ImageViewBindingImpl2;
import app.ui.binding.ImageViewModelBindingBase;
import app.ui.binding.ImageWidgetBinding;
import app.ui.binding.InstantPriceCardBinding;
import app.ui.binding.InterestEmptyBinding;
import app.ui.binding.InterestingInfoBinding;
import app.ui.binding.IntimacyRewardBinding;
import app.ui.binding.InviteRoomBinding;
import app.ui.binding.ItemGiftBagBinding;
import app.ui.binding.ItemGiftIconBinding;
import app.ui.binding.ItemGiftSelectBinding;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.ItemImageIconBinding;
import app.ui.binding.ItemImageOnlyBinding;
import app.ui.binding.ItemImageWithTitleBinding;
import app.ui.binding.ItemLottieBinding2;
import app.ui.binding.ItemMicGiftBoxBinding;
import app.ui.binding.ItemRichTextBinding;
import app.ui.binding.ItemTextBadgeBinding;
import app.ui.binding.ItemTextOnlyBinding;
import app.ui.binding.ItemTextTitleBinding;
import app.ui.binding.ItemTextWithTagBinding;
import app.ui.binding.ItemUserAgeGenderBinding;
import app.ui.binding.IxreVioBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.LabelBinding2;
import app.ui.binding.LabelBindingImpl;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.LiveGuideDialogBinding;
import app.ui.binding.LottieImageBinding;
import app.ui.binding.LottieItemBinding;
import app.ui.binding.LottieItemBinding2;
import app.ui.binding.LottieOnlyBinding;
import app.ui.binding.MatchItemBinding;
import app.ui.binding.MatchSearchBinding;
import app.ui.binding.MayLikeBinding;
import app.ui.binding.MissedCallDialogBinding;
import app.ui.binding.MoneyMakingReminderBinding;
import app.ui.binding.MoneyReceiveDialogBinding;
import app.ui.binding.MyBagBinding;
import app.ui.binding.MyBagBinding2;
import app.ui.binding.MyBagBubbleListBinding;
import app.ui.binding.MyBagCouponBinding;
import app.ui.binding.MyCouponBinding;
import app.ui.binding.MyCouponBinding2;
import app.ui.binding.NameTextImplBinding;
import app.ui.binding.NameTextOnlyBinding;
import app.ui.binding.NestedBinding123;
import app.ui.binding.NewCallBinding;
import app.ui.binding.NewVersionUpdateBinding;
import app.ui.binding.NoScrollRecyclerBindingImpl;
import app.ui.binding.NotEnoughDialogBinding;
import app.ui.binding.NoticeItemBinding;
import app.ui.binding.NumberInputBinding;
import app.ui.binding.OverlayDialogBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PagerBinding2;
import app.ui.binding.PagerBinding3;
import app.ui.binding.PagerBinding4;
import app.ui.binding.PanelFrameBinding;
import app.ui.binding.PartyViewPagerBinding;
import app.ui.binding.PartyWallBadgeBinding;
import app.ui.binding.PartyWallCountBinding;
import app.ui.binding.CountBadgeBaseBinding;
import app.ui.binding.PartyWallHeaderBinding;
import app.ui.binding.PartyWallItemBinding;
import app.ui.binding.PartyWallListBinding;
import app.ui.binding.PartyWallStatusBinding;
import app.ui.binding.PartyWallTagBinding;
import app.ui.binding.PartyWallTitleBinding;
import app.ui.binding.PayCodeBinding;
import app.ui.binding.PayCodeBinding2;
import app.ui.binding.PayFragmentBinding;
import app.ui.binding.PayResultHalfBinding;
import app.ui.binding.PaySevenGuideDialogBinding;
import app.ui.binding.PaymentActivityBinding;
import app.ui.binding.PaymentHalfActivityBinding;
import app.ui.binding.PaymentHalfItemBinding;
import app.ui.binding.PaymentListHalfBaseBinding;
import app.ui.binding.PaymentHalfSecondaryBinding;
import app.ui.binding.PaymentLayoutBinding;
import app.ui.binding.PaymentLayoutBinding2;
import app.ui.binding.PaymentLayoutBinding3;
import app.ui.binding.PaymentLayoutPrimaryBinding;
import app.ui.binding.PaymentLayoutSecondaryBinding;
import app.ui.binding.PaymentListHalfBinding;
import app.ui.binding.PelleNiaRecommendBinding;
import app.ui.binding.PhotoBaseBinding;
import app.ui.binding.PhotoBindingImpl;
import app.ui.binding.PhotoRowBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlainImageBinding;
import app.ui.binding.PlainItemBinding;
import app.ui.binding.PlainRootBinding;
import app.ui.binding.PlainTextBinding;
import app.ui.binding.PlainTextBinding2;
import app.ui.binding.PlainTextBinding3;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.PlainViewBinding2;
import app.ui.binding.PopBannerBinding;
import app.ui.binding.PosterItemBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.PrivateRoomBinding;
import app.ui.binding.ProgressBarBindingImpl;
import app.ui.binding.ProgressCircleBinding;
import app.ui.binding.PromotionItemBinding;
import app.ui.binding.RatingStarBinding;
import app.ui.binding.ReceiveFreeCardDialogBinding;
import app.ui.binding.RechargeRewardDialogBinding;
import app.ui.binding.RecommendPopBinding;
import app.ui.binding.RecordActivityBinding;
import app.ui.binding.RecyclerImplBinding;
import app.ui.binding.RecyclerIncludeBindingImpl;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.ResellerAvatarBinding;
import app.ui.binding.ResellerBadgeBinding;
import app.ui.binding.ResellerFooterBinding;
import app.ui.binding.ResellerHeaderBinding;
import app.ui.binding.ResellerInfoBinding;
import app.ui.binding.ResellerItemBinding;
import app.ui.binding.ResellerListActivityBinding;
import app.ui.binding.RewardClaimDialogBinding;
import app.ui.binding.RootBinding;
import app.ui.binding.RoundImageBinding;
import app.ui.binding.ScrollBinding;
import app.ui.binding.SearchGuideDialogBinding;
import app.ui.binding.SearchResultItemBinding;
import app.ui.binding.ShadowBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignInCloseBinding;
import app.ui.binding.SignInEnterBinding;
import app.ui.binding.SignInRewardBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SimpleTextBinding2;
import app.ui.binding.SimpleTileBinding;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.SingleImageBinding2;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.SingleTextBinding4;
import app.ui.binding.SingleTextBinding5;
import app.ui.binding.SingleTextBinding6;
import app.ui.binding.SingleTextItemBinding;
import app.ui.binding.SingleTextItemBinding2;
import app.ui.binding.StarBindingImpl;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.StoreOnlineDialogBinding;
import app.ui.binding.SubTabBinding;
import app.ui.binding.SubtitleBindingImpl;
import app.ui.binding.SubtitleTextBinding;
import app.ui.binding.SurfaceViewBinding;
import app.ui.binding.SvgaBinding;
import app.ui.binding.SvgaBindingImpl;
import app.ui.binding.SvgaImageBinding;
import app.ui.binding.SvgaPlayerBinding;
import app.ui.binding.SysCallExitDialogBinding;
import app.ui.binding.SystemNotificationGuideBinding;
import app.ui.binding.TabBinding;
import app.ui.binding.TabChooseImageBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.TabMainBinding;
import app.ui.binding.TabSearchBinding;
import app.ui.binding.TabStripBinding;
import app.ui.binding.TabVelvoToBinding;
import app.ui.binding.TabVideoBinding;
import app.ui.binding.TaskBinding;
import app.ui.binding.TaskTopUpGuideDialogBinding;
import app.ui.binding.TaskTopUpGuideDialogBinding2;
import app.ui.binding.TextActionImplBinding;
import app.ui.binding.TextBadgeBinding;
import app.ui.binding.TextBadgeBinding2;
import app.ui.binding.TextBinding;
import app.ui.binding.TextBinding127;
import app.ui.binding.TextBinding130;
import app.ui.binding.TextBinding132;
import app.ui.binding.TextBinding134;
import app.ui.binding.TextBinding144;
import app.ui.binding.TextBinding147;
import app.ui.binding.TextBinding148;
import app.ui.binding.TextBinding149;
import app.ui.binding.TextBinding3;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TextBlockBinding;
import app.ui.binding.TextCaptionBinding;
import app.ui.binding.TextCaptionBinding2;
import app.ui.binding.TextCaptionBinding3;
import app.ui.binding.TextCardBaseBinding;
import app.ui.binding.TextCardBinding2;
import app.ui.binding.TextFiveBinding;
import app.ui.binding.TextHeaderBinding;
import app.ui.binding.TextHeaderBinding2;
import app.ui.binding.TextHintBinding;
import app.ui.binding.TextHolderBinding;
import app.ui.binding.TextIncludeBindingImpl;
import app.ui.binding.TextInflateBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextItemBinding2;
import app.ui.binding.TextItemBinding3;
import app.ui.binding.TextItemBinding4;
import app.ui.binding.TextItemBinding5;
import app.ui.binding.TextItemBinding6;
import app.ui.binding.TextItemBinding8;
import app.ui.binding.TextItemBinding9;
import app.ui.binding.TextLabelBinding2;
import app.ui.binding.TextLabelBinding3;
import app.ui.binding.TextLabelRowBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TextOnlyBinding2;
import app.ui.binding.TextOnlyBinding3;
import app.ui.binding.TextOnlyBinding4;
import app.ui.binding.TextOnlyBinding7;
import app.ui.binding.TextRowBinding3;
import app.ui.binding.TextSubtitleBaseBinding;
import app.ui.binding.TextSubtitleBinding2;
import app.ui.binding.TextTagBinding;
import app.ui.binding.TextTagBinding3;
import app.ui.binding.TextTagImplBinding;
import app.ui.binding.TextTileBinding;
import app.ui.binding.TextTitleBinding2;
import app.ui.binding.TextViewBinding2;
import app.ui.binding.TextViewBinding222;
import app.ui.binding.TextViewBinding223;
import app.ui.binding.TextViewBinding225;
import app.ui.binding.TextViewBinding227;
import app.ui.binding.TextViewBinding236;
import app.ui.binding.TextViewBinding237;
import app.ui.binding.TextViewBinding239;
import app.ui.binding.TextViewBinding240;
import app.ui.binding.TextViewBinding242;
import app.ui.binding.TextViewBinding243;
import app.ui.binding.TextViewBinding245;
import app.ui.binding.TextViewBinding247;
import app.ui.binding.TextViewBinding249;
import app.ui.binding.TextViewBinding4;
import app.ui.binding.TextViewBinding5;
import app.ui.binding.TextViewBindingImpl;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.TitleBaseBinding2;
import app.ui.binding.TitleBinding2;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.TitleTextBinding4;
import binding.TitleTextBinding5;
import app.ui.binding.ToolbarFrameBinding;
import app.ui.binding.TopGiftBinding;
import app.ui.binding.TransferBeansToGemsBinding;
import app.ui.binding.TwoPartRecordBinding;
import app.ui.binding.UpdateAnchorAlbumDialogBinding;
import app.ui.binding.UpdateAvatarBinding;
import app.ui.binding.UploadLayoutBinding;
import app.ui.binding.VideoRecordUploadBinding;
import app.ui.binding.UserAvatarImpl2Binding;
import app.ui.binding.UserAvatarImplBinding;
import app.ui.binding.UserContentShowBinding;
import app.ui.binding.UserEditTextBinding;
import app.ui.binding.UserGiftItemBinding;
import app.ui.binding.UserGiftWallBinding;
import app.ui.binding.UserGiftWallBinding2;
import app.ui.binding.UserInfoAlbumBinding;
import app.ui.binding.UserInfoBinding2;
import app.ui.binding.UserInfoCardBinding;
import app.ui.binding.UserInfoCardBinding2;
import app.ui.binding.UserInfoCardDialogBinding;
import app.ui.binding.UserInfoChangeBinding2;
import app.ui.binding.UserInfoChangeBindingImpl;
import app.ui.binding.UserInfoEditBinding2;
import app.ui.binding.UserInfoEditBindingImpl;
import app.ui.binding.UserNameBindingImpl;
import app.ui.binding.UserStatusBinding;
import app.ui.binding.UserTaskDialogBinding;
import app.ui.binding.ValueBinding;
import app.ui.binding.ValueTextOnlyBinding;
import app.ui.binding.VelvoToBinding;
import app.ui.binding.VelvoToPhotoItemBinding;
import app.ui.binding.VelvoToScrollBinding;
import app.ui.binding.VibeListBinding;
import app.ui.binding.VideoFlowingMainBinding;
import app.ui.binding.VideoPayGuideBinding;
import app.ui.binding.VideoRecordUploadBinding2;
import app.ui.binding.VideoTabBindingImpl;
import app.ui.binding.ViewBinding124;
import app.ui.binding.ViewBinding125;
import app.ui.binding.ViewBinding143;
import app.ui.binding.ViewBinding201;
import app.ui.binding.ViewBinding202;
import app.ui.binding.ViewBinding203;
import app.ui.binding.ViewBinding204;
import app.ui.binding.ViewBinding205;
import app.ui.binding.ViewBinding206;
import app.ui.binding.ViewBinding207;
import app.ui.binding.ViewBinding208;
import app.ui.binding.ViewBinding209;
import app.ui.binding.ViewBinding210;
import app.ui.binding.ViewBinding211;
import app.ui.binding.ViewBinding213;
import app.ui.binding.ViewBinding215;
import app.ui.binding.ViewBinding216;
import app.ui.binding.ViewBinding217;
import app.ui.binding.ViewBinding233;
import app.ui.binding.ViewBinding238;
import app.ui.binding.ViewBinding246;
import app.ui.binding.ViewBinding355;
import app.ui.binding.ViewBinding356;
import app.ui.binding.ViewBinding357;
import app.ui.binding.ViewBinding359;
import app.ui.binding.ViewBinding360;
import app.ui.binding.ViewBinding361;
import app.ui.binding.ViewBinding362;
import app.ui.binding.ViewBinding363;
import app.ui.binding.ViewBinding364;
import app.ui.binding.ViewBinding365;
import app.ui.binding.ViewBinding366;
import app.ui.binding.ViewBinding368;
import app.ui.binding.ViewBinding369;
import app.ui.binding.ViewBinding370;
import app.ui.binding.ViewBinding371;
import app.ui.binding.ViewBinding374;
import app.ui.binding.ViewBinding381;
import app.ui.binding.ViewBinding383;
import app.ui.binding.ViewBinding384;
import app.ui.binding.ViewBinding385;
import app.ui.binding.ViewBinding386;
import app.ui.binding.ViewBinding387;
import app.ui.binding.ViewBinding388;
import app.ui.binding.ViewBinding389;
import app.ui.binding.ViewBinding390;
import app.ui.binding.ViewBinding391;
import app.ui.binding.ViewBinding392;
import app.ui.binding.ViewBinding394;
import app.ui.binding.ViewBindingHelper;
import app.ui.binding.ViewBindingImpl;
import app.ui.binding.ViewCardBinding;
import app.ui.binding.ViewContentBaseBinding;
import app.ui.binding.ViewContentBinding;
import app.ui.binding.ViewHolderBaseBinding;
import app.ui.binding.ViewHolderBinding;
import app.ui.binding.ViewHolderBinding2;
import app.ui.binding.ViewItemBinding;
import app.ui.binding.ViewItemBinding2;
import app.ui.binding.ViewItemBinding3;
import app.ui.binding.ViewIxreVioTaskBinding;
import app.ui.binding.ViewOnlyBinding;
import app.ui.binding.ViewOnlyBinding2;
import app.ui.binding.ViewPanelBinding;
import app.ui.binding.ViewRowBinding;
import app.ui.binding.ViewSlotBinding;
import app.ui.binding.VipBuyToolbarBinding;
import app.ui.binding.VipBuyToolbarBinding2;
import app.ui.binding.VipBuyTypeBinding;
import app.ui.binding.VipCardBinding;
import app.ui.binding.VipCardBinding4;
import app.ui.binding.VipCardRewardBinding;
import app.ui.binding.VipCardRewardBinding2;
import app.ui.binding.VipCardRewardContentBinding;
import app.ui.binding.VipDailyRewardBinding;
import app.ui.binding.WealthLevelBinding;
import app.ui.binding.WealthTextBinding;
import app.ui.binding.WeeklyStarRewardBinding;
import app.ui.binding.WeeklyStarRewardDialogBinding;
import app.ui.binding.ZenleVexBinding;
import app.view.ListLoopHelper;
import binding.ActionButtonBindingImpl;
import binding.ActivityHost;
import binding.ContinuationState;
import binding.ActionPanelBinding;
import binding.AdsHandler;
import binding.AnimBaseBinding;
import binding.AnimBindingImpl;
import app.ui.binding.LiveGuideDialogTwoBinding;
import binding.AuditScene;
import binding.AuthCallback;
import binding.AvatarImageBindingImpl;
import binding.BadgeIconBindingImpl;
import binding.BadgeImageBinding;
import binding.BadgeImageBindingImpl;
import binding.BagListBinding;
import binding.BaseDialogFragment;
import binding.BodyPanelBinding;
import binding.CaptionTextBinding;
import binding.CardBinding;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.VipCardBinding2;
import binding.CardIncludeBindingImpl;
import app.ui.binding.LiveGuideDialogOneBinding;
import binding.CardSectionBinding;
import binding.CombinedEndBinding;
import binding.CombinedRowBinding;
import binding.CombinedStartBinding;
import binding.CommonEmptyListBinding;
import binding.CompositeBottomBinding;
import app.ui.binding.CrushSendGiftDialogBinding;
import app.ui.binding.VideoTabBinding2;
import binding.CompositeTopBinding;
import app.ui.binding.ExchangeTooMuchBinding2;
import app.ui.binding.DialogNotEnoughBinding;
import binding.ConstraintIncludesBinding;
import app.ui.binding.GroupVoiceDialogBinding2;
import binding.ContainerPanelBinding;
import binding.ContentPanelBinding;
import binding.CoverImageBindingImpl;
import binding.CrushBonusListBinding;
import binding.DailyTaskBinding;
import binding.DescriptionTextBinding;
import binding.DetailPanelBinding;
import app.ui.binding.LiveGuideDialogThreeBinding;
import binding.DialogBodyBinding;
import binding.DialogButtonBinding;
import app.ui.binding.GoldenEggDialogBindingImpl;
import binding.DialogFooterBinding;
import binding.DialogHeaderContentBinding;
import binding.DialogImageBinding;
import binding.DialogTextBinding;
import binding.DividerBindingImpl;
import binding.DividerViewBinding;
import binding.DnsProviderEntry;
import app.ui.binding.EasterEggInfoBinding;
import binding.EdgeListBinding1;
import binding.EdgeListBinding2;
import binding.FollowGroupBinding;
import binding.FooterTextBinding;
import binding.FrameCouponBinding;
import binding.FrameMyBagBinding;
import binding.FramePanelBinding;
import binding.FrameRootBinding1;
import binding.FrameRootBinding2;
import binding.HeaderTitleBinding;
import binding.HeadlineBindingImpl;
import binding.HintTextBinding;
import binding.HintTextBindingImpl;
import binding.IconBindingImpl;
import binding.IconImageBinding;
import binding.IconItemBinding;
import binding.IconTopTextBinding;
import binding.ImageBadgeBinding;
import binding.ImageFollowBinding;
import binding.ImageOnlyBindingImpl;
import binding.ImageRootBinding1;
import binding.ImageRootBinding2;
import binding.ImageRootBinding3;
import binding.ImageRootBinding4;
import binding.ImageRootBinding5;
import binding.ImageRootBinding6;
import binding.ImageRootBinding7;
import binding.ImageTileBinding;
import binding.IncludeBinding1;
import binding.IncludeBinding2;
import binding.IncludeBinding3;
import binding.IncludeBinding4;
import binding.IncludeBinding5;
import binding.IncludeBinding6;
import binding.IncludeBinding7;
import binding.IncludeBinding8;
import binding.IncludeFiveBinding;
import binding.IncludeFourBinding;
import binding.IncludeOneBinding;
import binding.IncludeThreeBinding;
import binding.IncludeTwoBinding;
import binding.IncludedBinding228;
import binding.IncludedFieldBinding;
import binding.IncludedHeaderBinding;
import binding.InflatedBlockBinding;
import binding.InflatedCardBinding;
import binding.InflatedEntryBinding;
import binding.InflatedItemBinding;
import binding.InflatedListBinding;
import binding.InflatedPanelBinding;
import binding.InflatedRowBinding;
import binding.InflatedSectionBinding;
import binding.InflatedTileBinding;
import binding.InflatedViewBinding;
import binding.InfoCardBindingImpl;
import binding.InfoTextBinding;
import binding.InputFieldBinding;
import binding.ItemBadgeBinding;
import binding.ItemHeaderBinding;
import binding.ItemHolderBindingImpl;
import binding.LabelTextBinding;
import app.ui.binding.ReceiveFreeCardBinding;
import app.ui.binding.DailyTaskDialogBinding;
import binding.LinearDialogItemBinding;
import binding.LinearPanelBinding;
import binding.ListPanelBinding;
import binding.LottieAnimationBindingImpl;
import binding.LottieRootBinding;
import binding.MaskViewBinding;
import binding.MessageTextBinding;
import binding.NestedContentBinding;
import binding.NestedHeaderBinding;
import binding.NestedIncludeBinding;
import binding.NoteTextBinding;
import binding.NoteTextBindingImpl;
import binding.NoticeTextBinding;
import binding.OverlayViewBindingImpl;
import binding.OverviewPanelBinding;
import binding.PanelBinding;
import app.ui.binding.GradeDialogBindingImpl;
import binding.PanelGiftRichTextBinding;
import binding.PanelGiftTextBinding;
import app.ui.binding.PartyTabBinding;
import app.ui.binding.PartyTabIncludeBinding;
import binding.PartyWallIconBinding;
import binding.PartyWallImage2Binding;
import binding.PartyWallImage3Binding;
import binding.PartyWallImageBinding;
import binding.PartyWallMarqueeBinding;
import binding.PartyWallTextBinding;
import binding.PaymentEditTextBinding;
import binding.PictureBinding;
import binding.PictureImageBinding;
import binding.ProfileCardBinding;
import binding.ProfileCardImageBinding;
import binding.ProgressBaseBinding;
import app.ui.binding.NewVersionDialogBinding;
import binding.RandomMatchBinding;
import binding.RecyclerBinding;
import binding.RecyclerMyBagBinding;
import binding.RecyclerRootBinding1;
import binding.RecyclerRootBinding2;
import binding.RecyclerRootBinding3;
import binding.RecyclerSheetBinding;
import app.ui.binding.ScrollContentBinding;
import binding.ScrollFrameBinding;
import binding.ScrollRecyclerBinding;
import binding.ScrollTabBinding;
import binding.ScrollTextBinding;
import binding.ScrollViewBinding;
import binding.SecondCardBindingImpl;
import binding.SectionBindingImpl;
import binding.SectionPanelBinding;
import binding.SeparatorBindingImpl;
import binding.SheetPanelBinding;
import binding.SimplePanelBinding;
import binding.StackedBottomBinding;
import binding.StackedSectionBinding;
import binding.StackedTopBinding;
import binding.SummaryPanelBinding;
import binding.SvgaAnimationBindingImpl;
import app.ui.binding.SvgaBaseBinding;
import binding.SvgaRootBinding;
import app.ui.binding.SvgaViewBinding;
import binding.TabListBinding;
import binding.TabVelvoToBaseBinding;
import binding.TextCouponItemBinding;
import app.ui.binding.TextLabelBinding;
import binding.TextMyBagBinding;
import binding.TextPartyBinding;
import binding.TextRootBinding1;
import binding.TextRootBinding2;
import binding.TextRootBinding3;
import binding.TextRootBinding4;
import binding.TextRootBinding5;
import binding.TextRootBinding6;
import binding.TextRootBinding7;
import binding.TextRootBinding8;
import binding.TextViewBinding229;
import binding.TipTextBinding;
import binding.TitleOnlyBindingImpl;
import app.ui.binding.TitleTextBindingImpl;
import binding.TopBarBindingImpl;
import binding.ValueTextBinding;
import binding.VelvoToBinding2;
import binding.VelvoToBinding3;
import binding.VelvoToBinding4;
import binding.VelvoToBinding5;
import binding.VideoFragmentBinding;
import binding.VideoListBinding;
import binding.VideoRecordScrollBinding;
import binding.VideoTabFragmentBinding;
import app.ui.binding.ViewBaseBinding;
import binding.ViewOnlyBindingImpl;
import binding.ViewPairBindingImpl;
import binding.ViewPairItemBindingImpl;
import binding.ViewPairSlotBindingImpl;
import app.ui.binding.ViewPairDataBinding;
import binding.ViewRootBinding2;
import binding.WrappedContentBinding;
import binding.WrappedSectionBinding;
import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.internal.widget.IconGroupView;
import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;
import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;
import chat.beltevik.videocall.lib_commons.widget.RedDotView;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;
import chat.beltevik.videocall.internal.widget.GameRankEntranceView;
import chat.beltevik.videocall.internal.widget.RandomMatchView;
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;
import chat.streammet.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;
import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView;
import chat.beltevik.videocall.internal.widget.user.UserWealthLevelItemView;
import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import debug.DebugFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mapping.FieldFormatter;
import messages.ErrorMessages;
import messages.MessageBuilder;
import strings.StringDecoder;
import text.MessageComposer;
import text.Messages;
import util.StringConcat;
import app.ui.binding.LiveGuideTextViewBinding;

/**
 * The table is filled exactly once, in the static block below, when the class is initialized.
 * Class initialization finishes before any other thread can use the class, so every reader sees
 * all entries. The constructor argument 714 is only an initial capacity: SparseIntArray grows past
 * it when needed, so adding more entries still works. Keeping the capacity equal to the highest
 * index written below avoids regrowth while the table is filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to this mapper's local id, which runs from 1 to 714. It is
     * presized to 714 entries so filling it never makes the array grow.
     * The initial capacity of 714 is a sizing hint, not a limit. populateLayoutIds stores 500
     * entries, which fit without the backing arrays growing, and SparseIntArray would still grow
     * past 714 if more were put. Only the reference is final: the map itself can still have entries
     * put or deleted through this public field.
     */
    // Maps each layout resource id to the mapper's internal layout index.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(714);

    static {
        // This call runs before the puts below. SparseIntArray.put replaces the value of a key
        // that is already present. So if a layout id was also put there, the value written below
        // is the one that stays.
        populateLayoutIds();
        // Indices 501 to 631 belong to the extract_include_ layouts. Each has a numeric suffix, so
        // several variants of one base name get their own index. For example, the five
        // extract_include_item_fake_match variants take 508 to 512, while item_fake_match itself
        // takes 664 further down. A lookup for a missing key returns 0 by default, so 0 cannot
        // tell "mapped to 0" apart from "not mapped". Every index here starts at 501, so none of
        // them collides with that default.
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_1354509858, 501);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_1960430041, 502);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_2022348580, 503);
        LAYOUT_IDS.put(R.layout.extract_include_fragment_video_tab_621593869, 504);
        LAYOUT_IDS.put(R.layout.extract_include_item_common_empty_list_839625846, 505);
        LAYOUT_IDS.put(R.layout.extract_include_item_daily_task_696605605, 506);
        LAYOUT_IDS.put(R.layout.extract_include_item_easter_egg_info_1972397051, 507);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_1308967228, 508);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_1388393468, 509);
        // Names are listed in alphabetical order and the values rise by one with each line.
        // Inserting a layout in the middle would shift every later number by one, so an index
        // could no longer be treated as fixed for a given layout. Appending at the end with the
        // next unused number leaves every existing entry unchanged.
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_2141306897, 510);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_333621338, 511);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_816449141, 512);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_photo_1538703598, 513);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_1231878234, 514);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_185696566, 515);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_255771140, 516);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_363378052, 517);
        LAYOUT_IDS.put(R.layout.extract_include_item_fake_match_scroll_883663209, 518);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_150481525, 519);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_1589277891, 520);
        LAYOUT_IDS.put(R.layout.extract_include_item_follow_girls_wall_168299063, 521);
        LAYOUT_IDS.put(R.layout.extract_include_item_gift_mic_list_243450794, 522);
        LAYOUT_IDS.put(R.layout.extract_include_item_msg_user_info_album_1034837698, 523);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_bubble_list_1300285416, 524);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_bubble_list_351894030, 525);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_1914724215, 526);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_203089476, 527);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_coupon_858896193, 528);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_enter_msg_list_1334829166, 529);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_enter_msg_list_1571766384, 530);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_list_1679981629, 531);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_list_225844187, 532);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_profile_card_list_2033959262, 533);
        LAYOUT_IDS.put(R.layout.extract_include_item_my_bag_profile_card_list_634452552, 534);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_1011059225, 535);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_1781669937, 536);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_222249916, 537);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_408972749, 538);
        LAYOUT_IDS.put(R.layout.extract_include_item_panel_gift_660827351, 539);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_tab_749555505, 540);
        // Seven item_party_wall variants take 541 to 547, and the base item_party_wall is 679. The
        // suffix alone decides which entry a variant gets, so two variants with the same base name
        // never share an index.
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_1670619232, 541);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_1947381707, 542);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_271363715, 543);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_53454651, 544);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_563401959, 545);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_584480989, 546);
        LAYOUT_IDS.put(R.layout.extract_include_item_party_wall_923117016, 547);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_184413094, 548);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_379949002, 549);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_half_382377119, 550);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_1450923743, 551);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_1548180423, 552);
        LAYOUT_IDS.put(R.layout.extract_include_item_payment_list_layout_488785137, 553);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_177627569, 554);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_287662355, 555);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_38020517, 556);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_77822286, 557);
        LAYOUT_IDS.put(R.layout.extract_include_item_promotion_9507482, 558);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_1289899407, 559);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_1589915773, 560);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_2135692939, 561);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_286436131, 562);
        LAYOUT_IDS.put(R.layout.extract_include_item_reseller_303168924, 563);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_1230187416, 564);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_1569537726, 565);
        LAYOUT_IDS.put(R.layout.extract_include_item_search_result_list_639593831, 566);
        LAYOUT_IDS.put(R.layout.extract_include_item_sign_in_reward_layout_1031509103, 567);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_138032758, 568);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1393876599, 569);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1481206668, 570);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1533919950, 571);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_180386391, 572);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_1970293271, 573);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_2083220188, 574);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_209114128, 575);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_782297806, 576);
        LAYOUT_IDS.put(R.layout.extract_include_item_tab_video_849923302, 577);
        LAYOUT_IDS.put(R.layout.extract_include_item_user_gifts_list_1017312127, 578);
        LAYOUT_IDS.put(R.layout.extract_include_item_user_gifts_list_577320729, 579);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_120801132, 580);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_518832052, 581);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_card_reward_1481056221, 582);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_promotion_1971107250, 583);
        LAYOUT_IDS.put(R.layout.extract_include_item_vip_reward_daily_2014529185, 584);
        LAYOUT_IDS.put(R.layout.extract_include_item_weekly_star_reward_736154378, 585);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_car_2076776293, 586);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_1426159719, 587);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_523737966, 588);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_enter_message_78265630, 589);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1109861541, 590);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1117633535, 591);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1235842187, 592);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1379113854, 593);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_1748037037, 594);
        LAYOUT_IDS.put(R.layout.extract_include_layout_bag_profile_card_2014704761, 595);
        LAYOUT_IDS.put(R.layout.extract_include_layout_chat_bubble_1661675753, 596);
        LAYOUT_IDS.put(R.layout.extract_include_layout_chat_bubble_434281225, 597);
        LAYOUT_IDS.put(R.layout.extract_include_layout_gift_panel_banner_860351673, 598);
        LAYOUT_IDS.put(R.layout.extract_include_layout_gift_panel_floating_banner_1712480452, 599);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_1629852959, 600);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_274273884, 601);
        LAYOUT_IDS.put(R.layout.extract_include_layout_pay_result_half_457524466, 602);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1295688882, 603);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1336776261, 604);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_1460197057, 605);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_673393216, 606);
        LAYOUT_IDS.put(R.layout.extract_include_layout_recommend_live_room_pop_banner_809830998, 607);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_1833498988, 608);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_1970836338, 609);
        LAYOUT_IDS.put(R.layout.extract_include_layout_tab_main_945398252, 610);
        LAYOUT_IDS.put(R.layout.extract_include_layout_vip_buy_toolbar_223179743, 611);
        LAYOUT_IDS.put(R.layout.extract_include_layout_vip_buy_toolbar_523085096, 612);
        LAYOUT_IDS.put(R.layout.extract_include_pop_my_bag_more_window_566206742, 613);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_1219877034, 614);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_1755236845, 615);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_191624144, 616);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_931575157, 617);
        LAYOUT_IDS.put(R.layout.extract_include_view_anchor_record_task_936969032, 618);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1006286042, 619);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1075635526, 620);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_135246978, 621);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_141075983, 622);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_1737201607, 623);
        LAYOUT_IDS.put(R.layout.extract_include_view_crush_bonus_dialog_content_658967523, 624);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_1132109527, 625);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_1933443690, 626);
        LAYOUT_IDS.put(R.layout.extract_include_view_game_rank_entrance_528840699, 627);
        LAYOUT_IDS.put(R.layout.extract_include_view_sigin_in_enter_1323987581, 628);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_status_1459435876, 629);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_top_gift_1484414218, 630);
        LAYOUT_IDS.put(R.layout.extract_include_view_user_top_gift_2109255832, 631);
        // Indices 632 to 659 cover the fragment_ layouts. The run of consecutive numbers continues
        // straight on from 631, with no gap.
        LAYOUT_IDS.put(R.layout.fragment_crush_bonus_image_choose, 632);
        LAYOUT_IDS.put(R.layout.fragment_dialog_enter_car_preview, 633);
        LAYOUT_IDS.put(R.layout.fragment_dialog_sign_in, 634);
        LAYOUT_IDS.put(R.layout.fragment_dialog_system_notification_guide, 635);
        LAYOUT_IDS.put(R.layout.fragment_dialog_task_top_up_guide, 636);
        LAYOUT_IDS.put(R.layout.fragment_dialog_user_info_card, 637);
        LAYOUT_IDS.put(R.layout.fragment_follow, 638);
        LAYOUT_IDS.put(R.layout.fragment_game_v2, 639);
        LAYOUT_IDS.put(R.layout.fragment_new_call, 640);
        LAYOUT_IDS.put(R.layout.fragment_party_wall_list, 641);
        LAYOUT_IDS.put(R.layout.fragment_pay, 642);
        LAYOUT_IDS.put(R.layout.fragment_promotion_pay, 643);
        LAYOUT_IDS.put(R.layout.fragment_tab_choose_image, 644);
        LAYOUT_IDS.put(R.layout.fragment_tab_fake_match, 645);
        LAYOUT_IDS.put(R.layout.fragment_tab_fake_match_scroll, 646);
        LAYOUT_IDS.put(R.layout.fragment_tab_follow_girls, 647);
        LAYOUT_IDS.put(R.layout.fragment_tab_follow_group, 648);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_bag, 649);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_coupon, 650);
        LAYOUT_IDS.put(R.layout.fragment_tab_my_coupon_item, 651);
        LAYOUT_IDS.put(R.layout.fragment_tab_party_v2, 652);
        LAYOUT_IDS.put(R.layout.fragment_tab_private_room, 653);
        LAYOUT_IDS.put(R.layout.fragment_tab_vibe, 654);
        LAYOUT_IDS.put(R.layout.fragment_tab_video_record_upload, 655);
        LAYOUT_IDS.put(R.layout.fragment_user_info, 656);
        LAYOUT_IDS.put(R.layout.fragment_user_info_change, 657);
        LAYOUT_IDS.put(R.layout.fragment_user_info_edit, 658);
        LAYOUT_IDS.put(R.layout.fragment_video_tab, 659);
        // Indices 660 to 693 cover the item_ layouts. Each base item_ name here appears exactly
        // once, while its extract_include_ variants sit above at lower numbers.
        LAYOUT_IDS.put(R.layout.item_anchor_rating, 660);
        LAYOUT_IDS.put(R.layout.item_common_empty_list, 661);
        LAYOUT_IDS.put(R.layout.item_daily_task, 662);
        LAYOUT_IDS.put(R.layout.item_easter_egg_info, 663);
        LAYOUT_IDS.put(R.layout.item_fake_match, 664);
        LAYOUT_IDS.put(R.layout.item_fake_match_photo, 665);
        LAYOUT_IDS.put(R.layout.item_fake_match_scroll, 666);
        LAYOUT_IDS.put(R.layout.item_follow_girls_loading, 667);
        LAYOUT_IDS.put(R.layout.item_follow_girls_wall, 668);
        LAYOUT_IDS.put(R.layout.item_gift_mic_list, 669);
        LAYOUT_IDS.put(R.layout.item_image_wall_tag, 670);
        LAYOUT_IDS.put(R.layout.item_msg_user_info_album, 671);
        LAYOUT_IDS.put(R.layout.item_my_bag_bubble_list, 672);
        LAYOUT_IDS.put(R.layout.item_my_bag_coupon, 673);
        LAYOUT_IDS.put(R.layout.item_my_bag_enter_msg_list, 674);
        LAYOUT_IDS.put(R.layout.item_my_bag_list, 675);
        LAYOUT_IDS.put(R.layout.item_my_bag_profile_card_list, 676);
        LAYOUT_IDS.put(R.layout.item_panel_gift, 677);
        LAYOUT_IDS.put(R.layout.item_party_tab, 678);
        LAYOUT_IDS.put(R.layout.item_party_wall, 679);
        LAYOUT_IDS.put(R.layout.item_payment_list_half, 680);
        LAYOUT_IDS.put(R.layout.item_payment_list_layout, 681);
        LAYOUT_IDS.put(R.layout.item_promotion, 682);
        LAYOUT_IDS.put(R.layout.item_reseller, 683);
        LAYOUT_IDS.put(R.layout.item_search_result_list, 684);
        LAYOUT_IDS.put(R.layout.item_sign_in_reward_layout, 685);
        LAYOUT_IDS.put(R.layout.item_tab_video, 686);
        LAYOUT_IDS.put(R.layout.item_user_gifts_list, 687);
        LAYOUT_IDS.put(R.layout.item_vip_card, 688);
        LAYOUT_IDS.put(R.layout.item_vip_card_reward, 689);
        LAYOUT_IDS.put(R.layout.item_vip_promotion, 690);
        LAYOUT_IDS.put(R.layout.item_vip_reward_daily, 691);
        LAYOUT_IDS.put(R.layout.item_weekly_star_reward, 692);
        LAYOUT_IDS.put(R.layout.item_you_may_like, 693);
        // Indices 694 to 714 cover the remaining layout_, pop_ and view_ layouts, still in
        // alphabetical order of name.
        LAYOUT_IDS.put(R.layout.layout_bag_enter_car, 694);
        LAYOUT_IDS.put(R.layout.layout_bag_enter_message, 695);
        LAYOUT_IDS.put(R.layout.layout_bag_profile_card, 696);
        LAYOUT_IDS.put(R.layout.layout_chat_bubble, 697);
        LAYOUT_IDS.put(R.layout.layout_chat_title, 698);
        LAYOUT_IDS.put(R.layout.layout_gift_panel_banner, 699);
        LAYOUT_IDS.put(R.layout.layout_gift_panel_floating_banner, 700);
        LAYOUT_IDS.put(R.layout.layout_pay_result_half, 701);
        LAYOUT_IDS.put(R.layout.layout_recommend_live_room_pop_banner, 702);
        LAYOUT_IDS.put(R.layout.layout_tab_main, 703);
        LAYOUT_IDS.put(R.layout.layout_vip_buy_toolbar, 704);
        LAYOUT_IDS.put(R.layout.pop_my_bag_more_window, 705);
        LAYOUT_IDS.put(R.layout.view_anchor_record_task, 706);
        LAYOUT_IDS.put(R.layout.view_chat_title_intimacy, 707);
        LAYOUT_IDS.put(R.layout.view_crush_bonus_dialog_content, 708);
        LAYOUT_IDS.put(R.layout.view_game_rank_entrance, 709);
        LAYOUT_IDS.put(R.layout.view_intimacy_relation_call, 710);
        LAYOUT_IDS.put(R.layout.view_sigin_in_enter, 711);
        LAYOUT_IDS.put(R.layout.view_user_gift_gallery, 712);
        LAYOUT_IDS.put(R.layout.view_user_status, 713);
        // This is the highest index and it equals the initial capacity of 714. Across the block
        // the values 501 through 714 are used once each, with no gaps and no repeats. Keys are
        // resource ids, and SparseIntArray keeps them sorted internally however they were
        // inserted. So the order of these lines matters only for the numbering, not for lookups.
        LAYOUT_IDS.put(R.layout.view_user_top_gift, 714);
    }

    /**
     * Holds one static table from a layout resource id to a small positive index. Every instance of
     * this mapper reads the same entries, and populateLayoutIds is the only code here that fills them.
     */

  // Maps layout resource ids to their binding indices.
  public static void populateLayoutIds() {
    // This local name points at the same shared map, so each put below changes LAYOUT_IDS itself.
    // Calling this method again leaves the map as it was, because put replaces the value for a key
    // it already holds and every key gets the same index each time. The map stays at 500 entries.
    SparseIntArray layoutIds = DataBinderMapperImpl.LAYOUT_IDS;
    // Indices start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
    // stays free to mean a layout with no entry here. Giving any layout index 0 would make it look
    // absent. For the same reason, a lookup made before this method runs sees 0 for every layout.
    layoutIds.put(R.layout.activity_about, 1);
    // The order of these calls does not matter for lookup. SparseIntArray keeps its keys sorted by
    // numeric resource id and binary-searches them, whatever order they were put in. What the
    // order does fix is the index values. They run 1, 2, 3 and so on in the alphabetical order of
    // the layout names, with no gap and no repeat. Inserting a line in sorted position shifts
    // every later index up by one, so anything that stores or compares these numbers must change
    // with them.
    layoutIds.put(R.layout.activity_anchor_record, 2);
    // Keys are R.layout constants resolved at build time. Renaming or deleting a layout file
    // therefore stops this method from compiling, rather than leaving a stale key in the map. If
    // the same constant were put twice, the later put would win and the earlier index could no
    // longer be reached by lookup.
    layoutIds.put(R.layout.activity_become_vip, 3);
    layoutIds.put(R.layout.activity_block_list, 4);
    layoutIds.put(R.layout.activity_dev_function, 5);
    layoutIds.put(R.layout.activity_fake_match, 6);
    layoutIds.put(R.layout.activity_feedback, 7);
    layoutIds.put(R.layout.activity_follow, 8);
    layoutIds.put(R.layout.activity_force_update, 9);
    layoutIds.put(R.layout.activity_interesting_info, 10);
    layoutIds.put(R.layout.activity_live_wall_full, 11);
    layoutIds.put(R.layout.activity_my_bag, 12);
    layoutIds.put(R.layout.activity_pay_code, 13);
    layoutIds.put(R.layout.activity_payment_half, 14);
    layoutIds.put(R.layout.activity_payment_layout, 15);
    layoutIds.put(R.layout.activity_task, 16);
    layoutIds.put(R.layout.activity_update_avatar, 17);
    layoutIds.put(R.layout.activity_user_content_show, 18);
    layoutIds.put(R.layout.activity_user_edit_text, 19);
    layoutIds.put(R.layout.activity_user_gift_wall, 20);
    layoutIds.put(R.layout.activity_user_info_change, 21);
    layoutIds.put(R.layout.activity_user_query, 22);
    layoutIds.put(R.layout.activity_video_flowing_main_layout, 23);
    layoutIds.put(R.layout.activity_vip_card, 24);
    // Dialog layouts take 25 through 64, 40 entries, directly after the 24 activity layouts at 1
    // through 24. Plain activity_ names sort before plain dialog_ names, and all plain names sort
    // before the extract_include_ ones.
    layoutIds.put(R.layout.dialog_anchor_coins_rate, 25);
    layoutIds.put(R.layout.dialog_crush_send_gift, 26);
    layoutIds.put(R.layout.dialog_crush_send_gift_result, 27);
    layoutIds.put(R.layout.dialog_daily_task_user, 28);
    layoutIds.put(R.layout.dialog_easter_egg, 29);
    layoutIds.put(R.layout.dialog_exchange_bottom, 30);
    layoutIds.put(R.layout.dialog_exchange_suc, 31);
    layoutIds.put(R.layout.dialog_exchange_too_much, 32);
    layoutIds.put(R.layout.dialog_fast_pay_retain, 33);
    layoutIds.put(R.layout.dialog_fast_pay_tips, 34);
    layoutIds.put(R.layout.dialog_follow_guide, 35);
    layoutIds.put(R.layout.dialog_game_pay_act, 36);
    layoutIds.put(R.layout.dialog_game_store_online, 37);
    layoutIds.put(R.layout.dialog_game_store_reward, 38);
    layoutIds.put(R.layout.dialog_golden_egg, 39);
    layoutIds.put(R.layout.dialog_golden_egg_keep, 40);
    layoutIds.put(R.layout.dialog_grade, 41);
    layoutIds.put(R.layout.dialog_group_voice, 42);
    layoutIds.put(R.layout.dialog_invite_room, 43);
    layoutIds.put(R.layout.dialog_live_guide, 44);
    layoutIds.put(R.layout.dialog_money_making_receive, 45);
    layoutIds.put(R.layout.dialog_money_making_reminder, 46);
    layoutIds.put(R.layout.dialog_monthly_card_recommend, 47);
    layoutIds.put(R.layout.dialog_new_version_update, 48);
    layoutIds.put(R.layout.dialog_offline_alert, 49);
    layoutIds.put(R.layout.dialog_overlay, 50);
    layoutIds.put(R.layout.dialog_pay_seven_guide, 51);
    layoutIds.put(R.layout.dialog_receive_free_card, 52);
    layoutIds.put(R.layout.dialog_recharge_reward, 53);
    layoutIds.put(R.layout.dialog_reward_claim, 54);
    layoutIds.put(R.layout.dialog_search_guide, 55);
    layoutIds.put(R.layout.dialog_speice_not_enough, 56);
    layoutIds.put(R.layout.dialog_sys_call_exit, 57);
    layoutIds.put(R.layout.dialog_sys_call_missed, 58);
    layoutIds.put(R.layout.dialog_transfer_beans_to_gems, 59);
    layoutIds.put(R.layout.dialog_update_anchor_album, 60);
    layoutIds.put(R.layout.dialog_user_task, 61);
    layoutIds.put(R.layout.dialog_vip_card_reward, 62);
    layoutIds.put(R.layout.dialog_vip_promotion, 63);
    layoutIds.put(R.layout.dialog_weekly_star_reward, 64);
    // Names starting with extract_include_ take 65 through 500. They are grouped by the layout
    // name that follows the prefix; for example, the three activity_about entries take 65, 66 and
    // 67. Within a group the order compares the suffix as text, not as a number. So a shorter
    // suffix can sort after a longer one: 1953730132 at 83 comes before 61204017 at 84, because
    // the character 1 sorts before 6.
    layoutIds.put(R.layout.extract_include_activity_about_1266983917, 65);
    layoutIds.put(R.layout.extract_include_activity_about_172896394, 66);
    layoutIds.put(R.layout.extract_include_activity_about_2000531598, 67);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1021029003, 68);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1155108368, 69);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1555561099, 70);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_1700712867, 71);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_2074073615, 72);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_416891871, 73);
    layoutIds.put(R.layout.extract_include_activity_anchor_record_596626766, 74);
    layoutIds.put(R.layout.extract_include_activity_become_vip_1905877161, 75);
    layoutIds.put(R.layout.extract_include_activity_become_vip_239874359, 76);
    layoutIds.put(R.layout.extract_include_activity_become_vip_814604731, 77);
    layoutIds.put(R.layout.extract_include_activity_dev_function_1278385448, 78);
    layoutIds.put(R.layout.extract_include_activity_fake_match_325484304, 79);
    layoutIds.put(R.layout.extract_include_activity_fake_match_963210740, 80);
    layoutIds.put(R.layout.extract_include_activity_feedback_1238904430, 81);
    layoutIds.put(R.layout.extract_include_activity_feedback_1560160877, 82);
    layoutIds.put(R.layout.extract_include_activity_feedback_1953730132, 83);
    layoutIds.put(R.layout.extract_include_activity_feedback_61204017, 84);
    layoutIds.put(R.layout.extract_include_activity_feedback_689126061, 85);
    layoutIds.put(R.layout.extract_include_activity_follow_165969897, 86);
    layoutIds.put(R.layout.extract_include_activity_force_update_103270719, 87);
    layoutIds.put(R.layout.extract_include_activity_force_update_1157172955, 88);
    layoutIds.put(R.layout.extract_include_activity_force_update_1667671220, 89);
    layoutIds.put(R.layout.extract_include_activity_force_update_853324684, 90);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1116279437, 91);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1525432646, 92);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1905535059, 93);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_1928593014, 94);
    layoutIds.put(R.layout.extract_include_activity_interesting_info_358701973, 95);
    layoutIds.put(R.layout.extract_include_activity_my_bag_1535089802, 96);
    layoutIds.put(R.layout.extract_include_activity_my_bag_1869682764, 97);
    layoutIds.put(R.layout.extract_include_activity_my_bag_472795653, 98);
    layoutIds.put(R.layout.extract_include_activity_pay_code_10833431, 99);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1125811282, 100);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1162210102, 101);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1536093310, 102);
    layoutIds.put(R.layout.extract_include_activity_pay_code_1851628308, 103);
    layoutIds.put(R.layout.extract_include_activity_pay_code_25185894, 104);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1295372978, 105);
    layoutIds.put(R.layout.extract_include_activity_payment_half_144973186, 106);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1686869480, 107);
    layoutIds.put(R.layout.extract_include_activity_payment_half_1921070991, 108);
    layoutIds.put(R.layout.extract_include_activity_payment_half_2051887303, 109);
    layoutIds.put(R.layout.extract_include_activity_payment_half_2125495697, 110);
    layoutIds.put(R.layout.extract_include_activity_payment_half_269096211, 111);
    layoutIds.put(R.layout.extract_include_activity_payment_half_614722859, 112);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1262371550, 113);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1386261959, 114);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1484474334, 115);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1692592557, 116);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1799309859, 117);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_1859475479, 118);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_384065471, 119);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_611996777, 120);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_775014410, 121);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_812695327, 122);
    layoutIds.put(R.layout.extract_include_activity_payment_layout_944866940, 123);
    layoutIds.put(R.layout.extract_include_activity_task_1419097316, 124);
    layoutIds.put(R.layout.extract_include_activity_task_1424329331, 125);
    layoutIds.put(R.layout.extract_include_activity_task_1470720230, 126);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1027090294, 127);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1311310839, 128);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_1751310976, 129);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_2063174594, 130);
    layoutIds.put(R.layout.extract_include_activity_update_avatar_570738030, 131);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1473677013, 132);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1534274555, 133);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1813595927, 134);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_1889906794, 135);
    layoutIds.put(R.layout.extract_include_activity_user_content_show_827369625, 136);
    layoutIds.put(R.layout.extract_include_activity_user_edit_text_1443771835, 137);
    layoutIds.put(R.layout.extract_include_activity_user_edit_text_1872074487, 138);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1225871381, 139);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1442616542, 140);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_1708222721, 141);
    layoutIds.put(R.layout.extract_include_activity_user_gift_wall_998007516, 142);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_1506462128, 143);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_1519948581, 144);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_238433521, 145);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_906996291, 146);
    layoutIds.put(R.layout.extract_include_activity_user_info_change_967897400, 147);
    layoutIds.put(R.layout.extract_include_activity_user_query_1361834370, 148);
    layoutIds.put(R.layout.extract_include_activity_user_query_1599318648, 149);
    layoutIds.put(R.layout.extract_include_activity_user_query_1747407545, 150);
    layoutIds.put(R.layout.extract_include_activity_user_query_969868253, 151);
    layoutIds.put(R.layout.extract_include_activity_video_flowing_main_layout_1565250182, 152);
    layoutIds.put(R.layout.extract_include_activity_video_flowing_main_layout_583050540, 153);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1005731017, 154);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1046553483, 155);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1181646983, 156);
    layoutIds.put(R.layout.extract_include_activity_vip_card_121029718, 157);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1253866525, 158);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1311201304, 159);
    layoutIds.put(R.layout.extract_include_activity_vip_card_137489642, 160);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1467853073, 161);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1581829039, 162);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1729404030, 163);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1777316930, 164);
    layoutIds.put(R.layout.extract_include_activity_vip_card_1904008278, 165);
    layoutIds.put(R.layout.extract_include_activity_vip_card_212509287, 166);
    layoutIds.put(R.layout.extract_include_activity_vip_card_218497769, 167);
    layoutIds.put(R.layout.extract_include_activity_vip_card_290244390, 168);
    layoutIds.put(R.layout.extract_include_activity_vip_card_682371003, 169);
    layoutIds.put(R.layout.extract_include_activity_vip_card_844875838, 170);
    layoutIds.put(R.layout.extract_include_activity_vip_card_883212293, 171);
    layoutIds.put(R.layout.extract_include_activity_vip_card_973476693, 172);
    // The extract_include dialog_ entries run 173 through 386, 214 entries, the largest block in
    // the table. dialog_easter_egg alone takes 184 through 221, 38 entries. Adding one more
    // easter_egg layout in sorted position would move everything from there to 500 up by one.
    layoutIds.put(R.layout.extract_include_dialog_anchor_coins_rate_169989188, 173);
    layoutIds.put(R.layout.extract_include_dialog_anchor_coins_rate_570851830, 174);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1559807180, 175);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1869837995, 176);
    layoutIds.put(R.layout.extract_include_dialog_crush_send_gift_1910680423, 177);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_1518660777, 178);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_300619245, 179);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_326490359, 180);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_345313472, 181);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_373827874, 182);
    layoutIds.put(R.layout.extract_include_dialog_daily_task_user_408735137, 183);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1045367037, 184);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1068907324, 185);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1083986173, 186);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1120754902, 187);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1169864522, 188);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1297435451, 189);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1300026603, 190);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1314874322, 191);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1333324555, 192);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1370891106, 193);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1382243940, 194);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1385889291, 195);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1463837759, 196);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_147292593, 197);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_152885762, 198);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1548034842, 199);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1736262221, 200);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1815300473, 201);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1841428143, 202);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1869139591, 203);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_1921861528, 204);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_20980217, 205);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_2126391706, 206);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_231172444, 207);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_276542039, 208);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_305658878, 209);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_324430472, 210);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_475020891, 211);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_502056563, 212);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_515921019, 213);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_588611301, 214);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_590908685, 215);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_624393602, 216);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_643300977, 217);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_69930636, 218);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_757480573, 219);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_788673744, 220);
    layoutIds.put(R.layout.extract_include_dialog_easter_egg_850088771, 221);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_137014955, 222);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_2115893518, 223);
    layoutIds.put(R.layout.extract_include_dialog_exchange_bottom_520808596, 224);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_2019095102, 225);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_299083567, 226);
    layoutIds.put(R.layout.extract_include_dialog_exchange_suc_743554419, 227);
    layoutIds.put(R.layout.extract_include_dialog_exchange_too_much_288286538, 228);
    layoutIds.put(R.layout.extract_include_dialog_exchange_too_much_702909928, 229);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_retain_1137087474, 230);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_retain_2032071616, 231);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_1243651990, 232);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_1356281029, 233);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_198257723, 234);
    layoutIds.put(R.layout.extract_include_dialog_fast_pay_tips_300674137, 235);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_115690320, 236);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_1458212234, 237);
    layoutIds.put(R.layout.extract_include_dialog_follow_guide_70323399, 238);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_1492424666, 239);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_1660245556, 240);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_2068912503, 241);
    layoutIds.put(R.layout.extract_include_dialog_game_pay_act_739253121, 242);
    layoutIds.put(R.layout.extract_include_dialog_game_store_online_1946678436, 243);
    layoutIds.put(R.layout.extract_include_dialog_game_store_online_249381165, 244);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1136103837, 245);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1154457185, 246);
    layoutIds.put(R.layout.extract_include_dialog_game_store_reward_1208373571, 247);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1163208619, 248);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1431747488, 249);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1759684599, 250);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_1871783305, 251);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_347027236, 252);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_482469234, 253);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_70479004, 254);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_773024092, 255);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_1449585277, 256);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_1635140183, 257);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_306709332, 258);
    layoutIds.put(R.layout.extract_include_dialog_golden_egg_keep_84650232, 259);
    layoutIds.put(R.layout.extract_include_dialog_grade_112841387, 260);
    layoutIds.put(R.layout.extract_include_dialog_grade_148365394, 261);
    layoutIds.put(R.layout.extract_include_dialog_grade_1557688026, 262);
    layoutIds.put(R.layout.extract_include_dialog_grade_21725325, 263);
    layoutIds.put(R.layout.extract_include_dialog_grade_357947627, 264);
    layoutIds.put(R.layout.extract_include_dialog_grade_464927311, 265);
    layoutIds.put(R.layout.extract_include_dialog_grade_590813595, 266);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_1315126602, 267);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_2010794543, 268);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_208837760, 269);
    layoutIds.put(R.layout.extract_include_dialog_group_voice_876616924, 270);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1176703753, 271);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1382578646, 272);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1467556990, 273);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_1478758422, 274);
    layoutIds.put(R.layout.extract_include_dialog_invite_room_727045303, 275);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1054783447, 276);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1121575651, 277);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1170382658, 278);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1222713775, 279);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1248960950, 280);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1328817828, 281);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1334550148, 282);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1340325323, 283);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1371514250, 284);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1468463773, 285);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1579508590, 286);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1593953680, 287);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1790596267, 288);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1851604129, 289);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_1886033457, 290);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_2089740160, 291);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_226649726, 292);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_273672110, 293);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_307943068, 294);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_380991219, 295);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_427787236, 296);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_43661005, 297);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_437106409, 298);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_437889820, 299);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_490096945, 300);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_691184876, 301);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_72174851, 302);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_747547458, 303);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_848161669, 304);
    layoutIds.put(R.layout.extract_include_dialog_live_guide_905111653, 305);
    layoutIds.put(R.layout.extract_include_dialog_money_making_receive_262178521, 306);
    layoutIds.put(R.layout.extract_include_dialog_money_making_receive_330706231, 307);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_1194319587, 308);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_1541995207, 309);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_37880985, 310);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_583520935, 311);
    layoutIds.put(R.layout.extract_include_dialog_money_making_reminder_80478686, 312);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_1599660137, 313);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_1721662512, 314);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_240564473, 315);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_620578209, 316);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_62559389, 317);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_627954044, 318);
    layoutIds.put(R.layout.extract_include_dialog_monthly_card_recommend_955209238, 319);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_1520222980, 320);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_1860886372, 321);
    layoutIds.put(R.layout.extract_include_dialog_new_version_update_76730038, 322);
    layoutIds.put(R.layout.extract_include_dialog_offline_alert_362096140, 323);
    layoutIds.put(R.layout.extract_include_dialog_offline_alert_856190787, 324);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1406715976, 325);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1707154272, 326);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1880155348, 327);
    layoutIds.put(R.layout.extract_include_dialog_overlay_1930220741, 328);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_1097711933, 329);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_1656009700, 330);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_241689135, 331);
    layoutIds.put(R.layout.extract_include_dialog_pay_seven_guide_362966345, 332);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_1397770956, 333);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_196113158, 334);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_2023808380, 335);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_40872427, 336);
    layoutIds.put(R.layout.extract_include_dialog_receive_free_card_80767658, 337);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1036859135, 338);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1062843281, 339);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_1875558192, 340);
    layoutIds.put(R.layout.extract_include_dialog_recharge_reward_420230480, 341);
    layoutIds.put(R.layout.extract_include_dialog_reward_claim_2031118263, 342);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1013123127, 343);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1361442410, 344);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_1958095437, 345);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_506013634, 346);
    layoutIds.put(R.layout.extract_include_dialog_search_guide_918519420, 347);
    layoutIds.put(R.layout.extract_include_dialog_speice_not_enough_1826135175, 348);
    layoutIds.put(R.layout.extract_include_dialog_speice_not_enough_306974618, 349);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_1411170808, 350);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_1680625652, 351);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_170648347, 352);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_exit_254229017, 353);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_1351392213, 354);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_1651764068, 355);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_555312052, 356);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_620422976, 357);
    layoutIds.put(R.layout.extract_include_dialog_sys_call_missed_764254316, 358);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_1211532338, 359);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_1217021876, 360);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_28617325, 361);
    layoutIds.put(R.layout.extract_include_dialog_transfer_beans_to_gems_512001789, 362);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_19432249, 363);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_515548679, 364);
    layoutIds.put(R.layout.extract_include_dialog_update_anchor_album_571399478, 365);
    layoutIds.put(R.layout.extract_include_dialog_user_task_1638177057, 366);
    layoutIds.put(R.layout.extract_include_dialog_user_task_184607350, 367);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_1037143280, 368);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_1692183290, 369);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_286133766, 370);
    layoutIds.put(R.layout.extract_include_dialog_vip_card_reward_971540440, 371);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_105353550, 372);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1177440708, 373);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1667090127, 374);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1784003557, 375);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_1806800439, 376);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_2145117538, 377);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_262292185, 378);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_527896946, 379);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_557139718, 380);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_84062272, 381);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_870735339, 382);
    layoutIds.put(R.layout.extract_include_dialog_vip_promotion_948176725, 383);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_1855354906, 384);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_1874383995, 385);
    layoutIds.put(R.layout.extract_include_dialog_weekly_star_reward_828179881, 386);
    // The extract_include fragment_ entries run 387 through 500, 114 entries. Here
    // fragment_dialog_ names come first, then fragment_game_v2, fragment_new_call,
    // fragment_party_wall_list, fragment_pay, fragment_promotion_pay, the fragment_tab_ names and
    // finally fragment_user_info. That is the text order of the names.
    layoutIds.put(R.layout.extract_include_fragment_dialog_enter_car_preview_1152192574, 387);
    layoutIds.put(R.layout.extract_include_fragment_dialog_enter_car_preview_602491079, 388);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_2006465820, 389);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_865448433, 390);
    layoutIds.put(R.layout.extract_include_fragment_dialog_sign_in_981759990, 391);
    layoutIds.put(R.layout.extract_include_fragment_dialog_system_notification_guide_1311357303, 392);
    layoutIds.put(R.layout.extract_include_fragment_dialog_system_notification_guide_81243218, 393);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1929608367, 394);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1943607575, 395);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_1979759397, 396);
    layoutIds.put(R.layout.extract_include_fragment_dialog_task_top_up_guide_888990312, 397);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1000829553, 398);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1129721523, 399);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1466715696, 400);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1487935956, 401);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1489759289, 402);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_151689755, 403);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1556927946, 404);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1696815261, 405);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1707610423, 406);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1722362494, 407);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_1851286489, 408);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_189605447, 409);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_453856340, 410);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_496442216, 411);
    layoutIds.put(R.layout.extract_include_fragment_dialog_user_info_card_965458110, 412);
    // fragment_game_v2 takes 413 through 420, eight entries. Its suffixes are again ordered as
    // text, so 1016322893 at 413 precedes 1558552487 at 414 even though the suffixes are not
    // adjacent numbers.
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1016322893, 413);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1558552487, 414);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1570294141, 415);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1612372536, 416);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1774818482, 417);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_1935613541, 418);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_2040603419, 419);
    layoutIds.put(R.layout.extract_include_fragment_game_v2_2108243747, 420);
    layoutIds.put(R.layout.extract_include_fragment_new_call_1218154188, 421);
    layoutIds.put(R.layout.extract_include_fragment_new_call_193862432, 422);
    layoutIds.put(R.layout.extract_include_fragment_new_call_97453816, 423);
    layoutIds.put(R.layout.extract_include_fragment_party_wall_list_1455366671, 424);
    layoutIds.put(R.layout.extract_include_fragment_pay_1164118993, 425);
    layoutIds.put(R.layout.extract_include_fragment_pay_1465648316, 426);
    layoutIds.put(R.layout.extract_include_fragment_pay_1611606824, 427);
    layoutIds.put(R.layout.extract_include_fragment_pay_1632049891, 428);
    layoutIds.put(R.layout.extract_include_fragment_pay_1754253310, 429);
    layoutIds.put(R.layout.extract_include_fragment_pay_1758323332, 430);
    layoutIds.put(R.layout.extract_include_fragment_pay_1957859916, 431);
    layoutIds.put(R.layout.extract_include_fragment_pay_1959912375, 432);
    layoutIds.put(R.layout.extract_include_fragment_pay_670375890, 433);
    layoutIds.put(R.layout.extract_include_fragment_pay_69979319, 434);
    layoutIds.put(R.layout.extract_include_fragment_pay_812457438, 435);
    layoutIds.put(R.layout.extract_include_fragment_pay_857628960, 436);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1033466607, 437);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1184752623, 438);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1274025825, 439);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1510712935, 440);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_1652816289, 441);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_257519406, 442);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_26647804, 443);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_318831420, 444);
    layoutIds.put(R.layout.extract_include_fragment_promotion_pay_88011805, 445);
    layoutIds.put(R.layout.extract_include_fragment_tab_choose_image_865038804, 446);
    layoutIds.put(R.layout.extract_include_fragment_tab_choose_image_89579700, 447);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1136390010, 448);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1169825602, 449);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1276979650, 450);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1546222073, 451);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1549327171, 452);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_1557177177, 453);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_2060538408, 454);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_373605999, 455);
    // fragment_tab_fake_match and fragment_tab_fake_match_scroll are separate groups. The shorter
    // name sorts first because its suffix starts with a digit and a digit sorts before the letter
    // s. So fake_match takes 448 through 455 and fake_match_scroll takes 456 through 463.
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1080566924, 456);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1126574289, 457);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1255286659, 458);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_1740260163, 459);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_54218293, 460);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_567540537, 461);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_842299879, 462);
    layoutIds.put(R.layout.extract_include_fragment_tab_fake_match_scroll_868086913, 463);
    layoutIds.put(R.layout.extract_include_fragment_tab_follow_group_1394213851, 464);
    layoutIds.put(R.layout.extract_include_fragment_tab_follow_group_830134942, 465);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_1347760080, 466);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_1622147991, 467);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_bag_2082906171, 468);
    layoutIds.put(R.layout.extract_include_fragment_tab_my_coupon_1838605551, 469);
    // fragment_tab_my_coupon and fragment_tab_my_coupon_item each have a single entry, at 469 and
    // 470.
    layoutIds.put(R.layout.extract_include_fragment_tab_my_coupon_item_573380526, 470);
    layoutIds.put(R.layout.extract_include_fragment_tab_party_v2_1489379188, 471);
    layoutIds.put(R.layout.extract_include_fragment_tab_party_v2_1633350979, 472);
    layoutIds.put(R.layout.extract_include_fragment_tab_private_room_1131257066, 473);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1331513799, 474);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1355603980, 475);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_1723131087, 476);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_202673832, 477);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_246001535, 478);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_355428530, 479);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_689192410, 480);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_773668024, 481);
    layoutIds.put(R.layout.extract_include_fragment_tab_video_record_upload_814942411, 482);
    layoutIds.put(R.layout.extract_include_fragment_user_info_1328492966, 483);
    layoutIds.put(R.layout.extract_include_fragment_user_info_1560439543, 484);
    layoutIds.put(R.layout.extract_include_fragment_user_info_2026856190, 485);
    layoutIds.put(R.layout.extract_include_fragment_user_info_561677659, 486);
    layoutIds.put(R.layout.extract_include_fragment_user_info_610609884, 487);
    layoutIds.put(R.layout.extract_include_fragment_user_info_702404390, 488);
    // fragment_user_info_change and fragment_user_info_edit follow the six plain
    // fragment_user_info entries at 483 through 488. They take 489 through 492 and 493 through
    // 500, again because a digit in the plain name's suffix sorts before the letters c and e.
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_1216338096, 489);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_323705308, 490);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_332310933, 491);
    layoutIds.put(R.layout.extract_include_fragment_user_info_change_341975803, 492);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1011115689, 493);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1516313163, 494);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1639279330, 495);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_1907428466, 496);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_2028343367, 497);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_290030328, 498);
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_467407459, 499);
    // This is the last entry, so 500 is the highest index and equals the number of entries after
    // this method runs. It is the sum 24 + 40 plain entries plus 108 + 214 + 114 extract_include
    // entries. A new layout whose name sorts after every current one would take 501. One that
    // sorts earlier takes the index of the entry it lands before, and that entry and all after it
    // move up by one.
    layoutIds.put(R.layout.extract_include_fragment_user_info_edit_690087239, 500);
  }

    // Turns a view and its layout tag into the matching binding object.
    // Local layout ids are grouped by fifty; each group is built by its own factory method.

    /**
     * Builds the binding for one inflated layout. It returns null when the layout id is not in
     * LAYOUT_IDS, or when the local id falls where no case matches. A view with no tag throws
     * RuntimeException. A view whose tag differs from the tag expected for its local id throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot be a real local id.
        // The check below depends on that.
        int localId = LAYOUT_IDS.get(layoutId);
        ViewDataBinding result = null;
        if (localId > 0) {
            // The tag is read once and passed to every group, so no group factory has to handle a
            // null tag.
            Object tag = view.getTag();
            // This check runs before any group is chosen, so a view with no tag fails the same way
            // whatever its layout.
            if (tag == null) {
                String message = AppUtils.decode("vie$w m%ust& ha've (a t)ag");
                throw new RuntimeException(message);
            }
            // Picks the group of fifty that holds the local id. For example, local id 617 gives
            // 616 / 50 = 12, and local id 651 gives 650 / 50 = 13. Ids 1 to 50 give group 0 and
            // ids 701 to 714 give group 14. Because localId is at least 1, the index is never
            // negative.
            switch ((localId - 1) / 50) {
                case 0:
                    return createBinding(component, view, localId, tag);
                case 1:
                    return createBinding3(component, view, localId, tag);
                case 2:
                    return createBinding2(component, view, localId, tag);
                case 3:
                    return createBindingForLayout(component, view, localId, tag);
                case 4:
                    return getBindingForLayout201To250(component, view, localId, tag);
                case 5:
                    return createLayoutBinding(component, view, localId, tag);
                case 6:
                    return createDataBinding(component, view, localId, tag);
                case 7:
                    return createBinding0(component, view, localId, tag);
                case 8:
                    return createBindingForLayout3(component, view, localId, tag);
                case 9:
                    return createBindingForLayoutTag(component, view, localId, tag);
                case 10:
                    return createBinding5(component, view, localId, tag);
                case 11:
                    return createBindingForLayout2(component, view, localId, tag);
                // Group 12 covers local ids 601 to 650 and is built here, not in a factory method.
                // Each case returns its binding through the shared variable below.
                case 12:
                    {
                        ViewDataBinding binding;
                        // Every case follows the same order. First it checks the tag, then it maps
                        // the views, builds the binding, links any includes, clears the root tag,
                        // stores the binding on the view and marks it fully dirty.
                        switch (localId) {
                            case 601:
                                // The expected string is the receiver of equals, so a tag that is
                                // not a String simply fails to match. It throws
                                // IllegalArgumentException, not ClassCastException.
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_273427438854_0")
                                        .equals(tag)) {
                                    // The failure message ends with the tag actually found, so a
                                    // wrong layout variant shows up in the exception text.
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_4274527368847 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                // Some bindings take (view, component) and do all their own setup.
                                // Others take (component, view, child views), and this method
                                // finishes their setup in the lines after the constructor.
                                binding = new TextSubtitleBinding2(view, component);
                                break;
                            case 602:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_453752444656_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_4457552464667 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TextTitleBinding2(view, component);
                                break;
                            case 603:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1289569888:82_;0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9129:568;888<2 i=s i>nva?lid@. RAeceBiveCd: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SingleImageBinding2(view, component);
                                break;
                            case 604:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1383679762:61_;0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9133:677;626<1 i=s i>nva?lid@. RAeceBiveCd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    // For a layout with one bound view, mapBindings is asked for a
                                    // single slot with no includes and no id table, and slot 0 is
                                    // the root view itself.
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ImageItemBinding9 imageItemBinding = new ImageItemBinding9(component, view, imageView);
                                    binding = imageItemBinding;
                                    // -1L sets all 64 dirty bits, so the first pass evaluates
                                    // every binding expression in the layout, not just the ones
                                    // marked as changed.
                                    imageItemBinding.dirtyFlags = -1L;
                                    // Clears the view tag that mapBindings used to find this bound
                                    // view.
                                    imageItemBinding.imageView.setTag(null);
                                    // Stores the binding on the root view under R.id.dataBinding,
                                    // where the data binding library looks it up for an
                                    // already-bound view.
                                    view.setTag(R.id.dataBinding, binding);
                                    // Requests a full rebind. The binding is already stored on the
                                    // view by this point.
                                    imageItemBinding.invalidateAll();
                                    break;
                                }
                            case 605:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1486019970:57_;0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9146:019;705<7 i=s i>nva?lid@. RAeceBiveCd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) e8_2.e8(component, view, 1, null, null)[0];
                                    TextItemBinding9 textItemBinding = new TextItemBinding9(component, view, textView);
                                    binding = textItemBinding;
                                    textItemBinding.dirtyFlags = -1L;
                                    textItemBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textItemBinding.invalidateAll();
                                    break;
                                }
                            case 606:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_6783399321:6_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9673:393;216< is= in>val?id.@ ReAceiBvedC: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ImageSubtitleBinding imageSubtitleBinding = new ImageSubtitleBinding(component, view, imageView);
                                    binding = imageSubtitleBinding;
                                    imageSubtitleBinding.mDirtyFlags = -1L;
                                    imageSubtitleBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageSubtitleBinding.invalidateAll();
                                    break;
                                }
                            case 607:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_8089839099:8_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9809:830;998< is= in>val?id.@ ReAceiBvedC: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = PopBannerBinding.includes;
                                    // Three slots for this layout: slot 0 is the root FrameLayout,
                                    // slot 1 is the included binding and slot 2 is the DtTextView.
                                    // Each index must match the cast and the constructor argument
                                    // it feeds, or the cast throws ClassCastException.
                                    Object[] mapped = e8_2.e8(component, view, 3, PopBannerBinding.includes, PopBannerBinding.viewIds);
                                    ContentBaseBinding contentBaseBinding = (ContentBaseBinding) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    DtTextView textView = (DtTextView) mapped[2];
                                    PopBannerBinding popBannerBinding = new PopBannerBinding(component, view, contentBaseBinding, frameLayout, textView);
                                    popBannerBinding.dirtyFlags = -1L;
                                    // An include may come back null, and then it is skipped. When
                                    // present, it is pointed at this binding so that rebinds the
                                    // include requests go through the binding that contains it.
                                    ViewDataBinding includeBinding = popBannerBinding.includeBinding;
                                    if (includeBinding != null) {
                                        e8_2.iS(includeBinding, popBannerBinding);
                                    }
                                    popBannerBinding.frameLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, popBannerBinding);
                                    popBannerBinding.invalidateAll();
                                    // The shared variable is set last here. It still holds the
                                    // same object that was stored on the view above.
                                    binding = popBannerBinding;
                                    break;
                                }
                            case 608:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01831349289838_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_12833349849885 is6 in7val8id.9 Re:cei;ved<: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemImageOnlyBinding imageOnlyBinding = new ItemImageOnlyBinding(component, view, imageView);
                                    binding = imageOnlyBinding;
                                    imageOnlyBinding.dirtyFlags = -1L;
                                    imageOnlyBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 609:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01971083263338_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_12970383643385 is6 in7val8id.9 Re:cei;ved<: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemImageWithTitleBinding imageWithTitleBinding = new ItemImageWithTitleBinding(component, view, imageView);
                                    binding = imageWithTitleBinding;
                                    imageWithTitleBinding.dirtyFlags = -1L;
                                    imageWithTitleBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageWithTitleBinding.invalidateAll();
                                    break;
                                }
                            case 610:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_0945139822523_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_924533982452 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    LottieAnimationView lottieView = (LottieAnimationView) e8_2.e8(component, view, 1, null, null)[0];
                                    LottieItemBinding2 lottieItemBinding = new LottieItemBinding2(component, view, lottieView);
                                    binding = lottieItemBinding;
                                    lottieItemBinding.dirtyFlags = -1L;
                                    lottieItemBinding.lottieView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    lottieItemBinding.invalidateAll();
                                    break;
                                }
                            case 611:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_223317497453_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_v/ip_0buy1_to2olb3ar_4223517967437 is8 in9val:id.; Re<cei=ved>: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = VipBuyToolbarBinding.sIncludes;
                                    // This layout passes includes but no id table. Slot 0 is the
                                    // root LinearLayout and slot 1 is the included
                                    // TextViewBinding5.
                                    Object[] mapped = e8_2.e8(component, view, 2, VipBuyToolbarBinding.sIncludes, null);
                                    LinearLayout linearLayout = (LinearLayout) mapped[0];
                                    TextViewBinding5 textViewBinding = (TextViewBinding5) mapped[1];
                                    VipBuyToolbarBinding toolbarBinding = new VipBuyToolbarBinding(component, view, linearLayout, textViewBinding);
                                    binding = toolbarBinding;
                                    toolbarBinding.dirtyFlags = -1L;
                                    toolbarBinding.layout.setTag(null);
                                    ViewDataBinding includeBinding = toolbarBinding.content;
                                    if (includeBinding != null) {
                                        // Here binding already refers to toolbarBinding, so the
                                        // include is linked to the same object that is returned.
                                        e8_2.iS(includeBinding, binding);
                                    }
                                    view.setTag(R.id.dataBinding, binding);
                                    toolbarBinding.invalidateAll();
                                    break;
                                }
                            case 612:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_523308450956_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_v/ip_0buy1_to2olb3ar_4523508560967 is8 in9val:id.; Re<cei=ved>: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemTextWithTagBinding textWithTagBinding = new ItemTextWithTagBinding(component, view, textView);
                                    binding = textWithTagBinding;
                                    textWithTagBinding.dirtyFlags = -1L;
                                    textWithTagBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textWithTagBinding.invalidateAll();
                                    break;
                                }
                            case 613:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_p+op_,my_-bag._mo/re_0win1dow2_563620467452_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_po-p_m.y_b/ag_0mor1e_w2ind3ow_4566520667427 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ItemIconBinding(view, component);
                                break;
                            case 614:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13219487750346_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_1251986770734 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemTextOnlyBinding textOnlyBinding = new ItemTextOnlyBinding(component, view, textView);
                                    binding = textOnlyBinding;
                                    textOnlyBinding.dirtyFlags = -1L;
                                    textOnlyBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 615:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13755423658456_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_1755526368745 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    LottieAnimationView lottieView = (LottieAnimationView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemLottieBinding2 itemLottieBinding = new ItemLottieBinding2(component, view, lottieView);
                                    binding = itemLottieBinding;
                                    itemLottieBinding.dirtyFlags = -1L;
                                    itemLottieBinding.lottieView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    itemLottieBinding.invalidateAll();
                                    break;
                                }
                            case 616:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_139164241544_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_195162641474 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemTextTitleBinding textTitleBinding = new ItemTextTitleBinding(component, view, textView);
                                    binding = textTitleBinding;
                                    textTitleBinding.dirtyFlags = -1L;
                                    textTitleBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textTitleBinding.invalidateAll();
                                    break;
                                }
                            case 617:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933154751557_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_935157651577 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = ViewIxreVioTaskBinding.sIncludes;
                                    // Four slots: slot 0 is the root LinearLayout, slot 1 is the
                                    // included LottieItemBinding, slot 2 is the ImageView and slot
                                    // 3 is the TextView.
                                    Object[] mapped = e8_2.e8(component, view, 4, ViewIxreVioTaskBinding.sIncludes, ViewIxreVioTaskBinding.sViewsWithIds);
                                    LottieItemBinding lottieItemBinding = (LottieItemBinding) mapped[1];
                                    ImageView imageView = (ImageView) mapped[2];
                                    LinearLayout linearLayout = (LinearLayout) mapped[0];
                                    TextView textView = (TextView) mapped[3];
                                    ViewIxreVioTaskBinding recordTaskBinding = new ViewIxreVioTaskBinding(component, view, lottieItemBinding, imageView, linearLayout, textView);
                                    recordTaskBinding.dirtyFlags = -1L;
                                    ViewDataBinding includeBinding = recordTaskBinding.headerInclude;
                                    if (includeBinding != null) {
                                        e8_2.iS(includeBinding, recordTaskBinding);
                                    }
                                    recordTaskBinding.contentLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, recordTaskBinding);
                                    recordTaskBinding.invalidateAll();
                                    binding = recordTaskBinding;
                                    break;
                                }
                            case 618:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933694690532_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_935696690372 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemTextBadgeBinding textBadgeBinding = new ItemTextBadgeBinding(component, view, textView);
                                    binding = textBadgeBinding;
                                    textBadgeBinding.dirtyFlags = -1L;
                                    textBadgeBinding.labelText.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textBadgeBinding.invalidateAll();
                                    break;
                                }
                            case 619:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1060627860842_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_710086289604:2 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemImageIconBinding imageIconBinding = new ItemImageIconBinding(component, view, imageView);
                                    binding = imageIconBinding;
                                    imageIconBinding.dirtyFlags = -1L;
                                    imageIconBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageIconBinding.invalidateAll();
                                    break;
                                }
                            case 620:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1067567355826_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_710785639552:6 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ImageOnlyBinding7 imageOnlyBinding = new ImageOnlyBinding7(component, view, imageView);
                                    binding = imageOnlyBinding;
                                    imageOnlyBinding.mDirtyFlags = -1L;
                                    imageOnlyBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 621:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_136524769788_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_713582469978: is; in<val=id.> Re?cei@vedA: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) e8_2.e8(component, view, 1, null, null)[0];
                                    DtTextPrimaryBinding textPrimaryBinding = new DtTextPrimaryBinding(component, view, textView);
                                    binding = textPrimaryBinding;
                                    textPrimaryBinding.mDirtyFlags = -1L;
                                    textPrimaryBinding.descriptionText.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textPrimaryBinding.invalidateAll();
                                    break;
                                }
                            case 622:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_146107759883_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_714180759983: is; in<val=id.> Re?cei@vedA: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) e8_2.e8(component, view, 1, null, null)[0];
                                    ItemRichTextBinding richTextBinding = new ItemRichTextBinding(component, view, textView);
                                    binding = richTextBinding;
                                    richTextBinding.dirtyFlags = -1L;
                                    richTextBinding.captionText.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    richTextBinding.invalidateAll();
                                    break;
                                }
                            case 623:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1763727016807_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_717387209160:7 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) e8_2.e8(component, view, 1, null, null)[0];
                                    DtTextSecondaryBinding textSecondaryBinding = new DtTextSecondaryBinding(component, view, textView);
                                    binding = textSecondaryBinding;
                                    textSecondaryBinding.mDirtyFlags = -1L;
                                    textSecondaryBinding.messageText.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textSecondaryBinding.invalidateAll();
                                    break;
                                }
                            case 624:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_656896775283_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_765889679523: is; in<val=id.> Re?cei@vedA: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                // This binding is built by its own constructor from the view and
                                // component. None of the slot setup shown in the other cases
                                // happens here.
                                binding = new ImageCardAltBinding(view, component);
                                break;
                            case 625:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13132410955276_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_1153216095727 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ShapeableImageView imageView = (ShapeableImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    ThumbnailBinding thumbnailBinding = new ThumbnailBinding(component, view, imageView);
                                    binding = thumbnailBinding;
                                    thumbnailBinding.mDirtyFlags = -1L;
                                    thumbnailBinding.thumbnailImage.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    thumbnailBinding.invalidateAll();
                                    break;
                                }
                            case 626:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13933444356906_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_1953346436790 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ImageCardBinding4(view, component);
                                break;
                            case 627:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_532884406599_60")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_525884606979 i8s i9nva:lid;. R<ece=ive>d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new AvatarImageBinding(view, component);
                                break;
                            case 628:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_si-gin._in/_en0ter1_1322393875481_50")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.sig/in_0in_1ent2er_31324398575861 i7s i8nva9lid:. R;ece<ive=d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object viewsWithIds = SignInCloseBinding.sViewsWithIds;
                                    // This layout passes an id table but no includes. Slot 0 is
                                    // the root FrameLayout and slot 1 is the ImageView.
                                    Object[] mapped = e8_2.e8(component, view, 2, null, SignInCloseBinding.sViewsWithIds);
                                    ImageView imageView = (ImageView) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    SignInCloseBinding signInCloseBinding = new SignInCloseBinding(component, view, imageView, frameLayout);
                                    binding = signInCloseBinding;
                                    signInCloseBinding.mDirtyFlags = -1L;
                                    signInCloseBinding.avatarContainer.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    signInCloseBinding.invalidateAll();
                                    break;
                                }
                            case 629:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.sta/tus0_1415942358376_40")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_s0tat1us_21453943458756 i6s i7nva8lid9. R:ece;ive<d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) e8_2.e8(component, view, 1, null, null)[0];
                                    NameTextOnlyBinding nameTextBinding = new NameTextOnlyBinding(component, view, textView);
                                    binding = nameTextBinding;
                                    nameTextBinding.mDirtyFlags = -1L;
                                    nameTextBinding.nameText.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    nameTextBinding.invalidateAll();
                                    break;
                                }
                            case 630:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_11482441342148_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_t0op_1gif2t_13484441452186 is7 in8val9id.: Re;cei<ved=: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    PhotoRowBinding photoRowBinding = new PhotoRowBinding(component, view, imageView);
                                    binding = photoRowBinding;
                                    photoRowBinding.mDirtyFlags = -1L;
                                    photoRowBinding.photoImage.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    photoRowBinding.invalidateAll();
                                    break;
                                }
                            case 631:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_12102925358342_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_t0op_1gif2t_23109425558326 is7 in8val9id.: Re;cei<ved=: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) e8_2.e8(component, view, 1, null, null)[0];
                                    IconOnlyBinding iconOnlyBinding = new IconOnlyBinding(component, view, imageView);
                                    binding = iconOnlyBinding;
                                    iconOnlyBinding.mDirtyFlags = -1L;
                                    iconOnlyBinding.iconImage.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    iconOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 632:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_cr)ush*_bo+nus,_im-age._ch/oos0e_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*cru+sh_,bon-us_.ima/ge_0cho1ose2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ContentListBinding(view, component);
                                break;
                            case 633:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_e+nte,r_c-ar_.pre/vie0w_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_en-ter._ca/r_p0rev1iew2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new EnterMeltaTecDialogBinding(view, component);
                                break;
                            case 634:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_s+ign,_in-_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_si-gn_.in /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SignInBinding(view, component);
                                break;
                            case 635:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_s+yst,em_-not.ifi/cat0ion1_gu2ide3_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_sy-ste.m_n/oti0fic1ati2on_3gui4de 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SystemNotificationGuideBinding(view, component);
                                break;
                            case 636:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_t+ask,_to-p_u.p_g/uid0e_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_ta-sk_.top/_up0_gu1ide2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TaskTopUpGuideDialogBinding2(view, component);
                                break;
                            case 637:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_u+ser,_in-fo_.car/d_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_us-er_.inf/o_c0ard1 is2 in3val4id.5 Re6cei7ved8: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new UserInfoCardBinding2(view, component);
                                break;
                            case 638:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_fo)llo*w_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*fol+low, is- in.val/id.0 Re1cei2ved3: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object viewsWithIds = FollowListBinding.VIEW_IDS;
                                    // Two slots: slot 0 is the root SwipeRefreshLayout and slot 1
                                    // is the RecyclerView.
                                    Object[] mapped = e8_2.e8(component, view, 2, null, FollowListBinding.VIEW_IDS);
                                    RecyclerView recyclerView = (RecyclerView) mapped[1];
                                    View refreshLayout = (SwipeRefreshLayout) mapped[0];
                                    // This constructor does not receive the child views. The two
                                    // fields are assigned right after it and before invalidateAll,
                                    // so the first rebind sees them set.
                                    FollowListBinding followListBinding = new FollowListBinding(view, 0, component);
                                    binding = followListBinding;
                                    followListBinding.recyclerView = recyclerView;
                                    followListBinding.refreshLayout = refreshLayout;
                                    followListBinding.dirtyFlags = -1L;
                                    // refreshLayout is slot 0, the root view, so this clears the
                                    // root's tag just as the other cases do through their root
                                    // field.
                                    refreshLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    followListBinding.invalidateAll();
                                    break;
                                }
                            case 639:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ga)me_*v2_+0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*gam+e_v,2 i-s i.nva/lid0. R1ece2ive3d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new GameHomeBinding(view, component);
                                break;
                            case 640:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_ne)w_c*all+_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*new+_ca,ll -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = NewCallBinding.INCLUDES;
                                    // Eight slots. Slots 1, 2 and 3 are includes: the surface
                                    // view, the shadow and the connect-success bindings. Slot 0 is
                                    // the root ConstraintLayout, slot 5 is an ImageView, and slots
                                    // 4, 6 and 7 are FrameLayouts.
                                    Object[] mapped = e8_2.e8(component, view, 8, NewCallBinding.INCLUDES, NewCallBinding.VIEW_IDS);
                                    SurfaceViewBinding surfaceViewBinding = (SurfaceViewBinding) mapped[1];
                                    ImageView imageView = (ImageView) mapped[5];
                                    FrameLayout frameLayout = (FrameLayout) mapped[7];
                                    ConnectSuccessBinding connectSuccessBinding = (ConnectSuccessBinding) mapped[3];
                                    FrameLayout frameLayout2 = (FrameLayout) mapped[6];
                                    ShadowBinding shadowBinding = (ShadowBinding) mapped[2];
                                    FrameLayout frameLayout3 = (FrameLayout) mapped[4];
                                    ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                    NewCallBinding newCallBinding = new NewCallBinding(component, view, surfaceViewBinding, imageView, frameLayout, connectSuccessBinding, frameLayout2, shadowBinding, frameLayout3, constraintLayout);
                                    binding = newCallBinding;
                                    newCallBinding.dirtyFlags = -1L;
                                    // Each of the three includes is linked on its own, and any one
                                    // of them may be null without affecting the others.
                                    ViewDataBinding surfaceInclude = newCallBinding.surfaceViewBinding;
                                    if (surfaceInclude != null) {
                                        e8_2.iS(surfaceInclude, binding);
                                    }
                                    ViewDataBinding connectSuccessInclude = newCallBinding.connectSuccessBinding;
                                    if (connectSuccessInclude != null) {
                                        e8_2.iS(connectSuccessInclude, binding);
                                    }
                                    ViewDataBinding shadowInclude = newCallBinding.shadowBinding;
                                    if (shadowInclude != null) {
                                        e8_2.iS(shadowInclude, binding);
                                    }
                                    ((ConstraintLayout) newCallBinding.rootView).setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    newCallBinding.invalidateAll();
                                    break;
                                }
                            case 641:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_pa)rty*_wa+ll_,lis-t_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*par+ty_,wal-l_l.ist/ is0 in1val2id.3 Re4cei5ved6: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = PartyWallListBinding.INCLUDES;
                                    // Five slots: slot 0 is the root FrameLayout, slot 1 is the
                                    // included PagerBinding3, slot 2 is the SwipeRefreshLayout,
                                    // slot 3 is the ViewPager2Recyclerview and slot 4 is the
                                    // TextView.
                                    Object[] mapped = e8_2.e8(component, view, 5, PartyWallListBinding.INCLUDES, PartyWallListBinding.viewsWithIds);
                                    PagerBinding3 pagerBinding = (PagerBinding3) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    ViewPager2Recyclerview recyclerview = (ViewPager2Recyclerview) mapped[3];
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) mapped[2];
                                    TextView textView = (TextView) mapped[4];
                                    PartyWallListBinding partyWallListBinding = new PartyWallListBinding(component, view, pagerBinding, frameLayout, recyclerview, refreshLayout, textView);
                                    binding = partyWallListBinding;
                                    partyWallListBinding.pendingFlags = -1L;
                                    ViewDataBinding includeBinding = partyWallListBinding.includeBinding;
                                    if (includeBinding != null) {
                                        e8_2.iS(includeBinding, binding);
                                    }
                                    partyWallListBinding.containerView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    partyWallListBinding.invalidateAll();
                                    break;
                                }
                            case 642:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_pa)y_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*pay+ is, in-val.id./ Re0cei1ved2: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PayFragmentBinding(view, component);
                                break;
                            case 643:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_pr)omo*tio+n_p,ay_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*pro+mot,ion-_pa.y i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new FragmentPromotionPayBinding(view, component);
                                break;
                            case 644:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_c*hoo+se_,ima-ge_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_ch,oos-e_i.mag/e i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TabChooseImageBinding(view, component);
                                break;
                            case 645:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fa,ke_-mat.ch /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new VelvoToBinding(view, component);
                                break;
                            case 646:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_sc.rol/l_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fa,ke_-mat.ch_/scr0oll1 is2 in3val4id.5 Re6cei7ved8: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MatchSearchBinding(view, component);
                                break;
                            case 647:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gir-ls_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fo,llo-w_g.irl/s i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new FollowGirlsBinding(view, component);
                                break;
                            case 648:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gro-up_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fo,llo-w_g.rou/p i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TabListBinding(view, component);
                                break;
                            case 649:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_m*y_b+ag_,0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_ba-g i.s i/nva0lid1. R2ece3ive4d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new BagBinding(view, component);
                                break;
                            case 650:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_co-upo.n i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MyCouponBinding2(view, component);
                                break;
                            default:
                                binding = null;
                                break;
                        }
                        return binding;
                    }
                // Group 13 covers local ids 651 to 700.
                case 13:
                    return createBinding651To700(component, view, localId, tag);
                case 14:
                    // Group 14 covers local ids 701 to 714. An id from 715 to 750 would also land
                    // here, hit the default case and return null.
                    switch (localId) {
                        case 701:
                            {
                                if (!AppUtils.decode("lay$out%/la&you't_p(ay_)res*ult+_ha,lf_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_pa*y_r+esu,lt_-hal.f i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = PayResultHalfBinding.includes;
                                // Eight slots with three includes. Slot 0 is a FrameLayout and
                                // slot 1 a ConstraintLayout. The includes are slot 2
                                // (TextSubtitleBaseBinding), slot 3 (ViewContentBaseBinding) and
                                // slot 4 (SingleTextBinding6). Slot 5 is the ProgressBar and slots
                                // 6 and 7 are TextViews.
                                Object[] mapped = e8_2.e8(component, view, 8, PayResultHalfBinding.includes, PayResultHalfBinding.viewIds);
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[1];
                                ViewContentBaseBinding contentBinding = (ViewContentBaseBinding) mapped[3];
                                FrameLayout frameLayout = (FrameLayout) mapped[0];
                                ProgressBar progressBar = (ProgressBar) mapped[5];
                                TextView textView = (TextView) mapped[7];
                                TextSubtitleBaseBinding subtitleBinding = (TextSubtitleBaseBinding) mapped[2];
                                TextView textView2 = (TextView) mapped[6];
                                SingleTextBinding6 singleTextBinding = (SingleTextBinding6) mapped[4];
                                PayResultHalfBinding payResultBinding = new PayResultHalfBinding(component, view, constraintLayout, contentBinding, frameLayout, progressBar, textView, subtitleBinding, textView2, singleTextBinding);
                                // result is set before the includes are linked because the links
                                // below use result as the containing binding.
                                result = payResultBinding;
                                payResultBinding.dirtyFlags = -1L;
                                // Two views in this layout have their tags cleared, contentView
                                // here and containerView below.
                                payResultBinding.rootLayout.setTag(null);
                                ViewDataBinding includeBinding = payResultBinding.payResultInclude;
                                if (includeBinding != null) {
                                    e8_2.iS(includeBinding, result);
                                }
                                payResultBinding.frameLayout.setTag(null);
                                ViewDataBinding secondIncludeBinding = payResultBinding.progressInclude;
                                if (secondIncludeBinding != null) {
                                    e8_2.iS(secondIncludeBinding, result);
                                }
                                ViewDataBinding thirdIncludeBinding = payResultBinding.resultInclude;
                                if (thirdIncludeBinding != null) {
                                    e8_2.iS(thirdIncludeBinding, result);
                                }
                                view.setTag(R.id.dataBinding, result);
                                payResultBinding.invalidateAll();
                                break;
                            }
                        case 702:
                            if (!AppUtils.decode("lay$out%/la&you't_r(eco)mme*nd_+liv,e_r-oom._po/p_b0ann1er_20").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_re*com+men,d_l-ive._ro/om_0pop1_ba2nne3r i4s i5nva6lid7. R8ece9ive:d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new RecommendPopBinding(view, component);
                            break;
                        case 703:
                            if (!AppUtils.decode("lay$out%/la&you't_t(ab_)mai*n_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_ta*b_m+ain, is- in.val/id.0 Re1cei2ved3: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new TabMainBinding(view, component);
                            break;
                        case 704:
                            if (!AppUtils.decode("lay$out%/la&you't_v(ip_)buy*_to+olb,ar_-0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_vi*p_b+uy_,too-lba.r i/s i0nva1lid2. R3ece4ive5d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new VipBuyToolbarBinding2(view, component);
                            break;
                        case 705:
                            if (!AppUtils.decode("lay$out%/po&p_m'y_b(ag_)mor*e_w+ind,ow_-0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'pop(_my)_ba*g_m+ore,_wi-ndo.w i/s i0nva1lid2. R3ece4ive5d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new AutoEquipBinding(view, component);
                            break;
                        case 706:
                            if (!AppUtils.decode("lay$out%/vi&ew_'anc(hor)_re*cor+d_t,ask-_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_a)nch*or_+rec,ord-_ta.sk /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new IxreVioBinding(view, component);
                            break;
                        case 707:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'cha(t_t)itl*e_i+nti,mac-y_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_c)hat*_ti+tle,_in-tim.acy/ is0 in1val2id.3 Re4cei5ved6: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = HeartAnimBinding.VIEW_IDS;
                                // These bindings are built from an array of root views that holds
                                // only this view. No slot mapping happens in this method for them.
                                View[] views = {view};
                                result = new HeartAnimBinding(component, views);
                                break;
                            }
                        case 708:
                            if (!AppUtils.decode("lay$out%/vi&ew_'cru(sh_)bon*us_+dia,log-_co.nte/nt_00").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_c)rus*h_b+onu,s_d-ial.og_/con0ten1t i2s i3nva4lid5. R6ece7ive8d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new CrushBonusDialogBinding(view, component);
                            break;
                        case 709:
                            if (!AppUtils.decode("lay$out%/vi&ew_'gam(e_r)ank*_en+tra,nce-_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_g)ame*_ra+nk_,ent-ran.ce /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new GameRankEntranceBinding(view, component);
                            break;
                        case 710:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'int(ima)cy_*rel+ati,on_-cal.l_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_i)nti*mac+y_r,ela-tio.n_c/all0 is1 in2val3id.4 Re5cei6ved7: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = IntimacyRewardBinding.viewIds;
                                View[] views = {view};
                                result = new IntimacyRewardBinding(component, views);
                                break;
                            }
                        case 711:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'sig(in_)in_*ent+er_,0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_s)igi*n_i+n_e,nte-r i.s i/nva0lid1. R2ece3ive4d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = SignInEnterBinding.includes;
                                // Four slots: slot 0 is the root ConstraintLayout, slot 1 is the
                                // included AvatarFrameBinding, slot 2 is the LottieAnimationView
                                // and slot 3 is the AnimEffectView.
                                Object[] mapped = e8_2.e8(component, view, 4, SignInEnterBinding.includes, SignInEnterBinding.viewIds);
                                LottieAnimationView lottieView = (LottieAnimationView) mapped[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                AvatarFrameBinding avatarFrameBinding = (AvatarFrameBinding) mapped[1];
                                AnimEffectView effectView = (AnimEffectView) mapped[3];
                                SignInEnterBinding signInEnterBinding = new SignInEnterBinding(component, view, lottieView, constraintLayout, avatarFrameBinding, effectView);
                                signInEnterBinding.dirtyFlags = -1L;
                                signInEnterBinding.effectRoot.setTag(null);
                                ViewDataBinding includeBinding = signInEnterBinding.contentInclude;
                                if (includeBinding != null) {
                                    e8_2.iS(includeBinding, signInEnterBinding);
                                }
                                view.setTag(R.id.dataBinding, signInEnterBinding);
                                signInEnterBinding.invalidateAll();
                                result = signInEnterBinding;
                                break;
                            }
                        case 712:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'use(r_g)ift*_ga+lle,ry_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_gi+ft_,gal-ler.y i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = GiftListBinding.viewIds;
                                View[] views = {view};
                                result = new GiftListBinding(component, views);
                                break;
                            }
                        case 713:
                            if (!AppUtils.decode("lay$out%/vi&ew_'use(r_s)tat*us_+0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_st+atu,s i-s i.nva/lid0. R1ece2ive3d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new UserStatusBinding(view, component);
                            break;
                        case 714:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'use(r_t)op_*gif+t_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_to+p_g,ift- is. in/val0id.1 Re2cei3ved4: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = TopGiftBinding.includedLayouts;
                                // Five slots with two includes. Slot 0 is the root
                                // ConstraintLayout, slot 1 is PhotoBaseBinding and slot 2 is
                                // IconBaseBinding. Slots 3 and 4 are the TextViews, which are
                                // passed to the constructor in the order slot 4, then slot 3.
                                Object[] mapped = e8_2.e8(component, view, 5, TopGiftBinding.includedLayouts, TopGiftBinding.viewIds);
                                IconBaseBinding iconBaseBinding = (IconBaseBinding) mapped[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                PhotoBaseBinding photoBaseBinding = (PhotoBaseBinding) mapped[1];
                                TextView textView = (TextView) mapped[4];
                                TextView textView2 = (TextView) mapped[3];
                                TopGiftBinding topGiftBinding = new TopGiftBinding(component, view, iconBaseBinding, constraintLayout, photoBaseBinding, textView, textView2);
                                topGiftBinding.dirtyFlags = -1L;
                                ViewDataBinding includeBinding = topGiftBinding.giftTitleBinding;
                                if (includeBinding != null) {
                                    e8_2.iS(includeBinding, topGiftBinding);
                                }
                                topGiftBinding.root.setTag(null);
                                // The second include is linked separately and may be null on its
                                // own.
                                ViewDataBinding secondIncludeBinding = topGiftBinding.giftNameBinding;
                                if (secondIncludeBinding != null) {
                                    e8_2.iS(secondIncludeBinding, topGiftBinding);
                                }
                                view.setTag(R.id.dataBinding, topGiftBinding);
                                topGiftBinding.invalidateAll();
                                result = topGiftBinding;
                                break;
                            }
                        default:
                            break;
                    }
                    // Still null when the local id matched no case in this group.
                    return result;
                // A group index above 14 means a local id above 750. No binding is built for it,
                // and the method falls through to return null.
                default:
                    break;
            }
        }
        // This is reached when the layout id is not in LAYOUT_IDS, because a missing key gives a
        // local id of 0.
        return null;
    }

    /**
     * Maps layout ids to generated binding classes; unknown layouts yield null so other mappers can
     * handle them.
     */

  private static final int LAYOUT_DIALOGCHATTITLELAYOUT = 698;

  private static final int LAYOUT_VIEWCHATTITLEINTIMACY = 707;

  private static final int LAYOUT_VIEWINTIMACYRELATIONCALL = 710;

  private static final int LAYOUT_VIEWUSERGIFTGALLERY = 712;

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent scene, View[] views,
      int layoutId) {
    // Returns early on an empty array because views[0] is read below.
    if(views.length == 0) return null;
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not own the
    // layout.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked against the expected layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
      }

      switch(localizedLayoutId) {
        // A known layout with a mismatched tag throws instead of returning null, so a wrong
        // binding is never built.
        case LAYOUT_DIALOGCHATTITLELAYOUT: {
          if(AppUtils.stripNoiseChars("lay$out%/la&you't_c(hat)_ti*tle+_0").equals(tag)) {
            return new CardContentBinding3(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'lay(out)_ch*at_+tit,le -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWCHATTITLEINTIMACY: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'cha(t_t)itl*e_i+nti,mac-y_0").equals(tag)) {
            return new HeartAnimBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_c)hat*_ti+tle,_in-tim.acy/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWINTIMACYRELATIONCALL: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'int(ima)cy_*rel+ati,on_-cal.l_0").equals(tag)) {
            return new IntimacyRewardBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_i)nti*mac+y_r,ela-tio.n_c/all0 is1 in2val3id.4 Re5cei6ved7: ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWUSERGIFTGALLERY: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'use(r_g)ift*_ga+lle,ry_-0").equals(tag)) {
            return new GiftListBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_u)ser*_gi+ft_,gal-ler.y i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
        }
        // An id outside the four handled constants falls through to null.
        default: break;
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app keeps no table of binding-variable names, so no id is known here.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below; each call creates new instances. The earn
    // and square modules' mappers are among them, so their layouts bind through this one.
    ArrayList<DataBinderMapper> list = new ArrayList<>(10);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.lib_commons.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.live.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.lib_earn.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.square.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
    return list;
  }

    /**
     * Maps a numeric layout id to a freshly built ViewDataBinding. Each id owns exactly one expected
     * tag and one binding class, so adding a layout means adding a case whose number, tag and class
     * agree with each other.
     */

    // Builds the binding for layout ids 1 to 50 once the view's tag matches the expected layout tag.
    public static ViewDataBinding createBinding(DataBindingComponent altId, View view, int type, Object o) {
        // The type chooses the case and o must equal that case's tag exactly. An id outside 1 to
        // 50 builds nothing. An id inside the range with a wrong tag throws.
        switch (type) {
            case 1: {
                // The decoded literal is the receiver of equals, so a null o never causes a
                // NullPointerException. Null, a non-String or a different string all fall through
                // to the throw below.
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_ab)out*_0").equals(o)) {
                    // Simple cases pass (view, altId) to the constructor. The cases built inline
                    // below pass altId first, so keep the order of the class being called.
                    return new BaseDialogFragment(view, altId);
                }
                // A known id with the wrong tag throws, while an unknown id returns null. Callers
                // can tell a mismatched layout from an unmapped one. The received object o goes
                // into the message.
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*abo+ut ,is -inv.ali/d. 0Rec1eiv2ed:3 ",
                        new StringBuilder(), o));
            }
            case 2: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_an)cho*r_r+eco,rd_-0").equals(o)) {
                    return new ActivityAnchorBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*anc+hor,_re-cor.d i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 3: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_be)com*e_v+ip_,0").equals(o)) {
                    return new AuditScene(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*bec+ome,_vi-p i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 4: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_bl)ock*_li+st_,0").equals(o)) {
                    return new DnsProviderEntry(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*blo+ck_,lis-t i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 5: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_de)v_f*unc+tio,n_0").equals(o)) {
                    // The count 4 sizes the returned array as slots 0 to 3. It must cover every
                    // index read below, or the casts fail with ArrayIndexOutOfBoundsException.
                    Object[] bindings = e8_2.e8(altId, view, 4, AuthCallback.INCLUDES, AuthCallback.VIEW_IDS);
                    // Each slot is cast to the type its constructor parameter expects. A slot
                    // holding a different view type fails here with ClassCastException. Slot 2 is
                    // an included layout binding and the rest are plain views.
                    AuthCallback binding = new AuthCallback(altId, view, (BasePlainBinding) bindings[2],
                            (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (View) bindings[1]);
                    // -1L sets all 64 bits, which marks every tracked expression as dirty so the
                    // first rebind evaluates all of them.
                    binding.dirtyFlags = -1L;
                    // The included binding points back to this one so its changes reach the outer
                    // binding. It is skipped when the include wasn't resolved and the field is
                    // null.
                    ViewDataBinding includedLayout = binding.includedLayout;
                    if (includedLayout != null) {
                        e8_2.iS(includedLayout, binding);
                    }
                    // The root's tag was only needed to locate it while mapping. Clearing it keeps
                    // that view from matching a layout tag again.
                    binding.rootLayout.setTag(null);
                    // The binding is stored on the view under R.id.dataBinding, so it can later be
                    // read back from the view. This runs after all wiring, so anyone who fetches
                    // it gets a complete object.
                    view.setTag(R.id.dataBinding, binding);
                    // This comes last, after the flags are set and the includes are linked, so the
                    // rebind it schedules sees the finished graph.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*dev+_fu,nct-ion. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 6: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fa)ke_*mat+ch_,0").equals(o)) {
                    // Six slots, indices 0 to 5, are all read below, so the count and the highest
                    // index plus one must stay equal.
                    Object[] bindings = e8_2.e8(altId, view, 6, AdsHandler.INCLUDES, AdsHandler.VIEW_IDS);
                    // Slots are read out of index order: 5, then 4, then 3 feed the image and the
                    // two SVGA views. The parameter order of the constructor decides this, not the
                    // slot numbers. Slots 1 and 2 hold included bindings.
                    AdsHandler binding = new AdsHandler(altId, view,
                            (ConstraintLayout) bindings[0], (AbstractCaptionBinding) bindings[1],
                            (ImageView) bindings[5], (SVGAImageView) bindings[4], (SVGAImageView) bindings[3],
                            (AbstractImageBinding) bindings[2]);
                    // All 64 bits are set so every expression counts as changed on the first pass.
                    binding.dirtyFlags = -1L;
                    // Here the root tag is cleared before the includes are linked. Neither step
                    // reads the other's result, so their order relative to each other doesn't
                    // matter.
                    binding.rootLayout.setTag(null);
                    // Each included binding gets its own null-checked back-link. A second include
                    // in the layout needs a second block like the one below.
                    ViewDataBinding firstIncluded = binding.firstIncluded;
                    if (firstIncluded != null) {
                        e8_2.iS(firstIncluded, binding);
                    }
                    ViewDataBinding secondIncluded = binding.secondIncluded;
                    if (secondIncluded != null) {
                        e8_2.iS(secondIncluded, binding);
                    }
                    // The binding goes onto the view only after both includes point back to it.
                    view.setTag(R.id.dataBinding, binding);
                    // A rebind is requested once the object is fully wired.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fak+e_m,atc-h i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 7: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fe)edb*ack+_0").equals(o)) {
                    return new FeedbackActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fee+dba,ck -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 8: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fo)llo*w_0").equals(o)) {
                    return new FollowActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*fol+low, is- in.val/id.0 Re1cei2ved3: ",
                        new StringBuilder(), o));
            }
            case 9: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_fo)rce*_up+dat,e_0").equals(o)) {
                    return new ActivityForceUpdateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*for+ce_,upd-ate. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 10: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_in)ter*est+ing,_in-fo_.0").equals(o)) {
                    return new InterestingInfoBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*int+ere,sti-ng_.inf/o i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 11: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_li)ve_*wal+l_f,ull-_0").equals(o)) {
                    return new ToolbarFrameBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*liv+e_w,all-_fu.ll /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 12: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_my)_ba*g_0").equals(o)) {
                    return new MyBagBinding2(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*my_+bag, is- in.val/id.0 Re1cei2ved3: ",
                        new StringBuilder(), o));
            }
            case 13: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)y_c*ode+_0").equals(o)) {
                    // The layout's own binding (its five includes and five views), which PayCodeActivity casts to.
                    return new ActivityHost(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+_co,de -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 14: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)yme*nt_+hal,f_0").equals(o)) {
                    return new PaymentActivityBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+men,t_h-alf. is/ in0val1id.2 Re3cei4ved5: ",
                        new StringBuilder(), o));
            }
            case 15: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_pa)yme*nt_+lay,out-_0").equals(o)) {
                    // The layout's own binding (its nine includes and seven views), which PaymentActivity casts to.
                    return new ContinuationState(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*pay+men,t_l-ayo.ut /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 16: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_ta)sk_*0").equals(o)) {
                    return new TaskBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*tas+k i,s i-nva.lid/. R0ece1ive2d: ",
                        new StringBuilder(), o));
            }
            case 17: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_up)dat*e_a+vat,ar_-0").equals(o)) {
                    return new UpdateAvatarBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*upd+ate,_av-ata.r i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 18: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*con+ten,t_s-how._0").equals(o)) {
                    return new UserContentShowBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_c,ont-ent._sh/ow 0is 1inv2ali3d. 4Rec5eiv6ed:7 ",
                        new StringBuilder(), o));
            }
            case 19: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*edi+t_t,ext-_0").equals(o)) {
                    return new UserEditTextBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_e,dit-_te.xt /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 20: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*gif+t_w,all-_0").equals(o)) {
                    return new UserGiftWallBinding2(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_g,ift-_wa.ll /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                        new StringBuilder(), o));
            }
            case 21: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*inf+o_c,han-ge_.0").equals(o)) {
                    return new ActivityUserInfoChangeBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_i,nfo-_ch.ang/e i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 22: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_us)er_*que+ry_,0").equals(o)) {
                    return new ActivityUserQueryBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*use+r_q,uer-y i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 23: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_vi)deo*_fl+owi,ng_-mai.n_l/ayo0ut_10").equals(o)) {
                    return new VideoFlowingMainBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*vid+eo_,flo-win.g_m/ain0_la1you2t i3s i4nva5lid6. R7ece8ive9d: ",
                        new StringBuilder(), o));
            }
            case 24: {
                if (AppUtils.decode("lay$out%/ac&tiv'ity(_vi)p_c*ard+_0").equals(o)) {
                    return new VipCardBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'act(ivi)ty_*vip+_ca,rd -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 25: {
                if (AppUtils.decode("lay$out%/di&alo'g_a(nch)or_*coi+ns_,rat-e_0").equals(o)) {
                    return new AnchorCoinsRateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_an*cho+r_c,oin-s_r.ate/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 26: {
                if (AppUtils.decode("lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-0").equals(o)) {
                    return new GiftDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_cr*ush+_se,nd_-gif.t i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 27: {
                if (AppUtils.decode("lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-res.ult/_0").equals(o)) {
                    return new ZenleVexBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_cr*ush+_se,nd_-gif.t_r/esu0lt 1is 2inv3ali4d. 5Rec6eiv7ed:8 ",
                        new StringBuilder(), o));
            }
            case 28: {
                if (AppUtils.decode("lay$out%/di&alo'g_d(ail)y_t*ask+_us,er_-0").equals(o)) {
                    return new DailyTaskUserDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_da*ily+_ta,sk_-use.r i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 29: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(ast)er_*egg+_0").equals(o)) {
                    return new EasterEggDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ea*ste+r_e,gg -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 30: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_b+ott,om_-0").equals(o)) {
                    return new ExchangeBottomDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_bo-tto.m i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 31: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_s+uc_,0").equals(o)) {
                    return new ExchangeSuccessDialogBindingImpl(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_su-c i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 32: {
                if (AppUtils.decode("lay$out%/di&alo'g_e(xch)ang*e_t+oo_,muc-h_0").equals(o)) {
                    return new ExchangeTooMuchBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ex*cha+nge,_to-o_m.uch/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 33: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(ast)_pa*y_r+eta,in_-0").equals(o)) {
                    return new FastPayRetainBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fa*st_+pay,_re-tai.n i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 34: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(ast)_pa*y_t+ips,_0").equals(o)) {
                    return new FastPayTipsBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fa*st_+pay,_ti-ps .is /inv0ali1d. 2Rec3eiv4ed:5 ",
                        new StringBuilder(), o));
            }
            case 35: {
                if (AppUtils.decode("lay$out%/di&alo'g_f(oll)ow_*gui+de_,0").equals(o)) {
                    return new FollowGuideBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_fo*llo+w_g,uid-e i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 36: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_pa*y_a+ct_,0").equals(o)) {
                    return new GamePayDialogBinding(altId, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+pay,_ac-t i.s i/nva0lid1. R2ece3ive4d: ",
                        new StringBuilder(), o));
            }
            case 37: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_st*ore+_on,lin-e_0").equals(o)) {
                    return new StoreOnlineDialogBinding(altId, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+sto,re_-onl.ine/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 38: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(ame)_st*ore+_re,war-d_0").equals(o)) {
                    return new GameStoreRewardBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ga*me_+sto,re_-rew.ard/ is0 in1val2id.3 Re4cei5ved6: ",
                        new StringBuilder(), o));
            }
            case 39: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(old)en_*egg+_0").equals(o)) {
                    return new GoldenEggDialogBinding(altId, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_go*lde+n_e,gg -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 40: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(old)en_*egg+_ke,ep_-0").equals(o)) {
                    return new GoldenEggKeepBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_go*lde+n_e,gg_-kee.p i/s i0nva1lid2. R3ece4ive5d: ",
                        new StringBuilder(), o));
            }
            case 41: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(rad)e_0").equals(o)) {
                    return new GradeDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_gr*ade+ is, in-val.id./ Re0cei1ved2: ",
                        new StringBuilder(), o));
            }
            case 42: {
                if (AppUtils.decode("lay$out%/di&alo'g_g(rou)p_v*oic+e_0").equals(o)) {
                    return new GroupVoiceDialogBinding(altId, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_gr*oup+_vo,ice- is. in/val0id.1 Re2cei3ved4: ",
                        new StringBuilder(), o));
            }
            case 43: {
                if (AppUtils.decode("lay$out%/di&alo'g_i(nvi)te_*roo+m_0").equals(o)) {
                    // Nine slots, indices 0 to 8, so the count 9 must track the highest index read
                    // below plus one.
                    Object[] bindings = e8_2.e8(altId, view, 9, InviteRoomBinding.INCLUDED_LAYOUTS, InviteRoomBinding.VIEW_IDS);
                    // Five of the nine slots are included bindings: 1, 2, 3, 4 and 5. Slots 6, 7
                    // and 8 are plain views and 0 is the root. Reordering the constructor's
                    // parameters means re-matching every cast to its slot.
                    InviteRoomBinding binding = new InviteRoomBinding(altId, view, (ConstraintLayout) bindings[0],
                            (BaseImageOnlyBinding) bindings[1], (ImageView) bindings[7], (BaseSvgaBinding) bindings[4],
                            (TextView) bindings[8], (BaseTitleBinding) bindings[3], (BaseDividerBinding) bindings[2],
                            (BaseViewBinding3) bindings[5], (View) bindings[6]);
                    // -1L marks every expression dirty for the first evaluation.
                    binding.dirtyFlags = -1L;
                    // The root tag is cleared once mapping has used it.
                    binding.rootLayout.setTag(null);
                    // There is one null-checked back-link per included binding, five in all. An
                    // include added to the layout without its own block here would not report its
                    // changes to this binding.
                    ViewDataBinding firstIncluded = binding.headerBinding;
                    if (firstIncluded != null) {
                        e8_2.iS(firstIncluded, binding);
                    }
                    ViewDataBinding secondIncluded = binding.footerBinding;
                    if (secondIncluded != null) {
                        e8_2.iS(secondIncluded, binding);
                    }
                    ViewDataBinding thirdIncluded = binding.bodyBinding;
                    if (thirdIncluded != null) {
                        e8_2.iS(thirdIncluded, binding);
                    }
                    ViewDataBinding fourthIncluded = binding.actionBinding;
                    if (fourthIncluded != null) {
                        e8_2.iS(fourthIncluded, binding);
                    }
                    ViewDataBinding fifthIncluded = binding.infoBinding;
                    if (fifthIncluded != null) {
                        e8_2.iS(fifthIncluded, binding);
                    }
                    // The binding is stored on the view only after all five includes are linked.
                    view.setTag(R.id.dataBinding, binding);
                    // This runs last, so the initial rebind covers the root views and every linked
                    // include.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_in*vit+e_r,oom- is. in/val0id.1 Re2cei3ved4: ",
                        new StringBuilder(), o));
            }
            case 44: {
                if (AppUtils.decode("lay$out%/di&alo'g_l(ive)_gu*ide+_0").equals(o)) {
                    return new LiveGuideDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_li*ve_+gui,de -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                        new StringBuilder(), o));
            }
            case 45: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(one)y_m*aki+ng_,rec-eiv.e_0").equals(o)) {
                    return new MoneyReceiveDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*ney+_ma,kin-g_r.ece/ive0 is1 in2val3id.4 Re5cei6ved7: ",
                        new StringBuilder(), o));
            }
            case 46: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(one)y_m*aki+ng_,rem-ind.er_/0").equals(o)) {
                    return new MoneyMakingReminderBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*ney+_ma,kin-g_r.emi/nde0r i1s i2nva3lid4. R5ece6ive7d: ",
                        new StringBuilder(), o));
            }
            case 47: {
                if (AppUtils.decode("lay$out%/di&alo'g_m(ont)hly*_ca+rd_,rec-omm.end/_0").equals(o)) {
                    return new PelleNiaRecommendBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_mo*nth+ly_,car-d_r.eco/mme0nd 1is 2inv3ali4d. 5Rec6eiv7ed:8 ",
                        new StringBuilder(), o));
            }
            case 48: {
                if (AppUtils.decode("lay$out%/di&alo'g_n(ew_)ver*sio+n_u,pda-te_.0").equals(o)) {
                    return new NewVersionUpdateBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ne*w_v+ers,ion-_up.dat/e i0s i1nva2lid3. R4ece5ive6d: ",
                        new StringBuilder(), o));
            }
            case 49: {
                if (AppUtils.decode("lay$out%/di&alo'g_o(ffl)ine*_al+ert,_0").equals(o)) {
                    return new DialogOfflineAlertBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_of*fli+ne_,ale-rt .is /inv0ali1d. 2Rec3eiv4ed:5 ",
                        new StringBuilder(), o));
            }
            case 50: {
                if (AppUtils.decode("lay$out%/di&alo'g_o(ver)lay*_0").equals(o)) {
                    return new OverlayDialogBinding(view, altId);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'dia(log)_ov*erl+ay ,is -inv.ali/d. 0Rec1eiv2ed:3 ",
                        new StringBuilder(), o));
            }
        }
        // Reached only for an id outside 1 to 50, since every case inside that range either
        // returns or throws. A null result means "no mapping for this id", not a tag mismatch.
        return null;
    }

    // Builds the generated binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 51 to 100 are handled here. Every case validates the tag before building
        // anything, so a mismatched view never gets a binding attached.
        switch (layoutId) {
        case 51:
            // equals is called on the expected string, so a null tag just fails the check and
            // throws the IllegalArgumentException below instead of a NullPointerException.
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_p(ay_)sev*en_+gui,de_-0").equals(tag)) {
                // The received tag goes into the message, so a mismatch shows what was actually
                // found on the root view.
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_pa*y_s+eve,n_g-uid.e i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            // This binding comes straight from its two-argument constructor. None of the
            // dirty-flag, tag or invalidate steps used by the braced cases are done here.
            return new PaySevenGuideDialogBinding(view, component);
        case 52:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ece)ive*_fr+ee_,car-d_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*cei+ve_,fre-e_c.ard/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            return new ReceiveFreeCardDialogBinding(view, component);
        case 53:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ech)arg*e_r+ewa,rd_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*cha+rge,_re-war.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new RechargeRewardDialogBinding(view, component);
        case 54:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_r(ewa)rd_*cla+im_,0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_re*war+d_c,lai-m i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            return new RewardClaimDialogBinding(view, component);
        case 55:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ear)ch_*gui+de_,0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_se*arc+h_g,uid-e i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            return new SearchGuideDialogBinding(view, component);
        case 56:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(pei)ce_*not+_en,oug-h_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sp*eic+e_n,ot_-eno.ugh/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            return new NotEnoughDialogBinding(view, component);
        case 57:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ys_)cal*l_e+xit,_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sy*s_c+all,_ex-it .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            return new SysCallExitDialogBinding(view, component);
        case 58:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_s(ys_)cal*l_m+iss,ed_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_sy*s_c+all,_mi-sse.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new MissedCallDialogBinding(view, component);
        case 59:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_t(ran)sfe*r_b+ean,s_t-o_g.ems/_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_tr*ans+fer,_be-ans._to/_ge0ms 1is 2inv3ali4d. 5Rec6eiv7ed:8 ", new StringBuilder(), tag));
            }
            return new TransferBeansToGemsBinding(view, component);
        case 60:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_u(pda)te_*anc+hor,_al-bum._0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_up*dat+e_a,nch-or_.alb/um 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            return new UpdateAnchorAlbumDialogBinding(view, component);
        case 61:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_u(ser)_ta*sk_+0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_us*er_+tas,k i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
            }
            return new UserTaskDialogBinding(view, component);
        case 62:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_v(ip_)car*d_r+ewa,rd_-0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_vi*p_c+ard,_re-war.d i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            return new VipCardRewardBinding(view, component);
        case 63:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_v(ip_)pro*mot+ion,_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_vi*p_p+rom,oti-on .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            return new AlneVexDialogBinding(view, component);
        case 64:
            if (!AppUtils.stripNoiseChars("lay$out%/di&alo'g_w(eek)ly_*sta+r_r,ewa-rd_.0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'dia(log)_we*ekl+y_s,tar-_re.war/d i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            return new WeeklyStarRewardDialogBinding(view, component);
        // The case is braced so it can declare its own local named binding without clashing with
        // the same name in the other cases.
        case 65: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_10266198329173_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_1226693839417 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // mapBindings is asked for one slot, and slot 0 is the root. The root must be a
            // TextView or the cast throws ClassCastException.
            SubtitleTextBinding binding = new SubtitleTextBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            // -1L sets all 64 dirty bits, so every binding expression counts as changed until the
            // first rebind runs. Leaving it at zero would let that first pass skip expressions.
            binding.mDirtyFlags = -1L;
            // Index 0 from mapBindings is the root view itself, so this clears the same plain tag
            // that was just checked. The binding is stored next under a separate keyed tag, so the
            // two do not collide.
            binding.textView.setTag(null);
            // The binding is stored under R.id.dataBinding so it can be found again from the root
            // view. This keyed tag is separate from the plain tag cleared just above.
            view.setTag(R.id.dataBinding, binding);
            // This runs last, after the fields and the keyed tag are in place, so the rebind it
            // schedules sees a fully wired binding.
            binding.invalidateAll();
            return binding;
        }
        case 66: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_107281963294_30").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_172289363944 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
            }
            // Same shape as above: one slot, and the root must be a TextView.
            TextOnlyBinding3 binding = new TextOnlyBinding3(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 67: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_20000153125983_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ab0out1_2020053315498 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            SingleTextBinding4 binding = new SingleTextBinding4(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 68:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1032104290503_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41025102690073 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // This is built directly from its constructor, like the other two-argument cases, with
            // no extra setup here.
            return new PlainViewBinding(view, component);
        case 69: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1135514083568_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41155510683678 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // The root of this layout must be an ImageView, or the cast fails.
            ImageCardBinding binding = new ImageCardBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 70: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1535554610599_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41555556610979 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // The root of this layout must be a LinearLayout, or the cast fails.
            LinearLayoutBinding binding = new LinearLayoutBinding(component, view, (LinearLayout) e8_2.e8(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 71: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1730074128567_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_41705071628677 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            ButtonTextBinding binding = new ButtonTextBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 72: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_2037404736515_60").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_42075407636175 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
            }
            // There are three slots with an includes table and no id table. The indexes cast below
            // must match the slots that TwoPartRecordBinding.includes declares; a mismatch shows
            // up as a ClassCastException.
            Object[] views = e8_2.e8(component, view, 3, TwoPartRecordBinding.includes, null);
            // The constructor takes the slots in reverse order, 2, 1, 0. The root LinearLayout at
            // index 0 comes last.
            TwoPartRecordBinding binding = new TwoPartRecordBinding(component, view, (RootBinding) views[2], (BaseViewBinding2) views[1],
                    (LinearLayout) views[0]);
            binding.mDirtyFlags = -1L;
            // Included bindings point back to the binding that contains them.
            ViewDataBinding firstInclude = binding.headerView;
            // The include field can be null, so the back-link is set only when it is present.
            if (firstInclude != null) {
                e8_2.iS(firstInclude, binding);
            }
            ViewDataBinding secondInclude = binding.bodyLayout;
            if (secondInclude != null) {
                e8_2.iS(secondInclude, binding);
            }
            // Nothing in the back-link steps reads the root tag, so clearing it after them gives
            // the same result as clearing it before.
            binding.footerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 73:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_413689418751_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_4416589168717 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ViewHolderBinding2(view, component);
        case 74:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_593662467656_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_an0cho1r_r2eco3rd_4596562667667 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new RecordActivityBinding(view, component);
        case 75: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_1920583771461_50").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_31904587571661 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
            }
            // The root must be a ViewPager2, or the cast fails.
            PagerBinding2 binding = new PagerBinding2(component, view, (ViewPager2) e8_2.e8(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.pager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 76: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_232987343549_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_3239487453596 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            ImageOnlyBinding binding = new ImageOnlyBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.image.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 77: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_812460347341_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_be0com1e_v2ip_3814460457316 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            // There are four slots with no includes. Index 0 is the root LinearLayout, and 1 to 3
            // are plain views found through viewsWithIds.
            Object[] views = e8_2.e8(component, view, 4, null, VipBuyTypeBinding.viewsWithIds);
            // The arguments are passed as slots 1, 2, 3 and then the root at slot 0.
            VipBuyTypeBinding binding = new VipBuyTypeBinding(component, view, (View) views[1], (View) views[2],
                    (View) views[3], (LinearLayout) views[0]);
            binding.dirtyFlags = -1L;
            // Slot 0 is the root, so this clears the tag that was checked above.
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 78:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_d.ev_/fun0cti1on_21273838454458_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_de0v_f1unc2tio3n_14278538564487 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ScrollBinding(view, component);
        case 79: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_322548343044_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fa0ke_1mat2ch_3325448453046 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            ImageItemBinding binding = new ImageItemBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.image.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 80: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_962321307440_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fa0ke_1mat2ch_3963421057406 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
            }
            CaptionBinding binding = new CaptionBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.caption.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 81: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11238290434304_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1233894044530 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            HeaderBinding binding = new HeaderBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.header.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 82:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11560216038774_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1536014608577 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            return new SingleTextItemBinding(view, component);
        case 83: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11953273031324_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_1935374301532 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            // The root must be an EditText, or the cast fails.
            EditTextBinding2 binding = new EditTextBinding2(component, view, (EditText) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.input.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 84: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_61120240137_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_61320440175 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            LabelBinding binding = new LabelBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.label.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 85: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_618912260361_40").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fe0edb1ack2_683912460651 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
            }
            // The root must be a RecyclerView, or the cast fails.
            ListBinding binding = new ListBinding(component, view, (RecyclerView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.list.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 86: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.oll/ow_0165196928973_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0llo1w_126593698497 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // The root must be a ViewPager2, or the cast fails.
            PagerBinding binding = new PagerBinding(component, view, (ViewPager2) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.pager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 87: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2103327047195_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_140325707619 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
            }
            AvatarBinding binding = new AvatarBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.avatar.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 88:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21153717429555_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_14157517269557 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            return new ViewHolderBinding(view, component);
        case 89: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21663767412250_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_14667567162207 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
            }
            SingleTextBinding3 binding = new SingleTextBinding3(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.subtitle.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 90: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2853332446845_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_fo0rce1_up2dat3e_845335246684 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
            }
            IconBinding binding = new IconBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.icon.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 91: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1141625794637_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51116627794387 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // The root must be an AutoWrapTabView. Any other root type throws ClassCastException
            // before the binding exists.
            TabBinding binding = new TabBinding(component, view, (AutoWrapTabView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.tabView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 92: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1542545326646_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51526543726486 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // Both tables are passed here. They decide that slot 1 comes back as an included
            // binding and slot 2 as a plain ImageView.
            Object[] views = e8_2.e8(component, view, 3, InterestEmptyBinding.includedLayouts, InterestEmptyBinding.viewIdMap);
            // The arguments are passed in slot order 1, 2, 0, with the root ConstraintLayout last.
            InterestEmptyBinding binding = new InterestEmptyBinding(component, view, (AbstractTabBinding) views[1],
                    (ImageView) views[2], (ConstraintLayout) views[0]);
            binding.dirtyFlags = -1L;
            // This is the same back-link as in the other include cases, and it is skipped when the
            // include field is null.
            ViewDataBinding includedBinding = binding.tabs;
            if (includedBinding != null) {
                e8_2.iS(includedBinding, binding);
            }
            binding.root.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 93: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1940555350659_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51906553750589 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            // The root must be an AutoWrapTabView, or the cast fails.
            AutoWrapTabLayoutBinding binding = new AutoWrapTabLayoutBinding(component, view, (AutoWrapTabView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.autoWrapTabView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 94:
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1942855930614_70").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_51926859730184 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
            }
            return new ActivityInterestingInfoBinding(view, component);
        case 95: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_354870519763_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_in0ter1est2ing3_in4fo_5358670179738 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
            }
            TextBinding binding = new TextBinding(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 96: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01531508298032_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_12535308948025 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            ImageBinding binding = new ImageBinding(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 97: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01861968227634_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_12869368247645 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            // There are four slots. Slot 1 is an included binding, slots 2 and 3 are plain views,
            // and slot 0 is the root.
            Object[] views = e8_2.e8(component, view, 4, MyBagBinding.includedLayouts, MyBagBinding.viewIdMap);
            // The arguments are passed in slot order 1, 3, 0, 2. Reordering these casts without
            // changing the constructor would swap views or fail a cast.
            MyBagBinding binding = new MyBagBinding(component, view, (ImageBaseBinding) views[1], (ImageView) views[3],
                    (ConstraintLayout) views[0], (TextView) views[2]);
            binding.dirtyFlags = -1L;
            ViewDataBinding includedBinding = binding.includedBinding;
            // The include field can be null, so the back-link to this binding is set only when it
            // is present.
            if (includedBinding != null) {
                e8_2.iS(includedBinding, binding);
            }
            binding.contentLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 98: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_0472179526533_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_my0_ba1g_427273956453 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
            }
            // The root must be a TabLayout, or the cast fails.
            TabLayoutBinding binding = new TabLayoutBinding(component, view, (TabLayout) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.tabLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 99: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11083234331_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_10383344315 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
            }
            // There are three slots. Slot 0 is the root ConstraintLayout, slot 1 an included
            // binding and slot 2 a TextView.
            Object[] views = e8_2.e8(component, view, 3, PayCodeBinding.includedLayouts, PayCodeBinding.viewIdMap);
            // Here the arguments follow slot order 0, 1, 2.
            PayCodeBinding binding = new PayCodeBinding(component, view, (ConstraintLayout) views[0],
                    (EditTextBaseBinding) views[1], (TextView) views[2]);
            binding.dirtyFlags = -1L;
            // This case clears the root tag before the back-link, unlike the other include cases.
            // The two steps touch different objects, so either order works.
            binding.rootLayout.setTag(null);
            ViewDataBinding includedBinding = binding.includedBinding;
            // The include field can be null, so the back-link to this binding is set only when it
            // is present.
            if (includedBinding != null) {
                e8_2.iS(includedBinding, binding);
            }
            // The binding is stored under the keyed tag only after the back-link is set, so
            // anything that finds the binding through the root view sees it already linked.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        case 100: {
            if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11125281132824_0").equals(tag)) {
                throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatWithBuilder("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1132584112582 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
            }
            TextOnlyBinding2 binding = new TextOnlyBinding2(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        }
        // Any layout id outside 51 to 100 ends up here. It gets null rather than an exception, so
        // a caller must treat null as "not handled by this range".
        return null;
    }

    /**
     * Maps layout ids 101 to 150 to their binding classes. Each id is paired with exactly one expected
     * view tag and one binding class. A view whose tag does not match is rejected rather than bound
     * with the wrong class.
     */

    /**
     * Returns the binding for layout id i over view, or null when i lies outside 101 to 150. obj
     * is the view's tag and must equal the string that AppUtils.stripNoiseChars returns for the
     * literal in that case, or IllegalArgumentException is thrown. auditScene is handed to every
     * binding unchanged. Every case either returns or throws, so none falls through to the next.
     */
    public static ViewDataBinding createBinding2(DataBindingComponent auditScene, View view, int i, Object obj) {
        // The ids form a dense block with one case each. Adding a layout means adding a case with
        // its own tag literal, binding class and failure message.
        switch (i) {
            case 101:
                // equals is called on the expected string, not on obj, so a null tag is simply
                // unequal and reaches the throw below instead of raising a NullPointerException.
                // The same holds in every case.
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11162221031024_0").equals(obj)) {
                    // Cases 101 to 114, 124, 125, 139 and 143 pass the view first and the
                    // component second. This is the reverse of the argument order used by the
                    // bindings built through mapBindings.
                    return new ImageViewBinding(view, auditScene);
                }
                // Thrown when the tag is wrong or null. The received tag obj is passed into the
                // message so the value that failed the match can be reported.
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1136224101502 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 102:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11536209333104_0").equals(obj)) {
                    return new PlainRootBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1533604933510 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 103:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11851262833084_0").equals(obj)) {
                    return new EditTextBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_1835164283508 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), obj));
            case 104:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_21518258934_0").equals(obj)) {
                    return new SingleImageBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0y_c1ode2_25318548945 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), obj));
            case 105:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21293537429758_0").equals(obj)) {
                    return new SingleTextBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14295537269787 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 106:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2144397341865_0").equals(obj)) {
                    return new PaymentHalfActivityBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_144495731686 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 107:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21683686494850_0").equals(obj)) {
                    return new SingleTextBinding2(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14686586964807 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 108:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21923107409951_0").equals(obj)) {
                    return new TextOnlyBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_14921507069917 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            // From here to 150, except cases 124, 125, 139 and 143, the binding is assembled
            // inline from mapBindings instead of by a constructor that takes the view directly.
            case 109:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22053188473053_0").equals(obj)) {
                    return new ImageHolderBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_24051588763037 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 110:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22123549456957_0").equals(obj)) {
                    return new ResellerListActivityBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_24125549566977 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 111:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2269309642115_0").equals(obj)) {
                    return new ImageItemBinding2(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_246905962611 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 112:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2614372248595_0").equals(obj)) {
                    return new ViewItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2hal3f_641475228659 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), obj));
            case 113:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13262437155506_0").equals(obj)) {
                    return new PriceItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1256236715750 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 114:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13386426159596_0").equals(obj)) {
                    return new TitleItemBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1358626619759 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 115:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13484447453346_0").equals(obj)) {
                    // With a count of 1 and no include or id tables, the array holds only the root
                    // view. The root is cast to TextView, so a root of another type fails here
                    // with ClassCastException.
                    LabelItemBinding labelItemBinding = new LabelItemBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    // -1L sets all 64 bits, so every flag this binding tracks starts out marked
                    // dirty. Every inline case from here to 150 sets it the same way before
                    // invalidateAll.
                    labelItemBinding.dirtyFlags = -1L;
                    // The tag on rootView is cleared after the match above has been made.
                    labelItemBinding.labelView.setTag(null);
                    // The binding is stored under the R.id.dataBinding key. That key is separate
                    // from the plain tag cleared on the line above, so clearing one does not
                    // remove the other.
                    view.setTag(R.id.dataBinding, labelItemBinding);
                    // Called only after the dirty flags, tags and any back link are in place. Each
                    // inline case ends in this order.
                    labelItemBinding.invalidateAll();
                    return labelItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1458446743734 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 116:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13692459255576_0").equals(obj)) {
                    // The root is cast only to View, so any root type is accepted here.
                    ViewContentBinding viewContentBinding = new ViewContentBinding(auditScene, view, (View) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    viewContentBinding.dirtyFlags = -1L;
                    viewContentBinding.dividerView.setTag(null);
                    view.setTag(R.id.dataBinding, viewContentBinding);
                    viewContentBinding.invalidateAll();
                    return viewContentBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1659256925757 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 117:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13799430958596_0").equals(obj)) {
                    // With a count of 3 the array holds the root LinearLayout at index 0, the
                    // included TitleBaseBinding2 at index 1 and a TextView at index 2.
                    // PaymentLayoutBinding.includedLayouts and viewIdMap tell mapBindings where
                    // each view goes, so the indexes used below must stay in step with those
                    // tables.
                    Object[] bindings = e8_2.e8(auditScene, view, 3, PaymentLayoutBinding.sIncludes, PaymentLayoutBinding.sViewsWithIds);
                    // The included binding sits at index 1 but is the last constructor argument.
                    PaymentLayoutBinding paymentLayoutBinding = new PaymentLayoutBinding(auditScene, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TitleBaseBinding2) bindings[1]);
                    paymentLayoutBinding.dirtyFlags = -1L;
                    paymentLayoutBinding.containerLayout.setTag((Object) null);
                    // The included binding gets a back reference to this outer binding. When
                    // containingBinding is null the link is skipped and nothing else changes.
                    ViewDataBinding includedBinding = paymentLayoutBinding.titleBinding;
                    if (includedBinding != null) {
                        e8_2.iS(includedBinding, paymentLayoutBinding);
                    }
                    view.setTag(R.id.dataBinding, paymentLayoutBinding);
                    paymentLayoutBinding.invalidateAll();
                    return paymentLayoutBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1759936098759 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 118:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13859447554796_0").equals(obj)) {
                    // The root must be an ImageView, or the cast fails.
                    PosterItemBinding posterItemBinding = new PosterItemBinding(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    posterItemBinding.dirtyFlags = -1L;
                    posterItemBinding.posterView.setTag(null);
                    view.setTag(R.id.dataBinding, posterItemBinding);
                    posterItemBinding.invalidateAll();
                    return posterItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_1855946754779 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 119:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_338404654571_60").equals(obj)) {
                    CaptionItemBinding captionItemBinding = new CaptionItemBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    captionItemBinding.dirtyFlags = -1L;
                    captionItemBinding.captionView.setTag(null);
                    view.setTag(R.id.dataBinding, captionItemBinding);
                    captionItemBinding.invalidateAll();
                    return captionItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_385406654771 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 120:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_631194967577_60").equals(obj)) {
                    NoticeItemBinding noticeItemBinding = new NoticeItemBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    noticeItemBinding.dirtyFlags = -1L;
                    noticeItemBinding.noticeView.setTag(null);
                    view.setTag(R.id.dataBinding, noticeItemBinding);
                    noticeItemBinding.invalidateAll();
                    return noticeItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_615199667777 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 121:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_737504144510_60").equals(obj)) {
                    // The root must be a RecyclerView, or the cast fails.
                    RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding(auditScene, view, (RecyclerView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    recyclerItemBinding.dirtyFlags = -1L;
                    recyclerItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, recyclerItemBinding);
                    recyclerItemBinding.invalidateAll();
                    return recyclerItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_775501644170 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 122:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_831264953527_60").equals(obj)) {
                    HeaderItemBinding headerItemBinding = new HeaderItemBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    headerItemBinding.dirtyFlags = -1L;
                    headerItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, headerItemBinding);
                    headerItemBinding.invalidateAll();
                    return headerItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_815269653277 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 123:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_934484669540_60").equals(obj)) {
                    // Same three-slot layout as case 117: index 0 is the root LinearLayout, index
                    // 1 the included NestedBinding123 and index 2 a TextView. The slots are placed
                    // by EmptyLayoutBinding.includedLayouts and viewIdMap.
                    Object[] bindings = e8_2.e8(auditScene, view, 3, EmptyLayoutBinding.sIncludes, EmptyLayoutBinding.sViewsWithIds);
                    // As in case 117, the included binding from index 1 is passed last.
                    EmptyLayoutBinding emptyLayoutBinding = new EmptyLayoutBinding(auditScene, view, (LinearLayout) bindings[0], (TextView) bindings[2], (NestedBinding123) bindings[1]);
                    emptyLayoutBinding.dirtyFlags = -1L;
                    emptyLayoutBinding.containerLayout.setTag((Object) null);
                    // The back reference from the included binding is set only when one exists.
                    ViewDataBinding includedBinding = emptyLayoutBinding.itemBinding;
                    if (includedBinding != null) {
                        e8_2.iS(includedBinding, emptyLayoutBinding);
                    }
                    view.setTag(R.id.dataBinding, emptyLayoutBinding);
                    emptyLayoutBinding.invalidateAll();
                    return emptyLayoutBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_pa0yme1nt_2lay3out4_945486669470 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 124:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1401901973216_30").equals(obj)) {
                    return new ViewBinding124(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11412909373146 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 125:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1402431293231_30").equals(obj)) {
                    return new ViewBinding125(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11422432393341 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 126:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1407071202230_30").equals(obj)) {
                    FragmentItemBinding fragmentItemBinding = new FragmentItemBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    fragmentItemBinding.dirtyFlags = -1L;
                    fragmentItemBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, fragmentItemBinding);
                    fragmentItemBinding.invalidateAll();
                    return fragmentItemBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_ta0sk_11472072302340 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), obj));
            case 127:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1032704902594_60").equals(obj)) {
                    TextBinding127 textBinding = new TextBinding127(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41025709602974 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 128:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1331134108539_60").equals(obj)) {
                    ImageBinding128 imageBinding = new ImageBinding128(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41315131608379 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 129:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1735134109576_60").equals(obj)) {
                    AvatarBinding imageBinding = new AvatarBinding(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.avatar.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_41755131609776 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 130:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_2036314745594_60").equals(obj)) {
                    TextBinding130 textBinding = new TextBinding130(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_42065317645974 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 131:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_573073480350_0").equals(obj)) {
                    HeaderBinding textBinding = new HeaderBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.header.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_up0dat1e_a2vat3ar_4570573860307 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), obj));
            case 132:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14473567760137_0").equals(obj)) {
                    TextBinding132 textBinding = new TextBinding132(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1467367770813 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 133:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14534527465557_0").equals(obj)) {
                    // Cast only to View, as in case 116, so any root type is accepted.
                    ViewOnlyBinding2 viewOnlyBinding = new ViewOnlyBinding2(auditScene, view, (View) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    viewOnlyBinding.dirtyFlags = -1L;
                    viewOnlyBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, viewOnlyBinding);
                    viewOnlyBinding.invalidateAll();
                    return viewOnlyBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1563427745855 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 134:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14813559569277_0").equals(obj)) {
                    TextBinding134 textBinding = new TextBinding134(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1861357959827 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 135:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14889590667947_0").equals(obj)) {
                    ImageBinding135 imageBinding = new ImageBinding135(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_1868997067894 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), obj));
            case 136:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_842735696625_70").equals(obj)) {
                    // The root must be an SVGAImageView from the svgaplayer library. A plain
                    // ImageView root fails the cast.
                    SvgaPlayerBinding svgaPlayerBinding = new SvgaPlayerBinding(auditScene, view, (SVGAImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    svgaPlayerBinding.dirtyFlags = -1L;
                    svgaPlayerBinding.svgaImageView.setTag(null);
                    view.setTag(R.id.dataBinding, svgaPlayerBinding);
                    svgaPlayerBinding.invalidateAll();
                    return svgaPlayerBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1con2ten3t_s4how5_826736796285 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 137:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13443477158356_0").equals(obj)) {
                    TextBinding3 textBinding = new TextBinding3(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textLabel.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1edi2t_t3ext4_1454376718735 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 138:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13872407454876_0").equals(obj)) {
                    TitleTextBinding2 titleTextBinding = new TitleTextBinding2(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    titleTextBinding.dirtyFlags = -1L;
                    titleTextBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, titleTextBinding);
                    titleTextBinding.invalidateAll();
                    return titleTextBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1edi2t_t3ext4_1857206744787 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 139:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13225487153816_0").equals(obj)) {
                    return new PlaceholderBinding(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1252586713781 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 140:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13442461655426_0").equals(obj)) {
                    ImageBinding3 imageBinding = new ImageBinding3(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1454266165742 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 141:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13708422257216_0").equals(obj)) {
                    ImageViewBinding2 imageViewBinding = new ImageViewBinding2(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageViewBinding.dirtyFlags = -1L;
                    imageViewBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, imageViewBinding);
                    imageViewBinding.invalidateAll();
                    return imageViewBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_1750826227721 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), obj));
            case 142:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_939804075516_60").equals(obj)) {
                    // The tables here are named INCLUDES and VIEW_IDS rather than includedLayouts
                    // and viewIdMap, but they fill the same three slots.
                    Object[] bindings = e8_2.e8(auditScene, view, 3, UserGiftWallBinding.INCLUDES, UserGiftWallBinding.VIEW_IDS);
                    // The constructor takes the included ImageBindingBase from index 1 first and
                    // the ConstraintLayout root from index 0 second. This order differs from cases
                    // 117 and 123, so copying a line between these cases needs the indexes
                    // checked.
                    UserGiftWallBinding userGiftWallBinding = new UserGiftWallBinding(auditScene, view, (ImageBindingBase) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                    userGiftWallBinding.dirtyFlags = -1L;
                    // Here the included binding is linked back before the root tag is cleared, the
                    // reverse of the order in cases 117 and 123.
                    ViewDataBinding includedBinding = userGiftWallBinding.includedBinding;
                    if (includedBinding != null) {
                        e8_2.iS(includedBinding, userGiftWallBinding);
                    }
                    userGiftWallBinding.rootLayout.setTag((Object) null);
                    view.setTag(R.id.dataBinding, userGiftWallBinding);
                    userGiftWallBinding.invalidateAll();
                    return userGiftWallBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1gif2t_w3all4_995800675176 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), obj));
            case 143:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1540645621628_70").equals(obj)) {
                    return new ViewBinding143(view, auditScene);
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_51506646721288 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 144:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1541995485681_70").equals(obj)) {
                    TextBinding144 textBinding = new TextBinding144(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_51516994785881 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), obj));
            case 145:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_234843535261_0").equals(obj)) {
                    // The root must be a FrameLayout, or the cast fails.
                    FrameBinding145 frameBinding = new FrameBinding145(auditScene, view, (FrameLayout) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    frameBinding.dirtyFlags = -1L;
                    frameBinding.nw.setTag(null);
                    view.setTag(R.id.dataBinding, frameBinding);
                    frameBinding.invalidateAll();
                    return frameBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5238643375218 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 146:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_904699562961_0").equals(obj)) {
                    TextViewBinding2 textViewBinding = new TextViewBinding2(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textViewBinding.dirtyFlags = -1L;
                    textViewBinding.rootView.setTag(null);
                    view.setTag(R.id.dataBinding, textViewBinding);
                    textViewBinding.invalidateAll();
                    return textViewBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5906699672918 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 147:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_964789574060_0").equals(obj)) {
                    TextBinding147 textBinding = new TextBinding147(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.nw.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1inf2o_c3han4ge_5967689774008 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), obj));
            case 148:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1326183343470_50").equals(obj)) {
                    TextBinding148 textBinding = new TextBinding148(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31364183543760 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            case 149:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1529933186448_50").equals(obj)) {
                    TextBinding149 textBinding = new TextBinding149(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    textBinding.dirtyFlags = -1L;
                    textBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textBinding);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31594931586468 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            case 150:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1724743075445_50").equals(obj)) {
                    ImageBinding150 imageBinding = new ImageBinding150(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
                    imageBinding.dirtyFlags = -1L;
                    imageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageBinding);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_31744740575465 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), obj));
            // Any id outside 101 to 150 falls through to here.
            default:
                // Unknown ids yield null rather than an exception, so callers must check the
                // result before using it.
                return null;
        }
    }

    /**
     * Maps numeric layout ids to the binding class for that layout, checking the root view's tag
     * before building anything. Only ids 151 to 200 are handled here.
     */

  // Checks the tag of the inflated root view and creates the matching binding; ids outside this range give null.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case follows the same pattern: check the tag, throw on a mismatch, then build. Cases
    // that build inline also set the dirty flags, clear the root tag, link any includes, store the
    // binding on the view and call invalidateAll.
    switch (layoutId) {
      case 151:
        // The root's tag must equal the string built by AppUtils.stripNoiseChars. Because equals
        // is called on that string, a null tag simply fails the check. This stops a view inflated
        // from another layout from being wrapped by the wrong binding class.
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_962986382543_0").equals(tag)) {
          // The received tag is passed to MessageFormatter.format so the message shows what was
          // actually found. A tag mismatch always throws IllegalArgumentException. Returning null
          // is kept for ids outside the switch.
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_3969486852536 is7 in8val9id.: Re;cei<ved=: ",
              new StringBuilder(), tag));
        }
        // These cases leave all setup to the binding's own constructor. Note the argument order
        // here is (view, component), the reverse of the cases that build the binding inline.
        return new PanelBinding(view, bindingComponent);
      case 152:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_1576528501982_:0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0deo1_fl2owi3ng_4mai5n_l6ayo7ut_81569525:018;2 i<s i=nva>lid?. R@eceAiveBd: ",
              new StringBuilder(), tag));
        }
        return new ContentPanelBinding(view, bindingComponent);
      case 153:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_587305805490_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0deo1_fl2owi3ng_4mai5n_l6ayo7ut_85839050:540; is< in=val>id.? Re@ceiAvedB: ",
              new StringBuilder(), tag));
        }
        return new SectionPanelBinding(view, bindingComponent);
      case 154:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11005273130174_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1030574310517 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardFrameBinding(view, bindingComponent);
      case 155:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11046255334834_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1034654534583 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardLayoutBinding(view, bindingComponent);
      case 156:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11181264639834_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1138164469583 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new TitleBindingImpl(view, bindingComponent);
      case 157:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_112102297318_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_123102497158 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new VipCardBinding3(view, bindingComponent);
      case 158:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11253286635254_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1235384665525 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardSectionBinding(view, bindingComponent);
      case 159: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11311220133044_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1331124013504 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        // Single-slot layouts: mapBindings returns one element, the root view, which is cast to
        // the root's type. If the layout's root element type changes, this cast must change with
        // it, or creation fails with ClassCastException.
        VipCardListBinding binding = new VipCardListBinding(bindingComponent, view,
            (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        // Setting all 64 bits marks every tracked field dirty. The first binding pass therefore
        // writes every expression instead of skipping ones it considers unchanged.
        binding.mDirtyFlags = -1L;
        // The layout tag is only needed for the check above. It is cleared so the root's plain tag
        // no longer carries it.
        binding.banner.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, binding);
        // Runs last, after the flags, the tag and the view link are in place. It requests the
        // first pass over all expressions.
        binding.invalidateAll();
        return binding;
      }
      case 160: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_113742896342_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_133748496452 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        TextOnlyBinding4 binding = new TextOnlyBinding4(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.messageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 161: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11467285330734_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1436784530573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        LabelBinding2 binding = new LabelBinding2(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 162: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11581282930394_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1538184290539 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        TextItemBinding binding = new TextItemBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.text.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 163: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11729240430304_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1732944040530 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ViewOnlyBinding binding = new ViewOnlyBinding(bindingComponent, view,
            (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.contentView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 164: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11777231639304_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1737734169530 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ViewCardBinding binding = new ViewCardBinding(bindingComponent, view,
            (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.contentView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 165:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11904200832784_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1930404082578 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new IconBinding2(view, bindingComponent);
      case 166: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211252092387_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_213250492857 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        BannerBinding binding = new BannerBinding(bindingComponent, view,
            (Banner) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.banner.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 167:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211842977369_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_213849477659 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new VipCardBinding2(view, bindingComponent);
      case 168:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_219022443390_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_293024443950 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new DividerBinding(view, bindingComponent);
      case 169:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_618232710303_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_683237410053 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new SimpleTileBinding(view, bindingComponent);
      case 170: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_814482758338_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_843487458358 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        AvatarBinding2 binding = new AvatarBinding2(bindingComponent, view,
            (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 171: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_818322122393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_883321422953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        TabStripBinding binding = new TabStripBinding(bindingComponent, view,
            (TabLayout) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.nw.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 172:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_917342766393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_973347466953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new PanelFrameBinding(view, bindingComponent);
      case 173: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3169498951886_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_a/nch0or_1coi2ns_3rat4e_156996891788 8is 9inv:ali;d. <Rec=eiv>ed:? ",
              new StringBuilder(), tag));
        }
        FlagTextBinding binding = new FlagTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 174: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3570485158306_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_a/nch0or_1coi2ns_3rat4e_557086518730 8is 9inv:ali;d. <Rec=eiv>ed:? ",
              new StringBuilder(), tag));
        }
        // bindings is assigned inside the first argument, and Java evaluates arguments left to
        // right. The array is therefore filled before the later arguments read bindings[2] and
        // bindings[1]; moving that assignment to a later argument would read an unassigned local
        // and fail to compile.
        Object[] bindings;
        // mapBindings fills three slots in layout order: [0] is the root ConstraintLayout, [1] the
        // included DialogHeaderContentBinding and [2] the TextView. The constructor takes them as
        // [0], [2], [1], so each cast must follow the slot, not the parameter position. A wrong
        // index fails with ClassCastException.
        DialogHeaderBinding binding = new DialogHeaderBinding(bindingComponent, view,
            (ConstraintLayout) (bindings = e8_2.e8(bindingComponent, view, 3,
                DialogHeaderBinding.sIncludes, DialogHeaderBinding.sViewsWithIds))[0],
            (TextView) bindings[2], (DialogHeaderContentBinding) bindings[1]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        ViewDataBinding included = binding.includedBinding;
        // The include field can be null, so the link is guarded. Setting mContainingBinding ties
        // the child binding to this one. In every case this happens before the binding is stored
        // on the view and before invalidateAll, so the first refresh already sees the link.
        if (included != null) {
          e8_2.iS(included, binding);
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1535984071580_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41555980671870 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        CaptionTextBinding binding = new CaptionTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1836984379595_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41865983679975 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // Five slots: [0] is the root ConstraintLayout, [1] the CompositeTopBinding include, [2]
        // the CompositeBottomBinding include, [3] the ImageView and [4] the TextView. The
        // constructor receives them as [1], [3], [2], [4], [0], so here the root comes last.
        CrushSendGiftDialogBinding binding = new CrushSendGiftDialogBinding(bindingComponent, view,
            (AbstractGiftImageBinding) (bindings = e8_2.e8(bindingComponent, view, 5,
                CrushSendGiftDialogBinding.includes, CrushSendGiftDialogBinding.viewIds))[1],
            (ImageView) bindings[3], (SendGiftIncludeBinding) bindings[2], (TextView) bindings[4],
            (ConstraintLayout) bindings[0]);
        binding.mDirtyFlags_ = -1L;
        ViewDataBinding firstIncluded = binding.sendGiftImage;
        // Each include is linked on its own. A null one is skipped without affecting the other.
        if (firstIncluded != null) {
          e8_2.iS(firstIncluded, binding);
        }
        ViewDataBinding secondIncluded = binding.sendGiftInclude;
        if (secondIncluded != null) {
          e8_2.iS(secondIncluded, binding);
        }
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 177: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1931064804523_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41915068604273 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        GiftImageBinding binding = new GiftImageBinding(bindingComponent, view,
            (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 178: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_1531864607577_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_41515866607777 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        DialogTextBinding binding = new DialogTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.label.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_303061492455_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4300561962457 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        PlainViewBinding2 binding = new PlainViewBinding2(bindingComponent, view,
            (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.contentView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_323649403559_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4326549063597 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        ValueTextBinding binding = new ValueTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_343531434752_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4345531364727 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        ImageOnlyBinding3 binding = new ImageOnlyBinding3(bindingComponent, view,
            (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 182: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_373382478754_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4373582768747 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // Four slots: [0] is the root LinearLayout, [1] the LinearDialogItemBinding include, and
        // [2] and [3] are TextViews. The TextViews are passed as [3] then [2]. Swapping them still
        // compiles and casts cleanly, but each field would then hold the other view.
        DailyTaskDialogBinding binding = new DailyTaskDialogBinding(bindingComponent, view,
            (LinearLayout) (bindings = e8_2.e8(bindingComponent, view, 4,
                DailyTaskDialogBinding.includes, DailyTaskDialogBinding.viewIds))[0],
            (LinearDialogItemBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        binding.mDirtyFlags_ = -1L;
        binding.containerLayout.setTag(null);
        ViewDataBinding included = binding.taskItem;
        if (included != null) {
          e8_2.iS(included, binding);
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 183: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_403873451357_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4408573561377 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        SimpleTextBinding binding = new SimpleTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.messageText.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 184:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11045236730374_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1034534670537 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new SimplePanelBinding(view, bindingComponent);
      case 185: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11068290733244_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1036894073524 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        PlainTextBinding binding = new PlainTextBinding(bindingComponent, view,
            (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags_ = -1L;
        binding.labelText.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 186:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11083298631734_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1038394861573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new PlainImageBinding(view, bindingComponent);
      case 187: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11120275439024_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1132074549502 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ImageTileBinding binding = new ImageTileBinding(bindingComponent, view,
            (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 188:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11169286435224_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1136984645522 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new DetailPanelBinding(view, bindingComponent);
      case 189:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11297243534514_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1239744354551 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new TextTagBinding(view, bindingComponent);
      case 190:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11300202636034_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1330004266503 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new LinearPanelBinding(view, bindingComponent);
      case 191: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11314287433224_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1331484743522 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ImageBadgeBinding binding = new ImageBadgeBinding(bindingComponent, view,
            (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 192: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11333232435554_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1333334245555 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // The ids table is null, so mapBindings collects only the root and the includes. The three
        // slots are [0] the root LinearLayout, [1] StackedTopBinding and [2] StackedBottomBinding,
        // and the root is passed last.
        StackedSectionBinding binding = new StackedSectionBinding(bindingComponent, view,
            (StackedTopBinding) (bindings = e8_2.e8(bindingComponent, view, 3,
                StackedSectionBinding.sIncludes, null))[1],
            (StackedBottomBinding) bindings[2], (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstIncluded = binding.firstInclude;
        if (firstIncluded != null) {
          e8_2.iS(firstIncluded, binding);
        }
        ViewDataBinding secondIncluded = binding.secondInclude;
        if (secondIncluded != null) {
          e8_2.iS(secondIncluded, binding);
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 193:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11370289131064_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1337084911506 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new binding.HeaderBinding(view, bindingComponent);
      case 194: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11382224339404_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1338224439540 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        WrappedSectionBinding binding = new WrappedSectionBinding(bindingComponent, view,
            (WrappedContentBinding) (bindings = e8_2.e8(bindingComponent, view, 2,
                WrappedSectionBinding.sIncludes, null))[1],
            (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding included = binding.contentInclude;
        if (included != null) {
          e8_2.iS(included, binding);
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 195:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11385288932914_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1338584892591 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new BodyPanelBinding(view, bindingComponent);
      case 196: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11463283737594_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1436384377559 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        InputFieldBinding binding = new InputFieldBinding(bindingComponent, view,
            (EditText) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 197: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_114722925393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_143729425953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        CombinedRowBinding binding = new CombinedRowBinding(bindingComponent, view,
            (CombinedStartBinding) (bindings = e8_2.e8(bindingComponent, view, 4,
                CombinedRowBinding.sIncludes, CombinedRowBinding.sViewsWithIds))[1],
            (CombinedEndBinding) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstIncluded = binding.firstInclude;
        if (firstIncluded != null) {
          e8_2.iS(firstIncluded, binding);
        }
        ViewDataBinding secondIncluded = binding.secondInclude;
        if (secondIncluded != null) {
          e8_2.iS(secondIncluded, binding);
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 198: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_115282857362_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_153288457652 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        RecyclerSheetBinding binding = new RecyclerSheetBinding(bindingComponent, view,
            (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 199:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11548203438424_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1534804348542 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new ListPanelBinding(view, bindingComponent);
      case 200:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11736226232214_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1733624622521 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new SheetPanelBinding(view, bindingComponent);
      // An unknown id returns null instead of throwing, so callers must check the result before
      // using it.
      default:
        return null;
    }
  }

    /**
     * This mapper covers only layout indexes 201 to 250. Each case pairs one index with one expected
     * tag and one binding class, so all three must change together when a layout is added or
     * renumbered.
     */

  // Creates the binding for layout indexes 201 to 250 once the view's tag matches the expected one.
  public static ViewDataBinding getBindingForLayout201To250(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index is checked against exactly one tag. Two indexes never accept the same tag here,
    // since each case decodes its own string.
    switch (layoutIndex) {
      case 201: {
        // equals is called on the decoded expected string, not on the view's tag. A view with no
        // tag therefore compares false and reaches the exception below instead of throwing a
        // NullPointerException.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11815230034734_0").equals(tag)) {
          // These bindings take the view before the component, which is the reverse of the cases
          // that build the binding inline. No flags, tags or rebind are set here, so whatever
          // setup they need happens in their constructors.
          return new ViewBinding201(view, component);
        }
        // A mismatched tag means the view was inflated from a different layout than this index
        // expects. The received tag is passed into the message so the wrong layout can be
        // identified. No binding is created and nothing is set on the view.
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1831534004573 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 202: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11841242831434_0").equals(tag)) {
          return new ViewBinding202(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1834144281543 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 203: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11869213935914_0").equals(tag)) {
          return new ViewBinding203(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1836914395591 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 204: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11921286135284_0").equals(tag)) {
          return new ViewBinding204(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1932184615528 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 205: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21098202137_0").equals(tag)) {
          return new ViewBinding205(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_20398042175 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
      }
      case 206: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21126239137064_0").equals(tag)) {
          return new ViewBinding206(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_2132634917506 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 207: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_213112724344_40").equals(tag)) {
          return new ViewBinding207(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_233117424454 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 208: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_217652420339_40").equals(tag)) {
          return new ViewBinding208(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_273654420359 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 209: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_310562588378_40").equals(tag)) {
          return new ViewBinding209(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_303565488758 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 210: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_312442304372_40").equals(tag)) {
          return new ViewBinding210(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_323443404752 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 211: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_417502208391_40").equals(tag)) {
          return new ViewBinding211(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_473502408951 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 212: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_510202565363_40").equals(tag)) {
          Object[] bindings = e8_2.e8(component, view, 2, ConstraintBinding212.includedLayouts, null);
          // mapBindings was asked for 2 slots. The root LinearLayout is at 0 and the included
          // helper binding at 1, which is the reverse of the constructor's parameter order.
          ConstraintBinding212 binding = new ConstraintBinding212(component, view, (ViewBindingHelper) bindings[1], (LinearLayout) bindings[0]);
          // -1L sets every bit, so each binding expression counts as changed and the first
          // evaluation writes all of them. A smaller value would leave some views at their layout
          // defaults until their data changed.
          binding.dirtyFlags = -1L;
          ViewDataBinding included = binding.includedBinding;
          if (included != null) {
            // Linking the include back to its container lets a rebind requested by the included
            // binding go through this binding. This has to happen before invalidateAll, so the
            // first pass already sees the link. A layout built without the include leaves the
            // field null, and the link is skipped.
            e8_2.iS(included, binding);
          }
          // This clears only the plain tag that was just matched. The binding is then stored under
          // the keyed R.id.dataBinding tag, which is a separate slot, so the two steps do not
          // interfere. Clearing it keeps the matched tag from being read again for this view.
          binding.rootView.setTag(null);
          // The binding is stored on the view itself so a later lookup for this view returns this
          // instance instead of building a second one.
          view.setTag(R.id.dataBinding, binding);
          // invalidateAll comes last, after the flags, tags and include links are all in place.
          // Scheduling a rebind before that could evaluate against a half-wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_503205465653 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 213: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_511592210319_40").equals(tag)) {
          return new ViewBinding213(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_513592410159 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 214: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_518862113301_40").equals(tag)) {
          // For a layout with a single bound view, mapBindings is asked for 1 slot with no
          // includes and no extra ids. Slot 0 is the root, cast to the root's type. If the
          // layout's root type changes, the cast fails with a ClassCastException before any tag is
          // set.
          EditTextBinding214 binding = new EditTextBinding214(component, view, (EditText) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          // The same order is repeated in every inline case: flags, then clearing the plain tag,
          // then storing the keyed tag, then invalidateAll. Keeping that order matters for the
          // reasons given at the include cases above.
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_583861413051 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 215: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_519092086385_40").equals(tag)) {
          return new ViewBinding215(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_593090486855 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 216: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_612432936302_40").equals(tag)) {
          return new ViewBinding216(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_623439436052 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 217: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_614332009377_40").equals(tag)) {
          return new ViewBinding217(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_643330409757 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 218: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_61993206336_0").equals(tag)) {
          ImageViewBinding218 binding = new ImageViewBinding218(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_69393046365 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
      }
      case 219: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_715742805373_40").equals(tag)) {
          ImageViewBinding219 binding = new ImageViewBinding219(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_753748405753 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 220: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_718862737344_40").equals(tag)) {
          EditTextBinding220 binding = new EditTextBinding220(component, view, (EditText) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_783867437454 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 221: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_815002887371_40").equals(tag)) {
          ImageViewBinding221 binding = new ImageViewBinding221(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_853008487751 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 222: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_133701449555_0").equals(tag)) {
          TextViewBinding222 binding = new TextViewBinding222(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.footerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_4137501469557 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 223: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_2131584935518_60").equals(tag)) {
          TextViewBinding223 binding = new TextViewBinding223(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.headerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_42115589635178 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 224: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_523080485956_0").equals(tag)) {
          EditTextBinding224 binding = new EditTextBinding224(component, view, (EditText) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.bodyView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_4520580865967 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 225: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_2021903951402_50").equals(tag)) {
          TextViewBinding225 binding = new TextViewBinding225(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_32014909551062 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 226: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_292908335647_0").equals(tag)) {
          // Unlike the single-view cases, this passes both the include table and the id table, so
          // views that are reachable only by id still get a slot.
          Object[] bindings = e8_2.e8(component, view, 5, ConstraintBinding226.includedLayouts, ConstraintBinding226.viewsWithIds);
          // The constructor order does not follow the array order: the badge include sits at index
          // 2 and the first TextView at index 3, so they are swapped here on purpose. The array
          // holds 5 slots: the root at 0, the two includes at 1 and 2, and the two TextViews at 3
          // and 4. Reordering either list without the other puts a binding where a TextView is
          // expected and fails the cast.
          ConstraintBinding226 binding = new ConstraintBinding226(component, view, (ConstraintLayout) bindings[0],
              (ItemHeaderBinding) bindings[1], (TextView) bindings[3], (ItemBadgeBinding) bindings[2], (TextView) bindings[4]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          // Both includes must be linked before invalidateAll, and either may be null
          // independently. Each one is checked on its own rather than skipping the second when the
          // first is missing.
          ViewDataBinding first = binding.firstInclude;
          if (first != null) {
            e8_2.iS(first, binding);
          }
          ViewDataBinding second = binding.secondInclude;
          if (second != null) {
            e8_2.iS(second, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_3299408355676 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 227: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_742355344149_0").equals(tag)) {
          TextViewBinding227 binding = new TextViewBinding227(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_3743455454196 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 228: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3288428655386_0").equals(tag)) {
          Object[] bindings = e8_2.e8(component, view, 4, ExchangeTooMuchBinding2.sIncludes, ExchangeTooMuchBinding2.sViewsWithIds);
          // The array holds 4 slots: the root at 0, the include at 1, and the two TextViews at 2
          // and 3. The constructor takes the include last, so its slot index and its parameter
          // position differ.
          ExchangeTooMuchBinding2 binding = new ExchangeTooMuchBinding2(component, view,
              (ConstraintLayout) bindings[0], (TextView) bindings[2],
              (TextView) bindings[3], (IncludedBinding228) bindings[1]);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ViewDataBinding included = binding.includeTooMuch;
          if (included != null) {
            e8_2.iS(included, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_t2oo_3muc4h_258826865738 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 229: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3702490959286_0").equals(tag)) {
          TextViewBinding229 binding = new TextViewBinding229(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_t2oo_3muc4h_750296099728 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 230: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_1133704874574_60").equals(tag)) {
          // The root here is an AppCompatImageView, not a plain ImageView. The cast follows the
          // root element's type in the layout, not the binding class's name.
          AppCompatImageViewBinding230 binding = new AppCompatImageViewBinding230(component, view, (AppCompatImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.ivIcon.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_r2eta3in_41135708674774 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 231: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_2033204716516_60").equals(tag)) {
          // Like the other direct constructors, this one receives the view first. The tag check
          // above is the only validation this case performs.
          return new EmptyViewBinding(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_r2eta3in_42035207616176 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 232: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12243365149905_0").equals(tag)) {
          // The root is taken as a plain View, so this cast accepts any root element type.
          EmptyBackgroundBinding binding = new EmptyBackgroundBinding(component, view, (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.divider.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_1244365519690 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
      }
      case 233: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12356328140295_0").equals(tag)) {
          return new ViewBinding233(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_1345625810629 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
      }
      case 234: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_129823577423_50").equals(tag)) {
          // The root must be an AppCompatTextView for this cast to succeed. A plain TextView root
          // would fail here even though the tag matched.
          AppCompatTextBinding binding = new AppCompatTextBinding(component, view, (AppCompatTextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_194825577263 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 235: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_320063741437_50").equals(tag)) {
          AppCompatTextViewBinding235 binding = new AppCompatTextViewBinding235(component, view, (AppCompatTextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_304067541367 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 236: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_112569303240_0").equals(tag)) {
          TextViewBinding236 binding = new TextViewBinding236(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.tvLabel.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_3115469053206 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 237: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_1425823122434_50").equals(tag)) {
          TextViewBinding237 binding = new TextViewBinding237(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_31454821522364 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 238: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_70232333994_0").equals(tag)) {
          return new ViewBinding238(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_37034233599 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 239: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1429243246466_50").equals(tag)) {
          TextViewBinding239 binding = new TextViewBinding239(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.buttonView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_31494242546666 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 240: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1626023455456_50").equals(tag)) {
          TextViewBinding240 binding = new TextViewBinding240(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.priceView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_31664024555566 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 241: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_2026893125403_50").equals(tag)) {
          ImageViewBinding241 binding = new ImageViewBinding241(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.coinView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_32064891525063 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 242: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_732925331241_0").equals(tag)) {
          TextViewBinding242 binding = new TextViewBinding242(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.descView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_3739425351216 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 243: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_31944667584366_0").equals(tag)) {
          TextViewBinding243 binding = new TextViewBinding243(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.labelView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_on3lin4e_15946667874368 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 244: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_3249438151656_0").equals(tag)) {
          ImageViewBinding244 binding = new ImageViewBinding244(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.iconView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_on3lin4e_254936811765 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 245: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31134610538367_0").equals(tag)) {
          TextViewBinding245 binding = new TextViewBinding245(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.footerText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15136610378378 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 246: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31154445571865_0").equals(tag)) {
          return new ViewBinding246(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15154645771858 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 247: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31204837535761_0").equals(tag)) {
          TextViewBinding247 binding = new TextViewBinding247(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rewardTitle.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15208637375718 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 248: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11163220836194_0").equals(tag)) {
          ImageViewBinding248 binding = new ImageViewBinding248(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1136324086519 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 249: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11431274734884_0").equals(tag)) {
          TextViewBinding249 binding = new TextViewBinding249(component, view, (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.subtitleView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1433174474588 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 250: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11759268435994_0").equals(tag)) {
          ImageViewBinding250 binding = new ImageViewBinding250(component, view, (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.badgeView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1735964845599 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      default: {
        // Indexes outside 201 to 250 return null rather than throwing, so the caller has to try
        // another range or handle the null itself. Only a known index with a wrong tag throws.
        return null;
      }
    }
  }

    /**
     * Turns a layout index plus an inflated view into that layout's binding. Each index is checked
     * against the view's own tag before any view is cast.
     */

  // Builds the binding for the layout at the given index once the view's tag matches the expected one.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int id,
      Object tag) {
    // Indexes 251 through 300 each map to exactly one binding class. Two construction styles
    // appear: some classes are built by their own constructor from (view, component), while others
    // are built from (component, view, mapped views) and then set up step by step.
    switch (id) {
      case 251: {
        // The view is accepted only when its tag equals the string AppUtils.decode returns for
        // this layout. A null or foreign tag compares unequal and falls through to the exception
        // below. That stops a view inflated from a different layout from being cast to the wrong
        // view types.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11871278333054_0").equals(tag)) {
          // These constructors take the view first and the component second, the reverse of the
          // classes that are built from mapped views further down. They are left to do their own
          // setup, so nothing after them changes dirtyFlags or tags.
          return new DialogBodyBinding(view, component);
        }
        // The message carries the tag that was actually received, so a mismatch can be traced to
        // the view that caused it. Every case throws IllegalArgumentException when the tag does
        // not match. None returns null for a known index whose tag is wrong.
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1837174833505 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 252: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_314702272336_40").equals(tag)) {
          return new DialogFooterBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_343702472356 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 253: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_418242692334_40").equals(tag)) {
          return new GoldenEggDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_483246492354 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 254: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_71047290034_0").equals(tag)) {
          return new DialogButtonBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_70347940045 is6 in7val8id.9 Re:cei;ved<: ",
            new StringBuilder(), tag));
      }
      case 255: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_717302240392_40").equals(tag)) {
          return new DialogImageBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_773302440952 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 256: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1434954852577_60").equals(tag)) {
          return new PhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_41445958652777 i8s i9nva:lid;. R<ece=ive>d: ",
            new StringBuilder(), tag));
      }
      case 257: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1633514401583_60").equals(tag)) {
          return new TitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_41635514601873 i8s i9nva:lid;. R<ece=ive>d: ",
            new StringBuilder(), tag));
      }
      case 258: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_303670493352_0").equals(tag)) {
          return new LabelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_4306570963327 is8 in9val:id.; Re<cei=ved>: ",
            new StringBuilder(), tag));
      }
      case 259: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_84365042325_0").equals(tag)) {
          return new SubtitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_48465502632 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
            new StringBuilder(), tag));
      }
      case 260: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/112084113872_0").equals(tag)) {
          return new ImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_111282413387 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 261: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/148036513942_0").equals(tag)) {
          return new CaptionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_114832653394 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 262: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/1550768180226_0").equals(tag)) {
          return new GradeDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_11557268830264 is5 in6val7id.8 Re9cei:ved;: ",
            new StringBuilder(), tag));
      }
      case 263: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/2170253125_20").equals(tag)) {
          return new StarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_21172253235 i4s i5nva6lid7. R8ece9ive:d: ",
            new StringBuilder(), tag));
      }
      case 264: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/357094716272_0").equals(tag)) {
          return new ButtonTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_315792476327 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 265: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/464092713112_0").equals(tag)) {
          return new TextLabelBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_416492273311 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 266: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/590081315952_0").equals(tag)) {
          return new AvatarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_519082135395 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 267: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_11312512366042_0").equals(tag)) {
          return new binding.PlainTextBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_13315412656026 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 268: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_12012079345443_0").equals(tag)) {
          return new ProgressCircleBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_23010479455436 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 269: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1208283737604_0").equals(tag)) {
          return new TitleTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_230884377560 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 270: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1876261639244_0").equals(tag)) {
          return new GroupVoiceDialogBinding2(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_837664169524 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 271: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11172670337543_0").equals(tag)) {
          TitleOnlyBindingImpl binding = new TitleOnlyBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          // -1L has all 64 bits set, so every bound expression starts out dirty. The first binding
          // pass then writes every value instead of only the ones that changed. Any smaller start
          // value would leave some views without their first value until a later change marks them
          // dirty.
          binding.dirtyFlags = -1L;
          // The root view's tag was only needed so the check above could recognise the layout. It
          // is cleared once the binding has been built, so no old tag is left on the view.
          binding.tvTitle.setTag(null);
          // This stores the binding on the root view under R.id.dataBinding, where the library
          // looks it up for an already inflated view. It comes after every field and include link
          // is set, so whatever finds the binding there sees it fully wired.
          view.setTag(R.id.dataBinding, binding);
          // This marks everything for rebinding and asks for a pass. It is the last step before
          // returning, so that pass sees the dirty flags, the include links and the view
          // registration all in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13176470357536 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 272: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11382257386446_0").equals(tag)) {
          SvgaAnimationBindingImpl binding = new SvgaAnimationBindingImpl(component, view,
              (SVGAImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.svgaView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13382457856466 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 273: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11462755369940_0").equals(tag)) {
          DividerBindingImpl binding = new DividerBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.divider.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13467455659906 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 274: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11472875384242_0").equals(tag)) {
          ImageOnlyBindingImpl binding = new ImageOnlyBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          // Same sequence as case 271 above: build from the single mapped view, mark all dirty,
          // clear the root tag, register, then invalidate.
          binding.dirtyFlags = -1L;
          binding.ivIcon.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13478475854226 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 275: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_1727204533034_0").equals(tag)) {
          ViewOnlyBindingImpl binding = new ViewOnlyBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.divider.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_732704453503 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 276: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11054278334474_0").equals(tag)) {
          IconBindingImpl binding = new IconBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.ivIcon.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1035474834547 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 277: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11121257536514_0").equals(tag)) {
          return new SectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1132154756551 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 278: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11170238236584_0").equals(tag)) {
          return new LottieAnimationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1137034826558 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 279: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11222271337754_0").equals(tag)) {
          return new AnimBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1232274137575 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 280: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11248296039504_0").equals(tag)) {
          CoverImageBindingImpl binding = new CoverImageBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1234894609550 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 281: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11328281738284_0").equals(tag)) {
          HintTextBindingImpl binding = new HintTextBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1332884178528 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 282: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11334255031484_0").equals(tag)) {
          NoteTextBindingImpl binding = new NoteTextBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1333454501548 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 283: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11340232533234_0").equals(tag)) {
          SeparatorBindingImpl binding = new SeparatorBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.view.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1334034253523 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 284: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11371251432504_0").equals(tag)) {
          return new TopBarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1337154142550 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 285: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11468246337734_0").equals(tag)) {
          return new InfoCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1436844637573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 286: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11579250835904_0").equals(tag)) {
          return new SecondCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1537954085590 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 287: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11593295336804_0").equals(tag)) {
          return new ActionButtonBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1539394536580 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 288: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11790259632674_0").equals(tag)) {
          ViewPairBindingImpl binding = new ViewPairBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1739054962567 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 289: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11851260431294_0").equals(tag)) {
          ViewPairItemBindingImpl binding = new ViewPairItemBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1835164041529 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 290: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11886203334574_0").equals(tag)) {
          // Two slots: index 0 holds the CardView and index 1 holds the included content binding.
          // The includes table tells mapBindings which slot is a nested layout, not a plain view.
          Object[] bindings = e8_2.e8(component, view, 2, CardIncludeBindingImpl.includes, null);
          CardIncludeBindingImpl binding = new CardIncludeBindingImpl(component, view, (CardView) bindings[0],
              (binding.CardContentBinding) bindings[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          ViewDataBinding includedBinding = binding.includedBinding;
          // An included layout has its own binding. Linking it back to this one through
          // mContainingBinding makes the library send its rebind requests through this parent, so
          // parent and child are rebuilt in one pass. The include field may be null, so the link
          // is set only when the include exists. A missing include is skipped instead of throwing
          // NullPointerException.
          if (includedBinding != null) {
            // Without this link the included binding would schedule its own rebind apart from the
            // parent's. Its values could then be written in a different pass from the parent's.
            e8_2.iS(includedBinding, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1838604334557 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 291: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_21089274031604_0").equals(tag)) {
          BadgeImageBindingImpl binding = new BadgeImageBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_2038974401560 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 292: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_212662497326_40").equals(tag)) {
          ItemHolderBindingImpl binding = new ItemHolderBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_223664497256 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 293: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_217362721310_40").equals(tag)) {
          // Six slots, 0 to 5. Both the includes table and the viewsWithIds table are passed, so
          // slots are filled both for nested layouts and for views known only by their id.
          Object[] bindings = e8_2.e8(component, view, 6, LiveGuideDialogTwoBinding.includeBindings,
              LiveGuideDialogTwoBinding.viewIds);
          // The constructor takes bindings[5] before bindings[4], so argument order does not
          // follow array order. Each index is tied to one constructor parameter through the
          // viewsWithIds and includes tables. Swapping any two would cast the wrong view and
          // either throw ClassCastException or bind the wrong view without error. When the layout
          // changes, check each index against those tables, not against its neighbours.
          LiveGuideDialogTwoBinding binding = new LiveGuideDialogTwoBinding(component, view, (ConstraintLayout) bindings[0],
              (HeaderTitleBinding) bindings[1], (TextBindingBase2) bindings[2], (SVGAImageView) bindings[3],
              (View) bindings[5], (View) bindings[4]);
          binding.dirtyFlags = -1L;
          binding.layoutRoot.setTag(null);
          ViewDataBinding firstInclude = binding.includeGuide;
          if (firstInclude != null) {
            e8_2.iS(firstInclude, binding);
          }
          ViewDataBinding secondInclude = binding.includeGuideLive;
          if (secondInclude != null) {
            e8_2.iS(secondInclude, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_273367421150 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 294: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_310792430368_40").equals(tag)) {
          ViewPairSlotBindingImpl binding = new ViewPairSlotBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_303794430658 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 295: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_318092912319_40").equals(tag)) {
          OverlayViewBindingImpl binding = new OverlayViewBindingImpl(component, view,
              (View) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_383099412159 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 296: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_412772872336_40").equals(tag)) {
          AvatarImageBindingImpl binding = new AvatarImageBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_423778472356 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 297: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_41366210035_0").equals(tag)) {
          HeadlineBindingImpl binding = new HeadlineBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_43366140055 is6 in7val8id.9 Re:cei;ved<: ",
            new StringBuilder(), tag));
      }
      case 298: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413712064309_40").equals(tag)) {
          // Ten slots, 0 to 9. Seven of them hold included bindings, which is why seven include
          // fields are linked to this binding below.
          Object[] bindings = e8_2.e8(component, view, 10, LiveGuideDialogOneBinding.includeBindings,
              LiveGuideDialogOneBinding.viewIds);
          // Here too the ten slots are passed out of order: bindings[1] comes first, bindings[0]
          // third and bindings[2] last. All ten indices, 0 through 9, are used exactly once.
          // Adding a view to the layout means raising the count to 10 + 1 = 11 and placing the new
          // index in the right parameter.
          LiveGuideDialogOneBinding binding = new LiveGuideDialogOneBinding(component, view, (CardView) bindings[1],
              (CardBinding) bindings[3], (ConstraintLayout) bindings[0], (IncludeTwoBinding) bindings[8],
              (AnimBaseBinding) bindings[6], (ProgressBaseBinding) bindings[5], (IncludeThreeBinding) bindings[4],
              (IncludeFourBinding) bindings[7], (View) bindings[9], (IncludeFiveBinding) bindings[2]);
          binding.dirtyFlags = -1L;
          // This layout clears the tags on firstBoundView and secondBoundView, not on rootView.
          // The constructor chose which views carried tags, and only those are reset. Clearing
          // them lets those views be used again without the old marker staying on them.
          binding.layoutRoot.setTag(null);
          ViewDataBinding firstInclude = binding.includeOne;
          if (firstInclude != null) {
            e8_2.iS(firstInclude, binding);
          }
          // secondBoundView's tag is cleared before the remaining includes are linked. As with
          // firstBoundView, only views that held a tag are reset.
          binding.cardRender.setTag(null);
          ViewDataBinding secondInclude = binding.includeTwo;
          if (secondInclude != null) {
            e8_2.iS(secondInclude, binding);
          }
          ViewDataBinding thirdInclude = binding.includeSvga;
          if (thirdInclude != null) {
            e8_2.iS(thirdInclude, binding);
          }
          ViewDataBinding fourthInclude = binding.includeProgress;
          if (fourthInclude != null) {
            e8_2.iS(fourthInclude, binding);
          }
          ViewDataBinding fifthInclude = binding.includeThree;
          if (fifthInclude != null) {
            e8_2.iS(fifthInclude, binding);
          }
          ViewDataBinding sixthInclude = binding.includeFour;
          if (sixthInclude != null) {
            e8_2.iS(sixthInclude, binding);
          }
          ViewDataBinding seventhInclude = binding.includeFive;
          if (seventhInclude != null) {
            e8_2.iS(seventhInclude, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_433710464059 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 299: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413782898320_40").equals(tag)) {
          // Eleven slots, 0 to 10. Six of them hold included bindings, and each one is linked back
          // to this binding below.
          Object[] bindings = e8_2.e8(component, view, 11, LiveGuideDialogThreeBinding.includeBindings,
              LiveGuideDialogThreeBinding.viewIds);
          // The eleven slots, 0 to 10, are handed out in an order set by the constructor's
          // parameters, not by position: bindings[4] comes first and bindings[0] third. The casts
          // show which slots hold included bindings (IncludeOneBinding, BaseLottieBinding and the
          // others) and which hold plain views (CardView, ConstraintLayout, TextView, View). An
          // included layout and a plain view cannot share a slot.
          LiveGuideDialogThreeBinding binding = new LiveGuideDialogThreeBinding(component, view, (IncludeOneBinding) bindings[4],
              (CardView) bindings[9], (ConstraintLayout) bindings[0], (BaseLottieBinding) bindings[5],
              (ImageHolderBaseBinding) bindings[3], (TextCardBaseBinding) bindings[1], (TextView) bindings[10],
              (TextView) bindings[8], (ViewHolderBaseBinding) bindings[6], (View) bindings[7],
              (ViewBaseBinding) bindings[2]);
          binding.dirtyFlags = -1L;
          ViewDataBinding firstInclude = binding.includeTitle;
          if (firstInclude != null) {
            e8_2.iS(firstInclude, binding);
          }
          // As in the case above, only boundView has its tag cleared here, and rootView is left
          // alone. Note that firstInclude is linked before this step and the other includes after
          // it. Each step works on its own field, so the order between them has no effect.
          binding.layoutRoot.setTag(null);
          ViewDataBinding secondInclude = binding.includeGoButton;
          if (secondInclude != null) {
            e8_2.iS(secondInclude, binding);
          }
          ViewDataBinding thirdInclude = binding.includeImage;
          if (thirdInclude != null) {
            e8_2.iS(thirdInclude, binding);
          }
          ViewDataBinding fourthInclude = binding.includeProgress;
          if (fourthInclude != null) {
            e8_2.iS(fourthInclude, binding);
          }
          ViewDataBinding fifthInclude = binding.includeButton;
          if (fifthInclude != null) {
            e8_2.iS(fifthInclude, binding);
          }
          ViewDataBinding sixthInclude = binding.includeView;
          if (sixthInclude != null) {
            e8_2.iS(sixthInclude, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_433788498250 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 300: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_419002969345_40").equals(tag)) {
          BadgeIconBindingImpl binding = new BadgeIconBindingImpl(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_493009469455 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      // An index outside 251 to 300 is not handled here and gives null instead of an exception.
      // Callers must tell "no layout here" apart from a tag mismatch, which always throws.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  public static ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int mLayoutId, Object tag) {
        switch(mLayoutId) {
            case 301:
                // The expected constant is the receiver of equals, so a null tag gives false and
                // raises IllegalArgumentException rather than a NullPointerException. The check
                // runs before any binding is built, so on a mismatch the view keeps its tag and
                // nothing is attached to it.
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_619112848376_40").equals(tag)) {
                    // The received tag is passed into the message, so a failure shows which tag
                    // the view actually carried.
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_693118448756 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                // In this form nothing beyond the tag check happens in this method; the new
                // binding is returned directly, with no slot mapping or tag handling done here.
                return new FramePanelBinding(view, bindingComponent);
            case 302:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_71217248531_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_72317448515 is6 in7val8id.9 Re:cei;ved<: ",
                            new StringBuilder(), tag));
                }
                return new ContentPanelBinding(view, bindingComponent);
            case 303:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_714752474358_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_743754474558 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new LiveGuideTextViewBinding(view, bindingComponent);
            case 304:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_814812616369_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_843816416659 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new CardItemBinding(view, bindingComponent);
            case 305:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_910512116353_40").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_903511416553 i6s i7nva8lid9. R:ece;ive<d: ",
                            new StringBuilder(), tag));
                }
                return new TextItemBinding3(view, bindingComponent);
            case 306:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4262517865217_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rec4eiv5e_266217785821 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ImageItemBinding4(view, bindingComponent);
            case 307:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4330570662317_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rec4eiv5e_363077062831 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ViewItemBinding2(view, bindingComponent);
            case 308:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1159436195787_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_61197431895897 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                return new ImageSlotBinding(view, bindingComponent);
            case 309:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1554196952707_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_61547199852097 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                return new ImageHeaderBinding(view, bindingComponent);
            case 310:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_37588069857_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_63787809885 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new PlainItemBinding(view, bindingComponent);
            case 311:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_585352609375_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_6583752089359 is: in;val<id.= Re>cei?ved@: ",
                            new StringBuilder(), tag));
                }
                return new TextHeaderBinding(view, bindingComponent);
            case 312:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_80547866867_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/one0y_m1aki2ng_3rem4ind5er_68047786886 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                            new StringBuilder(), tag));
                }
                return new ActionPanelBinding(view, bindingComponent);
            case 313:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15599666071378_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_1579968601937 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                            new StringBuilder(), tag));
                }
                return new SummaryPanelBinding(view, bindingComponent);
            // Braces give this case its own scope. The locals binding and bindings are declared
            // again in many cases, and without braces they would clash in the shared switch scope
            // and not compile.
            case 314:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15721666275128_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_1772168625912 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                            new StringBuilder(), tag));
                }
                // A count of 1, with no included layouts and no id table, maps only the root, so
                // index 0 is the root view itself. The cast throws ClassCastException if the
                // layout's root is not an ImageView.
                IconImageBinding binding = new IconImageBinding(bindingComponent, view, (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                // Setting every bit marks every binding expression dirty, so the first binding
                // pass evaluates all of them instead of only changed ones.
                binding.dirtyFlags = -1L;
                // Clears the layout tag that was just checked, so after binding the root's plain
                // tag no longer carries it.
                binding.imageView.setTag(null);
                // Storing the binding under R.id.dataBinding lets later lookups for this view
                // return this binding instead of binding the view a second time.
                view.setTag(R.id.dataBinding, binding);
                // This call comes last so the rebind it requests runs on a binding that is already
                // dirty-flagged and registered on its view.
                binding.invalidateAll();
                return binding;
            }
            case 315:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_254056644773_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_247056844793 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                LabelTextBinding binding = new LabelTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 316:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652056782709_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_627057882099 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                NoteTextBinding binding = new NoteTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 317:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_65255693879_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_62755983899 is: in;val<id.= Re>cei?ved@: ",
                            new StringBuilder(), tag));
                }
                HintTextBinding binding = new HintTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 318:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652796540744_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_627795840494 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                // The root is only cast to View here, so any root view type passes this cast.
                DividerViewBinding binding = new DividerViewBinding(bindingComponent, view, (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 319:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_955526092738_80")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ont0hly1_ca2rd_3rec4omm5end6_957520892398 i:s i;nva<lid=. R>ece?ive@d: ",
                            new StringBuilder(), tag));
                }
                MessageTextBinding binding = new MessageTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.root.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 320:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1542025229680_70")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_51526022729880 i9s i:nva;lid<. R=ece>ive?d: ",
                            new StringBuilder(), tag));
                }
                DescriptionTextBinding binding = new DescriptionTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 321:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1846085863672_70")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_51866088763782 i9s i:nva;lid<. R=ece>ive?d: ",
                            new StringBuilder(), tag));
                }
                return new NewVersionDialogBinding(view, bindingComponent);
            case 322:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_76473050386_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_n/ew_0ver1sio2n_u3pda4te_57676300738 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                // The root must be the custom IconTopTextView; a layout whose root is a plain
                // TextView would fail this cast.
                IconTopTextBinding binding = new IconTopTextBinding(bindingComponent, view, (IconTopTextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 323:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_326203961440_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ffl0ine1_al2ert3_364209561460 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                NoticeTextBinding binding = new NoticeTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 324:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_825613907487_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ffl0ine1_al2ert3_854619507867 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                SingleTextBinding5 binding = new SingleTextBinding5(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 325:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10406171529763_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1420673159476 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                ImageItemBinding3 binding = new ImageItemBinding3(bindingComponent, view, (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 326:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10707115422723_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1720713542472 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                InfoTextBinding binding = new InfoTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 327:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10880115523483_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1828013553448 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                TitleTextBinding4 binding = new TitleTextBinding4(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.titleView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 328:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10930122027413_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_o/ver0lay1_1923023207441 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                            new StringBuilder(), tag));
                }
                TextLabelBinding2 binding = new TextLabelBinding2(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 329:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1039774119533_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_41095771619373 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                app.ui.binding.ImageTileBinding binding = new app.ui.binding.ImageTileBinding(bindingComponent, view, (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 330:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1635604097500_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_41655600697070 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                TextItemBinding2 binding = new TextItemBinding2(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 331:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_243168491355_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_4241568961357 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                TextTileBinding binding = new TextTileBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 332:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_363296463455_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_p/ay_0sev1en_2gui3de_4362596663457 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                TextBlockBinding binding = new TextBlockBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 333:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_31394777509566_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_15397677079568 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // The root is cast to View only, so no specific widget type is required of it.
                ViewSlotBinding binding = new ViewSlotBinding(bindingComponent, view, (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.slotView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 334:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_3196411351586_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_159616131758 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                return new DtTextBinding(view, bindingComponent);
            case 335:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_32024380583860_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_25023680873808 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // Two slots are mapped. Index 0 is the LinearLayout root, and index 1 holds the
                // binding of the layout listed in includedLayouts, not a plain view.
                Object[] bindings = e8_2.e8(bindingComponent, view, 2, ReceiveFreeCardBinding.INCLUDES, null);
                ReceiveFreeCardBinding binding = new ReceiveFreeCardBinding(bindingComponent, view, (NestedContentBinding) bindings[1], (LinearLayout) bindings[0]);
                binding.dirtyFlags = -1L;
                // The link must be set before invalidateAll at the end of this case, so the nested
                // binding's rebind requests already reach this container. It is skipped when the
                // included binding is null.
                ViewDataBinding included = binding.includedBinding;
                if (included != null) {
                    e8_2.iS(included, binding);
                }
                binding.container.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 336:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_34084724527_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_45087624277 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                // As in the other View-typed cases, any root view type is accepted by this cast.
                ViewPanelBinding binding = new ViewPanelBinding(bindingComponent, view, (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.panelView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 337:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_38074676558_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ece0ive1_fr2ee_3car4d_85076676578 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                // The root must be an ImageView, as in the other image cases; a different root
                // type fails this cast.
                BadgeImageBinding binding = new BadgeImageBinding(bindingComponent, view, (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 338:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1033684591535_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41035685691375 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                TextCaptionBinding binding = new TextCaptionBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 339:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1036284432581_60")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41065284632871 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                ValueTextBinding binding = new ValueTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 340:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1837554581592_60").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_41875555681972 i8s i9nva:lid;. R<ece=ive>d: ",
                            new StringBuilder(), tag));
                }
                return new ContainerPanelBinding(view, bindingComponent);
            case 341:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_423023404850_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ech0arg1e_r2ewa3rd_4420523064807 is8 in9val:id.; Re<cei=ved>: ",
                            new StringBuilder(), tag));
                }
                FooterTextBinding binding = new FooterTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 342:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rew.ard/_cl0aim1_2023113182463_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_r/ewa0rd_1cla2im_32034111582663 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                // The root must be a RecyclerView; any other root type fails the cast with
                // ClassCastException.
                binding.RecyclerListBinding binding = new binding.RecyclerListBinding(bindingComponent, view, (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 343:
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1021313231427_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31014312531267 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                return new OverviewPanelBinding(view, bindingComponent);
            case 344:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1326143424410_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31364144524160 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                // The cast to View places no type requirement on the root.
                MaskViewBinding binding = new MaskViewBinding(bindingComponent, view, (View) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 345:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1925803954437_50").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_31954809554367 i7s i8nva9lid:. R;ece<ive=d: ",
                            new StringBuilder(), tag));
                }
                app.ui.binding.CaptionTextBinding binding = new app.ui.binding.CaptionTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.mDirtyFlags = -1L;
                binding.captionView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 346:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_502601336344_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_3506401356346 is7 in8val9id.: Re;cei<ved=: ",
                            new StringBuilder(), tag));
                }
                TipTextBinding binding = new TipTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.counterView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 347:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_912851394240_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ear0ch_1gui2de_3918451954206 is7 in8val9id.: Re;cei<ved=: ",
                            new StringBuilder(), tag));
                }
                PictureImageBinding binding = new PictureImageBinding(bindingComponent, view, (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 348:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_31824613551765_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/pei0ce_1not2_en3oug4h_15826613571758 is9 in:val;id.< Re=cei>ved?: ",
                            new StringBuilder(), tag));
                }
                // Four slots are mapped: the ConstraintLayout root, the included header binding,
                // and two TextViews found through viewsWithIds. The count must cover the highest
                // index read below, or the array access throws.
                Object[] bindings = e8_2.e8(bindingComponent, view, 4, DialogNotEnoughBinding.sIncludes, DialogNotEnoughBinding.sViewsWithIds);
                // The constructor takes slot 3 before slot 2, so the two TextView arguments are
                // deliberately out of slot order. Both are TextView, so swapping them would not
                // fail a cast; each field would quietly bind to the other view.
                DialogNotEnoughBinding binding = new DialogNotEnoughBinding(bindingComponent, view,
                        (ConstraintLayout) bindings[0], (NestedHeaderBinding) bindings[1],
                        (TextView) bindings[3], (TextView) bindings[2]);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Pointing the included header binding back at this one means rebind requests from
                // the header are forwarded to the container, so both refresh together. The null
                // check skips the link when no included binding was produced.
                ViewDataBinding included = binding.includedBinding;
                if (included != null) {
                    e8_2.iS(included, binding);
                }
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 349:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_3306497456186_0")
                        .equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/pei0ce_1not2_en3oug4h_350696746718 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                            new StringBuilder(), tag));
                }
                // The root must be a TextView; the single mapped slot is the root itself, as in
                // the other one-view cases.
                StatusTextBinding binding = new StatusTextBinding(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.mDirtyFlags = -1L;
                binding.statusView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            case 350:{
                if (!StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12411317048085_0").equals(tag)) {
                    throw new IllegalArgumentException(MessageBuilder.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_1441115708608 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                            new StringBuilder(), tag));
                }
                PlainTextBinding2 binding = new PlainTextBinding2(bindingComponent, view, (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
                binding.mDirtyFlags = -1L;
                binding.plainTextView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            // Ids outside 301 to 350 return null rather than throwing, so handling an unknown
            // layout id is left to the caller.
            default:
                return null;
        }
  }

    /**
     * Turns a layout id into its data-binding object. Each id pairs with exactly one expected root tag
     * and one binding class, so a new layout needs a case with both, and changing a layout's tag
     * without changing its constant here makes binding creation throw.
     */

  // Builds the binding for layout ids 351 to 400 after checking the root view's tag.
  public static ViewDataBinding createBinding0(DataBindingComponent auditScene, View view, int layoutId,
      Object tag) {
    // Every case first checks the tag and then builds the binding. A mismatched tag throws before
    // any view is cast, so a view from another layout is never forced into the wrong binding
    // class.
    switch(layoutId) {
      case 351:
        // The expected value is the constant after AppUtils.stripNoiseChars, compared with equals.
        // A null tag never equals it, so a root view with no tag throws here too.
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12680362546525_0").equals(tag)) {
          // The received tag goes into the message, so a failure shows which tag actually reached
          // this layout id.
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_1648065256652 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // Bindings built this way take (view, component) and map their views inside their own
        // constructor. The braced cases below take (component, view, ...) and are wired up inline
        // instead.
        return new RoundImageBinding(view, auditScene);
      case 352:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_127063483447_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_174064583467 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new LottieOnlyBinding(view, auditScene);
      case 353:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_225423290417_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_254422590167 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new LottieImageBinding(view, auditScene);
      case 354:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1335134922513_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_41355139622173 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new TextOnlyBinding7(view, auditScene);
      case 355:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1635174640568_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_41655176640678 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding355(view, auditScene);
      case 356:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_553531420552_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4555531260527 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding356(view, auditScene);
      case 357:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_623042429756_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4620542269767 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding357(view, auditScene);
      case 358:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_763425443156_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4764525463167 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new CounterOnlyBinding(view, auditScene);
      case 359:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15211653273388_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_1271158323938 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
        }
        return new ViewBinding359(view, auditScene);
      case 360:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15217602178768_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_1271708218976 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
        }
        return new ViewBinding360(view, auditScene);
      case 361:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_25861673275_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_28761783259 is: in;val<id.= Re>cei?ved@: ", new StringBuilder(), tag));
        }
        return new ViewBinding361(view, auditScene);
      case 362:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_551206017789_80").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_517200817899 i:s i;nva<lid=. R>ece?ive@d: ", new StringBuilder(), tag));
        }
        return new ViewBinding362(view, auditScene);
      case 363:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_14943522469_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_19643272498 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
        }
        return new ViewBinding363(view, auditScene);
      case 364:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_541555486679_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_516554786789 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        return new ViewBinding364(view, auditScene);
      case 365:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_547135994678_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_576139794788 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        return new ViewBinding365(view, auditScene);
      case 366:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_1613812770357_40").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/ser0_ta1sk_21633817470557 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        return new ViewBinding366(view, auditScene);
      case 367:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_181460273530_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/ser0_ta1sk_2184360743505 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        return new ContainerIncludeBindingImpl(view, auditScene);
      case 368:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1033714432580_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_41035714632870 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding368(view, auditScene);
      case 369:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1639214832590_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_41695218632970 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding369(view, auditScene);
      case 370:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_283613437656_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_4286513367667 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding370(view, auditScene);
      case 371:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_973154404450_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_4971554064407 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding371(view, auditScene);
      case 372:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_120533535450_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_104535535560 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new TextBadgeBinding(view, auditScene);
      case 373:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12177344047085_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1147745407608 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        return new TextCaptionBinding2(view, auditScene);
      case 374:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12667309041275_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1646705901627 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        return new ViewBinding374(view, auditScene);
      // The braces give each inline case its own scope, so the locals named binding and bindings
      // can repeat from case to case.
      case 375: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12784300345575_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1748405035657 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // The count 5 sizes the result array. Each index is a fixed view slot: slot 0 is the
        // ConstraintLayout root, slots 1 and 2 are ImageViews, and slots 3 and 4 are TextViews. A
        // cast that disagrees with the layout throws ClassCastException.
        Object[] bindings = e8_2.e8(auditScene, view, 5, null, InstantPriceCardBinding.viewIds);
        // After the root, the constructor takes slots in the order 2, 4, 3, 1, not in index order.
        // Change the constructor parameters and these indices together.
        InstantPriceCardBinding binding = new InstantPriceCardBinding(auditScene, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1]);
        // -1L sets all 64 flag bits, which marks every bound expression dirty so the first binding
        // pass evaluates all of them.
        binding.dirtyFlags = -1L;
        // This clears the plain tag that identified the view during mapping. The binding stored on
        // the root next uses a keyed tag, which is held separately and is not affected.
        binding.rootLayout.setTag(null);
        // Stores the binding under R.id.dataBinding on the root, so later lookups on this view
        // return this instance instead of building a second one.
        view.setTag(R.id.dataBinding, binding);
        // This comes last so the dirty flags, cleared tags and include links set above are all in
        // place when the rebind runs.
        binding.invalidateAll();
        return binding;
      }
      case 376: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12806380044395_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1840685004639 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // With one slot and no include or id tables, index 0 is the root itself, here a
        // RecyclerView. The single-slot cases that follow have the same shape, and the cast must
        // match the root element of that layout.
        RecyclerListBinding2 binding = new RecyclerListBinding2(auditScene, view, (RecyclerView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        // The bound view is the root here, so this clears the root's plain tag. The keyed
        // R.id.dataBinding entry set on the next line is unaffected.
        binding.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 377: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_22145311745385_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_2144515175638 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // The same single-slot pattern, with an ImageView as the root. The field cleared below is
        // that root.
        ImageBinding5 binding = new ImageBinding5(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 378:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_226223921485_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_264229521865 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new TextHintBinding(view, auditScene);
      case 379: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_522783969446_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_524789569466 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        TitleBinding2 binding = new TitleBinding2(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 380: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_525713397418_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_554713597168 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        app.ui.binding.ValueTextBinding binding = new app.ui.binding.ValueTextBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 381: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_82406322742_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_84406252726 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
        }
        ViewBinding381 binding = new ViewBinding381(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 382: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_827073353439_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_874073553369 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        ValueBinding binding = new ValueBinding(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 383: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_924813767425_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_944817567265 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        // Four slots with an include table. Slot 0 is the root ConstraintLayout, and slots 1 to 3
        // hold the bindings of the included layouts, not plain views.
        Object[] bindings = e8_2.e8(auditScene, view, 4, ViewBinding383.sIncludes, null);
        // The constructor takes the slots in the order 3, 1, 0, 2. Keep this in step with the
        // include table if the layout's includes change.
        ViewBinding383 binding = new ViewBinding383(auditScene, view, (BaseInflatedBinding) bindings[3], (BaseRecyclerBinding) bindings[1],
            (ConstraintLayout) bindings[0], (BaseValueBinding) bindings[2]);
        // This is set before the include links, and the rebind in invalidateAll below runs only
        // after all of them are made.
        binding.mDirtyFlags = -1L;
        // included bindings point back to the binding that contains them
        ViewDataBinding firstInclude = binding.firstInclude;
        // An included binding can be null, so each link is made only when the include exists. The
        // other two includes get the same guard.
        if (firstInclude != null) {
          e8_2.iS(firstInclude, binding);
        }
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          e8_2.iS(secondInclude, binding);
        }
        binding.rootLayout.setTag(null);
        ViewDataBinding thirdInclude = binding.thirdInclude;
        if (thirdInclude != null) {
          e8_2.iS(thirdInclude, binding);
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 384: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1845535549606_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_51856535749086 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        ViewBinding384 binding = new ViewBinding384(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 385: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1847435839695_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_51876438739985 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        ViewBinding385 binding = new ViewBinding385(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 386: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_824817598861_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_5828617978818 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
        }
        ViewBinding386 binding = new ViewBinding386(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 387: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_61157219825794_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_e2nte3r_c4ar_5pre6vie7w_181529192:574; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        ViewBinding387 binding = new ViewBinding387(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 388: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_6602749180799_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_e2nte3r_c4ar_5pre6vie7w_680249910:79 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
        }
        // Both tables are passed here. Slot 0 is the root LinearLayout, slot 1 is an included
        // binding and slot 2 is a ProgressBar found by id.
        Object[] bindings = e8_2.e8(auditScene, view, 3, ViewBinding388.sIncludes, ViewBinding388.sViewsWithIds);
        // The constructor order is root, ProgressBar, include (slots 0, 2, 1). A slot and its cast
        // must change together.
        ViewBinding388 binding = new ViewBinding388(auditScene, view, (LinearLayout) bindings[0],
            (ProgressBar) bindings[2], (ComponentPartPw) bindings[1]);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // The included binding may be null, in which case no link is made.
        ViewDataBinding includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          e8_2.iS(includedBinding, binding);
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 389: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_23006446558206_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_2050646658720 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
        }
        ViewBinding389 binding = new ViewBinding389(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 390: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_836544484533_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_865544684373 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        ViewBinding390 binding = new ViewBinding390(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 391: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_938174599590_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_985175699970 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        ViewBinding391 binding = new ViewBinding391(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 392: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_19311:357;303<_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2yst3em_4not5ifi6cat7ion8_gu9ide:_13;113<573=03 >is ?inv@aliAd. BRecCeivDed:E ", new StringBuilder(), tag));
        }
        ViewBinding392 binding = new ViewBinding392(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 393: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_89124:321;8_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2yst3em_4not5ifi6cat7ion8_gu9ide:_81;243<218= is> in?val@id.A ReBceiCvedD: ", new StringBuilder(), tag));
        }
        SimpleTextBinding2 binding = new SimpleTextBinding2(auditScene, view, (TextView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 394:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61927960883697_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189299608:367; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new ViewBinding394(view, auditScene);
      case 395:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61947360875795_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189439607:575; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new ImageOnlyBinding5(view, auditScene);
      case 396:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61977975893997_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189799759:397; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new FeedbackItemBinding(view, auditScene);
      case 397: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_6888799083129_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_888899903:12 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
        }
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the included binding. It is
        // passed first to the constructor, ahead of the root.
        Object[] bindings = e8_2.e8(auditScene, view, 2, TaskTopUpGuideDialogBinding.includedLayouts, null);
        TaskTopUpGuideDialogBinding binding = new TaskTopUpGuideDialogBinding(auditScene, view, (ImageViewModelBindingBase) bindings[1], (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        // The include is linked before the root tag is cleared. Neither step reads what the other
        // writes.
        ViewDataBinding includedBinding = binding.hostView;
        if (includedBinding != null) {
          e8_2.iS(includedBinding, binding);
        }
        binding.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 398: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51006082795583_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1700088299553: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        // Twenty slots, indices 0 to 19, mix plain views with included bindings, and both the
        // include table and the id table apply.
        Object[] bindings = e8_2.e8(auditScene, view, 20, UserInfoCardBinding.sIncludes, UserInfoCardBinding.sViewsWithIds);
        // The constructor takes slots out of index order: slot 10 first, then 0, 2, 8, 18 and so
        // on. Each cast must match the element at that index in the layout, and an SVGAImageView
        // sits at slot 11.
        UserInfoCardBinding binding = new UserInfoCardBinding(auditScene, view, (CardContentBinding2) bindings[10],
            (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (BaseFlexboxBinding) bindings[8], (ImageView) bindings[18],
            (BaseImageViewBinding2) bindings[3], (ImageView) bindings[13], (ImageView) bindings[15], (BaseImageBinding3) bindings[4], (BaseImageCheckBinding) bindings[7],
            (AltImageBinding) bindings[6], (ImageHolderBinding3) bindings[5], (ImageView) bindings[14], (SVGAImageView) bindings[11], (LinearLayout) bindings[17],
            (HeaderBindingBase) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[12],
            (TextView) bindings[19]);
        binding.mDirtyFlags = -1L;
        // Eight included bindings are linked one by one. Any that are null are skipped, so the
        // rest are still linked.
        ViewDataBinding firstInclude = binding.headerView;
        if (firstInclude != null) {
          e8_2.iS(firstInclude, binding);
        }
        // Three plain views have their mapping tags cleared. The third one is cleared after the
        // include links, before the root is registered.
        binding.rootLayout.setTag(null);
        binding.bottomLayout.setTag(null);
        ViewDataBinding secondInclude = binding.flexboxView;
        if (secondInclude != null) {
          e8_2.iS(secondInclude, binding);
        }
        ViewDataBinding thirdInclude = binding.bannerView;
        if (thirdInclude != null) {
          e8_2.iS(thirdInclude, binding);
        }
        ViewDataBinding fourthInclude = binding.profileView;
        if (fourthInclude != null) {
          e8_2.iS(fourthInclude, binding);
        }
        ViewDataBinding fifthInclude = binding.titleView;
        if (fifthInclude != null) {
          e8_2.iS(fifthInclude, binding);
        }
        ViewDataBinding sixthInclude = binding.footerView;
        if (sixthInclude != null) {
          e8_2.iS(sixthInclude, binding);
        }
        ViewDataBinding seventhInclude = binding.buttonView;
        if (seventhInclude != null) {
          e8_2.iS(seventhInclude, binding);
        }
        ViewDataBinding eighthInclude = binding.headerLayout;
        if (eighthInclude != null) {
          e8_2.iS(eighthInclude, binding);
        }
        binding.bodyLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 399: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51126972715283_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1712987219523: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        ImageCardBinding2 binding = new ImageCardBinding2(auditScene, view, (ImageView) e8_2.e8(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 400: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51466671756986_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1746687159696: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        // Three slots: the root LinearLayout at 0 and included bindings at 1 and 2. The
        // constructor takes slot 1 before the root.
        Object[] bindings = e8_2.e8(auditScene, view, 3, UserInfoCardDialogBinding.includedLayouts, null);
        UserInfoCardDialogBinding binding = new UserInfoCardDialogBinding(auditScene, view, (ImageCardBindingBase) bindings[1],
            (LinearLayout) bindings[0], (TextHolderBinding) bindings[2]);
        binding.dirtyFlags = -1L;
        // Both includes are null-checked separately, so one missing include does not stop the
        // other from being linked.
        ViewDataBinding firstInclude = binding.headerBinding;
        if (firstInclude != null) {
          e8_2.iS(firstInclude, binding);
        }
        binding.contentLayout.setTag(null);
        ViewDataBinding secondInclude = binding.toolbarView;
        if (secondInclude != null) {
          e8_2.iS(secondInclude, binding);
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Any id not handled here returns null instead of throwing, so the caller must treat null as
      // "no binding from this method".
      default:
        return null;
    }
  }

    // Maps a layout id to the matching binding object for a group of layouts, checking each tag first.

    /**
     * Builds the binding for one layout id in the range 401 to 450 after checking that the
     * caller's tag matches the tag expected for that id. Ids outside that range fall through to
     * the null at the end: no tag check, no exception, and the view is left unchanged. For ids in
     * the range, a mismatched tag throws IllegalArgumentException before any binding is created or
     * any tag is changed. A null tag also throws, because the check calls equals on the expected
     * string and passes the tag as the argument.
     */
    public static ViewDataBinding createBindingForLayout3( DataBindingComponent component, View view,
            int layoutId, Object tag ) {
        {
            // Each case pairs one layout id with exactly one binding class. Moving a binding to
            // another id without also moving its expected tag makes every call for that id throw.
            switch ( layoutId ) {
                case ( 401 ): {
                    // The expected tag is the literal with its noise characters removed by
                    // stripNoiseChars. Only the stripped result is compared, so edits to the
                    // literal must keep it equal to the tag the layout actually carries.
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486793759586_0" )
                            .equals( tag ) ) {
                        // The received tag is passed to compose so the message can include it. The
                        // message literal is separate from the expected tag above, so changing one
                        // does not update the other.
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1748789359956: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    // Ids 401 to 412 and the constructor-only cases later on hand the view and
                    // component straight to the binding's constructor, in that argument order. Any
                    // mapping, flag setting and view tagging happens inside that constructor, not
                    // here.
                    return new TextItemBinding4( view, component );
                }
                case ( 402 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486975792889_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1748987599289: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new FlexboxItemBinding( view, component );
                }
                case ( 403 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5151668977558_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_175168897955 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new SingleTextItemBinding2( view, component );
                }
                case ( 404 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51556692779486_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1755689279946: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new TextLabelBinding3( view, component );
                }
                case ( 405 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51696681752681_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1769688159261: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ViewBindingImpl( view, component );
                }
                case ( 406 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51706761704283_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1770786109423: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageItemBinding5( view, component );
                }
                case ( 407 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51726236724984_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1772283629494: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageBindingImpl2( view, component );
                }
                case ( 408 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51856128764889_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1785182869489: is; in<val=id.> Re?cei@vedA: ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageHolderBindingImpl( view, component );
                }
                case ( 409 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5189660574478_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_178968054947 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    // Like its neighbours, this case is only reached after the tag check. A view
                    // that carries another layout's tag therefore never reaches this constructor.
                    return new IncludeBinding1( view, component );
                }
                case ( 410 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5453685673408_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_475388563940 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageStateBindingImpl( view, component );
                }
                case ( 411 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5496644272168_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_479648422916 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new ImageViewBindingImpl( view, component );
                }
                case ( 412 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5965645871108_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_976548581910 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding2( view, component );
                }
                case ( 413 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1011632228393_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21013632428953 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding3( view, component );
                }
                case ( 414 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1515852524387_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21553855424857 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding4( view, component );
                }
                case ( 415 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1517022941341_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21573029441451 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    return new IncludeBinding5( view, component );
                }
                case ( 416 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1611232725336_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21613237425356 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // From this case on, most cases map exactly one bound view, which is element
                    // 0: the layout root. It is cast to the type the binding expects. The null
                    // includes and ids arrays mean no nested bindings or id lookups are collected.
                    // If the inflated root is a different widget, the cast throws
                    // ClassCastException even though the tag matched.
                    TextRootBinding1 binding = new TextRootBinding1( component, view, (TextView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    // All bits are set (-1 in two's complement), which marks every bound field as
                    // needing an update. Together with invalidateAll this makes the first rebind
                    // refresh everything rather than only fields changed later.
                    binding.dirtyFlags = -1;
                    // Clears the plain tag on the root view. The keyed tag set on the next line is
                    // stored separately, so the binding stays reachable from the view after this
                    // reset.
                    binding.rootView.setTag( null );
                    // Attaches the binding to the view under the keyed tag before a rebind is
                    // requested. Code that looks the binding up from the view during that rebind
                    // then finds this instance.
                    view.setTag( R.id.dataBinding, binding );
                    // Requests the full rebind only after the flags and tags are in place. Moving
                    // this above the tag lines would request it while the view still carries its
                    // layout tag and no binding.
                    binding.invalidateAll();
                    return binding;
                }
                case ( 417 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1717482184382_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21773481484852 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be an EdgeTriggerRecyclerView. A plain RecyclerView root fails
                    // this cast, although it would pass the cast in cases 419, 424 and 434.
                    EdgeListBinding1 binding = new EdgeListBinding1( component, view, (EdgeTriggerRecyclerView) e8_2.e8( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 418 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1913562135341_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_21933561435451 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    EdgeListBinding2 binding = new EdgeListBinding2( component, view, (EdgeTriggerRecyclerView) e8_2.e8(
                            component, view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 419 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2014062034319_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_22043060434159 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding1 binding = new RecyclerRootBinding1( component, view, (RecyclerView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 420 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2110822437347_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ga0me_1v2_22103824437457 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be the custom GameRankEntranceView. The binding keeps this
                    // typed reference, so the layout cannot swap the root for a plain View.
                    binding.GameRankEntranceBinding binding = new binding.GameRankEntranceBinding( component, view, (GameRankEntranceView) e8_2.e8( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 421 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_11218215431884_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_1231814541588 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                                new StringBuilder(), tag ) );
                    }
                    FrameRootBinding1 binding = new FrameRootBinding1( component, view, (FrameLayout) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 422 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_119382624332_40" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_193386424352 i6s i7nva8lid9. R:ece;ive<d: ",
                                new StringBuilder(), tag ) );
                    }
                    FrameRootBinding2 binding = new FrameRootBinding2( component, view, (FrameLayout) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 423 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_91745238136_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ne0w_c1all2_97345348165 is6 in7val8id.9 Re:cei;ved<: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding1 binding = new ImageRootBinding1( component, view, (ImageView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 424 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.art/y_w0all1_li2st_31454536566761_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0rty1_wa2ll_3lis4t_15455636676718 is9 in:val;id.< Re=cei>ved?: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding2 binding = new RecyclerRootBinding2( component, view, (RecyclerView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 425 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1160411189923_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11164211839934 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root is cast only to View, so any widget type passes here. The tag check
                    // is the only thing tying this binding to its layout. Case 437 behaves the
                    // same way.
                    ViewPairDataBinding binding = new ViewPairDataBinding( component, view, (View) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.mDirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 426 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1460564183126_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11465264833164 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding2 binding = new ImageRootBinding2( component, view, (ImageView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 427 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1610160168224_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11611260638244 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // Maps four entries, indices 0 to 3, using the binding's INCLUDES and
                    // VIEWS_WITH_IDS tables. Which index holds which view or nested binding is
                    // decided by those tables, not by this call.
                    Object[] bindings = e8_2.e8( component, view, 4,
                            ConstraintIncludesBinding.INCLUDES, ConstraintIncludesBinding.VIEWS_WITH_IDS );
                    // The constructor takes index 3 before index 2. Index 3 is the ImageView and
                    // index 2 is the nested include, so the casts follow the table order, not the
                    // parameter order. Reordering the tables requires changing these indices and
                    // casts together, or a cast fails at runtime.
                    ConstraintIncludesBinding binding = new ConstraintIncludesBinding( component, view, (ConstraintLayout) bindings[0],
                            (BarBinding) bindings[1], (ImageView) bindings[3], (NestedIncludeBinding) bindings[2] );
                    // Flags and the root tag are reset before the included bindings are linked.
                    // This matches the single-view cases, so the nested bindings see an outer
                    // binding already marked fully dirty.
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    // Links the first included binding back to this outer binding. The null check
                    // skips the link when the include was not present in the mapped view tree, so
                    // an absent include is tolerated rather than failing.
                    ViewDataBinding firstInclude = binding.firstInclude;
                    if ( firstInclude != null ) {
                        e8_2.iS(firstInclude, binding);
                    }
                    // Same linking for the second include. Each include is checked on its own, so
                    // one can be missing while the other is still linked.
                    ViewDataBinding secondInclude = binding.secondInclude;
                    if ( secondInclude != null ) {
                        e8_2.iS(secondInclude, binding);
                    }
                    // Tagging and invalidation happen only after both includes are linked. The
                    // first full rebind therefore runs with the nesting already in place.
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 428 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1630204198921_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11632204938914 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding2 binding = new TextRootBinding2( component, view, (TextView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 429 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750425133120_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11754225333104 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding3 binding = new ImageRootBinding3( component, view, (ImageView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 430 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750832133322_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11758232333324 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    ButtonBinding binding = new ButtonBinding( component, view, (Button) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.mDirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 431 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950785199126_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11957285939164 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding3 binding = new TextRootBinding3( component, view, (TextView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 432 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950991123725_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_11959291233754 is5 in6val7id.8 Re9cei:ved;: ",
                                new StringBuilder(), tag ) );
                    }
                    // A constructor-only case inside the run of mapped single-view cases. The
                    // binding's constructor does all setup itself, so nothing below the tag check
                    // is repeated here.
                    return new IncludeBinding6( view, component );
                }
                case ( 433 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/670037518902_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_617032758390 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding4 binding = new TextRootBinding4( component, view, (TextView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 434 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/6990793119_20" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_61997293139 i4s i5nva6lid7. R8ece9ive:d: ",
                                new StringBuilder(), tag ) );
                    }
                    RecyclerRootBinding3 binding = new RecyclerRootBinding3( component, view, (RecyclerView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 435 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/812045714382_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_811242574338 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding4 binding = new ImageRootBinding4( component, view, (ImageView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 436 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/857062819602_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pa0y_815762289360 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
                                new StringBuilder(), tag ) );
                    }
                    // Another constructor-only case. Its constructor takes the view first and the
                    // component second, the reverse of the mapped cases' constructors.
                    return new IncludeBinding7( view, component );
                }
                case ( 437 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1033344666507_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41035346666077 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    ViewRootBinding2 binding = new ViewRootBinding2( component, view, (View) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 438 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1138474526523_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41185475626273 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding5 binding = new TextRootBinding5( component, view, (TextView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 439 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1237404258525_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41275402658275 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding6 binding = new TextRootBinding6( component, view, (TextView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 440 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1531074129535_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41515071629375 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding5 binding = new ImageRootBinding5( component, view, (ImageView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 441 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1635284162589_60" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_41655281662879 i8s i9nva:lid;. R<ece=ive>d: ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding7 binding = new TextRootBinding7( component, view, (TextView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 442 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_253751494056_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_4257551964067 is8 in9val:id.; Re<cei=ved>: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding6 binding = new ImageRootBinding6( component, view, (ImageView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 443 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_26364748045_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_42665478604 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                                new StringBuilder(), tag ) );
                    }
                    TextRootBinding8 binding = new TextRootBinding8( component, view, (TextView) e8_2.e8( component, view, 1, null,
                            null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 444 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_313883414250_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_4318583164207 is8 in9val:id.; Re<cei=ved>: ",
                                new StringBuilder(), tag ) );
                    }
                    ImageRootBinding7 binding = new ImageRootBinding7( component, view, (ImageView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 445 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_88301148055_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_pr0omo1tio2n_p3ay_48805118605 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be a LottieAnimationView from the Lottie library. A different
                    // animation view in the layout fails this cast.
                    LottieRootBinding binding = new LottieRootBinding( component, view, (LottieAnimationView) e8_2.e8( component, view,
                            1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 446 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_864503588064_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_c1hoo2se_3ima4ge_5865603878048 is9 in:val;id.< Re=cei>ved?: ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be a CrushBonusListView. No nested includes are mapped, so any
                    // children it has are not bound here.
                    CrushBonusListBinding binding = new CrushBonusListBinding( component, view, (CrushBonusListView) e8_2.e8( component,
                            view, 1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 447 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_89457957006_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_c1hoo2se_3ima4ge_58956797700 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    RandomMatchBinding binding = new RandomMatchBinding( component, view, (RandomMatchView) e8_2.e8( component, view, 1,
                            null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 448 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13136439050106_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1153636900710 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // The root must be an SVGAImageView from the SVGA player library.
                    SvgaRootBinding binding = new SvgaRootBinding( component, view, (SVGAImageView) e8_2.e8( component, view,
                            1, null, null )[0] );
                    binding.dirtyFlags = -1;
                    binding.rootView.setTag( null );
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 449 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13169482556026_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1156986256702 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // Maps five entries, indices 0 to 4, using this binding's own INCLUDES and
                    // VIEWS_WITH_IDS tables. The count must equal the highest index used below
                    // plus one, or the index 4 read throws ArrayIndexOutOfBoundsException.
                    Object[] bindings = e8_2.e8( component, view, 5, TabSearchBinding.INCLUDES,
                            TabSearchBinding.VIEWS_WITH_IDS );
                    // Index 0 is the ConstraintLayout root, 1 and 2 are the included bindings, and
                    // 3 and 4 are TextViews. The constructor takes index 2 last, after both
                    // TextViews, so the indices follow the tables rather than the parameter order.
                    TabSearchBinding binding = new TabSearchBinding( component, view,
                            (ConstraintLayout) bindings[0], (BaseSvgaBinding2) bindings[1],
                            (TextView) bindings[3], (TextView) bindings[4],
                            (BaseTextBinding3) bindings[2] );
                    binding.dirtyFlags = -1;
                    binding.container.setTag( null );
                    // As in case 427, each include is linked back to the outer binding only when
                    // it was found. A missing include leaves its field null, and this step does
                    // not fail.
                    ViewDataBinding firstInclude = binding.svgBinding;
                    if ( firstInclude != null ) {
                        e8_2.iS(firstInclude, binding);
                    }
                    ViewDataBinding secondInclude = binding.textBinding;
                    if ( secondInclude != null ) {
                        e8_2.iS(secondInclude, binding);
                    }
                    view.setTag( R.id.dataBinding, binding );
                    binding.invalidateAll();
                    return binding;
                }
                case ( 450 ): {
                    if ( !AppUtils.stripNoiseChars(
                            "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13276497956506_0" )
                            .equals( tag ) ) {
                        throw new IllegalArgumentException( ErrorMessages.compose( "The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1257696796750 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                new StringBuilder(), tag ) );
                    }
                    // The last constructor-only case. Like the others, it returns without the flag
                    // reset and tagging done in the mapped cases.
                    return new IncludeBinding8( view, component );
                }
            }
        }
        // Reached only for ids that no case handles. The caller receives null, not an exception,
        // and no tag is checked or changed.
        return null;
    }

    /**
     * Maps layout ids to ViewDataBinding instances for the data binding library. Every case checks the
     * root view's tag before building anything.
     */

  // Creates the binding for layout ids 451 to 500 once the root view's tag has been checked;
  // the setup that generated binding constructors usually do is written out here.
  public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each id pairs with exactly one tag and one binding class. The ids 451 to 500 are contiguous,
    // so adding a layout to this block needs its own case with both.
    switch(localizedLayoutId) {
      case 451: {
        // tag is the root view's tag. A null or foreign tag makes equals return false, so this
        // case throws rather than returning null.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13546422250736_0").equals(tag)) {
          // This binding class takes the view first and does the mapping, dirty-flag and tag setup
          // in its own constructor, unlike the three-argument forms that are finished inline
          // below.
          return new TabVelvoToBaseBinding(view, bindingComponent);
        }
        // A known id with a mismatched tag means the view was inflated from a different layout
        // than the id names. The received tag is appended to the message.
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1554626220773 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 452: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13549432751716_0").equals(tag)) {
          return new ProgressBarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1554936271771 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 453: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13557417751776_0").equals(tag)) {
          return new SvgaBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1555716771777 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 454: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_23060453854086_0").equals(tag)) {
          return new TabVelvoToBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_2056056384708 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 455: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_337364059599_60").equals(tag)) {
          return new TextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_375360659979 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 456: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51086056769284_0").equals(tag)) {
          return new ScrollViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1708085669924: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 457: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51126657742889_0").equals(tag)) {
          return new ScrollRecyclerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1712685749289: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 458: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51256528766589_0").equals(tag)) {
          return new TextViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1725582869659: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 459: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51746026701683_0").equals(tag)) {
          return new ScrollTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1774082609163: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 460: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_55426182793_80").equals(tag)) {
          return new ResellerListActivityBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_57421882993 i:s i;nva<lid=. R>ece?ive@d: ", new StringBuilder(), tag));
      }
      case 461: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5567654075378_0").equals(tag)) {
          return new ScrollFrameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_576758405937 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 462: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5842629978798_0").equals(tag)) {
          return new ScrollTabBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_874228998979 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 463: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5868608679138_0").equals(tag)) {
          RecyclerBinding binding = new RecyclerBinding(bindingComponent, view,
              (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          // All bits set marks every binding expression dirty before the binding is attached to
          // the view.
          binding.mDirtyFlags = -1L;
          // The layout tag matched above is cleared so the root no longer looks like an unbound
          // tagged view.
          binding.mboundView0.setTag(null);
          // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
          // same instance for the view later.
          view.setTag(R.id.dataBinding, binding);
          // Called last so the rebind it requests runs against a binding that is fully wired and
          // attached to its root.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_876808869913 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 464: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_1349425138651_70").equals(tag)) {
          return new FollowGroupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1oll2ow_3gro4up_51396421738581 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 465: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_834013549462_0").equals(tag)) {
          ImageFollowBinding binding = new ImageFollowBinding(bindingComponent, view,
              (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1oll2ow_3gro4up_5830613479428 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 466: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1324773600480_50").equals(tag)) {
          TextMyBagBinding binding = new TextMyBagBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_31344776500860 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 467: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1622213479491_50").equals(tag)) {
          FrameMyBagBinding binding = new FrameMyBagBinding(bindingComponent, view,
              (FrameLayout) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_31624214579961 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 468: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_2028293061471_50").equals(tag)) {
          RecyclerMyBagBinding binding = new RecyclerMyBagBinding(bindingComponent, view,
              (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_32084290561761 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 469: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_1833864055551_60").equals(tag)) {
          FrameCouponBinding binding = new FrameCouponBinding(bindingComponent, view,
              (FrameLayout) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_c2oup3on_41835860655571 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 470: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_it3em_4573538065267_0").equals(tag)) {
          TextCouponItemBinding binding = new TextCouponItemBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_c2oup3on_4ite5m_567337805826 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), tag));
      }
      case 471: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21483937491858_0").equals(tag)) {
          TextPartyBinding binding = new TextPartyBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.labelView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1art2y_v32_14489537961887 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 472: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21633335409759_0").equals(tag)) {
          // Two slots: index 0 is the root SwipeRefreshLayout and index 1 is the view located
          // through sViewsWithIds. That is why the constructor receives them in the opposite
          // order.
          Object[] bindings = e8_2.e8(bindingComponent, view, 2, null,
              EmptyViewSwipeRefreshBinding.sViewsWithIds);
          EmptyViewSwipeRefreshBinding binding = new EmptyViewSwipeRefreshBinding(bindingComponent, view,
              (View) bindings[1], (SwipeRefreshLayout) bindings[0]);
          binding.mDirtyFlags = -1L;
          binding.refreshLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1art2y_v32_14633535069797 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 473: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/pri0vat1e_r2oom3_1143125570666_70").equals(tag)) {
          PagerBinding4 binding = new PagerBinding4(bindingComponent, view,
              (ViewPager2) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.pager.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1riv2ate3_ro4om_51136125770686 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 474: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16331751387999_0").equals(tag)) {
          // Slot 1 holds the included layout's binding object, not a View, because it is listed in
          // sIncludes. Slot 0 is the root ScrollView.
          Object[] bindings = e8_2.e8(bindingComponent, view, 2,
              VideoRecordScrollBinding.sIncludes, null);
          VideoRecordScrollBinding binding = new VideoRecordScrollBinding(bindingComponent, view,
              (UploadLayoutBinding) bindings[1], (ScrollView) bindings[0]);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.includedLayout;
          // mapBindings leaves an include slot null when that include is absent from the inflated
          // tree, so the parent link is set only when a binding is present.
          if (included != null) {
            // Linking the included binding to its parent makes its rebind requests go through the
            // parent. This must happen before invalidateAll below, so the first pass already
            // covers the included views.
            e8_2.iS(included, binding);
          }
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1383159137:99 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 475: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16355760389809_0").equals(tag)) {
          NameTextImplBinding binding = new NameTextImplBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.nameView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1385569039:80 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 476: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16723713180879_0").equals(tag)) {
          ImageImplBinding binding = new ImageImplBinding(bindingComponent, view,
              (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1782319310:87 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 477: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_260267738832_90").equals(tag)) {
          TextCaptionBinding3 binding = new TextCaptionBinding3(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.captionView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_2082679383:2 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 478: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_264607015835_90").equals(tag)) {
          PlainTextBinding3 binding = new PlainTextBinding3(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.contentView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_2486009153:5 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 479: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_365547285830_90").equals(tag)) {
          TextBadgeBinding2 binding = new TextBadgeBinding2(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.subtitleView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_3585429853:0 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 480: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_668917924810_90").equals(tag)) {
          TextTagImplBinding binding = new TextTagImplBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.tagView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_6889199241:0 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 481: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_767367680824_90").equals(tag)) {
          ChronometerImplBinding binding = new ChronometerImplBinding(bindingComponent, view,
              (Chronometer) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.timerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_7783669802:4 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 482: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_861497424811_90").equals(tag)) {
          return new VideoRecordUploadBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_8184949241:1 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 483: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11322849329646_0").equals(tag)) {
          GiftGalleryBinding binding = new GiftGalleryBinding(bindingComponent, view,
              (UserGiftGalleryView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.galleryView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_13328449259666 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 484: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11562043395443_0").equals(tag)) {
          RecyclerImplBinding binding = new RecyclerImplBinding(bindingComponent, view,
              (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.listView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_13560443955436 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 485: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_12022685361940_0").equals(tag)) {
          TextActionImplBinding binding = new TextActionImplBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.actionView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_23026485651906 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 486: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1561267736594_0").equals(tag)) {
          WealthTextBinding binding = new WealthTextBinding(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.rowView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_536164776559 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 487: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1610260938844_0").equals(tag)) {
          WealthLevelBinding binding = new WealthLevelBinding(bindingComponent, view,
              (UserWealthLevelItemView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.levelView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_631064098584 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 488: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1702240433904_0").equals(tag)) {
          AutoWrapTabLayoutBinding binding = new AutoWrapTabLayoutBinding(bindingComponent, view,
              (chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.autoWrapTabView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_730244043590 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 489: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_1241635380696_70").equals(tag)) {
          return new ContainerIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_51216633780986 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 490: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_324370553068_0").equals(tag)) {
          TextHeaderBinding2 binding = new TextHeaderBinding2(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.tvTitle.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5323670573088 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 491: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_334231509363_0").equals(tag)) {
          return new UserInfoChangeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5332631079338 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 492: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_344197558063_0").equals(tag)) {
          AvatarIncludeBindingImpl binding = new AvatarIncludeBindingImpl(bindingComponent, view,
              (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.ivAvatar.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5341697578038 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 493: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13011411556896_0").equals(tag)) {
          return new TextIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1051116156789 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 494: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13516431351636_0").equals(tag)) {
          // Six slots: index 0 is the root ConstraintLayout, 1 and 2 hold the included bindings
          // listed in sIncludes, and 3 to 5 are the plain views. The casts below depend on that
          // index layout, so changing either table without them fails with a ClassCastException.
          Object[] bindings = e8_2.e8(bindingComponent, view, 6,
              UserInfoEditBindingImpl.sIncludes, UserInfoEditBindingImpl.sViewsWithIds);
          UserInfoEditBindingImpl binding = new UserInfoEditBindingImpl(bindingComponent, view,
              (IncludedHeaderBinding) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[5], (IncludedFieldBinding) bindings[2], (TextView) bindings[3]);
          binding.dirtyFlags = -1L;
          // Both included bindings get the same parent link as the single include in the
          // video-record case. Each is null-checked on its own because either slot may be empty.
          ViewDataBinding header = binding.mBinding;
          if (header != null) {
            e8_2.iS(header, binding);
          }
          // Clearing the root tag here, between the two include links, is not order-sensitive.
          // What matters is that both links and the tag step come before view.setTag and
          // invalidateAll.
          binding.layoutContent.setTag(null);
          ViewDataBinding field = binding.mBinding0;
          if (field != null) {
            e8_2.iS(field, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1551636131763 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 495: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13639427953306_0").equals(tag)) {
          return new EditTextIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1653926793730 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 496: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13907442854666_0").equals(tag)) {
          RecyclerIncludeBindingImpl binding = new RecyclerIncludeBindingImpl(bindingComponent, view,
              (RecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1950746284766 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 497: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_23028434353676_0").equals(tag)) {
          TitleTextBinding5 binding = new TitleTextBinding5(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.tvTitle.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_2052836433767 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 498: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_239004303528_60").equals(tag)) {
          NoScrollRecyclerBindingImpl binding = new NoScrollRecyclerBindingImpl(bindingComponent, view,
              (NoScrollBarRecyclerView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_295003603278 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 499: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_436744074559_60").equals(tag)) {
          app.ui.binding.TitleTextBindingImpl binding = new app.ui.binding.TitleTextBindingImpl(bindingComponent, view,
              (TextView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.tvTitle.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_465740674579 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 500: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_639004872539_60").equals(tag)) {
          ImageViewBindingImpl2 binding = new ImageViewBindingImpl2(bindingComponent, view,
              (ImageView) e8_2.e8(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.ivIcon.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_695008672379 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
    }
    // Only ids outside 451 to 500 reach here, and those get null instead of an exception.
    return null;
  }

    /**
     * Maps the layout ids 501 to 550 to their generated binding classes. Each id accepts exactly one
     * tag value, and a view carrying any other tag is rejected rather than bound with the wrong class.
     */

    // Creates the binding for the given layout id after checking the root view's tag.
    public static ViewDataBinding createBinding5(
            DataBindingComponent component, View targetView, int id, Object tag
    ) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // Ids outside 501 to 550 skip the switch and fall to the null return at the end.
        switch (id) {
            // The literal is passed through AppUtils.stripNoiseChars, and only that result is
            // compared with the tag. Equality is tested from the string side, so a null tag gives
            // false and leads to the IllegalArgumentException instead of a NullPointerException.
            // Non-String tags also fail, because String.equals needs another String.
            case 501:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11352450398548_0")
                        .equals(tag)) {
                    // This group of cases (501 to 512, 525, 529, 532, 545) passes the view first
                    // and the component second. The inline cases pass them the other way round, so
                    // the argument order must follow each constructor.
                    return new VideoTabFragmentBinding(targetView, component);
                }
                // The exception is built from the fixed message and the received tag, so the
                // failure shows what the view actually carried. The id and tag did not match, and
                // no binding has been created or attached to the view at this point.
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_13354450958586 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 502:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11962043300441_0")
                        .equals(tag)) {
                    return new VideoTabBindingImpl(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_13960443050416 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 503:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_12022234385840_0")
                        .equals(tag)) {
                    return new VideoFragmentBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_23022434855806 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 504:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_1621259338694_0")
                        .equals(tag)) {
                    return new VideoListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_632154938569 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 505:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_co-mmo.n_e/mpt0y_l1ist2_833962458456_0")
                        .equals(tag)) {
                    return new CommonEmptyListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.com/mon0_em1pty2_li3st_4839562568467 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 506:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_da-ily._ta/sk_0696160526053_0")
                        .equals(tag)) {
                    return new DailyTaskBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.dai/ly_0tas1k_629663056405 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 507:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ea-ste.r_e/gg_0inf1o_12972339740515_0")
                        .equals(tag)) {
                    return new binding.EasterEggInfoBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.eas/ter0_eg1g_i2nfo3_1947235970651 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                        new StringBuilder(), tag));
            case 508:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01301896272238_0")
                        .equals(tag)) {
                    return new binding.VelvoToBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_12308396742285 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 509:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01381839234638_0")
                        .equals(tag)) {
                    return new VelvoToBinding2(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_12388339344685 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 510:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_02141130268937_0")
                        .equals(tag)) {
                    return new VelvoToBinding3(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_22141330648975 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 511:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0333162123383_0")
                        .equals(tag)) {
                    return new VelvoToBinding4(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_323363213438 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 512:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0816144921413_0")
                        .equals(tag)) {
                    return new VelvoToBinding5(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_821643491441 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 513:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0pho1to_21533870435958_0")
                        .equals(tag)) {
                    // mapBindings is asked for one slot, and slot 0 holds the bound view. The cast
                    // must match the view type in the layout. A layout that declares a different
                    // type throws ClassCastException here, before the tag or binding state is
                    // touched.
                    ImageSubBinding binding = new ImageSubBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    // Setting the flags to -1L turns on all 64 bits, so every binding expression
                    // is treated as changed on the first pass. Leaving them at 0 could skip
                    // expressions whose inputs never change afterwards.
                    binding.mDirtyFlags = -1L;
                    // The plain tag on the bound view is cleared once mapping has read it. This is
                    // separate from the keyed tag set next, which is the one data binding uses to
                    // find the binding from the view.
                    binding.imageView.setTag(null);
                    // Under the R.id.dataBinding key, the view now points to this binding, so
                    // later lookups from the view return this instance. This happens before
                    // invalidateAll, so the binding is linked before the first rebind is
                    // requested.
                    targetView.setTag(R.id.dataBinding, binding);
                    // This schedules the first full evaluation. All dirty bits are already set, so
                    // the whole layout is bound, not just part of it.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_p2hot3o_14538570365987 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 514:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_1233184782534_60")
                        .equals(tag)) {
                    // Same setup as the cases above, but the single bound view is a TextView. A
                    // layout whose slot 0 is not a TextView fails at this cast.
                    ScrollTextBinding binding = new ScrollTextBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_41235187682374 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 515:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_183569465656_0")
                        .equals(tag)) {
                    // The slot 0 view must be an SVGAImageView from the svgaplayer library. A
                    // plain ImageView in the layout would fail this cast.
                    SvgaBinding binding = new SvgaBinding(component, targetView,
                            (SVGAImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4185569665667 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 516:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_253577411450_0")
                        .equals(tag)) {
                    // The cast is to View only, so any view type in slot 0 is accepted. This case
                    // cannot fail on the cast because of the view's type.
                    ViewRowBinding binding = new ViewRowBinding(component, targetView,
                            (View) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.view.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4255577161407 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 517:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_363337480552_0")
                        .equals(tag)) {
                    TextLabelRowBinding binding = new TextLabelRowBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4363537860527 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 518:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_883366432059_0")
                        .equals(tag)) {
                    ImageRowBinding binding = new ImageRowBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4883566362097 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 519:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_153048415255_0")
                        .equals(tag)) {
                    UserAvatarImplBinding binding = new UserAvatarImplBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_4150548165257 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 520:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_1538924778591_60")
                        .equals(tag)) {
                    UserAvatarImpl2Binding binding = new UserAvatarImpl2Binding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_41585927678971 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 521:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_163829490653_0")
                        .equals(tag)) {
                    UserNameBindingImpl binding = new UserNameBindingImpl(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_4168529960637 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 522:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_gi-ft_.mic/_li0st_1243245037944_0")
                        .equals(tag)) {
                    ItemMicGiftBoxBinding binding = new ItemMicGiftBoxBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.gif/t_m0ic_1lis2t_234344507594 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 523:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ms-g_u.ser/_in0fo_1alb2um_31034483576968_0")
                        .equals(tag)) {
                    ImageFrameBinding binding = new ImageFrameBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.msg/_us0er_1inf2o_a3lbu4m_15034683776988 is9 in:val;id.< Re=cei>ved?: ",
                        new StringBuilder(), tag));
            case 524:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_13300428554166_0")
                        .equals(tag)) {
                    BagItemSelectBinding binding = new BagItemSelectBinding(component, targetView,
                            (View) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.view.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_bu1bbl2e_l3ist4_1350026854716 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                        new StringBuilder(), tag));
            case 525:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_335184940530_60")
                        .equals(tag)) {
                    // This case uses the view-then-component constructor, like 501 to 512. No
                    // dirty flags, tag clearing or invalidation is done here, so the constructor
                    // must handle that setup itself.
                    return new BagWearingBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_bu1bbl2e_l3ist4_355189640370 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 526:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_11912472342145_0")
                        .equals(tag)) {
                    CouponBinding binding = new CouponBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.mDirtyFlags = -1L;
                    binding.text.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_13914472452156 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 527:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1203208934764_0")
                        .equals(tag)) {
                    CouponButtonBinding binding = new CouponButtonBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.text.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_230304894576 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 528:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1858289631934_0")
                        .equals(tag)) {
                    CouponTextBinding binding = new CouponTextBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.text.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_835884961593 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 529:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14334582961667_0")
                        .equals(tag)) {
                    return new BagWearingItemBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_en1ter2_ms3g_l4ist5_1363487291866 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                        new StringBuilder(), tag));
            case 530:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14571576663847_0")
                        .equals(tag)) {
                    BagItemCheckBinding binding = new BagItemCheckBinding(component, targetView,
                            (View) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.itemView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_en1ter2_ms3g_l4ist5_1567177663884 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                        new StringBuilder(), tag));
            case 531:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_1617992816329_40")
                        .equals(tag)) {
                    BagNameBinding binding = new BagNameBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.text.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_li1st_21673998416259 i6s i7nva8lid9. R:ece;ive<d: ",
                        new StringBuilder(), tag));
            case 532:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_221584241837_0")
                        .equals(tag)) {
                    return new BagListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_li1st_2225384441875 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 533:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_25033695972628_0")
                        .equals(tag)) {
                    ProfileCardImageBinding binding = new ProfileCardImageBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_pr1ofi2le_3car4d_l5ist6_2073398592962 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                        new StringBuilder(), tag));
            case 534:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_653446525752_80")
                        .equals(tag)) {
                    ProfileCardBinding binding = new ProfileCardBinding(component, targetView,
                            (View) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_pr1ofi2le_3car4d_l5ist6_637445825592 i:s i;nva<lid=. R>ece?ive@d: ",
                        new StringBuilder(), tag));
            case 535:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01011105292235_0")
                        .equals(tag)) {
                    PanelGiftTextBinding binding = new PanelGiftTextBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_12011305942255 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 536:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01781166299337_0")
                        .equals(tag)) {
                    ItemGiftIconBinding binding = new ItemGiftIconBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_12781366949375 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 537:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0222124929163_0")
                        .equals(tag)) {
                    ItemGiftSelectBinding binding = new ItemGiftSelectBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_222223499416 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 538:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0408197227493_0")
                        .equals(tag)) {
                    PanelGiftRichTextBinding binding = new PanelGiftRichTextBinding(component, targetView,
                            (DtTextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_420893727449 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 539:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0660182723513_0")
                        .equals(tag)) {
                    ItemGiftBagBinding binding = new ItemGiftBagBinding(component, targetView,
                            (RedDotView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_626083273451 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 540:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._ta/b_704951555205_30")
                        .equals(tag)) {
                    PartyTabIncludeBinding binding = new PartyTabIncludeBinding(component, targetView,
                            (View) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0tab1_742955355045 i5s i6nva7lid8. R9ece:ive;d: ",
                        new StringBuilder(), tag));
            case 541:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01671061292332_0")
                        .equals(tag)) {
                    PartyWallMarqueeBinding binding = new PartyWallMarqueeBinding(component, targetView,
                            (MarqueeTextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_12670361942325 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 542:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01941738217037_0")
                        .equals(tag)) {
                    PartyWallIconBinding binding = new PartyWallIconBinding(component, targetView,
                            (IconGroupView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_12947338147075 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 543:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0271136327153_0")
                        .equals(tag)) {
                    PartyWallTextBinding binding = new PartyWallTextBinding(component, targetView,
                            (TextView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_227133637415 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 544:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_05341546251_30")
                        .equals(tag)) {
                    PartyWallImageBinding binding = new PartyWallImageBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_52345346541 i5s i6nva7lid8. R9ece:ive;d: ",
                        new StringBuilder(), tag));
            case 545:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0563140129593_0")
                        .equals(tag)) {
                    return new CountBadgeBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_526343019459 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 546:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0584148029893_0")
                        .equals(tag)) {
                    PartyWallImage2Binding binding = new PartyWallImage2Binding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_528443809489 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 547:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0923111720163_0")
                        .equals(tag)) {
                    PartyWallImage3Binding binding = new PartyWallImage3Binding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_922313170416 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 548:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_183441430954_0")
                        .equals(tag)) {
                    // Two slots are mapped, and the included layouts come from
                    // PaymentListHalfBinding.INCLUDED_LAYOUTS. Slot 0 is the LinearLayout and slot
                    // 1 is the included binding. Changing the slot count or the include table
                    // shifts these indexes.
                    Object[] bindings = e8_2.e8(component, targetView, 2, PaymentListHalfBinding.INCLUDED_LAYOUTS, null);
                    // The constructor takes slot 1 before slot 0, which is the reverse of their
                    // array order. Swapping them would cast the LinearLayout to
                    // AbstractEditTextBinding2 and fail.
                    PaymentListHalfBinding binding = new PaymentListHalfBinding(component, targetView, (AbstractEditTextBinding2) bindings[1], (LinearLayout) bindings[0]);
                    // All bits are set before the included binding is linked. This way the first
                    // pass covers both this binding and the include once the link exists.
                    binding.mDirtyFlags = -1L;
                    // Link the included binding back to its container.
                    ViewDataBinding included = binding.includedBinding;
                    // The included binding can be null, and then the link is skipped. Without the
                    // link, changes in the include would not reach this binding.
                    if (included != null) {
                        e8_2.iS(included, binding);
                    }
                    // Only the rootLayout tag is cleared here, not a single boundView as in the
                    // other cases. The included binding's views are left to that binding.
                    binding.rootLayout.setTag(null);
                    // The binding is attached under the data binding key only after the include is
                    // linked. Anything that reads the tag therefore sees a fully wired binding.
                    targetView.setTag(R.id.dataBinding, binding);
                    // invalidateAll runs last, after the include link and tag are in place, so the
                    // first pass reaches the included binding through its container.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4184541360947 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 549:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_373994490052_0")
                        .equals(tag)) {
                    ImageFourBinding binding = new ImageFourBinding(component, targetView,
                            (ImageView) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4379594960027 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 550:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_383237471159_0")
                        .equals(tag)) {
                    PaymentEditTextBinding binding = new PaymentEditTextBinding(component, targetView,
                            (EditText) e8_2.e8(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4382537761197 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
        }
        // Only ids with no matching case reach this line, because every case returns or throws.
        // Callers must treat null as "id not handled here" and not as a failed tag check.
        return null;
    }

    /**
     * Mapper for one block of layout ids. Every id either yields a binding or throws, and ids outside
     * the block fall through to a null return.
     */

    // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout2(DataBindingComponent scene, View view, int layoutId, Object existingBindings) {
        // Each id accepts exactly one expected tag. A view whose tag belongs to another layout
        // variant is rejected here rather than bound with the wrong class.
        switch (layoutId) {
            case 551:
                // The decoded constant is the receiver of equals, so a null existingBindings
                // compares false and ends in the exception below rather than a
                // NullPointerException. The constant is decoded again on every call.
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31454092537463_0").equals(existingBindings)) {
                    // Constructor-built bindings take (view, scene), the reverse of the
                    // inline-built cases further down. Keep the order when moving a case between
                    // the two styles.
                    return new ImageInflateBinding(view, scene);
                }
                // The message is built from a constant prefix with the received object appended
                // through a fresh StringBuilder, so the exception shows which tag was actually
                // found.
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_15450692377438 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 552:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31544818504263_0").equals(existingBindings)) {
                    // Same tag check as above. A mismatch still throws and never falls through to
                    // the next id.
                    return new NumberInputBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_15548618074238 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 553:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_3488478551376_0").equals(existingBindings)) {
                    // Built by its own constructor, with no view mapping or flag setup in this
                    // method.
                    return new InflatedItemBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_la3you4t_458876851737 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 554:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_107761275269_30").equals(existingBindings)) {
                    // One of the constructor-built cases. Any setup for TextInflateBinding happens
                    // in its constructor, not here.
                    return new TextInflateBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_172762375649 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 555:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_208761623255_30").equals(existingBindings)) {
                    // Constructor-built like the neighbouring cases, with arguments in (view,
                    // scene) order.
                    return new TextFiveBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_282766323545 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 556:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_30802105127_0").equals(existingBindings)) {
                    // Constructor-built. This method attaches no tag to the view for it.
                    return new InflatedRowBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_38202035174 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 557:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_70782122826_0").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene).
                    return new InflatedCardBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_77282232864 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 558:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_9050714822_0").equals(existingBindings)) {
                    // Constructor-built. The thrown message for this id appends the received tag
                    // just like the others.
                    return new ImageFiveBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pro/mot0ion1_952074382 4is 5inv6ali7d. 8Rec9eiv:ed:; ", new StringBuilder(), existingBindings));
            case 559:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1208981994207_30").equals(existingBindings)) {
                    // Constructor-built. The tag match must be exact, because equals does no
                    // trimming or case folding.
                    return new InflatedPanelBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_11282989394047 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 560:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1508991157273_30").equals(existingBindings)) {
                    // Constructor-built like the rest of this group.
                    return new InflatedEntryBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_11582991357743 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 561:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_2103561929239_30").equals(existingBindings)) {
                    // Constructor-built. A wrong tag throws IllegalArgumentException and never
                    // returns null.
                    return new InflatedListBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_12132569329349 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 562:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_280643161321_0").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene).
                    return new InflatedViewBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_1286243631314 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 563:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_300316189224_0").equals(existingBindings)) {
                    // Constructor-built like its neighbours.
                    return new InflatedTileBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.res/ell0er_1303216839244 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 564:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13230418754166_0").equals(existingBindings)) {
                    // Last constructor-built case before the inline-built ones begin.
                    return new InflatedBlockBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_1253016874716 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 565:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13569453757266_0").equals(existingBindings)) {
                    // mapBindings walks the view tree and fills one slot. Slot 0 is the only bound
                    // view, and the cast below needs it to be a TextView or a ClassCastException
                    // is thrown.
                    Object[] mapBindings = e8_2.e8(scene, view, 1, null, null);
                    // Inline-built bindings take (scene, view, boundView), unlike the
                    // constructor-built cases above.
                    ItemUserAgeGenderBinding itemUserAgeGenderBinding = new ItemUserAgeGenderBinding(scene, view, (TextView) mapBindings[0]);
                    // -1L sets all 64 dirty bits, so every binding expression counts as changed on
                    // the first pass.
                    itemUserAgeGenderBinding.dirtyFlags = -1L;
                    // Clears the layout tag left by inflation on the bound view, so that view is
                    // not mistaken for a binding root by a later lookup.
                    itemUserAgeGenderBinding.textView.setTag(null);
                    // Registering the binding under R.id.dataBinding lets
                    // DataBindingUtil.getBinding find this instance from the root view. This is
                    // done before the rebind request.
                    view.setTag(R.id.dataBinding, itemUserAgeGenderBinding);
                    // Requests a rebind, so the values are applied on the next
                    // executePendingBindings or frame rather than right away.
                    itemUserAgeGenderBinding.invalidateAll();
                    return itemUserAgeGenderBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_1556956377726 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 566:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_633954938531_60").equals(existingBindings)) {
                    // Constructor-built, with arguments passed as (view, scene). It differs from
                    // the inline case just above.
                    return new InflatedSectionBinding(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sea/rch0_re1sul2t_l3ist4_635959638371 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 567:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_si-gn_.in_/rew0ard1_la2you3t_14031550961037_0").equals(existingBindings)) {
                    // Same single-slot mapping as id 565. Slot 0 must be an ImageView for
                    // SingleImageBinding.
                    Object[] mapBindings2 = e8_2.e8(scene, view, 1, null, null);
                    binding.SingleImageBinding singleImageBinding = new binding.SingleImageBinding(scene, view, (ImageView) mapBindings2[0]);
                    // All dirty bits are set, so the first rebind evaluates every expression.
                    singleImageBinding.dirtyFlags = -1L;
                    // SingleImageBinding exposes the view as imageView. Its inflation tag is
                    // cleared before the binding claims the root.
                    singleImageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, singleImageBinding);
                    singleImageBinding.invalidateAll();
                    return singleImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.sig/n_i0n_r1ewa2rd_3lay4out5_1063157091803 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), existingBindings));
            case 568:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_103801327258_30").equals(existingBindings)) {
                    // Four slots are mapped here, with VideoTabBinding2's include table and
                    // sparse id table. Resulting slots: 0 LinearLayout, 1 included binding, 2
                    // TextView, 3 ImageView. The constructor order below depends on these indices.
                    Object[] mapBindings3 = e8_2.e8(scene, view, 4, VideoTabBinding2.includedLayouts, VideoTabBinding2.sparseViewIds);
                    // Constructor parameters are not in slot order. The ImageView from slot 3
                    // comes first, then slots 0, 2 and 1.
                    VideoTabBinding2 compositeItemBinding = new VideoTabBinding2(scene, view, (ImageView) mapBindings3[3], (LinearLayout) mapBindings3[0], (TextView) mapBindings3[2], (AbstractTextBinding4) mapBindings3[1]);
                    compositeItemBinding.dirtyFlags = -1L;
                    // Of the four mapped slots, only imageView has its tag cleared in this case.
                    compositeItemBinding.imageView.setTag(null);
                    ViewDataBinding includedBinding = compositeItemBinding.bubble;
                    // The included layout's slot can be null when the include is absent from the
                    // inflated tree, so the parent link is set only when it exists.
                    if (includedBinding != null) {
                        // Linking the included binding to its container lets rebind requests from
                        // the include go through this parent binding.
                        e8_2.iS(includedBinding, compositeItemBinding);
                    }
                    // The parent registers on the root only after the include link is set.
                    view.setTag(R.id.dataBinding, compositeItemBinding);
                    compositeItemBinding.invalidateAll();
                    return compositeItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_132803327548 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 569:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10393187625993_0").equals(existingBindings)) {
                    // Single slot again. Slot 0 must be an ImageView for ImageOnlyBinding6.
                    Object[] mapBindings4 = e8_2.e8(scene, view, 1, null, null);
                    ImageOnlyBinding6 imageOnlyBinding6 = new ImageOnlyBinding6(scene, view, (ImageView) mapBindings4[0]);
                    imageOnlyBinding6.dirtyFlags = -1L;
                    imageOnlyBinding6.image.setTag(null);
                    view.setTag(R.id.dataBinding, imageOnlyBinding6);
                    // The full rebind is requested only after the binding is stored on the root
                    // view.
                    imageOnlyBinding6.invalidateAll();
                    return imageOnlyBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1329383765499 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 570:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10481120626683_0").equals(existingBindings)) {
                    // Slot 0 must be an SVGAImageView, a plain ImageView here fails the cast. The
                    // field is svgaImage, not imageView.
                    Object[] mapBindings5 = e8_2.e8(scene, view, 1, null, null);
                    SvgaViewBinding svgaViewBinding = new SvgaViewBinding(scene, view, (SVGAImageView) mapBindings5[0]);
                    svgaViewBinding.dirtyFlags = -1L;
                    // The tag is cleared on svgaImage, the name SvgaViewBinding's base uses for its bound
                    // view.
                    svgaViewBinding.svgaImage.setTag(null);
                    view.setTag(R.id.dataBinding, svgaViewBinding);
                    svgaViewBinding.invalidateAll();
                    return svgaViewBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1428123066468 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 571:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10533191929503_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding7.
                    Object[] mapBindings6 = e8_2.e8(scene, view, 1, null, null);
                    ImageItemBinding7 imageItemBinding7 = new ImageItemBinding7(scene, view, (ImageView) mapBindings6[0]);
                    imageItemBinding7.dirtyFlags = -1L;
                    imageItemBinding7.image.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding7);
                    imageItemBinding7.invalidateAll();
                    return imageItemBinding7;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1523393199450 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 572:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_108031863291_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageActionBinding.
                    Object[] mapBindings7 = e8_2.e8(scene, view, 1, null, null);
                    ImageActionBinding imageActionBinding = new ImageActionBinding(scene, view, (ImageView) mapBindings7[0]);
                    imageActionBinding.dirtyFlags = -1L;
                    imageActionBinding.actionImage.setTag(null);
                    view.setTag(R.id.dataBinding, imageActionBinding);
                    imageActionBinding.invalidateAll();
                    return imageActionBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_182038363941 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 573:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10970129322713_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardBinding3.
                    Object[] mapBindings8 = e8_2.e8(scene, view, 1, null, null);
                    ImageCardBinding3 imageCardBinding3 = new ImageCardBinding3(scene, view, (ImageView) mapBindings8[0]);
                    imageCardBinding3.dirtyFlags = -1L;
                    imageCardBinding3.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardBinding3);
                    imageCardBinding3.invalidateAll();
                    return imageCardBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_1927023932471 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 574:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_20083122021883_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding6. An image-rooted layout under
                    // this tag fails the cast.
                    Object[] mapBindings9 = e8_2.e8(scene, view, 1, null, null);
                    TextItemBinding6 textItemBinding6 = new TextItemBinding6(scene, view, (TextView) mapBindings9[0]);
                    textItemBinding6.dirtyFlags = -1L;
                    textItemBinding6.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding6);
                    textItemBinding6.invalidateAll();
                    return textItemBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_2028323201488 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), existingBindings));
            case 575:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_200911141228_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding6.
                    Object[] mapBindings10 = e8_2.e8(scene, view, 1, null, null);
                    ImageItemBinding6 imageItemBinding6 = new ImageItemBinding6(scene, view, (ImageView) mapBindings10[0]);
                    imageItemBinding6.dirtyFlags = -1L;
                    imageItemBinding6.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding6);
                    imageItemBinding6.invalidateAll();
                    return imageItemBinding6;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_202911341248 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 576:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_708221978206_30").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageViewBinding5.
                    Object[] mapBindings11 = e8_2.e8(scene, view, 1, null, null);
                    ImageViewBinding5 imageViewBinding5 = new ImageViewBinding5(scene, view, (ImageView) mapBindings11[0]);
                    imageViewBinding5.dirtyFlags = -1L;
                    imageViewBinding5.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageViewBinding5);
                    imageViewBinding5.invalidateAll();
                    return imageViewBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_782229378046 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 577:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_804991233202_30").equals(existingBindings)) {
                    // Slot 0 must be an SVGAImageView. SvgaImageBinding also names its field
                    // svgaView.
                    Object[] mapBindings12 = e8_2.e8(scene, view, 1, null, null);
                    SvgaImageBinding svgaImageBinding = new SvgaImageBinding(scene, view, (SVGAImageView) mapBindings12[0]);
                    svgaImageBinding.dirtyFlags = -1L;
                    svgaImageBinding.svgaView.setTag(null);
                    view.setTag(R.id.dataBinding, svgaImageBinding);
                    svgaImageBinding.invalidateAll();
                    return svgaImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.tab/_vi0deo1_842992333042 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), existingBindings));
            case 578:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_12017331241275_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for IconItemBinding.
                    Object[] mapBindings13 = e8_2.e8(scene, view, 1, null, null);
                    IconItemBinding iconItemBinding = new IconItemBinding(scene, view, (ImageView) mapBindings13[0]);
                    iconItemBinding.dirtyFlags = -1L;
                    iconItemBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, iconItemBinding);
                    iconItemBinding.invalidateAll();
                    return iconItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.use/r_g0ift1s_l2ist3_1041735121627 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 579:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_527733207429_50").equals(existingBindings)) {
                    // Slot 0 must be a TextView for LabelItemBinding.
                    Object[] mapBindings14 = e8_2.e8(scene, view, 1, null, null);
                    binding.LabelItemBinding labelItemBinding = new binding.LabelItemBinding(scene, view, (TextView) mapBindings14[0]);
                    labelItemBinding.dirtyFlags = -1L;
                    labelItemBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, labelItemBinding);
                    labelItemBinding.invalidateAll();
                    return labelItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.use/r_g0ift1s_l2ist3_574732507269 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), existingBindings));
            case 580:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_120080111322_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding5.
                    Object[] mapBindings15 = e8_2.e8(scene, view, 1, null, null);
                    TextItemBinding5 textItemBinding5 = new TextItemBinding5(scene, view, (TextView) mapBindings15[0]);
                    textItemBinding5.dirtyFlags = -1L;
                    textItemBinding5.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding5);
                    textItemBinding5.invalidateAll();
                    return textItemBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1120280131324 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 581:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_510883120522_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextCardBinding2.
                    Object[] mapBindings16 = e8_2.e8(scene, view, 1, null, null);
                    TextCardBinding2 textCardBinding2 = new TextCardBinding2(scene, view, (TextView) mapBindings16[0]);
                    textCardBinding2.dirtyFlags = -1L;
                    textCardBinding2.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textCardBinding2);
                    textCardBinding2.invalidateAll();
                    return textCardBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1518283230524 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), existingBindings));
            case 582:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_re0war1d_12481305642215_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextViewBinding4.
                    Object[] mapBindings17 = e8_2.e8(scene, view, 1, null, null);
                    TextViewBinding4 textViewBinding4 = new TextViewBinding4(scene, view, (TextView) mapBindings17[0]);
                    textViewBinding4.dirtyFlags = -1L;
                    textViewBinding4.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textViewBinding4);
                    textViewBinding4.invalidateAll();
                    return textViewBinding4;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_ca0rd_1rew2ard3_1448105562621 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 583:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_p.rom/oti0on_11972110372540_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageThreeBinding.
                    Object[] mapBindings18 = e8_2.e8(scene, view, 1, null, null);
                    ImageThreeBinding imageThreeBinding = new ImageThreeBinding(scene, view, (ImageView) mapBindings18[0]);
                    imageThreeBinding.dirtyFlags = -1L;
                    imageThreeBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageThreeBinding);
                    imageThreeBinding.invalidateAll();
                    return imageThreeBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_pr0omo1tio2n_13971410752506 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), existingBindings));
            case 584:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_r.ewa/rd_0dai1ly_22013452491855_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for ValueTextOnlyBinding.
                    Object[] mapBindings19 = e8_2.e8(scene, view, 1, null, null);
                    ValueTextOnlyBinding valueTextOnlyBinding = new ValueTextOnlyBinding(scene, view, (TextView) mapBindings19[0]);
                    valueTextOnlyBinding.mDirtyFlags = -1L;
                    valueTextOnlyBinding.valueText.setTag(null);
                    view.setTag(R.id.dataBinding, valueTextOnlyBinding);
                    valueTextOnlyBinding.invalidateAll();
                    return valueTextOnlyBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.vip/_re0war1d_d2ail3y_24014552961857 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), existingBindings));
            case 585:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_we-ekl.y_s/tar0_re1war2d_733614543578_60").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for BadgeImageBinding.
                    Object[] mapBindings20 = e8_2.e8(scene, view, 1, null, null);
                    BadgeImageBinding badgeImageBinding = new BadgeImageBinding(scene, view, (ImageView) mapBindings20[0]);
                    badgeImageBinding.dirtyFlags = -1L;
                    badgeImageBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, badgeImageBinding);
                    badgeImageBinding.invalidateAll();
                    return badgeImageBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.wee/kly0_st1ar_2rew3ard4_735615643778 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 586:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_ca1r_22076377642935_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageTwoBinding.
                    Object[] mapBindings21 = e8_2.e8(scene, view, 1, null, null);
                    ImageTwoBinding imageTwoBinding = new ImageTwoBinding(scene, view, (ImageView) mapBindings21[0]);
                    imageTwoBinding.dirtyFlags = -1L;
                    imageTwoBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageTwoBinding);
                    imageTwoBinding.invalidateAll();
                    return imageTwoBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2car3_2047675762693 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), existingBindings));
            case 587:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_31424615597169_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for ActionTextBinding.
                    Object[] mapBindings22 = e8_2.e8(scene, view, 1, null, null);
                    ActionTextBinding actionTextBinding = new ActionTextBinding(scene, view, (TextView) mapBindings22[0]);
                    actionTextBinding.mDirtyFlags = -1L;
                    actionTextBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, actionTextBinding);
                    actionTextBinding.invalidateAll();
                    return actionTextBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_15426615977198 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), existingBindings));
            case 588:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_3523473759666_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageItemBinding8.
                    Object[] mapBindings23 = e8_2.e8(scene, view, 1, null, null);
                    ImageItemBinding8 imageItemBinding8 = new ImageItemBinding8(scene, view, (ImageView) mapBindings23[0]);
                    imageItemBinding8.mDirtyFlags = -1L;
                    imageItemBinding8.backgroundImage.setTag(null);
                    view.setTag(R.id.dataBinding, imageItemBinding8);
                    imageItemBinding8.invalidateAll();
                    return imageItemBinding8;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_552376379766 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 589:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_37824656530_60").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageStripBinding.
                    Object[] mapBindings24 = e8_2.e8(scene, view, 1, null, null);
                    ImageStripBinding imageStripBinding = new ImageStripBinding(scene, view, (ImageView) mapBindings24[0]);
                    imageStripBinding.mDirtyFlags = -1L;
                    imageStripBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageStripBinding);
                    imageStripBinding.invalidateAll();
                    return imageStripBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0ent1er_2mes3sag4e_75826656370 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            case 590:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13109486155416_0").equals(existingBindings)) {
                    // Slot 0 must be an AvatarImageView, a plain ImageView fails the cast. The
                    // field is avatarView.
                    Object[] mapBindings25 = e8_2.e8(scene, view, 1, null, null);
                    AvatarItemBinding avatarItemBinding = new AvatarItemBinding(scene, view, (AvatarImageView) mapBindings25[0]);
                    avatarItemBinding.mDirtyFlags = -1L;
                    // The tag is cleared on avatarView, the name AvatarItemBinding uses for its
                    // bound view.
                    avatarItemBinding.avatarView.setTag(null);
                    view.setTag(R.id.dataBinding, avatarItemBinding);
                    avatarItemBinding.invalidateAll();
                    return avatarItemBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1150986615741 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 591:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13117463355356_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageWidgetBinding.
                    Object[] mapBindings26 = e8_2.e8(scene, view, 1, null, null);
                    ImageWidgetBinding imageWidgetBinding = new ImageWidgetBinding(scene, view, (ImageView) mapBindings26[0]);
                    imageWidgetBinding.mDirtyFlags = -1L;
                    imageWidgetBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageWidgetBinding);
                    imageWidgetBinding.invalidateAll();
                    return imageWidgetBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1151766335735 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 592:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13235484251876_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardAltBinding2.
                    Object[] mapBindings27 = e8_2.e8(scene, view, 1, null, null);
                    ImageCardAltBinding2 imageCardAltBinding2 = new ImageCardAltBinding2(scene, view, (ImageView) mapBindings27[0]);
                    imageCardAltBinding2.mDirtyFlags = -1L;
                    imageCardAltBinding2.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardAltBinding2);
                    imageCardAltBinding2.invalidateAll();
                    return imageCardAltBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1253586421787 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 593:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13379411358546_0").equals(existingBindings)) {
                    // Slot 0 is cast only to View, so any view type is accepted here. The field is
                    // named view.
                    Object[] mapBindings28 = e8_2.e8(scene, view, 1, null, null);
                    ViewItemBinding3 viewItemBinding3 = new ViewItemBinding3(scene, view, (View) mapBindings28[0]);
                    viewItemBinding3.mDirtyFlags = -1L;
                    // This clears the tag on the bound view field, not on the root parameter of
                    // the same name.
                    viewItemBinding3.view.setTag(null);
                    view.setTag(R.id.dataBinding, viewItemBinding3);
                    viewItemBinding3.invalidateAll();
                    return viewItemBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1357916138754 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 594:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13748403750376_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageRowBinding2.
                    Object[] mapBindings29 = e8_2.e8(scene, view, 1, null, null);
                    ImageRowBinding2 imageRowBinding2 = new ImageRowBinding2(scene, view, (ImageView) mapBindings29[0]);
                    imageRowBinding2.mDirtyFlags = -1L;
                    imageRowBinding2.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageRowBinding2);
                    imageRowBinding2.invalidateAll();
                    return imageRowBinding2;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_1754806370737 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 595:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_23014470457616_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextItemBinding8.
                    Object[] mapBindings30 = e8_2.e8(scene, view, 1, null, null);
                    TextItemBinding8 textItemBinding8 = new TextItemBinding8(scene, view, (TextView) mapBindings30[0]);
                    textItemBinding8.mDirtyFlags = -1L;
                    textItemBinding8.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textItemBinding8);
                    textItemBinding8.invalidateAll();
                    return textItemBinding8;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_b/ag_0pro1fil2e_c3ard4_2051476047761 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 596:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_11662167357543_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageCardBinding5.
                    Object[] mapBindings31 = e8_2.e8(scene, view, 1, null, null);
                    ImageCardBinding5 imageCardBinding5 = new ImageCardBinding5(scene, view, (ImageView) mapBindings31[0]);
                    imageCardBinding5.mDirtyFlags = -1L;
                    imageCardBinding5.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageCardBinding5);
                    imageCardBinding5.invalidateAll();
                    return imageCardBinding5;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_c/hat0_bu1bbl2e_13661467557536 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), existingBindings));
            case 597:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_1434228132254_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageTabBinding.
                    Object[] mapBindings32 = e8_2.e8(scene, view, 1, null, null);
                    ImageTabBinding imageTabBinding = new ImageTabBinding(scene, view, (ImageView) mapBindings32[0]);
                    imageTabBinding.mDirtyFlags = -1L;
                    imageTabBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageTabBinding);
                    imageTabBinding.invalidateAll();
                    return imageTabBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_c/hat0_bu1bbl2e_433424812525 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), existingBindings));
            case 598:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_b1ann2er_3860435156736_0").equals(existingBindings)) {
                    // Slot 0 must be a TextView for TextRowBinding3.
                    Object[] mapBindings33 = e8_2.e8(scene, view, 1, null, null);
                    TextRowBinding3 textRowBinding3 = new TextRowBinding3(scene, view, (TextView) mapBindings33[0]);
                    textRowBinding3.mDirtyFlags = -1L;
                    textRowBinding3.textView.setTag(null);
                    view.setTag(R.id.dataBinding, textRowBinding3);
                    textRowBinding3.invalidateAll();
                    return textRowBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_g/ift0_pa1nel2_ba3nne4r_856036516773 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), existingBindings));
            case 599:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_f1loa2tin3g_b4ann5er_61717248804592_0").equals(existingBindings)) {
                    // Slot 0 must be an ImageView for ImageFooterBinding.
                    Object[] mapBindings34 = e8_2.e8(scene, view, 1, null, null);
                    ImageFooterBinding imageFooterBinding = new ImageFooterBinding(scene, view, (ImageView) mapBindings34[0]);
                    imageFooterBinding.mDirtyFlags = -1L;
                    imageFooterBinding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, imageFooterBinding);
                    imageFooterBinding.invalidateAll();
                    return imageFooterBinding;
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_g/ift0_pa1nel2_fl3oat4ing5_ba6nne7r_187129480:452; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), existingBindings));
            case 600:
                if (StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_1632984529559_60").equals(existingBindings)) {
                    // The last id of the block is constructor-built again, with arguments passed
                    // as (view, scene).
                    return new TextTagBinding3(view, scene);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_41625985629579 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), existingBindings));
            // Only ids 551 to 600 are handled. Any other id returns null and never throws,
            // whatever the tag.
            default:
                return null;
        }
    }

    /**
     * Maps the internal layout ids 651 to 700 to their generated binding classes. The view must
     * already be inflated from the layout whose tag is checked, because each binding reads its child
     * views from that hierarchy.
     */

    /**
     * Creates the binding for internal layout ids 651 to 700; the view's tag must name the
     * expected layout, otherwise an IllegalArgumentException is thrown.
     */
    public static ViewDataBinding createBinding651To700(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case follows the same contract. A matching tag returns a new binding. A mismatched
        // tag throws, even when the id is in range. An id with no case falls through to the null
        // return at the end.
        switch (internalId) {
            case 651 : {
                // The match is an exact equals on the decoded string, with tag only passed as the
                // argument. A null tag or a tag from a different layout variant fails the match
                // and reaches the throw below.
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-ite.m_0").equals(tag)) {
                    // Single-call cases leave view lookup, dirty flags and tag handling to the
                    // binding's own constructor. Note the (view, component) argument order, which
                    // is the reverse of the expanded cases.
                    return new MyCouponBinding(view, component);
                }
                // The received tag is handed to the message builder, so the exception shows which
                // tag arrived instead of the expected one.
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_co-upo.n_i/tem0 is1 in2val3id.4 Re5cei6ved7: ", new StringBuilder(), tag));
            }
            case 652 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_p*art+y_v,2_0").equals(tag)) {
                    return new PartyViewPagerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_pa,rty-_v2. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 653 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_p*riv+ate,_ro-om_.0").equals(tag)) {
                    return new PrivateRoomBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_pr,iva-te_.roo/m i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 654 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_v*ibe+_0").equals(tag)) {
                    return new VibeListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_vi,be -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 655 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_ta)b_v*ide+o_r,eco-rd_.upl/oad0_0").equals(tag)) {
                    return new VideoRecordUploadBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*tab+_vi,deo-_re.cor/d_u0plo1ad 2is 3inv4ali5d. 6Rec7eiv8ed:9 ", new StringBuilder(), tag));
            }
            case 656 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_0").equals(tag)) {
                    return new UserInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 657 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_c,han-ge_.0").equals(tag)) {
                    return new UserInfoChangeBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo-_ch.ang/e i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 658 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_us)er_*inf+o_e,dit-_0").equals(tag)) {
                    return new UserInfoEditBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*use+r_i,nfo-_ed.it /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 659 : {
                if (StringDecoder.decode("lay$out%/fr&agm'ent(_vi)deo*_ta+b_0").equals(tag)) {
                    return new VideoPayGuideBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'fra(gme)nt_*vid+eo_,tab- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 660 : {
                if (StringDecoder.decode("lay$out%/it&em_'anc(hor)_ra*tin+g_0").equals(tag)) {
                    return new RatingStarBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_a)nch*or_+rat,ing- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 661 : {
                if (StringDecoder.decode("lay$out%/it&em_'com(mon)_em*pty+_li,st_-0").equals(tag)) {
                    return new EmptyListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_c)omm*on_+emp,ty_-lis.t i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 662 : {
                if (StringDecoder.decode("lay$out%/it&em_'dai(ly_)tas*k_0").equals(tag)) {
                    return new DailyTaskItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_d)ail*y_t+ask, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 663 : {
                if (StringDecoder.decode("lay$out%/it&em_'eas(ter)_eg*g_i+nfo,_0").equals(tag)) {
                    return new app.ui.binding.EasterEggInfoBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_e)ast*er_+egg,_in-fo .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 664 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_0").equals(tag)) {
                    return new MatchItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 665 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_p+hot,o_0").equals(tag)) {
                    // The count 2 sizes the returned array, and each slot is indexed by the
                    // binding's layout order. Passing null as the last map means no views-with-ids
                    // lookup, so only tagged views and included layouts fill the array. Any slot
                    // not found stays null.
                    Object[] bindings = e8_2.e8(component, view, 2, VelvoToPhotoItemBinding.SCHEMA, null);
                    // The array indices must line up with the constructor parameters and their
                    // casts. A layout change that shifts indices breaks this with a
                    // ClassCastException here, or leaves a wrong child in a field.
                    VelvoToPhotoItemBinding binding = new VelvoToPhotoItemBinding(component, view, (CardView) bindings[0], (ImageTagBinding) bindings[1]);
                    // -1L sets every dirty bit, so the first executeBindings evaluates every
                    // expression, not just those changed later.
                    binding.mDirtyFlags = -1L;
                    // The layout tag on this view has already been consumed by mapBindings.
                    // Clearing it leaves the plain tag free and stops it from being matched again.
                    binding.cvCard.setTag(null);
                    // An included layout's binding may be absent, in which case its slot was null.
                    // Hence the null check before linking it.
                    ViewDataBinding holder = binding.includeAvatar;
                    if (holder != null) {
                        // Linking the child to its containing binding makes a rebind request from
                        // the child go through this parent, so parent and child execute together.
                        e8_2.iS(holder, binding);
                    }
                    // Storing the binding under the R.id.dataBinding key is how data binding finds
                    // an existing binding for this view later. The keyed tag does not touch the
                    // plain tag cleared above.
                    view.setTag(R.id.dataBinding, binding);
                    // This marks everything invalid and requests a rebind, so values appear on the
                    // next pending-bindings pass rather than immediately. It comes last, after all
                    // children are linked.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch,_ph-oto. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 666 : {
                if (StringDecoder.decode("lay$out%/it&em_'fak(e_m)atc*h_s+cro,ll_-0").equals(tag)) {
                    return new VelvoToScrollBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)ake*_ma+tch,_sc-rol.l i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 667 : {
                if (StringDecoder.decode("lay$out%/it&em_'fol(low)_gi*rls+_lo,adi-ng_.0").equals(tag)) {
                    return new SimpleLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)oll*ow_+gir,ls_-loa.din/g i0s i1nva2lid3. R4ece5ive6d: ", new StringBuilder(), tag));
            }
            case 668 : {
                if (StringDecoder.decode("lay$out%/it&em_'fol(low)_gi*rls+_wa,ll_-0").equals(tag)) {
                    return new FollowGirlsWallItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_f)oll*ow_+gir,ls_-wal.l i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 669 : {
                if (StringDecoder.decode("lay$out%/it&em_'gif(t_m)ic_*lis+t_0").equals(tag)) {
                    return new GiftMicListItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_g)ift*_mi+c_l,ist- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 670 : {
                if (StringDecoder.decode("lay$out%/it&em_'ima(ge_)wal*l_t+ag_,0").equals(tag)) {
                    return new SubTabBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_i)mag*e_w+all,_ta-g i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
            }
            case 671 : {
                if (StringDecoder.decode("lay$out%/it&em_'msg(_us)er_*inf+o_a,lbu-m_0").equals(tag)) {
                    return new UserInfoAlbumBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)sg_*use+r_i,nfo-_al.bum/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 672 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_bu*bbl+e_l,ist-_0").equals(tag)) {
                    return new MyBagBubbleListBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+bub,ble-_li.st /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 673 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_co*upo+n_0").equals(tag)) {
                    return new MyBagCouponBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+cou,pon- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 674 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_en*ter+_ms,g_l-ist._0").equals(tag)) {
                    return new EnterMsgBagItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+ent,er_-msg._li/st 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            case 675 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_li*st_+0").equals(tag)) {
                    return new BagListItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+lis,t i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
            }
            case 676 : {
                if (StringDecoder.decode("lay$out%/it&em_'my_(bag)_pr*ofi+le_,car-d_l.ist/_0").equals(tag)) {
                    return new BagProfileCardBinding2(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_m)y_b*ag_+pro,fil-e_c.ard/_li0st 1is 2inv3ali4d. 5Rec6eiv7ed:8 ", new StringBuilder(), tag));
            }
            case 677 : {
                if (StringDecoder.decode("lay$out%/it&em_'pan(el_)gif*t_0").equals(tag)) {
                    return new GiftPanelItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)ane*l_g+ift, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 678 : {
                if (StringDecoder.decode("lay$out%/it&em_'par(ty_)tab*_0").equals(tag)) {
                    return new app.ui.binding.PartyTabBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)art*y_t+ab ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 679 : {
                if (StringDecoder.decode("lay$out%/it&em_'par(ty_)wal*l_0").equals(tag)) {
                    // Fourteen slots are filled here. The includes map comes before the
                    // views-with-ids map, matching the mapBindings parameter order.
                    Object[] bindings = e8_2.e8(component, view, 14, PartyWallItemBinding.INCLUDES, PartyWallItemBinding.sViewsWithIds);
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image12 = (ImageView) bindings[12];
                    ImageView image11 = (ImageView) bindings[11];
                    TextView text10 = (TextView) bindings[10];
                    TextView text13 = (TextView) bindings[13];
                    // The indices are not in parameter order (for example, the header include is
                    // slot 6 and the first ConstraintLayout is slot 1). Each cast must keep
                    // matching its slot.
                    PartyWallItemBinding binding = new PartyWallItemBinding(component, view, (PartyWallHeaderBinding) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (CountBadgeBaseBinding) bindings[8], (PartyWallTitleBinding) bindings[5], (PartyWallTagBinding) bindings[7], (PartyWallCountBinding) bindings[3], (PartyWallStatusBinding) bindings[2], (PartyWallBadgeBinding) bindings[4]);
                    // The same all-dirty start as the other expanded cases, so every expression is
                    // evaluated on the first pass.
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding root = binding.iconGroup;
                    if (root != null) {
                        e8_2.iS(root, binding);
                    }
                    // Both tagged container views lose their layout tags once they have been
                    // mapped, so only the root keeps a tag.
                    binding.contentLayout.setTag(null);
                    binding.badgeLayout.setTag(null);
                    // Every include that may be missing is linked only when present. Skipping one
                    // would make that child rebind on its own, out of step with this binding.
                    ViewDataBinding second = binding.labelBinding;
                    if (second != null) {
                        e8_2.iS(second, binding);
                    }
                    ViewDataBinding fifth = binding.coverBinding;
                    if (fifth != null) {
                        e8_2.iS(fifth, binding);
                    }
                    ViewDataBinding fourth = binding.iconBinding;
                    if (fourth != null) {
                        e8_2.iS(fourth, binding);
                    }
                    ViewDataBinding sixth = binding.nameBinding;
                    if (sixth != null) {
                        e8_2.iS(sixth, binding);
                    }
                    ViewDataBinding seventh = binding.marqueeBinding;
                    if (seventh != null) {
                        e8_2.iS(seventh, binding);
                    }
                    ViewDataBinding third = binding.thumbBinding;
                    if (third != null) {
                        e8_2.iS(third, binding);
                    }
                    // Registered last, once all included bindings point back at this parent.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)art*y_w+all, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
            }
            case 680 : {
                if (StringDecoder.decode("lay$out%/it&em_'pay(men)t_l*ist+_ha,lf_-0").equals(tag)) {
                    // Five slots are filled here. Slots 1 and 2 are the included bindings and the
                    // rest are plain views.
                    Object[] bindings = e8_2.e8(component, view, 5, PaymentHalfItemBinding.includes, PaymentHalfItemBinding.viewsWithIds);
                    PaymentHalfItemBinding binding = new PaymentHalfItemBinding(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (PaymentHalfSecondaryBinding) bindings[2], (PaymentListHalfBaseBinding) bindings[1], (TextView) bindings[4]);
                    // This binding class names its flag field dirtyFlags, but the all-dirty start
                    // has the same effect as in the cases above.
                    binding._dirty = -1L;
                    binding.rootLayout.setTag(null);
                    // Included bindings can be null when the include is not present in the
                    // inflated hierarchy.
                    ViewDataBinding inner = binding.tabBinding;
                    if (inner != null) {
                        e8_2.iS(inner, binding);
                    }
                    ViewDataBinding second = binding.itemBinding;
                    if (second != null) {
                        e8_2.iS(second, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)aym*ent+_li,st_-hal.f i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
            }
            case 681 : {
                if (StringDecoder.decode("lay$out%/it&em_'pay(men)t_l*ist+_la,you-t_0").equals(tag)) {
                    // Five slots again, but the constructor takes the two includes from slots 2
                    // and 1 in that order, and the plain views from slots 4 and 3.
                    Object[] bindings = e8_2.e8(component, view, 5, PaymentLayoutBinding2.includes, PaymentLayoutBinding2.viewsWithIds);
                    PaymentLayoutBinding2 binding = new PaymentLayoutBinding2(component, view, (ConstraintLayout) bindings[0], (PaymentLayoutSecondaryBinding) bindings[2], (ImageView) bindings[4], (PaymentLayoutPrimaryBinding) bindings[1], (TextView) bindings[3]);
                    binding._dirty = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding holder = binding.bagItemBinding;
                    if (holder != null) {
                        e8_2.iS(holder, binding);
                    }
                    ViewDataBinding second = binding.inputBinding;
                    if (second != null) {
                        e8_2.iS(second, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)aym*ent+_li,st_-lay.out/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 682 : {
                if (StringDecoder.decode("lay$out%/it&em_'pro(mot)ion*_0").equals(tag)) {
                    return new PromotionItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_p)rom*oti+on ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 683 : {
                if (StringDecoder.decode("lay$out%/it&em_'res(ell)er_*0").equals(tag)) {
                    // Eleven slots are filled here. Slot 6 is cast only to View, so any view type
                    // placed there is accepted.
                    Object[] bindings = e8_2.e8(component, view, 11, ResellerItemBinding.includeMap, ResellerItemBinding.viewIdMap);
                    // Argument order jumps between slots (0, 1, 7, 3, 4, 2, 8, 5, 10, 9, 6). Keep
                    // this sequence aligned with the constructor when editing the layout.
                    ResellerItemBinding binding = new ResellerItemBinding(component, view, (ConstraintLayout) bindings[0], (ResellerInfoBinding) bindings[1], (ImageView) bindings[7], (ResellerAvatarBinding) bindings[3], (ResellerBadgeBinding) bindings[4], (ResellerActionBinding) bindings[2], (TextView) bindings[8], (ResellerPriceBinding) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[6]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding holder = binding.headerBinding;
                    if (holder != null) {
                        e8_2.iS(holder, binding);
                    }
                    ViewDataBinding second = binding.contentBinding;
                    if (second != null) {
                        e8_2.iS(second, binding);
                    }
                    ViewDataBinding fifth = binding.footerBinding;
                    if (fifth != null) {
                        e8_2.iS(fifth, binding);
                    }
                    ViewDataBinding fourth = binding.actionBinding;
                    if (fourth != null) {
                        e8_2.iS(fourth, binding);
                    }
                    ViewDataBinding seventh = binding.priceBinding;
                    if (seventh != null) {
                        e8_2.iS(seventh, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_r)ese*lle+r i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
            }
            case 684 : {
                if (StringDecoder.decode("lay$out%/it&em_'sea(rch)_re*sul+t_l,ist-_0").equals(tag)) {
                    return new SearchResultItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_s)ear*ch_+res,ult-_li.st /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 685 : {
                if (StringDecoder.decode("lay$out%/it&em_'sig(n_i)n_r*ewa+rd_,lay-out._0").equals(tag)) {
                    return new SignInRewardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_s)ign*_in+_re,war-d_l.ayo/ut 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
            }
            case 686 : {
                if (StringDecoder.decode("lay$out%/it&em_'tab(_vi)deo*_0").equals(tag)) {
                    // Nineteen slots are filled here, the largest layout in this range. Several
                    // includes share abstract binding types, so each cast relies on the exact
                    // slot.
                    Object[] bindings = e8_2.e8(component, view, 19, TabVideoBinding.INCLUDES, TabVideoBinding.sViewsWithIds);
                    StyledPlayerView playerView = (StyledPlayerView) bindings[10];
                    // Slot 8 is cast only to BindingBase, so any binding of that base type fits
                    // there.
                    TabVideoBinding binding = new TabVideoBinding(component, view, (ConstraintLayout) bindings[0], (View) bindings[12], (AbstractImageItemBinding2) bindings[7], (AbstractImageItemBinding) bindings[2], (ImageView) bindings[11], (AbstractImageBinding3) bindings[3], (AbstractImageViewBinding) bindings[5], (AbstractImageCardBinding) bindings[1], (AbstractActionBinding) bindings[9], (ImageView) bindings[16], (ImageView) bindings[14], (BindingBase) bindings[8], (AbstractSvgaImageBinding) bindings[6], (AbstractSvgaBinding2) bindings[4], (SVGAImageView) bindings[17], (TextView) bindings[15], (CustomImgAndTextView) bindings[13], (ProgressBar) bindings[18]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // Nine possible includes are each linked only if present, so rebinds from any
                    // of them go through this binding.
                    ViewDataBinding inner = binding.coverBinding;
                    if (inner != null) {
                        e8_2.iS(inner, binding);
                    }
                    ViewDataBinding second = binding.flagBinding;
                    if (second != null) {
                        e8_2.iS(second, binding);
                    }
                    ViewDataBinding fourth = binding.levelBinding;
                    if (fourth != null) {
                        e8_2.iS(fourth, binding);
                    }
                    ViewDataBinding sixth = binding.badgeBinding;
                    if (sixth != null) {
                        e8_2.iS(sixth, binding);
                    }
                    ViewDataBinding seventh = binding.medalBinding;
                    if (seventh != null) {
                        e8_2.iS(seventh, binding);
                    }
                    ViewDataBinding third = binding.tagBinding;
                    if (third != null) {
                        e8_2.iS(third, binding);
                    }
                    ViewDataBinding tenth = binding.infoBinding;
                    if (tenth != null) {
                        e8_2.iS(tenth, binding);
                    }
                    ViewDataBinding eleventh = binding.effectBinding;
                    if (eleventh != null) {
                        e8_2.iS(eleventh, binding);
                    }
                    ViewDataBinding twelfth = binding.frameBinding;
                    if (twelfth != null) {
                        e8_2.iS(twelfth, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_t)ab_*vid+eo ,is -inv.ali/d. 0Rec1eiv2ed:3 ", new StringBuilder(), tag));
            }
            case 687 : {
                if (StringDecoder.decode("lay$out%/it&em_'use(r_g)ift*s_l+ist,_0").equals(tag)) {
                    return new UserGiftItemBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_u)ser*_gi+fts,_li-st .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 688 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_ca)rd_*0").equals(tag)) {
                    return new VipCardBinding4(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*car+d i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
            }
            case 689 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_ca)rd_*rew+ard,_0").equals(tag)) {
                    // Three slots are filled here. The include slot 1 becomes the content binding
                    // and slot 2 an ImageView.
                    Object[] bindings = e8_2.e8(component, view, 3, VipCardRewardBinding2.includes, VipCardRewardBinding2.viewIdsToIndex);
                    VipCardRewardBinding2 binding = new VipCardRewardBinding2(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (VipCardRewardContentBinding) bindings[1]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding inner = binding.inner;
                    if (inner != null) {
                        e8_2.iS(inner, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*car+d_r,ewa-rd .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 690 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_pr)omo*tio+n_0").equals(tag)) {
                    // Four slots are filled here, with one include in slot 1.
                    Object[] bindings = e8_2.e8(component, view, 4, AlneVexItemBinding.includeMap, AlneVexItemBinding.viewIdMap);
                    AlneVexItemBinding binding = new AlneVexItemBinding(component, view, (ConstraintLayout) bindings[0], (AbstractImageTwoBinding) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding holder = binding.contentBinding;
                    if (holder != null) {
                        e8_2.iS(holder, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*pro+mot,ion- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 691 : {
                if (StringDecoder.decode("lay$out%/it&em_'vip(_re)war*d_d+ail,y_0").equals(tag)) {
                    // Four slots are filled here. Slot 2 is taken as a plain View.
                    Object[] bindings = e8_2.e8(component, view, 4, VipDailyRewardBinding.sIncludes, VipDailyRewardBinding.sViewsWithIds);
                    VipDailyRewardBinding binding = new VipDailyRewardBinding(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (AbstractTextTwoBinding) bindings[1], (View) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding inner = binding.rewardBinding;
                    if (inner != null) {
                        e8_2.iS(inner, binding);
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_v)ip_*rew+ard,_da-ily. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
            }
            case 692 : {
                if (StringDecoder.decode("lay$out%/it&em_'wee(kly)_st*ar_+rew,ard-_0").equals(tag)) {
                    return new WeeklyStarRewardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_w)eek*ly_+sta,r_r-ewa.rd /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 693 : {
                if (StringDecoder.decode("lay$out%/it&em_'you(_ma)y_l*ike+_0").equals(tag)) {
                    return new MayLikeBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'ite(m_y)ou_*may+_li,ke -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 694 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)ent*er_+car,_0").equals(tag)) {
                    return new BagEnterCarBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_e+nte,r_c-ar .is /inv0ali1d. 2Rec3eiv4ed:5 ", new StringBuilder(), tag));
            }
            case 695 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)ent*er_+mes,sag-e_0").equals(tag)) {
                    return new BagEnterMessageBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_e+nte,r_m-ess.age/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 696 : {
                if (StringDecoder.decode("lay$out%/la&you't_b(ag_)pro*fil+e_c,ard-_0").equals(tag)) {
                    return new BagProfileCardBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ba*g_p+rof,ile-_ca.rd /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
            }
            case 697 : {
                if (StringDecoder.decode("lay$out%/la&you't_c(hat)_bu*bbl+e_0").equals(tag)) {
                    return new ChatBubbleBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ch*at_+bub,ble- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
            }
            case 698 : {
                if (StringDecoder.decode("lay$out%/la&you't_c(hat)_ti*tle+_0").equals(tag)) {
                    // This constructor takes an array of root views. A single-root inflation
                    // passes a one-element array holding only the given view.
                    View[] views = new View[1];
                    views[0] = view;
                    return new CardContentBinding3(component, views);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_ch*at_+tit,le -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
            }
            case 699 : {
                if (StringDecoder.decode("lay$out%/la&you't_g(ift)_pa*nel+_ba,nne-r_0").equals(tag)) {
                    return new GiftPanelBannerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_gi*ft_+pan,el_-ban.ner/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
            }
            case 700 : {
                if (StringDecoder.decode("lay$out%/la&you't_g(ift)_pa*nel+_fl,oat-ing._ba/nne0r_0").equals(tag)) {
                    return new GiftPanelFloatingBannerBinding(view, component);
                }
                throw new IllegalArgumentException(MessageComposer.compose("The$ ta%g f&or 'lay(out)_gi*ft_+pan,el_-flo.ati/ng_0ban1ner2 is3 in4val5id.6 Re7cei8ved9: ", new StringBuilder(), tag));
            }
        }
        // Any id with no case returns null rather than throwing, so callers must treat null as
        // "not handled here". An in-range id with the wrong tag throws instead.
        return null;
    }

    /**
     * Holds a table from String keys to Integer layout values, sized for the same 714 layouts.
     *
     * Data binding mapper whose shown part is the nested LayoutIds table. That table is filled once,
     * inside the static initializer of LayoutIds. Nothing here reads or writes it outside that block.
     * The JVM runs a class's static initializer once and makes its writes visible to any thread that
     * later uses the class. So code reading layoutIds after LayoutIds has loaded sees every entry
     * added during that initializer.
     *
     * Only the nested LayoutIds table is part of this class body. The shown code declares no mapper
     * methods of its own here.
     *
     * Holds only static state, so one shared table serves the whole process. There are no
     * per-instance copies.
     */
    // Maps layout resource keys to their layout ids.
    public static final class LayoutIds {
        /**
         * An initial capacity of 714 rounds up to 1024 buckets. At the default load factor of 0.75
         * that allows 768 entries, so all 714 fit without a rehash.
         *
         * The 714 is an initial capacity, not an entry count or a limit. HashMap rounds it up to
         * the next power of two, 1024 buckets. With the default load factor of 0.75 the table
         * first resizes after 768 entries (1024 × 0.75). A larger count of keys still works and
         * only costs a rehash. The map is public, static and mutable, and it is shared by every
         * user of LayoutIds.
         *
         * The capacity of 714 is rounded up by HashMap to 1024 buckets. With the default 0.75 load
         * factor, that gives a resize threshold of 768 entries. So the map can hold up to 768
         * pairs before it rehashes. The map starts empty and stays empty until registerFirstKeys() runs, so
         * until then every get on it returns null. It is a plain HashMap with no synchronization.
         * A registerFirstKeys() call that overlaps another call or any reader of layoutIds has no ordering
         * guarantee between threads.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(714);

        static {
            // This must stay the first statement of the block. Whatever registerFirstKeys adds is
            // already in layoutIds before either registerKey chain below runs. Those chains are
            // handed the same map, so moving this call after them changes what the map holds when
            // each registerKey call sees it. If this call or any registerKey call throws,
            // initialization of LayoutIds fails with ExceptionInInitializerError. Every later use
            // of the class in the same class loader then fails with NoClassDefFoundError instead
            // of retrying.
            registerFirstKeys();
            String s = FieldFormatter.registerKey(R.layout.extract_include_view_game_rank_entrance_528840699, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_game_rank_entrance_1933443690, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_game_rank_entrance_1132109527, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_658967523, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_1737201607, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_141075983, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_135246978, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_1075635526, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_crush_bonus_dialog_content_1006286042, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_anchor_record_task_936969032, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_anchor_record_task_931575157, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_anchor_record_task_191624144, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_anchor_record_task_1755236845, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_anchor_record_task_1219877034, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_pop_my_bag_more_window_566206742, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_vip_buy_toolbar_523085096, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_vip_buy_toolbar_223179743, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_tab_main_945398252, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_tab_main_1970836338, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_tab_main_1833498988, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_recommend_live_room_pop_banner_809830998, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_recommend_live_room_pop_banner_673393216, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_recommend_live_room_pop_banner_1460197057, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_recommend_live_room_pop_banner_1336776261, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_recommend_live_room_pop_banner_1295688882, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_pay_result_half_457524466, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_pay_result_half_274273884, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_pay_result_half_1629852959, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_gift_panel_floating_banner_1712480452, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_gift_panel_banner_860351673, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_chat_bubble_434281225, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_chat_bubble_1661675753, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_2014704761, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_1748037037, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_1379113854, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_1235842187, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_1117633535, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_profile_card_1109861541, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_enter_message_78265630, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_enter_message_523737966, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_enter_message_1426159719, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_layout_bag_enter_car_2076776293, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_weekly_star_reward_736154378, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_vip_reward_daily_2014529185, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_vip_promotion_1971107250, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_vip_card_reward_1481056221, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_vip_card_518832052, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_vip_card_120801132, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_user_gifts_list_577320729, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_user_gifts_list_1017312127, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_849923302, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_782297806, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_209114128, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_2083220188, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_1970293271, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_180386391, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_1533919950, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_1481206668, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_1393876599, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_tab_video_138032758, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_sign_in_reward_layout_1031509103, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_search_result_list_639593831, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_search_result_list_1569537726, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_search_result_list_1230187416, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_reseller_303168924, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_reseller_286436131, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_reseller_2135692939, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_reseller_1589915773, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_reseller_1289899407, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_promotion_9507482, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_promotion_77822286, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_promotion_38020517, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_promotion_287662355, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_promotion_177627569, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_layout_488785137, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_layout_1548180423, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_layout_1450923743, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_half_382377119, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_half_379949002, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_payment_list_half_184413094, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_923117016, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_584480989, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_563401959, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_53454651, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_271363715, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_1947381707, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_wall_1670619232, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_party_tab_749555505, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_panel_gift_660827351, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_panel_gift_408972749, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_panel_gift_222249916, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_panel_gift_1781669937, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_panel_gift_1011059225, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_profile_card_list_634452552, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_profile_card_list_2033959262, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_list_225844187, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_list_1679981629, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_enter_msg_list_1571766384, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_enter_msg_list_1334829166, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_coupon_858896193, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_coupon_203089476, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_coupon_1914724215, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_bubble_list_351894030, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_my_bag_bubble_list_1300285416, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_msg_user_info_album_1034837698, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_gift_mic_list_243450794, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_follow_girls_wall_168299063, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_follow_girls_wall_1589277891, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_follow_girls_wall_150481525, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_scroll_883663209, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_scroll_363378052, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_scroll_255771140, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_scroll_185696566, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_scroll_1231878234, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_photo_1538703598, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_816449141, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_333621338, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_2141306897, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_1388393468, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_fake_match_1308967228, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_easter_egg_info_1972397051, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_daily_task_696605605, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_item_common_empty_list_839625846, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_fragment_video_tab_621593869, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_fragment_video_tab_2022348580, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_fragment_video_tab_1960430041, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_fragment_video_tab_1354509858, layoutIds,
                    AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11352450398548_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11962043300441_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_12022234385840_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_1621259338694_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_co-mmo.n_e/mpt0y_l1ist2_833962458456_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_da-ily._ta/sk_0696160526053_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ea-ste.r_e/gg_0inf1o_12972339740515_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01301896272238_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01381839234638_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_02141130268937_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0333162123383_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0816144921413_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0pho1to_21533870435958_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_1233184782534_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_183569465656_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_253577411450_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_363337480552_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_883366432059_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_153048415255_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_1538924778591_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_163829490653_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_gi-ft_.mic/_li0st_1243245037944_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ms-g_u.ser/_in0fo_1alb2um_31034483576968_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_13300428554166_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_335184940530_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_11912472342145_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1203208934764_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1858289631934_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14334582961667_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14571576663847_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_1617992816329_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_221584241837_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_25033695972628_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_653446525752_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01011105292235_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01781166299337_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0222124929163_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0408197227493_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0660182723513_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._ta/b_704951555205_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01671061292332_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01941738217037_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0271136327153_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_05341546251_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0563140129593_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0584148029893_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0923111720163_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_183441430954_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_373994490052_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_383237471159_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31454092537463_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_31544818504263_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_l1ayo2ut_3488478551376_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_107761275269_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_208761623255_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_30802105127_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_70782122826_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pr-omo.tio/n_9050714822_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1208981994207_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_1508991157273_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_2103561929239_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_280643161321_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_re-sel.ler/_300316189224_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13230418754166_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_13569453757266_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_se-arc.h_r/esu0lt_1lis2t_633954938531_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_si-gn_.in_/rew0ard1_la2you3t_14031550961037_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_103801327258_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10393187625993_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10481120626683_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10533191929503_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_108031863291_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_10970129322713_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_20083122021883_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_200911141228_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_708221978206_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ta-b_v.ide/o_804991233202_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_12017331241275_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_us-er_.gif/ts_0lis1t_527733207429_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_120080111322_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_510883120522_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_c.ard/_re0war1d_12481305642215_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_p.rom/oti0on_11972110372540_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_vi-p_r.ewa/rd_0dai1ly_22013452491855_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_we-ekl.y_s/tar0_re1war2d_733614543578_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_ca1r_22076377642935_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_31424615597169_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_3523473759666_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._en/ter0_me1ssa2ge_37824656530_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13109486155416_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13117463355356_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13235484251876_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13379411358546_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_13748403750376_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-bag._pr/ofi0le_1car2d_23014470457616_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_11662167357543_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-cha.t_b/ubb0le_1434228132254_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_b1ann2er_3860435156736_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-gif.t_p/ane0l_f1loa2tin3g_b4ann5er_61717248804592_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_1632984529559_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_273427438854_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_453752444656_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1289569888:82_;0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1383679762:61_;0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1486019970:57_;0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_6783399321:6_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_8089839099:8_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01831349289838_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01971083263338_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_0945139822523_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_223317497453_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_523308450956_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_p+op_,my_-bag._mo/re_0win1dow2_563620467452_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13219487750346_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13755423658456_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_139164241544_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933154751557_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933694690532_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1060627860842_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1067567355826_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_136524769788_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_146107759883_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1763727016807_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_656896775283_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13132410955276_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13933444356906_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_532884406599_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_si-gin._in/_en0ter1_1322393875481_50");
            // The second chain has the same inside-out shape as the first. Its innermost call, for
            // the _1323987581 entry, takes s as its third argument. That is the only link between
            // the two chains, and it is why this statement must come after the one that assigns s.
            // The last literal in the list pairs with the outermost call, for view_user_status.
            // Its returned String is the key under which R.layout.view_user_top_gift is stored.
            // That layout id is not passed to any registerKey call; this explicit put is the only
            // place it enters layoutIds. HashMap.put replaces any earlier value under an equal
            // key, and the replaced value is discarded here. So a key already added by
            // registerFirstKeys or by a registerKey call would end up mapped to
            // view_user_top_gift. HashMap also accepts a null key, so a null return from the
            // outermost call would store the id under null rather than throw.
            layoutIds.put(FieldFormatter.registerKey(R.layout.view_user_status, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_user_gift_gallery, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_sigin_in_enter, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_intimacy_relation_call, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_game_rank_entrance, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_crush_bonus_dialog_content, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_chat_title_intimacy, layoutIds,
                    FieldFormatter.registerKey(R.layout.view_anchor_record_task, layoutIds,
                    FieldFormatter.registerKey(R.layout.pop_my_bag_more_window, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_vip_buy_toolbar, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_tab_main, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_recommend_live_room_pop_banner, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_pay_result_half, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_gift_panel_floating_banner, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_gift_panel_banner, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_chat_title, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_chat_bubble, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_bag_profile_card, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_bag_enter_message, layoutIds,
                    FieldFormatter.registerKey(R.layout.layout_bag_enter_car, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_you_may_like, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_weekly_star_reward, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_vip_reward_daily, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_vip_promotion, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_vip_card_reward, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_vip_card, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_user_gifts_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_tab_video, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_sign_in_reward_layout, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_search_result_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_reseller, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_promotion, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_payment_list_layout, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_payment_list_half, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_party_wall, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_party_tab, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_panel_gift, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_my_bag_profile_card_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_my_bag_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_my_bag_enter_msg_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_my_bag_coupon, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_my_bag_bubble_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_msg_user_info_album, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_image_wall_tag, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_gift_mic_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_follow_girls_wall, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_follow_girls_loading, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_fake_match_scroll, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_fake_match_photo, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_fake_match, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_easter_egg_info, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_daily_task, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_common_empty_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.item_anchor_rating, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_video_tab, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_user_info_edit, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_user_info_change, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_user_info, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_video_record_upload, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_vibe, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_private_room, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_party_v2, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_my_coupon_item, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_my_coupon, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_my_bag, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_follow_group, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_follow_girls, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_fake_match_scroll, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_fake_match, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_tab_choose_image, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_promotion_pay, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_pay, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_party_wall_list, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_new_call, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_game_v2, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_follow, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_dialog_user_info_card, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_dialog_task_top_up_guide, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_dialog_system_notification_guide, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_dialog_sign_in, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_dialog_enter_car_preview, layoutIds,
                    FieldFormatter.registerKey(R.layout.fragment_crush_bonus_image_choose, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_user_top_gift_2109255832, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_user_top_gift_1484414218, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_user_status_1459435876, layoutIds,
                    FieldFormatter.registerKey(R.layout.extract_include_view_sigin_in_enter_1323987581, layoutIds, s,
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.sta/tus0_1415942358376_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_11482441342148_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_12102925358342_0"),
                    "lay$out%/fr&agm'ent(_cr)ush*_bo+nus,_im-age._ch/oos0e_0"),
                    "lay$out%/fr&agm'ent(_di)alo*g_e+nte,r_c-ar_.pre/vie0w_0"),
                    "lay$out%/fr&agm'ent(_di)alo*g_s+ign,_in-_0"),
                    "lay$out%/fr&agm'ent(_di)alo*g_s+yst,em_-not.ifi/cat0ion1_gu2ide3_0"),
                    "lay$out%/fr&agm'ent(_di)alo*g_t+ask,_to-p_u.p_g/uid0e_0"),
                    "lay$out%/fr&agm'ent(_di)alo*g_u+ser,_in-fo_.car/d_0"), "lay$out%/fr&agm'ent(_fo)llo*w_0"),
                    "lay$out%/fr&agm'ent(_ga)me_*v2_+0"), "lay$out%/fr&agm'ent(_ne)w_c*all+_0"),
                    "lay$out%/fr&agm'ent(_pa)rty*_wa+ll_,lis-t_0"), "lay$out%/fr&agm'ent(_pa)y_0"),
                    "lay$out%/fr&agm'ent(_pr)omo*tio+n_p,ay_-0"), "lay$out%/fr&agm'ent(_ta)b_c*hoo+se_,ima-ge_.0"),
                    "lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_0"),
                    "lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_sc.rol/l_0"),
                    "lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gir-ls_.0"), "lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gro-up_.0"),
                    "lay$out%/fr&agm'ent(_ta)b_m*y_b+ag_,0"), "lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-0"),
                    "lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-ite.m_0"), "lay$out%/fr&agm'ent(_ta)b_p*art+y_v,2_0"),
                    "lay$out%/fr&agm'ent(_ta)b_p*riv+ate,_ro-om_.0"), "lay$out%/fr&agm'ent(_ta)b_v*ibe+_0"),
                    "lay$out%/fr&agm'ent(_ta)b_v*ide+o_r,eco-rd_.upl/oad0_0"), "lay$out%/fr&agm'ent(_us)er_*inf+o_0"),
                    "lay$out%/fr&agm'ent(_us)er_*inf+o_c,han-ge_.0"), "lay$out%/fr&agm'ent(_us)er_*inf+o_e,dit-_0"),
                    "lay$out%/fr&agm'ent(_vi)deo*_ta+b_0"), "lay$out%/it&em_'anc(hor)_ra*tin+g_0"),
                    "lay$out%/it&em_'com(mon)_em*pty+_li,st_-0"), "lay$out%/it&em_'dai(ly_)tas*k_0"),
                    "lay$out%/it&em_'eas(ter)_eg*g_i+nfo,_0"), "lay$out%/it&em_'fak(e_m)atc*h_0"),
                    "lay$out%/it&em_'fak(e_m)atc*h_p+hot,o_0"), "lay$out%/it&em_'fak(e_m)atc*h_s+cro,ll_-0"),
                    "lay$out%/it&em_'fol(low)_gi*rls+_lo,adi-ng_.0"), "lay$out%/it&em_'fol(low)_gi*rls+_wa,ll_-0"),
                    "lay$out%/it&em_'gif(t_m)ic_*lis+t_0"), "lay$out%/it&em_'ima(ge_)wal*l_t+ag_,0"),
                    "lay$out%/it&em_'msg(_us)er_*inf+o_a,lbu-m_0"), "lay$out%/it&em_'my_(bag)_bu*bbl+e_l,ist-_0"),
                    "lay$out%/it&em_'my_(bag)_co*upo+n_0"), "lay$out%/it&em_'my_(bag)_en*ter+_ms,g_l-ist._0"),
                    "lay$out%/it&em_'my_(bag)_li*st_+0"), "lay$out%/it&em_'my_(bag)_pr*ofi+le_,car-d_l.ist/_0"),
                    "lay$out%/it&em_'pan(el_)gif*t_0"), "lay$out%/it&em_'par(ty_)tab*_0"),
                    "lay$out%/it&em_'par(ty_)wal*l_0"), "lay$out%/it&em_'pay(men)t_l*ist+_ha,lf_-0"),
                    "lay$out%/it&em_'pay(men)t_l*ist+_la,you-t_0"), "lay$out%/it&em_'pro(mot)ion*_0"),
                    "lay$out%/it&em_'res(ell)er_*0"), "lay$out%/it&em_'sea(rch)_re*sul+t_l,ist-_0"),
                    "lay$out%/it&em_'sig(n_i)n_r*ewa+rd_,lay-out._0"), "lay$out%/it&em_'tab(_vi)deo*_0"),
                    "lay$out%/it&em_'use(r_g)ift*s_l+ist,_0"), "lay$out%/it&em_'vip(_ca)rd_*0"),
                    "lay$out%/it&em_'vip(_ca)rd_*rew+ard,_0"), "lay$out%/it&em_'vip(_pr)omo*tio+n_0"),
                    "lay$out%/it&em_'vip(_re)war*d_d+ail,y_0"), "lay$out%/it&em_'wee(kly)_st*ar_+rew,ard-_0"),
                    "lay$out%/it&em_'you(_ma)y_l*ike+_0"), "lay$out%/la&you't_b(ag_)ent*er_+car,_0"),
                    "lay$out%/la&you't_b(ag_)ent*er_+mes,sag-e_0"), "lay$out%/la&you't_b(ag_)pro*fil+e_c,ard-_0"),
                    "lay$out%/la&you't_c(hat)_bu*bbl+e_0"), "lay$out%/la&you't_c(hat)_ti*tle+_0"),
                    "lay$out%/la&you't_g(ift)_pa*nel+_ba,nne-r_0"),
                    "lay$out%/la&you't_g(ift)_pa*nel+_fl,oat-ing._ba/nne0r_0"),
                    "lay$out%/la&you't_p(ay_)res*ult+_ha,lf_-0"),
                    "lay$out%/la&you't_r(eco)mme*nd_+liv,e_r-oom._po/p_b0ann1er_20"), "lay$out%/la&you't_t(ab_)mai*n_0"),
                    "lay$out%/la&you't_v(ip_)buy*_to+olb,ar_-0"), "lay$out%/po&p_m'y_b(ag_)mor*e_w+ind,ow_-0"),
                    "lay$out%/vi&ew_'anc(hor)_re*cor+d_t,ask-_0"), "lay$out%/vi&ew_'cha(t_t)itl*e_i+nti,mac-y_0"),
                    "lay$out%/vi&ew_'cru(sh_)bon*us_+dia,log-_co.nte/nt_00"),
                    "lay$out%/vi&ew_'gam(e_r)ank*_en+tra,nce-_0"), "lay$out%/vi&ew_'int(ima)cy_*rel+ati,on_-cal.l_0"),
                    "lay$out%/vi&ew_'sig(in_)in_*ent+er_,0"), "lay$out%/vi&ew_'use(r_g)ift*_ga+lle,ry_-0"),
                    "lay$out%/vi&ew_'use(r_s)tat*us_+0"), "lay$out%/vi&ew_'use(r_t)op_*gif+t_0"),
                    R.layout.view_user_top_gift);
        }
    

        /**
         * Fills layoutIds with every layout key and id pair this class knows. The puts happen in a
         * fixed order. First comes the single activity_about entry. Then the three nested batches
         * run, each from its innermost call outward. The last statement adds one final entry.
         * HashMap.put replaces the value of a key that is already present, so if two decoded keys
         * were equal, the id put later in this order would win. Nothing is rolled back if a call
         * throws partway through. Every entry put before the failure stays in the map and the rest
         * are simply absent. Calling registerFirstKeys again writes into the same map and adds no second
         * copy of any key.
         */
        public static void registerFirstKeys() {
            // This key is decoded on its own and put directly. It sits outside the putThenDecode
            // chains, so the chains' one-level key shift does not apply to it.
            String key = AppUtils.decode("lay$out%/ac&tiv'ity(_ab)out*_0");
            // The int resource id is boxed into an Integer here because the map stores Integer
            // values.
            Integer layoutId = R.layout.activity_about;
            // A local alias for layoutIds. Every putThenDecode call below receives this same
            // reference, so all batches write into one map.
            HashMap<String, Integer> map = layoutIds;
            // The first entry stored. Any later put of an equal key would replace this value.
            map.put(key, layoutId);
            // Each putThenDecode call maps the given key to its layout id and yields the next decoded key.
            String firstBatchKey = format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_update_avatar_1311310839, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_update_avatar_1027090294, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_task_1470720230, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_task_1424329331, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_task_1419097316, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_944866940, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_812695327, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_775014410, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_611996777, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_384065471, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1859475479, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1799309859, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1692592557, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1484474334, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1386261959, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_layout_1262371550, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_614722859, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_269096211, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_2125495697, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_2051887303, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_1921070991, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_1686869480, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_144973186, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_payment_half_1295372978, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_25185894, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_1851628308, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_1536093310, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_1162210102, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_1125811282, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_pay_code_10833431, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_my_bag_472795653, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_my_bag_1869682764, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_my_bag_1535089802, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_interesting_info_358701973, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_interesting_info_1928593014, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_interesting_info_1905535059, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_interesting_info_1525432646, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_interesting_info_1116279437, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_force_update_853324684, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_force_update_1667671220, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_force_update_1157172955, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_force_update_103270719, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_follow_165969897, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_feedback_689126061, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_feedback_61204017, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_feedback_1953730132, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_feedback_1560160877, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_feedback_1238904430, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_fake_match_963210740, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_fake_match_325484304, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_dev_function_1278385448, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_become_vip_814604731, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_become_vip_239874359, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_become_vip_1905877161, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_596626766, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_416891871, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_2074073615, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_1700712867, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_1555561099, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_1155108368, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_anchor_record_1021029003, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_about_2000531598, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_about_172896394, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_about_1266983917, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_weekly_star_reward, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_vip_promotion, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_vip_card_reward, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_user_task, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_update_anchor_album, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_transfer_beans_to_gems, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_sys_call_missed, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_sys_call_exit, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_speice_not_enough, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_search_guide, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_reward_claim, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_recharge_reward, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_receive_free_card, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_pay_seven_guide, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_overlay, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_offline_alert, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_new_version_update, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_monthly_card_recommend, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_money_making_reminder, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_money_making_receive, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_live_guide, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_invite_room, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_group_voice, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_grade, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_golden_egg_keep, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_golden_egg, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_game_store_reward, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_game_store_online, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_game_pay_act, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_follow_guide, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_fast_pay_tips, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_fast_pay_retain, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_exchange_too_much, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_exchange_suc, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_exchange_bottom, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_easter_egg, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_daily_task_user, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_crush_send_gift_result, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_crush_send_gift, map,
                    format.FieldFormatter.putThenDecode(R.layout.dialog_anchor_coins_rate, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_vip_card, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_video_flowing_main_layout, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_user_query, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_user_info_change, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_user_gift_wall, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_user_edit_text, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_user_content_show, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_update_avatar, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_task, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_payment_layout, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_payment_half, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_pay_code, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_my_bag, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_live_wall_full, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_interesting_info, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_force_update, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_follow, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_feedback, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_fake_match, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_dev_function, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_block_list, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_become_vip, map,
                    format.FieldFormatter.putThenDecode(R.layout.activity_anchor_record, map, AppUtils.decode("lay$out%/ac&tiv'ity(_an)cho*r_r+eco,rd_-0"),
                    "lay$out%/ac&tiv'ity(_be)com*e_v+ip_,0"), "lay$out%/ac&tiv'ity(_bl)ock*_li+st_,0"),
                    "lay$out%/ac&tiv'ity(_de)v_f*unc+tio,n_0"), "lay$out%/ac&tiv'ity(_fa)ke_*mat+ch_,0"),
                    "lay$out%/ac&tiv'ity(_fe)edb*ack+_0"), "lay$out%/ac&tiv'ity(_fo)llo*w_0"),
                    "lay$out%/ac&tiv'ity(_fo)rce*_up+dat,e_0"), "lay$out%/ac&tiv'ity(_in)ter*est+ing,_in-fo_.0"),
                    "lay$out%/ac&tiv'ity(_li)ve_*wal+l_f,ull-_0"), "lay$out%/ac&tiv'ity(_my)_ba*g_0"),
                    "lay$out%/ac&tiv'ity(_pa)y_c*ode+_0"), "lay$out%/ac&tiv'ity(_pa)yme*nt_+hal,f_0"),
                    "lay$out%/ac&tiv'ity(_pa)yme*nt_+lay,out-_0"), "lay$out%/ac&tiv'ity(_ta)sk_*0"),
                    "lay$out%/ac&tiv'ity(_up)dat*e_a+vat,ar_-0"), "lay$out%/ac&tiv'ity(_us)er_*con+ten,t_s-how._0"),
                    "lay$out%/ac&tiv'ity(_us)er_*edi+t_t,ext-_0"), "lay$out%/ac&tiv'ity(_us)er_*gif+t_w,all-_0"),
                    "lay$out%/ac&tiv'ity(_us)er_*inf+o_c,han-ge_.0"), "lay$out%/ac&tiv'ity(_us)er_*que+ry_,0"),
                    "lay$out%/ac&tiv'ity(_vi)deo*_fl+owi,ng_-mai.n_l/ayo0ut_10"), "lay$out%/ac&tiv'ity(_vi)p_c*ard+_0"),
                    "lay$out%/di&alo'g_a(nch)or_*coi+ns_,rat-e_0"), "lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-0"),
                    "lay$out%/di&alo'g_c(rus)h_s*end+_gi,ft_-res.ult/_0"), "lay$out%/di&alo'g_d(ail)y_t*ask+_us,er_-0"),
                    "lay$out%/di&alo'g_e(ast)er_*egg+_0"), "lay$out%/di&alo'g_e(xch)ang*e_b+ott,om_-0"),
                    "lay$out%/di&alo'g_e(xch)ang*e_s+uc_,0"), "lay$out%/di&alo'g_e(xch)ang*e_t+oo_,muc-h_0"),
                    "lay$out%/di&alo'g_f(ast)_pa*y_r+eta,in_-0"), "lay$out%/di&alo'g_f(ast)_pa*y_t+ips,_0"),
                    "lay$out%/di&alo'g_f(oll)ow_*gui+de_,0"), "lay$out%/di&alo'g_g(ame)_pa*y_a+ct_,0"),
                    "lay$out%/di&alo'g_g(ame)_st*ore+_on,lin-e_0"), "lay$out%/di&alo'g_g(ame)_st*ore+_re,war-d_0"),
                    "lay$out%/di&alo'g_g(old)en_*egg+_0"), "lay$out%/di&alo'g_g(old)en_*egg+_ke,ep_-0"),
                    "lay$out%/di&alo'g_g(rad)e_0"), "lay$out%/di&alo'g_g(rou)p_v*oic+e_0"),
                    "lay$out%/di&alo'g_i(nvi)te_*roo+m_0"), "lay$out%/di&alo'g_l(ive)_gu*ide+_0"),
                    "lay$out%/di&alo'g_m(one)y_m*aki+ng_,rec-eiv.e_0"),
                    "lay$out%/di&alo'g_m(one)y_m*aki+ng_,rem-ind.er_/0"),
                    "lay$out%/di&alo'g_m(ont)hly*_ca+rd_,rec-omm.end/_0"),
                    "lay$out%/di&alo'g_n(ew_)ver*sio+n_u,pda-te_.0"), "lay$out%/di&alo'g_o(ffl)ine*_al+ert,_0"),
                    "lay$out%/di&alo'g_o(ver)lay*_0"), "lay$out%/di&alo'g_p(ay_)sev*en_+gui,de_-0"),
                    "lay$out%/di&alo'g_r(ece)ive*_fr+ee_,car-d_0"), "lay$out%/di&alo'g_r(ech)arg*e_r+ewa,rd_-0"),
                    "lay$out%/di&alo'g_r(ewa)rd_*cla+im_,0"), "lay$out%/di&alo'g_s(ear)ch_*gui+de_,0"),
                    "lay$out%/di&alo'g_s(pei)ce_*not+_en,oug-h_0"), "lay$out%/di&alo'g_s(ys_)cal*l_e+xit,_0"),
                    "lay$out%/di&alo'g_s(ys_)cal*l_m+iss,ed_-0"), "lay$out%/di&alo'g_t(ran)sfe*r_b+ean,s_t-o_g.ems/_0"),
                    "lay$out%/di&alo'g_u(pda)te_*anc+hor,_al-bum._0"), "lay$out%/di&alo'g_u(ser)_ta*sk_+0"),
                    "lay$out%/di&alo'g_v(ip_)car*d_r+ewa,rd_-0"), "lay$out%/di&alo'g_v(ip_)pro*mot+ion,_0"),
                    "lay$out%/di&alo'g_w(eek)ly_*sta+r_r,ewa-rd_.0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_10266198329173_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_107281963294_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.bou/t_20000153125983_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1032104290503_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1135514083568_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1535554610599_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_1730074128567_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_2037404736515_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_413689418751_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_a.nch/or_0rec1ord2_593662467656_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_1920583771461_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_232987343549_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_b.eco/me_0vip1_812460347341_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_d.ev_/fun0cti1on_21273838454458_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_322548343044_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.ake/_ma0tch1_962321307440_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11238290434304_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11560216038774_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_11953273031324_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_61120240137_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.eed/bac0k_618912260361_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.oll/ow_0165196928973_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2103327047195_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21153717429555_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_21663767412250_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_f.orc/e_u0pda1te_2853332446845_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1141625794637_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1542545326646_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1940555350659_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_1942855930614_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_i.nte/res0tin1g_i2nfo3_354870519763_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01531508298032_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_01861968227634_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.y_b/ag_0472179526533_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11083234331_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11125281132824_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11162221031024_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11536209333104_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_11851262833084_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.ay_/cod0e_21518258934_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21293537429758_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2144397341865_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21683686494850_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_21923107409951_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22053188473053_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_22123549456957_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2269309642115_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_ha1lf_2614372248595_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13262437155506_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13386426159596_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13484447453346_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13692459255576_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13799430958596_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_13859447554796_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_338404654571_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_631194967577_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_737504144510_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_831264953527_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_p.aym/ent0_la1you2t_934484669540_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1401901973216_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1402431293231_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_t.ask/_1407071202230_30"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1032704902594_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1331134108539_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_1735134109576_60");
            // The second batch picks up the chain where the first left off. firstBatchKey is the
            // key the first batch's outermost call decoded but did not store. Its innermost call
            // stores that key under R.layout.extract_include_activity_update_avatar_1751310976. So
            // this statement must run after the first batch. Moving it earlier would leave
            // firstBatchKey unassigned and the code would not compile. Swapping which batch feeds
            // which would pair that carried key with a different id.
            String secondBatchKey = format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_keep_1449585277, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_773024092, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_70479004, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_482469234, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_347027236, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_1871783305, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_1759684599, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_1431747488, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_1163208619, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_store_reward_1208373571, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_store_reward_1154457185, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_store_reward_1136103837, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_store_online_249381165, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_store_online_1946678436, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_pay_act_739253121, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_pay_act_2068912503, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_pay_act_1660245556, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_game_pay_act_1492424666, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_follow_guide_70323399, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_follow_guide_1458212234, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_follow_guide_115690320, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_tips_300674137, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_tips_198257723, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_tips_1356281029, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_tips_1243651990, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_retain_2032071616, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_fast_pay_retain_1137087474, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_too_much_702909928, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_too_much_288286538, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_suc_743554419, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_suc_299083567, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_suc_2019095102, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_bottom_520808596, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_bottom_2115893518, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_exchange_bottom_137014955, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_850088771, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_788673744, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_757480573, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_69930636, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_643300977, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_624393602, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_590908685, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_588611301, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_515921019, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_502056563, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_475020891, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_324430472, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_305658878, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_276542039, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_231172444, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_2126391706, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_20980217, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1921861528, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1869139591, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1841428143, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1815300473, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1736262221, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1548034842, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_152885762, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_147292593, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1463837759, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1385889291, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1382243940, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1370891106, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1333324555, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1314874322, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1300026603, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1297435451, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1169864522, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1120754902, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1083986173, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1068907324, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_easter_egg_1045367037, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_408735137, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_373827874, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_345313472, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_326490359, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_300619245, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_daily_task_user_1518660777, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_crush_send_gift_1910680423, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_crush_send_gift_1869837995, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_crush_send_gift_1559807180, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_anchor_coins_rate_570851830, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_anchor_coins_rate_169989188, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_973476693, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_883212293, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_844875838, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_682371003, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_290244390, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_218497769, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_212509287, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1904008278, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1777316930, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1729404030, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1581829039, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1467853073, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_137489642, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1311201304, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1253866525, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_121029718, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1181646983, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1046553483, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_vip_card_1005731017, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_video_flowing_main_layout_583050540, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_video_flowing_main_layout_1565250182, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_query_969868253, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_query_1747407545, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_query_1599318648, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_query_1361834370, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_info_change_967897400, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_info_change_906996291, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_info_change_238433521, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_info_change_1519948581, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_info_change_1506462128, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_gift_wall_998007516, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_gift_wall_1708222721, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_gift_wall_1442616542, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_gift_wall_1225871381, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_edit_text_1872074487, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_edit_text_1443771835, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_content_show_827369625, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_content_show_1889906794, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_content_show_1813595927, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_content_show_1534274555, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_user_content_show_1473677013, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_update_avatar_570738030, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_update_avatar_2063174594, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_activity_update_avatar_1751310976, map, firstBatchKey,
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_2036314745594_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.pda/te_0ava1tar2_573073480350_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14473567760137_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14534527465557_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14813559569277_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_14889590667947_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_co0nte1nt_2sho3w_842735696625_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13443477158356_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_ed0it_1tex2t_13872407454876_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13225487153816_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13442461655426_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_13708422257216_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_gi0ft_1wal2l_939804075516_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1540645621628_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_1541995485681_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_234843535261_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_904699562961_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_in0fo_1cha2nge3_964789574060_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1326183343470_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1529933186448_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_1724743075445_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_962986382543_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_1576528501982_:0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_587305805490_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11005273130174_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11046255334834_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11181264639834_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_112102297318_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11253286635254_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11311220133044_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_113742896342_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11467285330734_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11581282930394_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11729240430304_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11777231639304_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11904200832784_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211252092387_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211842977369_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_219022443390_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_618232710303_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_814482758338_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_818322122393_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_917342766393_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3169498951886_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3570485158306_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1535984071580_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1836984379595_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1931064804523_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_1531864607577_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_303061492455_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_323649403559_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_343531434752_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_373382478754_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_403873451357_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11045236730374_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11068290733244_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11083298631734_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11120275439024_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11169286435224_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11297243534514_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11300202636034_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11314287433224_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11333232435554_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11370289131064_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11382224339404_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11385288932914_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11463283737594_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_114722925393_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_115282857362_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11548203438424_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11736226232214_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11815230034734_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11841242831434_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11869213935914_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11921286135284_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21098202137_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21126239137064_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_213112724344_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_217652420339_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_310562588378_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_312442304372_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_417502208391_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_510202565363_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_511592210319_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_518862113301_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_519092086385_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_612432936302_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_614332009377_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_61993206336_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_715742805373_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_718862737344_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_815002887371_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_133701449555_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_2131584935518_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_523080485956_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_2021903951402_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_292908335647_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_742355344149_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3288428655386_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3702490959286_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_1133704874574_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_2033204716516_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12243365149905_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12356328140295_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_129823577423_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_320063741437_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_112569303240_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_1425823122434_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_70232333994_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1429243246466_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1626023455456_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_2026893125403_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_732925331241_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_31944667584366_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_3249438151656_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31134610538367_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31154445571865_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31204837535761_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11163220836194_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11431274734884_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11759268435994_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11871278333054_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_314702272336_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_418242692334_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_71047290034_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_717302240392_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1434954852577_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1633514401583_60");
            // The third batch starts from secondBatchKey. Its innermost call stores that key under
            // R.layout.extract_include_dialog_golden_egg_keep_1635140183. The key returned by this
            // batch's outermost call has not been stored when the statement ends. It is stored by
            // the final statement below.
            String thirdBatchKey = format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_weekly_star_reward_1855354906, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_948176725, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_870735339, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_84062272, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_557139718, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_527896946, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_262292185, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_2145117538, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_1806800439, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_1784003557, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_1667090127, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_1177440708, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_promotion_105353550, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_card_reward_971540440, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_card_reward_286133766, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_card_reward_1692183290, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_vip_card_reward_1037143280, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_user_task_184607350, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_user_task_1638177057, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_update_anchor_album_571399478, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_update_anchor_album_515548679, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_update_anchor_album_19432249, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_transfer_beans_to_gems_512001789, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_transfer_beans_to_gems_28617325, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_transfer_beans_to_gems_1217021876, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_transfer_beans_to_gems_1211532338, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_missed_764254316, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_missed_620422976, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_missed_555312052, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_missed_1651764068, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_missed_1351392213, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_exit_254229017, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_exit_170648347, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_exit_1680625652, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_sys_call_exit_1411170808, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_speice_not_enough_306974618, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_speice_not_enough_1826135175, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_search_guide_918519420, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_search_guide_506013634, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_search_guide_1958095437, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_search_guide_1361442410, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_search_guide_1013123127, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_reward_claim_2031118263, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_recharge_reward_420230480, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_recharge_reward_1875558192, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_recharge_reward_1062843281, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_recharge_reward_1036859135, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_receive_free_card_80767658, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_receive_free_card_40872427, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_receive_free_card_2023808380, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_receive_free_card_196113158, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_receive_free_card_1397770956, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_pay_seven_guide_362966345, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_pay_seven_guide_241689135, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_pay_seven_guide_1656009700, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_pay_seven_guide_1097711933, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_overlay_1930220741, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_overlay_1880155348, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_overlay_1707154272, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_overlay_1406715976, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_offline_alert_856190787, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_offline_alert_362096140, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_new_version_update_76730038, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_new_version_update_1860886372, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_new_version_update_1520222980, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_955209238, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_627954044, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_62559389, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_620578209, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_240564473, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_1721662512, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_monthly_card_recommend_1599660137, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_reminder_80478686, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_reminder_583520935, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_reminder_37880985, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_reminder_1541995207, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_reminder_1194319587, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_receive_330706231, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_money_making_receive_262178521, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_905111653, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_848161669, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_747547458, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_72174851, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_691184876, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_490096945, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_437889820, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_437106409, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_43661005, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_427787236, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_380991219, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_307943068, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_273672110, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_226649726, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_2089740160, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1886033457, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1851604129, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1790596267, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1593953680, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1579508590, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1468463773, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1371514250, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1340325323, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1334550148, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1328817828, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1248960950, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1222713775, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1170382658, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1121575651, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_live_guide_1054783447, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_invite_room_727045303, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_invite_room_1478758422, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_invite_room_1467556990, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_invite_room_1382578646, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_invite_room_1176703753, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_group_voice_876616924, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_group_voice_208837760, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_group_voice_2010794543, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_group_voice_1315126602, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_590813595, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_464927311, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_357947627, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_21725325, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_1557688026, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_148365394, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_grade_112841387, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_keep_84650232, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_keep_306709332, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_golden_egg_keep_1635140183, map, secondBatchKey,
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_303670493352_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_84365042325_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/112084113872_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/148036513942_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/1550768180226_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/2170253125_20"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/357094716272_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/464092713112_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/590081315952_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_11312512366042_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_12012079345443_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1208283737604_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1876261639244_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11172670337543_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11382257386446_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11462755369940_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11472875384242_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_1727204533034_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11054278334474_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11121257536514_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11170238236584_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11222271337754_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11248296039504_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11328281738284_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11334255031484_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11340232533234_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11371251432504_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11468246337734_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11579250835904_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11593295336804_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11790259632674_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11851260431294_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11886203334574_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_21089274031604_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_212662497326_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_217362721310_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_310792430368_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_318092912319_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_412772872336_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_41366210035_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413712064309_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413782898320_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_419002969345_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_619112848376_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_71217248531_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_714752474358_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_814812616369_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_910512116353_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4262517865217_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2cei3ve_4330570662317_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1159436195787_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_1554196952707_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_37588069857_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_585352609375_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.ey_/mak0ing1_re2min3der4_80547866867_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15599666071378_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_15721666275128_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_254056644773_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652056782709_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_65255693879_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_652796540744_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mon.thl/y_c0ard1_re2com3men4d_955526092738_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1542025229680_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_1846085863672_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-new._ve/rsi0on_1upd2ate3_76473050386_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_326203961440_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-off.lin/e_a0ler1t_825613907487_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10406171529763_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10707115422723_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10880115523483_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-ove.rla/y_10930122027413_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1039774119533_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_1635604097500_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_243168491355_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-pay._se/ven0_gu1ide2_363296463455_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_31394777509566_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_3196411351586_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_32024380583860_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_34084724527_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.eiv/e_f0ree1_ca2rd_38074676558_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1033684591535_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1036284432581_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_1837554581592_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rec.har/ge_0rew1ard2_423023404850_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-rew.ard/_cl0aim1_2023113182463_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1021313231427_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1326143424410_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_1925803954437_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_502601336344_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sea.rch/_gu0ide1_912851394240_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_31824613551765_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-spe.ice/_no0t_e1nou2gh_3306497456186_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12411317048085_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12680362546525_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_127063483447_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_225423290417_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1335134922513_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1635174640568_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_553531420552_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_623042429756_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_763425443156_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15211653273388_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15217602178768_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_25861673275_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_551206017789_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_14943522469_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_541555486679_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_547135994678_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_1613812770357_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_181460273530_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1033714432580_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1639214832590_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_283613437656_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_973154404450_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_120533535450_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12177344047085_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12667309041275_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12784300345575_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12806380044395_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_22145311745385_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_226223921485_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_522783969446_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_525713397418_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_82406322742_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_827073353439_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_924813767425_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1845535549606_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1847435839695_70");
            // Java evaluates map.put's arguments left to right. So the whole nested chain, with
            // all its puts, runs before the trailing id is read and this last put happens. The
            // chain starts from thirdBatchKey, which its innermost call stores under
            // R.layout.extract_include_dialog_weekly_star_reward_1874383995. The outermost call
            // then returns one more decoded key that no putThenDecode call stores. This direct
            // map.put pairs that key with
            // R.layout.extract_include_fragment_user_info_edit_690087239, closing the chain.
            // Without it, the final decoded key would be dropped and that layout would have no
            // entry.
            map.put(format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_467407459, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_290030328, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_2028343367, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_1907428466, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_1639279330, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_1516313163, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_edit_1011115689, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_change_341975803, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_change_332310933, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_change_323705308, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_change_1216338096, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_702404390, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_610609884, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_561677659, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_2026856190, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_1560439543, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_user_info_1328492966, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_814942411, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_773668024, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_689192410, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_355428530, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_246001535, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_202673832, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_1723131087, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_1355603980, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_video_record_upload_1331513799, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_private_room_1131257066, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_party_v2_1633350979, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_party_v2_1489379188, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_my_coupon_item_573380526, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_my_coupon_1838605551, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_my_bag_2082906171, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_my_bag_1622147991, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_my_bag_1347760080, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_follow_group_830134942, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_follow_group_1394213851, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_868086913, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_842299879, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_567540537, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_54218293, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_1740260163, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_1255286659, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_1126574289, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_scroll_1080566924, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_373605999, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_2060538408, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1557177177, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1549327171, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1546222073, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1276979650, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1169825602, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_fake_match_1136390010, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_choose_image_89579700, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_tab_choose_image_865038804, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_88011805, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_318831420, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_26647804, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_257519406, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_1652816289, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_1510712935, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_1274025825, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_1184752623, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_promotion_pay_1033466607, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_857628960, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_812457438, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_69979319, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_670375890, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1959912375, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1957859916, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1758323332, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1754253310, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1632049891, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1611606824, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1465648316, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_pay_1164118993, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_party_wall_list_1455366671, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_new_call_97453816, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_new_call_193862432, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_new_call_1218154188, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_2108243747, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_2040603419, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1935613541, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1774818482, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1612372536, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1570294141, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1558552487, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_game_v2_1016322893, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_965458110, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_496442216, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_453856340, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_189605447, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1851286489, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1722362494, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1707610423, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1696815261, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1556927946, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_151689755, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1489759289, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1487935956, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1466715696, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1129721523, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_user_info_card_1000829553, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_task_top_up_guide_888990312, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_task_top_up_guide_1979759397, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_task_top_up_guide_1943607575, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_task_top_up_guide_1929608367, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_system_notification_guide_81243218, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_system_notification_guide_1311357303, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_sign_in_981759990, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_sign_in_865448433, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_sign_in_2006465820, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_enter_car_preview_602491079, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_fragment_dialog_enter_car_preview_1152192574, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_weekly_star_reward_828179881, map,
                    format.FieldFormatter.putThenDecode(R.layout.extract_include_dialog_weekly_star_reward_1874383995, map, thirdBatchKey,
                    "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_824817598861_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_61157219825794_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_6602749180799_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_23006446558206_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_836544484533_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_938174599590_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_19311:357;303<_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_89124:321;8_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61927960883697_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61947360875795_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61977975893997_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_6888799083129_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51006082795583_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51126972715283_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51466671756986_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486793759586_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51486975792889_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5151668977558_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51556692779486_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51696681752681_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51706761704283_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51726236724984_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51856128764889_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5189660574478_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5453685673408_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5496644272168_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_5965645871108_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1011632228393_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1515852524387_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1517022941341_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1611232725336_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1717482184382_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_1913562135341_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2014062034319_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_g.ame/_v20_2110822437347_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_11218215431884_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_119382624332_40"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_n.ew_/cal0l_91745238136_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.art/y_w0all1_li2st_31454536566761_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1160411189923_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1460564183126_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1610160168224_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1630204198921_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750425133120_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1750832133322_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950785199126_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/1950991123725_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/670037518902_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/6990793119_20"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/812045714382_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.ay_/857062819602_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1033344666507_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1138474526523_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1237404258525_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1531074129535_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_1635284162589_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_253751494056_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_26364748045_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_313883414250_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_p.rom/oti0on_1pay2_88301148055_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_864503588064_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/cho0ose1_im2age3_89457957006_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13136439050106_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13169482556026_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13276497956506_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13546422250736_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13549432751716_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13557417751776_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_23060453854086_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_337364059599_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51086056769284_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51126657742889_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51256528766589_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51746026701683_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_55426182793_80"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5567654075378_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5842629978798_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5868608679138_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_1349425138651_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_834013549462_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1324773600480_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1622213479491_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_2028293061471_50"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_1833864055551_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_it3em_4573538065267_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21483937491858_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21633335409759_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/pri0vat1e_r2oom3_1143125570666_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16331751387999_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16355760389809_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16723713180879_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_260267738832_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_264607015835_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_365547285830_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_668917924810_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_767367680824_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_861497424811_90"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11322849329646_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11562043395443_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_12022685361940_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1561267736594_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1610260938844_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1702240433904_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_1241635380696_70"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_324370553068_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_334231509363_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_344197558063_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13011411556896_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13516431351636_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13639427953306_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13907442854666_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_23028434353676_0"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_239004303528_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_436744074559_60"),
                    "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_639004872539_60"),
                    R.layout.extract_include_fragment_user_info_edit_690087239);
        }
    }
}
