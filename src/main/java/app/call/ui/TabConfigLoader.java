/*
 * Builds the home fragment's list of tab types and rebuilds its pager from them. It first suspends
 * on the video-stream feature flag, storing the fragment, view model and config in fields so the
 * state 1 resume can restore them. Tab visibility comes from the passed TabConfig if there is one.
 * Otherwise it comes from JSON cached per account in MmkvStore, and if neither exists every tab
 * flag is false. The pager items are then replaced, and the pager moves to defaultTab when that
 * index is valid and not already selected.
 */
package app.call.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.abtest.AbTestHolder;
import app.abtest.FeatureFlags;
import app.account3.AccountRepository;
import app.device2.JsonUtils;
import app.feature.AbTestGroup;
import app.util3.AppLogger;
import app.main2.HomeTabsViewModel;
import app.main2.ImageCacheLoader;
import app.text.StringDecoder;
import ui.fragment.LazyFragmentProvider;
import app.diagnostics.MmkvStore;

import chat.beltevik.videocall.lib_commons.model.TabConfig;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabConfig $config;
    public final ImageMainFragment $this_applyTabConfig;
    /**
     * This field and the three below hold values across the suspension on the feature flag; label
     * 0 means not started and 1 means resumed.
     */
    public TabConfig tabConfig;
    public HomeTabsViewModel tabViewModel;
    public int label;
    public ImageMainFragment target;

    public TabConfigLoader(ImageMainFragment imageMainFragment, TabConfig tabConfig, Continuation<? super TabConfigLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$this_applyTabConfig = imageMainFragment;
        this.$config = tabConfig;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TabConfigLoader(this.$this_applyTabConfig, this.$config, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TabConfigLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        HomeTabsViewModel homeTabsViewModel;
        TabConfig tabConfig;
        ImageMainFragment host;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Integer numValueOf = null;
        ImageMainFragment fragment = this.$this_applyTabConfig;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            HomeTabsViewModel homeTabsViewModel2 = fragment.mainViewModel;
            if (homeTabsViewModel2 == null) {
                homeTabsViewModel2 = null;
            }
            ImageMainFragment imageMainFragment = fragment;
            ConcurrentHashMap<String, AbTestGroup> concurrentHashMap = FeatureFlags.flagCache;
            this.target = imageMainFragment;
            this.tabViewModel = homeTabsViewModel2;
            TabConfig tabConfig2 = this.$config;
            this.tabConfig = tabConfig2;
            // The label is set before the possibly suspending call, so a resume restores the saved
            // fields instead of rerunning this block.
            this.label = 1;
            // The flag check either returns a Boolean at once or suspends. In both cases the flag
            // value ends up in result.
            Object enabled = ((AbTestHolder) FeatureFlags.addVideoStreamFlag.getValue()).isEnabled(this);
            if (enabled == coroutine_suspended) {
                return coroutine_suspended;
            }
            host = imageMainFragment;
            tabConfig = tabConfig2;
            homeTabsViewModel = homeTabsViewModel2;
            result = enabled;
        } else {
            // Any label other than 0 or 1 throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            tabConfig = this.tabConfig;
            homeTabsViewModel = this.tabViewModel;
            host = this.target;
            ResultKt.throwOnFailure(result);
        }
        boolean zBooleanValue = ((Boolean) result).booleanValue();
        // getClass fails with NullPointerException if no view model was stored, before any tab
        // work is done.
        homeTabsViewModel.getClass();
        // Copies the six show flags of the passed config into a TabConfig2. A null config gives
        // null here, which selects the cache lookup below.
        HomeTabsViewModel.TabConfig2 tabConfig2 = tabConfig != null ? new HomeTabsViewModel.TabConfig2(tabConfig.showLiveTab(), tabConfig.showMomentTab(), tabConfig.showPhotoWallTab(), tabConfig.showPartyTab(), tabConfig.showPrivateTab(), tabConfig.showVideoPictureTab()) : null;
        if (tabConfig2 != null) {
            // Hands the view model's scope, the IO dispatcher and a new ImageCacheLoader holding
            // the fresh config to kii.dq_2.aM.
            kii.dq_2.aM(ViewModelKt.getViewModelScope(homeTabsViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new ImageCacheLoader(homeTabsViewModel, tabConfig2, null), 2);
        } else {
            MmkvStore mmkvStore = MmkvStore.INSTANCE;
            String strStripNoiseChars = StringDecoder.stripNoiseChars("ima$ge_%mai&n_t'ab_(cac)he_");
            AccountRepository.INSTANCE.getClass();
            // The cache key is a fixed prefix followed by the current account uid, so each account
            // reads its own cached tab config.
            String string = strStripNoiseChars + AccountRepository.getUid();
            String strStripNoiseChars2 = StringDecoder.stripNoiseChars("");
            mmkvStore.getClass();
            String string2 = MmkvStore.getString(string, strStripNoiseChars2);
            // A null or empty stored string skips parsing and leaves the config null.
            if (string2 != null && string2.length() != 0) {
                Object parsed;
                // Any exception from Gson is turned into a Result.Failure and then mapped to null,
                // so unreadable JSON is handled the same as having no cache.
                try {
                    parsed = JsonUtils.gson.fromJson(string2, HomeTabsViewModel.TabConfig2.class);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                tabConfig2 = (HomeTabsViewModel.TabConfig2) (parsed instanceof Result.Failure ? null : parsed);
            } else {
                tabConfig2 = null;
            }
        }
        // Four of the config flags plus the feature flag choose the tab types. For example, with
        // no config and no cache, buildTabs(false, false, false, false, flag) is used.
        host.tabTypes = tabConfig2 == null ? HomeTabsViewModel.buildTabs(false, false, false, false, zBooleanValue) : HomeTabsViewModel.buildTabs(tabConfig2.getShowLive(), tabConfig2.getShowMoment(), tabConfig2.getShowParty(), tabConfig2.getShowPrice(), zBooleanValue);
        List<Integer> list = fragment.tabTypes;
        Collection<Integer> collection = list;
        // A null or empty tab list leaves the pager and the search visibility unchanged.
        if (collection != null && !collection.isEmpty()) {
            // The pager items are cleared first so that running this again does not duplicate
            // tabs.
            fragment.getPagerAdapter().items.clear();
            int i2 = 0;
            for (Object obj : list) {
                int i3 = i2 + 1;
                // Kotlin's indexed-loop overflow guard, which throws if the index ever wraps below
                // zero.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int iIntValue = ((Number) obj).intValue();
                AppLogger appLogger = AppLogger.instance;
                AppLogger.info(StringDecoder.stripNoiseChars("Ima$geM%ain&Fra'g"), StringDecoder.stripNoiseChars("add$ ta%bNa&meR'esI(d=") + iIntValue);
                // Each tab type becomes a LazyFragmentProvider with a PurchaseTicketResponse built
                // for that type. After the clear, index i2 is always the end of the list, so the
                // order of tabTypes is kept.
                fragment.getPagerAdapter().items.add(i2, new LazyFragmentProvider(iIntValue, new PurchaseTicketResponse(fragment, iIntValue)));
                i2 = i3;
            }
            // The adapter is notified only once, after every item has been added.
            fragment.getPagerAdapter().notifyDataSetChanged();
            ViewPager2 viewPager2 = fragment.viewPager;
            if (viewPager2 != null) {
                numValueOf = viewPager2.getCurrentItem();
            }
            int i4 = fragment.defaultTab;
            // The pager moves only when its current item differs from defaultTab, or when there is
            // no pager, and defaultTab lies in 0..size-1. For example, with 3 tabs a defaultTab of
            // 3 fails the range check and the current page stays.
            if ((numValueOf == null || numValueOf.intValue() != i4) && list != null) {
                Collection<Integer> collection1 = list;
                if (new kotlin.ranges.IntRange(0, collection1.size() - 1).contains(fragment.defaultTab)) {
                    ViewPager2 viewPager22 = fragment.viewPager;
                    if (viewPager22 != null) {
                        viewPager22.setCurrentItem(fragment.defaultTab);
                    }
                }
            }
            // Search visibility is recomputed after the pager has been rebuilt.
            fragment.updateSearchVisibility();
        }
        return Unit.INSTANCE;
    }
}
