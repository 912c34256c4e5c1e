/*
 * A dialog with no title bar, tied to the activity that creates it, whose two buttons either open
 * the store page for that activity's package and close, or only close.
 */
package com.renvibex.qurankareem.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.renvibex.qurankareem.R;

/**
 * Asks the user to rate the app (layout rate_us_dialog). "Rate Now" opens the app's store page,
 * "Later" closes the dialog.
 */
public class RateUs extends Dialog {

    private final Activity activity;

    public RateUs(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, or the window
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_us_dialog);
        findViewById(R.id.dialogyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the activity and not the dialog. The id in the link is read from
                // the activity at tap time, so it follows the package the app runs as.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                dismiss();
            }
        });
        findViewById(R.id.dialogno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
