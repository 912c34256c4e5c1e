/*
 * Shows the Quran one surah per swipeable page, with one tab per surah, and opens on the surah
 * index passed in the starting intent. onCreate first binds the views and the shared application
 * object in init. It then installs the toolbar, registers with the app-open ad manager, logs an
 * analytics event and builds the pager, and only after that jumps to the requested page and links
 * the tabs. Each page is a SurahFragment whose arguments carry its 1-based surah number plus the
 * incoming SURAPOS and AYAPOS extras. A one-time dialog tells the user the font can be changed in
 * Settings.
 */
package com.renvibex.qurankareem.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.fragments.SurahFragment;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;

import java.util.ArrayList;
import java.util.List;

public class ReadQuranActivity extends AppCompatActivity implements AppOpen
{
    private String[] engSurahNames;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MyApp controller;
    private SettingsSharedPref prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_quran);

        // init must run first, because every step below reads the fields it assigns.
        init();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        controller.appOpenManager.setAppOpen(this);

        sendAnalyticsData();

        setupViewPager(viewPager);
        // This runs after setupViewPager because the pager has no pages until its adapter is set.
        // SURAPOS is a zero-based page index: SURAPOS 2 opens the third page, whose fragment got
        // POSITION 3. With no extra, the pager falls back to page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("SURAPOS",0));


        //  checking font compatibility
        checkFontCompatibilty();

        // The tabs are linked after the adapter exists, so each tab takes its label from
        // getPageTitle, which is the English surah name.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void sendAnalyticsData() {
        controller.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, " Read Quran Activity");
        controller.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void checkFontCompatibilty()
    {
        // The dialog shows only while the stored flag is true. The flag is cleared straight after
        // show(), so the dialog appears once, whichever button is pressed later.
        if(prefs.getFirstTimeFontChk()) {
            AlertDialog.Builder b = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            b.setTitle("Note");
            b.setMessage("If font on your device is not compatible, Please go to setting to change the font.");

            b.setPositiveButton("Change Font", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(ReadQuranActivity.this, Settings.class);
                    startActivity(intent);
                    // Finishing this screen after starting Settings removes the reader from the
                    // back stack, so going back from Settings does not return to it.
                    finish();
                }
            });
            b.setNegativeButton("Font is ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            b.show();
            prefs.setFirstTimeFontChk();
        }
    }


    /**
     * Both AppOpen callbacks are empty here, since this screen holds no ad view.
     */
    @Override
    public void restoreAds() {

    }

    @Override
    public void closeAds() {

    }

    private void init()
    {
        controller=(MyApp)getApplicationContext();
        engSurahNames = getResources().getStringArray(R.array.eng_surah_names);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        prefs = new SettingsSharedPref(this);
    }

    private void setupViewPager(ViewPager viewPager)
    {
        // There is one page per entry of the eng_surah_names array, so the array's length sets the
        // page count and its order sets the page order.
        ReadQuranActivity.ViewPagerAdapter adapterViewPager = new ReadQuranActivity.ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle;
        for(int i=0;i<engSurahNames.length;i++)
        {
            SurahFragment frag = new SurahFragment();
            bundle = new Bundle();
            // POSITION is 1-based, so page i holds surah i+1. SURAPOS and AYAPOS are copied
            // unchanged into every page's arguments, not only into the selected page.
            bundle.putInt("POSITION",i+1);
            bundle.putInt("AYAPOS",getIntent().getIntExtra("AYAPOS",0));
            bundle.putInt("SURAPOS",getIntent().getIntExtra("SURAPOS",0));
            frag.setArguments(bundle);
            adapterViewPager.addFrag(frag, engSurahNames[i]);
        }
        viewPager.setAdapter(adapterViewPager);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFrag always fills together, so
     * index n of one matches index n of the other. getItem, getCount and getPageTitle all read by
     * that shared index.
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
}
