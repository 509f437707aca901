/*
 * Adapts one target object to several callback interfaces, casting target to the type each
 * callback needs; kind picks between two targets where one callback serves two screens. The
 * largest path, loadRuleFile, parses a binary file of named float arrays and renames them through
 * an alias map. It then builds a DnsProviderEntry from the arrays and applies it to every entry in
 * the target list, downloading an entry's file first when the entry has a url and no local copy.
 * The other callbacks forward selection, paging, tab and transform events to the matching screen
 * or session class.
 */
package app.flow2;

import android.util.Pair;

import app.adapter.InterestAdapter;
import app.chat.anchor.MessageTabsFragment;
import app.fensatix.CrashGuard;
import app.profile.avatar.InterestingInfoActivity;
import app.tabs2.TabStyler;

import analytics.params.LogBuilderUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nimlib.biz.request.message.SessionListRequest;
import com.netease.nimlib.notification.MultiSessionNotifier;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import app.download.AdsHandler;

import app.rules.AvatarCallback;
import app.rules.CodecResult;
import app.rules.DnsProviderEntry;
import app.rules.GiftLevel;
import app.rules.RuleApplier;

import app.picker.BagResultCallback;

import Lists.ListJoiner;

import chat.beltevik.videocall.internal.fragment.game.GameFragment;

import encoding.CharsetConstants;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackAdapter implements InterestAdapter.OnItemClickListener2, TabLayoutMediator.TabConfigurationStrategy, AdsHandler.Callback, BagResultCallback, f.a {
    /**
     * Its runtime type must match the callback being invoked: a List for loadRuleFile, and an
     * activity, fragment or session object for the others. A wrong pairing fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Only transform (5 against anything else) and onConfigureTab (1 against anything else) read
     * this; the other callbacks ignore it.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void loadRuleFile(File file) {
        // Each element must be an AvatarCallback.Entry, because the loop at the end casts every
        // item.
        final List list = (List) this.target;
        HashMap aliases = DnsProviderEntry.aliases;
        GiftLevel instance = GiftLevel.INSTANCE;
        // When GiftLevel is listed as ignored, parsing is skipped and loadBin stays null, so the
        // method returns before touching the list.
        boolean ignored = CrashGuard.ignoredClasses.contains(GiftLevel.class);
        // File layout: 4-byte little-endian JSON length, JSON mapping names to shapes, then little-endian floats
        HashMap<String, CodecResult> loadBin = null;
        if (!ignored) {
            try {
                InputStream input = new FileInputStream(file);
                // The buffer size comes from available(), and every offset below is checked
                // against that count.
                int available = input.available();
                DataInputStream dataInput = new DataInputStream(input);
                byte[] content = new byte[available];
                dataInput.readFully(content);
                dataInput.close();
                // With fewer than four bytes there is no header, so nothing is parsed and no rule
                // is built.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(content, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    // For example, a header length of 20 puts the JSON in bytes 4 to 23 and the
                    // first float at byte 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String json = new String(content, 4, headerLength, CharsetConstants.DEFAULT);
                        JSONObject object = new JSONObject(json);
                        // org.json returns null from names() for an empty object, so a header of
                        // {} throws on the next line and ends in the Exception catch with no
                        // tensors.
                        JSONArray array = object.names();
                        int length = array.length();
                        String[] names = new String[length];
                        for (int index = 0; index < length; index++) {
                            names[index] = array.getString(index);
                        }
                        // Blocks are consumed in sorted key order, not JSON order, so the file
                        // must lay them out that way. With keys b:[2] and a:[3], a's 3 floats are
                        // read first, then b's 2 floats starting 12 bytes later.
                        if (length > 1) {
                            Arrays.sort(names);
                        }
                        HashMap<String, CodecResult> tensors = new HashMap<>();
                        boolean complete = true;
                        for (int index = 0; index < length; index++) {
                            String name = names[index];
                            if (name != null) {
                                JSONArray shapeArray = object.getJSONArray(name);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int size = 1;
                                for (int dim = 0; dim < rank; dim++) {
                                    // The size is the product of the dimensions: a shape of [2,3]
                                    // gives 6 floats and 24 bytes, and an empty shape gives 1.
                                    size *= shape[dim] = shapeArray.getInt(dim);
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A single block that runs past the buffer discards the whole map,
                                // not just that tensor.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer body = ByteBuffer.wrap(content, offset, byteCount);
                                body.order(ByteOrder.LITTLE_ENDIAN);
                                CodecResult result = new CodecResult(shape);
                                // Wrapping with an offset sets the buffer position there, and
                                // asFloatBuffer starts from that position, so this reads exactly
                                // size floats from the current block.
                                body.asFloatBuffer().get(result.values, 0, size);
                                tensors.put(name, result);
                                offset = end;
                            }
                        }
                        // Bytes after the last block are ignored; a map is kept only when every
                        // named block was read.
                        if (complete) {
                            loadBin = tensors;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable error) {
                // The catch above drops parse and I/O exceptions silently; only throwables that
                // are not Exceptions reach CrashGuard.
                CrashGuard.reportException(GiftLevel.class, error);
            }
        }
        HashMap<String, CodecResult> mat = null;
        if (loadBin != null) {
            // Keys found in the alias map take their mapped name, and all other keys keep the name
            // from the file. If two keys end up with the same name, the one the HashMap iterates
            // last wins.
            HashMap<String, CodecResult> renamed = new HashMap<>();
            Map aliasMap;
            // If DnsProviderEntry is ignored, or reading its aliases throws, no renaming happens
            // and the tensors keep their file names.
            if (!CrashGuard.ignoredClasses.contains(DnsProviderEntry.class)) {
                try {
                    aliasMap = DnsProviderEntry.aliases;
                } catch (Throwable error) {
                    CrashGuard.reportException(DnsProviderEntry.class, error);
                    aliasMap = null;
                }
            } else {
                aliasMap = null;
            }
            mat = renamed;
            for (Map.Entry<String, CodecResult> entry : loadBin.entrySet()) {
                String key = entry.getKey();
                if (aliasMap != null && aliasMap.containsKey(entry.getKey())) {
                    key = (String) aliasMap.get(entry.getKey());
                    // An alias mapped to null aborts the whole load: mat becomes null and no rule
                    // is built.
                    if (key == null) {
                        mat = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        DnsProviderEntry rule = null;
        if (mat != null) {
            try {
                // A constructor exception is treated like a missing file: rule stays null and
                // nothing is applied.
                rule = new DnsProviderEntry(mat);
            } catch (Exception e) {
                rule = null;
            }
        }
        if (rule == null) {
            return;
        }
        for (AvatarCallback.Entry ruleEntry : (List<AvatarCallback.Entry>) list) {
            // The local file name joins prefix, '_', suffix and a fixed tail, so entries that
            // share a prefix and suffix share one file.
            String fileName = LogBuilderUtils.concat(new StringBuilder().append(ruleEntry.prefix).append('_'), ruleEntry.suffix, "_ru$le");
            RuleApplier ruleApplier = new RuleApplier(ruleEntry, rule);
            File ruleFile = new File(GiftLevel.getRuleDirectory(), fileName);
            String url = ruleEntry.url;
            // Only an entry with a url and no local file is downloaded, and the direct apply is
            // skipped for it. An entry without a url is applied even when its file does not exist.
            if (url != null && !ruleFile.exists()) {
                new AdsHandler(url, ruleFile, ruleApplier).execute(new String[0]);
                continue;
            }
            ruleApplier.apply(ruleFile);
        }
    }

    @Override
    public final Object transform(Object value) {
        // Kind 5 goes to SessionListRequest.b5 and every other kind goes to
        // MultiSessionNotifier.b5; the target and value are cast to the types of the chosen
        // branch.
        switch (this.kind) {
            case 5:
                return SessionListRequest.b5((SessionListRequest) this.target, (Pair) value);
            default:
                return MultiSessionNotifier.b5((MultiSessionNotifier) this.target, (SessionAckInfo) value);
        }
    }

    @Override
    public final void updateMediaList(List list, boolean hasMore) {
        PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) this.target;
        int dq = PictureSelectorActivity.DQ;
        // hasMore is stored in iS even when the activity is finishing, but the list itself is only
        // touched while the activity is alive.
        pictureSelectorActivity.iS = hasMore;
        if (!pictureSelectorActivity.isFinishing()) {
            // An empty page while cY() is positive clears a7 before b5(list) runs.
            if (list.size() == 0 && pictureSelectorActivity.sj.cY() > 0) {
                pictureSelectorActivity.sj.a7.clear();
            }
            pictureSelectorActivity.sj.b5(list);
            // After the new items are passed in, onScrolled(0, 0) and smoothScrollToPosition(0)
            // run on wB, and then vs() runs.
            pictureSelectorActivity.wB.onScrolled(0, 0);
            pictureSelectorActivity.wB.smoothScrollToPosition(0);
            pictureSelectorActivity.vs();
        }
    }

    @Override
    public final void onItemClick(int position) {
        InterestingInfoActivity activity = (InterestingInfoActivity) this.target;
        // The option is removed first so that the refresh and the selection state below both see
        // the shortened list.
        activity.interestOptions.remove(position);
        activity.refreshInterestOptions();
        activity.updateSelectionState();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        boolean matched = false;
        switch (this.kind) {
            case 1:
                GameFragment gameFragment = (GameFragment) this.target;
                // When no title comes back for the position, the tab is left unconfigured.
                Integer title = ListJoiner.itemAtOrNull(position, GameFragment.tabTitles);
                if (title != null) {
                    TabStyler.bindTabViewFromFragment(gameFragment, tab, title, TabStyler.getTabTextColorRes(false));
                    return;
                }
                return;
            default:
                MessageTabsFragment messageTabsFragment = (MessageTabsFragment) this.target;
                Integer messageTitle = ListJoiner.itemAtOrNull(position, MessageTabsFragment.tabTitles);
                if (messageTitle != null) {
                    int intValue = messageTitle.intValue();
                    // No candidate equals 12, so matched stays false and the message tabs request
                    // the same text color as the game tabs.
                    int[] candidates = {4, 19, 24, 27};
                    for (int index = 0; index < 4; index++) {
                        if (12 == candidates[index]) {
                            matched = true;
                            break;
                        }
                    }
                    TabStyler.bindTabViewFromFragment(messageTabsFragment, tab, intValue, TabStyler.getTabTextColorRes(matched));
                    return;
                }
                return;
        }
    }
}
