package app.profile3

/** The me page's click, scroll, inset and load actions, under the names the page creates them by. */
typealias AvatarAction = AvatarInfoClick
typealias EditInfoAction = FrmInfoClick
typealias FollowingAction = OpenActivityIndex0Click
typealias FollowerAction = OpenActivityIndex1Click
typealias EarnHelpAction = EarnProgressHelpClick
typealias ScrollChangeListener = ScrollVisibilityListener
typealias WindowInsetsAction = TopMarginAdjuster
typealias MenuItemUpdater = MeItemRedDotUpdater
typealias RatingCallback = RatingTaskHandler
typealias RedDotDataObserver = BannerLoadCallback
typealias RedDotErrorObserver = LoadFailLogger
typealias GemsCardViews = WalletViewHolder

/*
 * The gems card's clicks: for a user the coins block opens the recharge dialog and the beans block
 * the beans centre; for an anchor the beans block opens the exchange dialog and the gems block
 * tells that the function is not open. Each block ignores repeat taps for 600 ms.
 */
typealias UserCoinsAction = FragmentStaticRef
typealias UserRecordAction = BeansCenterRef
typealias AnchorCoinsAction = CancelClickListener
typealias IxreVioAction = NotOpenToastRef
typealias CoinsLayoutClick = SingleClickListener
typealias AnchorCoinsLayoutClick = SingleClickListener
typealias RecordLayoutClick = DelayedClickListener
typealias IxreVioLayoutClick = DelayedClickListener
