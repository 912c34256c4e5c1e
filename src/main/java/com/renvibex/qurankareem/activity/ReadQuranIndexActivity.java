/*
 * Shows the Quran index screen: three tabbed pages built from QuranFragment, SajdahFragment and
 * StopingSignsFragment, under a banner ad, with an interstitial ad on some page changes. onCreate
 * builds the toolbar, ad view and pager, registers with the app-open ad manager and logs an
 * analytics event. Banner loading follows the activity lifecycle: it is started in onResume,
 * stopped in onPause and released in onDestroy. Page changes advance a counter kept on the shared
 * application object, the same field the Settings screen advances on its clicks, so both screens
 * share one ad cadence.
 */
package com.renvibex.qurankareem.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import com.renvibex.qurankareem.fragments.QuranFragment;
import com.renvibex.qurankareem.fragments.SajdahFragment;
import com.renvibex.qurankareem.fragments.StopingSignsFragment;
import com.renvibex.qurankareem.sharedPreference.PurchasePreferences;

import java.util.ArrayList;
import java.util.List;

public class ReadQuranIndexActivity extends AppCompatActivity implements AppOpen
{
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MyApp controller;
    private PurchasePreferences prefs;
    FrameLayout frameLayout;
    GoogleAds googleAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_quran_index);
        controller=(MyApp)getApplicationContext();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initializeAds must run inside onCreate, because onResume later calls
        // googleAds.startAdsCall on the helper it creates.
        initializeAds();
        viewPager = findViewById(R.id.viewpager);
        prefs = new PurchasePreferences(this);
        setupViewPager(viewPager);

        controller.appOpenManager.setAppOpen(this);

        sendAnalyticsData();

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each selected page adds one to the shared counter. When the counter passes 2, it
                // resets to 0 and an interstitial is shown unless a purchase is recorded. Starting
                // from 0, the third page change reaches 3 and triggers it.
                controller.adPos++;
                if(controller.adPos > 2)
                {
                    controller.adPos = 0;
                    if(!controller.checkPurchase(ReadQuranIndexActivity.this))
                    {
                        InterstitialAdSingleton.getInstance(ReadQuranIndexActivity.this).showInterstitial(ReadQuranIndexActivity.this);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initializeAds() {
        frameLayout=findViewById(R.id.adViewMainActivity);
        // The ad view is created in code, given the ad unit id, added to the layout's frame and
        // hidden with GONE. Later start, stop and destroy calls go through the GoogleAds helper
        // that wraps it.
        AdView googleAdView=new AdView(ReadQuranIndexActivity.this);
        googleAdView.setAdUnitId(getString(R.string.admob_id));
        frameLayout.addView(googleAdView);
        googleAdView.setVisibility(View.GONE);
        googleAds=new GoogleAds(ReadQuranIndexActivity.this,googleAdView);

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        controller.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, " Quran Index Screen");
        controller.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void setupViewPager(ViewPager viewPager)
    {
        // The order of addFrag calls fixes the tab order. Index 0 is the QuranFragment page, 1 is
        // the sajdah page and 2 is the stopping-signs page, each titled from a string resource.
        ReadQuranIndexActivity.ViewPagerAdapter adapterViewPager = new ReadQuranIndexActivity.ViewPagerAdapter(getSupportFragmentManager());
        adapterViewPager.addFrag(new QuranFragment(), getResources().getString(R.string.quran));
        adapterViewPager.addFrag(new SajdahFragment(), getResources().getString(R.string.sajdahs));
        adapterViewPager.addFrag(new StopingSignsFragment(), getResources().getString(R.string.stop_signs));
        viewPager.setAdapter(adapterViewPager);

    }

    /**
     * This is the same parallel-list adapter as the reader screen's: addFrag appends a fragment
     * and its title at the same index, which getItem and getPageTitle then read.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * These AppOpen callbacks show and hide the whole banner frame. INVISIBLE keeps the frame's
     * space in the layout, so the pages do not shift.
     */
    @Override
    public void restoreAds() {
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeAds() {
        frameLayout.setVisibility(View.INVISIBLE);
    }
}
