/*
 * Fetches the app resource list after a 2-second pause, fills the app's resource caches, and hands
 * the gift data to MainViewModel.applyResources. The state field steps through 0 (start the
 * delay), 1 (delay done, start the fetch), 2 (fetch result arrived) and 3 (applyResources
 * finished). Each suspending call records its next state first, so a resume lands right after it.
 * A Success is split into gift data (species, packages, luck box), private room themes and a game
 * image pair; each part is null when its section of the response is missing. Non-empty lists and
 * the game pair are written to MmkvStore as JSON, and themes are also posted on the EventBus. A
 * Failure is only logged, and only when caused by a NetException.
 */
package app.main2;

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils;

import com.beltevik.lib.wire.publish.NetException;

import app.eventbus.EventBus;

import app.chat.event.ThemeListEvent;

import app.resource.ResourcePair;

import app.resource3.GiftSpecie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.device2.JsonUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.util3.AppLogger;

import logging.LogHelper;

import app.lazy.PrivateRoomMapper;

import model.AppResourceData;
import app.gift.resource.SpecieResource;
import app.gift3.GiftSpecieType;
import model.LuckBoxInfo;
import model.ResourcePackageInfo;

import app.resource3.GiftResource;
import app.resource3.GameResource;
import app.resource3.GiftSpecie;
import model.LuckBoxInfo;
import app.resource3.ListResourceRsp;
import model.ResourcePackageInfo;
import app.resource3.PrivateRoomResource;

import app.call.provider.ViewProviderHolder;
import app.call.provider.RemoteRequest;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.call6.RoomThemeInfo;

import app.diagnostics.MmkvStore;

import app.text.AppUtils;

import app.permission.PrivateRoomThemes;

public final class ResourceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Keeps the fetched result across the applyResources suspension so that the state-3 resume can
     * still check it for Failure.
     */
    public Result2 result;
    /**
     * Receives the gift data through applyResources once the caches have been written.
     */
    public final MainViewModel viewModel;

    public ResourceLoader(MainViewModel vm, Continuation<? super ResourceLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResourceLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; a new instance is created per start, so state begins at 0.
        return ((ResourceLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        Result2 result2;
        applied: {
            Object fetched;
            fetchDone: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                String message = AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                                throw new IllegalStateException(message);
                            }
                            // resumed after the view model applied the resources
                            result2 = this.result;
                            // A failure inside applyResources is rethrown here and leaves the
                            // coroutine as an exception.
                            ResultKt.throwOnFailure(obj);
                            break applied;
                        }
                        // State 2: obj is the repository's fetch result delivered on resume.
                        ResultKt.throwOnFailure(obj);
                        fetched = obj;
                        break fetchDone;
                    }
                    // State 1: the delay has finished, so control falls through to the fetch.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.state = 1;
                    // 2000 ms pause; the fetch starts only after it.
                    if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The repository is taken from a lazy holder on every run.
                RemoteRequest repository = ViewProviderHolder.resourceRepository.getValue();
                this.state = 2;
                // State 2 is recorded before this call so that a suspended fetch resumes into the
                // state-2 branch.
                fetched = repository.fetchResourceList(this);
                if (fetched == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            result2 = (Result2) fetched;
            if (result2 instanceof Success) {
                ListResourceRsp value = (ListResourceRsp) ((Success) result2).value;

                AppLogger.log(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("res$our%ceL&ist' ") + value);
                GiftResource anchorResource;
                AppResourceData backpackData;
                // The assignment inside the condition means anchorResource is read only when both
                // the response and its anchor section are non-null.
                if (value != null && (anchorResource = value.getAnchorResource()) != null) {
                    Iterable<GiftSpecie> giftSpecieResources = (Iterable) anchorResource.getGiftSpecies();
                    // collectionSizeOrDefault sizes the list to the source's size when it is a
                    // Collection, otherwise to 10.
                    ArrayList<SpecieResource> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(giftSpecieResources, 10));

                    for (GiftSpecie item : giftSpecieResources) {
                        GiftSpecieType specie = item.getSpecie();
                        int value2 = specie.getValue();
                        GiftSpecieType type;
                        // Codes 0 and 1 both map to GOLD_BEANS and 2 maps to SILVER_BEANS. Any
                        // other code, for example 7, leaves type null and falls back to the first
                        // type.
                        if (value2 != 0) {
                            if (value2 != 1) {
                                if (value2 != 2) {
                                    type = null;
                                } else {
                                    type = GiftSpecieType.GIFT_SPECIE_TYPE_SILVER_BEANS;
                                }
                            } else {
                                type = GiftSpecieType.GIFT_SPECIE_TYPE_GOLD_BEANS;
                            }
                        } else {
                            type = GiftSpecieType.GIFT_SPECIE_TYPE_GOLD_BEANS;
                        }
                        // unknown values fall back to the first type
                        if (type == null) {
                            type = GiftSpecieType.values()[0];
                        }
                        String icon = item.getIcon();
                        collection.add(new SpecieResource(type, icon));
                    }
                    Iterable<ResourcePackageInfo> resourcePackages = (Iterable) anchorResource.getPackages();
                    ArrayList<ResourcePackageInfo> collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourcePackages, 10));
                    for (ResourcePackageInfo resourcePackage : resourcePackages) {
                        // Each package is rebuilt as a new ResourcePackageInfo from its name, key
                        // and urls.
                        collection2.add(new ResourcePackageInfo(resourcePackage.getName(), resourcePackage.getKey(), resourcePackage.getUrls()));
                    }
                    LuckBoxInfo luckBoxInfo;
                    LuckBoxInfo luckBox = anchorResource.getLuckBox();
                    if (luckBox != null) {
                        // The luck box is likewise rebuilt from its five fields; when the anchor
                        // section has no luck box, it stays null.
                        luckBoxInfo = new LuckBoxInfo(luckBox.getId(), luckBox.getName(), luckBox.getIcon(), luckBox.getAnimation(), luckBox.getDescription());
                    } else {
                        luckBoxInfo = null;
                    }
                    // Stays null when there is no anchor section. In that case applyResources
                    // receives null and no species are cached.
                    backpackData = new AppResourceData(collection, collection2, luckBoxInfo);
                } else {
                    backpackData = null;
                }

                PrivateRoomResource roomResource;
                PrivateRoomThemes themeList;
                if (value != null && (roomResource = value.getRoomResource()) != null) {
                    Iterable<RoomThemeInfo> roomThemes = (Iterable) roomResource.getThemes();
                    ArrayList<PrivateRoomThemeInfo> collection3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roomThemes, 10));
                    for (RoomThemeInfo roomTheme : roomThemes) {
                        // Each room theme is converted through PrivateRoomMapper.toThemeInfo,
                        // keeping the source order.
                        collection3.add(PrivateRoomMapper.toThemeInfo(roomTheme));
                    }
                    themeList = new PrivateRoomThemes(collection3);
                } else {
                    themeList = null;
                }

                GameResource gameResource;
                ResourcePair backgroundResource;
                if (value != null && (gameResource = value.getGameResource()) != null) {
                    String name = gameResource.getName();
                    String imageUrl = gameResource.getImageUrl();
                    // The image URL is passed first and the name second.
                    backgroundResource = new ResourcePair(imageUrl, name);
                } else {
                    backgroundResource = null;
                }

                List<SpecieResource> list;
                if (backpackData != null) {
                    list = backpackData.giftSpecies;
                } else {
                    list = null;
                }

                MainViewModel mViewModel = this.viewModel;
                Collection<SpecieResource> collection4 = list;
                // A missing or empty species list leaves both the stored value and
                // AppResourceUtils.appResourceList untouched.
                if (collection4 != null && !collection4.isEmpty()) {
                    try {
                        // The in-memory list is cleared before serialization. If toJson or the
                        // write throws, the exception is only printed and the field stays null.
                        AppResourceUtils.appResourceList = null;

                        String json = JsonUtils.toJson(list);
                        MmkvStore.putString(json, AppUtils.stripNoiseChars("app$_re%sou&rce"));

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                List<PrivateRoomThemeInfo> iterableLists;
                if (themeList != null) {
                    iterableLists = themeList.themes;
                } else {
                    iterableLists = null;
                }
                Collection<PrivateRoomThemeInfo> collection5 = iterableLists;
                // Same rule for themes: when the list is missing or empty, nothing is cleared,
                // stored or posted.
                if (collection5 != null && !collection5.isEmpty()) {
                    try {
                        AppResourceUtils.privateRoomThemes = null;

                        String json2 = JsonUtils.toJson(iterableLists);
                        MmkvStore.putString(json2, AppUtils.stripNoiseChars("pri$vat%e_r&oom'_th(eme)_re*sou+rce"));
                        AppLogger.log(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"),
                                AppUtils.stripNoiseChars("not$ify%Eve&nt 'Pri(vat)eLi*stR+efr,esh-Eve.nt"));

                        // Posted only after the JSON write returned without exception; a failure
                        // anywhere in this block skips the event.
                        EventBus.post(new ThemeListEvent(iterableLists));

                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                }
                // Assigned even when null, so a response without a game section clears the
                // in-memory game image.
                AppResourceUtils.gameImageResource = backgroundResource;

                if (backgroundResource == null) {
                    // A null pair also removes the stored key, keeping the stored copy in step
                    // with the in-memory field.
                    MmkvStore.getMmkv().remove(AppUtils.stripNoiseChars("gam$e_i%mag&e_r'eso(urc)e"));
                    AppLogger.INSTANCE.d(AppUtils.stripNoiseChars("App$Res%our&ceU'til(s"), AppUtils.stripNoiseChars("sav$eGa%meR&eso'urc(e n)ull"));
                } else {
                    Object saved;
                    try {
                        // Serialization is wrapped by hand: any Throwable becomes a Result.Failure
                        // instead of propagating.
                        saved = JsonUtils.toJson(backgroundResource);
                    } catch (Throwable th) {
                        saved = new Result.Failure(th);
                    }
                    // Example: if toJson throws, success is false, nothing is stored, the key is
                    // removed, and false is logged. If it succeeds, the string is stored and true
                    // is logged.
                    boolean success = !(saved instanceof Result.Failure);
                    if (success) {
                        MmkvStore.putString((String) saved, AppUtils.stripNoiseChars("gam$e_i%mag&e_r'eso(urc)e"));
                    }
                    Throwable thExceptionOrNull = saved instanceof Result.Failure ? ((Result.Failure) saved).exception : null;
                    if (thExceptionOrNull != null) {
                        MmkvStore.getMmkv().remove(AppUtils.stripNoiseChars("gam$e_i%mag&e_r'eso(urc)e"));
                    }

                    AppLogger logger = AppLogger.INSTANCE;
                    String tag = AppUtils.stripNoiseChars("App$Res%our&ceU'til(s");
                    LogHelper.log("sav$eGa%meR&eso'urc(e s)ucc*ess+ ", new StringBuilder(), success, logger, tag);
                }

                // The result and state 3 are saved before applyResources because it may suspend;
                // the resume restores result2 from this field.
                this.result = result2;
                this.state = 3;
                if (MainViewModel.applyResources(mViewModel, backpackData, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Reached with a Failure only when the fetch failed; causes other than NetException are
        // dropped without a log.
        if (result2 instanceof Failure) {
            Throwable th4 = ((Failure) result2).cause;
            if (th4 instanceof NetException) {
                NetException e = (NetException) th4;
                AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("res$our%ceL&ist' er(ror): ") + e);
            }
        }
        return Unit.INSTANCE;
    }
}
