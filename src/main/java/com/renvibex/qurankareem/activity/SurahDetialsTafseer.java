/*
 * Shows one surah as a swipeable pager with one tab per ayah, built from the ayah rows read for
 * the surah number in the launching intent. Each page is a SurahFragmentDetailsTafseer given its
 * Arabic text, translation and ayah number. currentPosition tracks the selected page for the share
 * menu, which joins that ayah with all its tafseer entries from getTafseer. Opening the screen
 * without a purchase, and each page change, raise a shared ad counter on MyApp; every third raise
 * shows an interstitial to users without a purchase.
 */
package com.renvibex.qurankareem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.Database.DatabaseAccess;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.adapters.SurahInfoModel;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;

import java.util.ArrayList;
import java.util.List;

public class SurahDetialsTafseer extends AppCompatActivity implements ViewPager.OnPageChangeListener, AppOpen {
    private ViewPager viewPager;
    /**
     * One entry per ayah, in the order getAyahDetails returns; page index i is ayah i+1, and the
     * share action reads the entry at currentPosition.
     */
    public ArrayList<SurahInfoModel> myayahlist;
    DatabaseAccess db;
    String sraharbiname, surahenglishname, shareBodyText;
    private MyApp mController;

    TextView header;
    int Surahno;
    /**
     * Starts at 0 and is updated only by the anonymous page listener, so sharing before any swipe
     * uses the first ayah.
     */
    int currentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah_detials_tafseer);
        init();
        if (!mController.checkPurchase(SurahDetialsTafseer.this)) {
            mController.appOpenManager.setAppOpen(this);
            // adPos lives on MyApp, so the count carries across screens. Each raise past 2 resets
            // it to 0 and shows an interstitial, e.g. 0 to 1 on open, 2 on the first swipe, 3 on
            // the second swipe, which resets and shows.
            mController.adPos++;
            if (mController.adPos > 2) {
                mController.adPos = 0;
                InterstitialAdSingleton.getInstance(SurahDetialsTafseer.this).showInterstitial(SurahDetialsTafseer.this);
            }
        }
        sendAnalyticsData();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Here the count rises even after a purchase; only the showing is gated on it.
                mController.adPos++;
                if (mController.adPos > 2) {
                    mController.adPos = 0;
                    if (!mController.checkPurchase(SurahDetialsTafseer.this)) {
                        InterstitialAdSingleton.getInstance(SurahDetialsTafseer.this).showInterstitial(SurahDetialsTafseer.this);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void sendAnalyticsData() {
        mController.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Tafseer Quran Detail");
        mController.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void init() {
        mController = (MyApp) getApplicationContext();
        header = findViewById(R.id.header);
        // Defaults to 0 if the caller sent no surah number.
        Surahno = getIntent().getIntExtra("SurahNumber", 0);
        sraharbiname = getIntent().getStringExtra("SurahArbiName");
        header.setTypeface(mController.getArabicFont3());
        header.setText(sraharbiname);
        // The names are also stored on MyApp; the share text reads them from there.
        mController.surahArbiNameGlb = sraharbiname;
        surahenglishname = getIntent().getStringExtra("SurahEnglish");
        mController.surahEngnameGlb = surahenglishname;

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Holds every page fragment, all created up front. Titles sit in a parallel list, so addFrag
     * adds to both to keep their indexes aligned.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
        private final List<String> mFragmentTitleList = new ArrayList<String>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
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

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The database is opened only for this query and closed straight after; getTafseer follows
        // the same pattern.
        db = DatabaseAccess.getInstance(SurahDetialsTafseer.this);
        db.open();
        myayahlist = db.getAyahDetails(Surahno);
        db.close();
        for (int i = 0; i < myayahlist.size(); i++) {
            // Each fragment gets its text and its 1-based ayah number as arguments; the fragment
            // loads the tafseer itself.
            Fragment fragment = new SurahFragmentDetailsTafseer(SurahDetialsTafseer.this);
            Bundle bundle = new Bundle();
            bundle.putString("ARABIC", myayahlist.get(i).getSurahArbi());
            bundle.putString("TRANSLATION", myayahlist.get(i).getSurahUrduTrans());
            bundle.putInt("SURAHNO", Surahno);
            bundle.putInt("AYANO", (i + 1));
            fragment.setArguments(bundle);
            // The third page, for example, gets the title "Ayah No  3".
            adapter.addFrag(fragment, "Ayah No  " + (i + 1));
        }
        viewPager.setAdapter(adapter);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    public void onPageSelected(int position) {
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void actionBarSetup() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(surahenglishname.toString());
        actionBar.setSubtitle(sraharbiname.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.action_menu, menu);

        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.share) {

            // The link text goes through Html.fromHtml and is appended to the body as the
            // resulting text.
            String link = "\n\nVisit below link to download this app for complete tafseer of Every Ayah of Surah. \n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Built from the selected ayah: the surah names from MyApp, the ayah number, the
            // Arabic text, the translation, then all its tafseer entries.
            shareBodyText = mController.surahEngnameGlb + "\n" + mController.surahArbiNameGlb +
                    "\n آیت نمبر" + myayahlist.get(currentPosition).getSurahAyahNo() + "\n" + myayahlist.get(currentPosition).getSurahArbi() + "\nترجمہ\n" +
                    myayahlist.get(currentPosition).getSurahUrduTrans() + "\n" + getTafseer(
                    myayahlist.get(currentPosition).getSurahAyahNo(), Surahno) + "\n";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tafseer");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + Html.fromHtml(link));
            startActivity(Intent.createChooser(sharingIntent, "Share this Verse(Ayah) Via..."));
        } else
            return super.onOptionsItemSelected(item);
        return true;

    }

    private String getTafseer(int num, int surah) {
        db.open();
        List<SurahInfoModel> tafseerList = db.getTafseer(surah, num);
        db.close();
        String tafseerText = "";
        // With no tafseer rows the result is empty, so the share text ends after the translation.
        if (tafseerList.size() == 0) {
            tafseerText = "";
        } else {
            // Headings are numbered from 1: one is written before the first entry and one after
            // each entry. Two entries give heading 1, entry, heading 2, entry, heading 3, and the
            // trim below removes that last one.
            tafseerText = "  تفسیر " + 1 + " \n\n";
            for (int i = 0; i < tafseerList.size(); i++) {
                tafseerText += tafseerList.get(i).getSurahTafseer() + "\n\n" + "  تفسیر " + (i + 2) + "\n\n";
            }
            // Drop the heading added after the last entry
            tafseerText = tafseerText.substring(0, tafseerText.length() - 12);
        }
        return tafseerText;
    }

    @Override
    public void closeAds() {

    }

    @Override
    public void restoreAds() {

    }
}
