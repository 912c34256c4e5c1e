/*
 * Shows the tafseer section's surah list, read once from the database in onCreate, with a banner
 * ad under it and an analytics event logged each time the screen is created. onCreate must call
 * init first, because init sets mController, which the app-open registration and sendAnalyticsData
 * both use. initializeAds must run before onResume, since the resume, pause and destroy callbacks
 * all call googleAds. The app-open manager then calls restoreAds and closeAds to show or hide the
 * ad container.
 */
package com.renvibex.qurankareem.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.Database.DatabaseAccess;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.adapters.SurahListAdapterTafseer;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.ads.GoogleAds;

public class TafseerQuran extends AppCompatActivity implements AppOpen {

    /**
     * Shared application object; this screen takes its fonts, app-open manager and analytics field
     * from it.
     */
    private MyApp mController;
    FrameLayout frameLayout;
    GoogleAds googleAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_tafseer);
        init();
        initializeAds();
        // Registering here lets the shared app-open manager hide and restore this screen's ad
        // container through closeAds and restoreAds.
        mController.appOpenManager.setAppOpen(this);
        sendAnalyticsData();
    }


    private void initializeAds() {
            frameLayout = findViewById(R.id.adViewMainActivity);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.admob_id));
            frameLayout.addView(adView);
            // The banner starts hidden and is handed to GoogleAds, which controls it from then on.
            adView.setVisibility(View.GONE);
            googleAds = new GoogleAds(this, adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopAdsCall in onPause, so ad calls follow the screen's foreground
        // lifecycle.
        googleAds.startAdsCall();

    }

    @Override
    protected void onPause() {
        super.onPause();
        googleAds.stopAdsCall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        googleAds.destroyAds();
    }
    private void sendAnalyticsData() {
        // Stores the analytics instance on the shared application object, replacing any instance
        // set by another screen.
        mController.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Tafseer Quran Activity");
        mController.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
    private void init() {

        mController = ((MyApp) getApplicationContext());
        TextView tv = findViewById(R.id.tv_rv_Heading);
        tv.setTypeface(mController.getHeadingFont());
        TextView tvu = findViewById(R.id.tv_rv_Heading_urdu);
        tvu.setTypeface(mController.getArabicFont3());
        RecyclerView recyclerView = findViewById(R.id.RcListview);
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        // The list is read between open and close, so the adapter receives data already in memory
        // and never touches the database itself.
        db.open();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter gets the application context, not this activity, which is why it launches
        // the detail screen in a new task.
        SurahListAdapterTafseer adapter = new SurahListAdapterTafseer(getApplicationContext(), db.getSurahList());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
        recyclerView.setAdapter(adapter);
        db.close();
    }

    @Override
    public void restoreAds() {
        // frameLayout is assigned in initializeAds, so this callback relies on onCreate having
        // finished.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeAds() {
        // INVISIBLE keeps the container's space in the layout, so the list does not shift while
        // the ad is hidden.
        frameLayout.setVisibility(View.INVISIBLE);
    }
}
