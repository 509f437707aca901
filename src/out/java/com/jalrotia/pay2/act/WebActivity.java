/*
 * Shows a web payment page layout for the order passed in the payOrder extra. onCreate reads the
 * order id and the web_url extra, and wires the left button to a FinishOnClickListener. Back press
 * returns result code 10002 with the order id in the extras.
 */
package com.jalrotia.pay2.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayOrder;

import listener.FinishOnClickListener;

public class WebActivity extends AppCompatActivity {
    public static final int RESERVED;

    /**
     * Taken from the payOrder extra in onCreate and returned to the caller when back is pressed.
     */
    public String orderId;

    static {
        RESERVED = 0;
        new StringBuilder("NPay_").append(11 - 18 > 0 ? "WebActivity".substring(0, 18) : "WebActivity");
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives code 10002 with this order id.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        setResult(10002, intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcl);
        // The payOrder extra is required: getParcelableExtra returns null when it is absent, and
        // the next line would then throw.
        PayOrder payOrder = getIntent().getParcelableExtra("payOrder");
        orderId = payOrder.getmOrderId();
        String reqUrl = getIntent().getStringExtra("web_url");
        final AppCompatImageButton leftBtn = findViewById(R.id.k3k);
        if (leftBtn != null) {
            leftBtn.setOnClickListener(new FinishOnClickListener(this, 17));
        }
        FrameLayout webContainer = findViewById(R.id.kwp);

    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
