package app.call.ui;

import app.camera.impl.ComposeBridge;
import app.device2.JsonUtils;
import app.diagnostics.MmkvStore;
import app.log.LogHelper;
import app.text.StringDecoder;
import app.util3.Tags;

import chat.beltevik.videocall.lib_commons.model.HotAndLiveSubTag;

import java.util.ArrayList;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Reads the stored sub tags and hands them to the fragment; requests fresh data when none are stored.
public final class SubTagCachedLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Scope handed in by create; only the copy that create makes has it set.
     */
    private Object host;
    public int label;
    public final ImageWallFragment fragment;

    public SubTagCachedLoader(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super SubTagCachedLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    /** The image wall's view set-up step (its cached sub-tags), run as the suspend call the fragment makes. */
    public SubTagCachedLoader(ImageWallFragment host) {
        this(host, null);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((SubTagCachedLoader) (Object) create(null, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        SubTagCachedLoader subTagCachedLoader = new SubTagCachedLoader(fragment, (kotlin.coroutines.Continuation) continuation);
        subTagCachedLoader.host = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) subTagCachedLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubTagCachedLoader) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run, 1 resumes after the sub tag block and 2 resumes after the
        // fresh data request.
        int label = this.label;
        Object outcome;
        done: {
            Throwable failure;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Any label other than 0, 1 or 2 is rejected.
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        // A resume from the request path returns at once and skips the failure
                        // logging below.
                        kotlin.ResultKt.throwOnFailure(result);
                        return kotlin.Unit.INSTANCE;
                    }
                    // A resume after the sub tag block stays inside the try, so a failure from
                    // that block reaches the log below.
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Throwable th0) {
                        failure = th0;
                        break failed;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) host;
                    // A missing stored value is replaced so that cached is never null for the
                    // length check.
                    String cached = ComposeBridge.buildTag("hot$_su%b_t&ag_'lis(t", MmkvStore.INSTANCE);
                    if (cached == null) {
                        cached = StringDecoder.stripNoiseChars("");
                    }
                    Tags logger = Tags.INSTANCE;
                    Tags.encodeOut(StringDecoder.stripNoiseChars("Ima$geC%hoo&seF'rag(men)t"), StringDecoder.stripNoiseChars("get$Cac%heS&ubT'abL(ist): ").concat(cached));
                    int length = cached.length();
                    ImageWallFragment imageWallFragment0 = this.fragment;
                    // Parsing happens only when text is stored and the fragment has no sub tags
                    // yet; an empty store or an already filled list both lead to a fresh request.
                    if (length <= 0 || !imageWallFragment0.subTagList.isEmpty()) {
                        // Set before the call so that a resume lands in the label 2 branch.
                        this.label = 2;
                        int i = ImageWallFragment.INITIAL_INDEX;
                        imageWallFragment0.getClass();
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        Object requestOutcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new EnableRandomMatchRunner(imageWallFragment0, null), this);
                        // Only the suspended marker is passed up; any other outcome ends the run.
                        if ((requestOutcome != suspended ? kotlin.Unit.INSTANCE : requestOutcome) == suspended) {
                            return suspended;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    try {
                        // Inside the try, so stored text that cannot be parsed is logged instead
                        // of thrown.
                        ArrayList list0 = JsonUtils.fromJsonArray(HotAndLiveSubTag.class, cached);
                        // The block gets its own copy of the parsed list.
                        ArrayList subTags = new ArrayList<>(list0);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        MainCoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getMain();
                        SubTagCachedCoroutine block = new SubTagCachedCoroutine(subTags, imageWallFragment0, null);
                        // Set before the call so that a resume lands in the label 1 branch.
                        this.label = 1;
                        if (kotlinx.coroutines.BuildersKt.withContext(context, block, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th0) {
                        failure = th0;
                        break failed;
                    }
                }
                try {
                    outcome = kotlin.Unit.INSTANCE;
                    break done;
                } catch (Throwable th0) {
                    failure = th0;
                }
            }
            // Failures are wrapped here and logged below, and the coroutine still completes with
            // unit.
            outcome = new kotlin.Result.Failure(failure);
        }
        Throwable throwable0 = j21.e8_2.b5(outcome);
        if (throwable0 != null) {
            Tags logger = Tags.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("Ima$geC%hoo&seF'rag(men)t");
            LogHelper.logFailure("get$Cac%heS&ubT'abL(ist) ", new StringBuilder(), throwable0, logger, tag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
