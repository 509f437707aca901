package app.match.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;
import app.galvivia.PayLauncher;
import app.pellenia.CoinPayFragment;
import app.payment.ui.PaymentActivity;
import chat.beltevik.videocall.KotlinInSandboxRunner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge screen as a screen opens it (PayLauncher.startPay): it shows the coin pay dialog,
 * whose pay button hands the chosen product to the payment screen (nothing is paid there), and
 * the rules around it: no product chosen gives a network error and no payment, a tap outside
 * closes the screen once, and a direct pay skips the dialog except for the gem scenes.
 */
@RunWith(KotlinInSandboxRunner.class)
public class PayActivityTest {

    private Intent payIntent(EventScene scene, PayExtraInfo extra) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (extra == null) {
            PayLauncher.startPay(host, scene, "u42");
        } else {
            PayLauncher.INSTANCE.open(host, extra, scene, "u42");
        }
        return shadowOf(host).getNextStartedActivity();
    }

    private PayActivity start(EventScene scene, PayExtraInfo extra) {
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, payIntent(scene, extra)).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static CoinPayFragment dialog(PayActivity screen) {
        return (CoinPayFragment) screen.getSupportFragmentManager().findFragmentByTag("HalfScreenPayDialogFragment");
    }

    private static CoinProductsData products(String... ids) {
        List<Product> list = new ArrayList<>();
        for (String id : ids) {
            Product product = new Product();
            product.setProductId(id);
            list.add(product);
        }
        CoinProductsData data = new CoinProductsData();
        data.setCoinProducts(list);
        return data;
    }

    @Test
    public void thePayButtonHandsTheChosenProductToThePaymentScreen() {
        AccountRepository.INSTANCE.setBalance(45);
        PayActivity screen = start(EventScene.MeGems, null);
        CoinPayFragment dialog = dialog(screen);
        dialog.onCoinProductsLoaded(products("coins_100", "coins_500"), false);

        Button pay = dialog.getView().findViewById(R.id.btnPay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        ShadowLooper.idleMainLooper();

        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        PaymentParamModel model = (PaymentParamModel) payment.getSerializableExtra("key_param");
        assertEquals("coins_100", model.getProductId());
        assertEquals(EventScene.MeGems, model.getPayScene());
        assertEquals("u42", model.getTargetUid());
        assertEquals("type_coin", model.getProductType());
        // Nothing is paid by choosing: the balance stays.
        assertEquals(45, AccountRepository.INSTANCE.getDisplayCoinsValue());
    }

    @Test
    public void withNoProductChosenThereIsANetworkErrorAndNoPayment() {
        PayActivity screen = start(EventScene.MeGems, null);
        CoinPayFragment dialog = dialog(screen);
        dialog.onCoinProductsLoaded(products(), false);

        Button pay = dialog.getView().findViewById(R.id.btnPay);
        assertEquals(View.GONE, pay.getVisibility());
        pay.performClick();
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.network_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOutsideClosesTheScreenOnceUntilClicksComeBack() {
        PayActivity screen = start(EventScene.MeGems, null);
        View outside = screen.findViewById(R.id.fr_container);
        outside.performClick();
        assertTrue(screen.isFinishing());
        assertFalse(outside.isClickable());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(outside.isClickable());
    }

    @Test
    public void aDirectPaySkipsTheDialogExceptForTheGemScenes() {
        PayExtraInfo direct = new PayExtraInfo();
        direct.setDirectPay(true);
        assertNull(dialog(start(EventScene.LiveWall, direct)));

        PayExtraInfo gems = new PayExtraInfo();
        gems.setDirectPay(true);
        Fragment shown = dialog(start(EventScene.MeGems, gems));
        assertTrue(shown instanceof CoinPayFragment);
    }
}
