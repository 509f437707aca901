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
