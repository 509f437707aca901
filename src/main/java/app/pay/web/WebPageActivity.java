/*
 * Opens a web page screen for a PayOrder passed in the intent and reports that order's id back
 * when the user leaves. onCreate sets the layout, keeps the order id, and attaches a
 * SwitchClickHandler built with this activity and 0x01 to the back icon when the layout has one.
 * Back sets result code 10002 with the order id in the extras before the default back handling
 * runs.
 */
package app.pay.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import app.core.Logger;
import app.text.StringDecoder;
import app.ui4.SwitchClickHandler;
import chat.beltevik.videocall.R;
import com.base.paysdk.pay.model.PayOrder;

public class WebPageActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /** DEFAULT_FLAGS under the name the Java click handler reads. */
    public static final int DEFAULT_FLAG = DEFAULT_FLAGS;
    /**
     * Set in onCreate from the PayOrder and returned to the caller on back.
     */
    public String orderId;

    static {
        // the tag is created but not kept
        new Logger.LogTag(
		   StringDecoder.decode("Web$Act%ivi&ty")
        );
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putString(
            StringDecoder.decode("ord$erI%d"), orderId);

        intent.putExtras(bundle);

        // setResult has to come before super.onBackPressed, because the default handling finishes
        // the activity and a result set after that would not reach the caller.
        setResult(10002, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Intent intent = getIntent();

        // The order extra must be present, since getOrderId is called on it without a check.
        PayOrder payOrder = intent.getParcelableExtra(
        		    StringDecoder.decode("pay$Ord%er")
        );

        orderId = payOrder.getOrderId();
        getIntent().getStringExtra(
        		StringDecoder.decode("web$_ur%l")
        );

        AppCompatImageButton backIc;
        // The listener is attached only when the layout contains back_ic.
        if ((backIc = findViewById(R.id.back_ic)) != null) {
            backIc.setOnClickListener(new SwitchClickHandler(this, 0x01));
        }

        findViewById(R.id.fl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
