/*
 * Runs one of two jobs, chosen by the mode given at construction, on whatever thread executes it.
 * Mode 0 shows a pending guide dialog through the CallController implementation. It prefers
 * GuideState.guideData over GuideState.followData, so at most one dialog is shown per run. Any
 * other mode gathers a purchase list for the application context. It then hands that list, which
 * may be non-empty, empty or null, to bs.b5 with false as the last argument.
 */
package app.handlers;

import app.call2.CallController;
import app.match.notify.PayActivity;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.beltevik.lib.appjoint.AppJoint;

import fsQ.bs;
import fsQ.f2;

import guide.GuideState;

import java.util.ArrayList;

public final class GuideDialogTask implements Runnable {
    /**
     * Set once in the constructor. Only 0 is handled specially, so values such as 1 or -1 both
     * take the default branch.
     */
    public final int mode;

    public GuideDialogTask(int mode) {
        this.mode = mode;
    }

    @Override public final void run() {
        switch (mode) {
            case 0:
                int flag = PayActivity.DEFAULT_FLAG;
                FragmentActivity fragmentActivity = null;
                // guideData is checked first. When it is set, followData is ignored for this run
                // even if it is also set.
                if (GuideState.guideData != null) {
                    AppLogger logger = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("dq-$Cmd%Hel&per"), AppUtils.stripNoiseChars("rea$l s%how&Gui'deL(ive)Dia*log+Now"));
                    Object callController = AppJoint.b5.b5(CallController.class);
                    // If the CallController lookup yields null, the run throws
                    // IllegalStateException naming the interface instead of skipping the dialog.
                    if (callController == null) {
                        throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e").toString());
                    }
                    ((CallController)callController).showGuideData(GuideState.guideData);
                } else if (GuideState.followData != null) {
                    AppLogger logger = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("Cmd$Hel%per"), AppUtils.stripNoiseChars("sho$wFo%llo&wGu'ide(Dia)log"));
                    // The follow dialog needs a host screen. With no top activity this branch does
                    // nothing, and no controller lookup happens.
                    Activity act = ActivityStack.getTopActivity(ActivityStack.instance);
                    if (act != null) {
                        Object callController = AppJoint.b5.b5(CallController.class);
                        if (callController == null) {
                            throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e").toString());
                        }
                        // If the top activity is not a FragmentActivity, fragmentActivity stays
                        // null, and showFollowAction is still called with null.
                        if (act instanceof FragmentActivity) {
                            fragmentActivity = (FragmentActivity)act;
                        }

                        ((CallController)callController).showFollowAction(fragmentActivity, app.collect.AppUtils.followData == null ? GuideState.followData : GuideState.followData);
                    }
                }
                break;
            default:
                Context context = com.facebook.u_2.b5();
                ArrayList googleProducts = f2.cY(context, bs.gh);
                // No current purchases: fall back to the purchase history via reflection
                if (googleProducts.isEmpty()) {
                    // bs.gh is read into a local once, so the null check and the later use see the
                    // same value.
                    Object finalAppKey = bs.gh;
                    // When f2.class is already in this set, the fallback is skipped and the list
                    // becomes null rather than empty.
                    if (!fyK.b5.b5_5.contains(f2.class)) {
                        try {
                            ArrayList emptyList;
                            // A null key gives a fresh empty list without any further lookup.
                            if (finalAppKey == null) {
                                emptyList = new ArrayList();
                                googleProducts = emptyList;
                            } else {
                                f2 helper = f2.b5_5;
                                Class billingClass = helper.n(context, AppUtils.stripNoiseChars("com$.an%dro&id.'ven(din)g.b*ill+ing,.II-nAp.pBi/lli0ngS1erv2ice"));
                                Object historyMethod = billingClass != null ? helper.aM(billingClass, AppUtils.stripNoiseChars("get$Pur%cha&seH'ist(ory")) : null;
                                // A null from either the class lookup or the method lookup ends
                                // here and gives an empty list.
                                if (historyMethod == null) {
                                    emptyList = new ArrayList();
                                    googleProducts = emptyList;
                                } else {
                                    googleProducts = helper.b5(
                                            helper.a7(context, finalAppKey, AppUtils.stripNoiseChars("ina$pp")));
                                }
                            }
                        } catch (Throwable e) {
                            // Any Throwable, including Errors, is reported against f2.class and
                            // leaves the list null.
                            fyK.b5.b5(f2.class, e);
                            googleProducts = null;
                        }
                    } else {
                        googleProducts = null;
                    }
                }

                // Reached on every non-zero-mode run. The list passed on is a non-empty first
                // result, the fallback result, an empty list, or null. For example, an empty first
                // list followed by a thrown error passes null.
                bs.b5(bs.b5_5, context, googleProducts, false);
        }

    }
}
