/*
 * Lets the user choose reading options: one of three Arabic fonts, the Arabic, translation and
 * transletration text sizes, whether translation and transletration show, the translation
 * language, and one of two reciters. init loads the saved values from SettingsSharedPref into
 * fields and mirrors them onto the views. After that, taps routed through openSettings, seek-bar
 * moves and the language dialog change only these fields and the views. Nothing is written until
 * onBackPressed, which saves all eight fields in one call. Clicks also advance the shared ad
 * counter, and a native ad is loaded unless a purchase is recorded.
 */
package com.renvibex.qurankareem.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class Settings extends AppCompatActivity implements AppOpen
{
    /**
     * These are on/off images for the two text toggles and the two reciter choices. The drawable
     * they show, not any checked state, displays the current value.
     */
    private ImageView im_translationEnable;
    private ImageView im_transletrationEnable;
    private ImageView im_alafsay_chkbox;
    private ImageView im_sudais_chkbox;

    /**
     * These are the tag values of the reciter buttons. openSettings maps them to the stored
     * reciter numbers 0 and 1, which differ from these constants.
     */
    public static final int RECITER_SUDAIS = 6;
    public static final int RECITER_ALAFSAY = 7;

    private TextView font1,font2,font3;
    /**
     * Tag values 0 to 5 are read by openSettings. The three font constants are also the stored
     * arabic_font values.
     */
    public static final int ARABIC_FONT_1 = 0;
    public static final int ARABIC_FONT_2 = 1;
    public static final int ARABIC_FONT_3 = 2;
    public  static final int TRANSLATION_ENABLE = 3;
    public static final int TRANSLETRATION_ENABLE = 4;
    public static final int TRANSLATION_LANGUAGE = 5;

    private TextView translation_type;

    /**
     * Working copies of the saved settings. They change as the user edits and reach saveSettings
     * only on back press. The two enable fields hold 0 for off and any other value for on.
     */
    private int arabicFont,arabicFontSize,translationEnable,translationLanguage,
            translationFontSize,transletrationEnable,transletrationFontSize,reciterNo;

    private SettingsSharedPref prefs;
    MyApp controller;
    private TemplateView templateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
        // The ad container is looked up and filled only when no purchase is recorded.
        if (!controller.checkPurchase(this)) {
            initNativeAd();
        }
        // Registers this screen for the AppOpen callbacks restoreAds and closeAds below.
        controller.appOpenManager.setAppOpen(this);

        sendAnalyticsData();
    }



    public void initNativeAd()
    {
        templateView =  findViewById(R.id.ad_container);
        controller.initNativeAd(templateView);
    }

    /**
     * Stores the analytics instance on the shared application object, then logs a SELECT_CONTENT
     * event named Settings, as the other screens do under their own names.
     */
    private void sendAnalyticsData() {
        controller.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Settings");
        controller.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void init()
    {
        controller = (MyApp)getApplicationContext();
        // prefs must exist before getSettings is read further down.
        prefs = new SettingsSharedPref(Settings.this);

        //  getting refrence of all labels from layout
        TextView lbl_arabic = findViewById(R.id.lbl_arabic);
        TextView lbl_arabic_font = findViewById(R.id.lbl_arabic_font);
        font1 = findViewById(R.id.font1);
        font2 = findViewById(R.id.font2);
        font3 = findViewById(R.id.font3);

        TextView lbl_arabic_font_size = findViewById(R.id.lbl_arabic_font_size);
        TextView lbl_translation = findViewById(R.id.lbl_translation);
        TextView lbl_translation_enable = findViewById(R.id.lbl_translation_enable);
        TextView lbl_translation_type = findViewById(R.id.lbl_translation_type);
        translation_type = findViewById(R.id.translation_type);
        TextView lbl_translation_font_size = findViewById(R.id.lbl_translation_font_size);
        TextView lbl_transletration = findViewById(R.id.lbl_transletration);
        TextView lbl_transletration_enable = findViewById(R.id.lbl_transletration_enable);
        TextView lbl_transletration_font_size = findViewById(R.id.lbl_transletration_font_size);
        TextView lbl_alafsay_enable = findViewById(R.id.lbl_alafsay_enable);
        TextView lbl_sudais_enable = findViewById(R.id.lbl_sudais_enable);


        // Headings use the app's heading font, while each font sample is drawn in the Arabic font
        // it stands for.
        lbl_alafsay_enable.setTypeface(controller.getHeadingFont());
        lbl_sudais_enable.setTypeface(controller.getHeadingFont());
        lbl_arabic.setTypeface(controller.getHeadingFont());
        lbl_arabic_font.setTypeface(controller.getHeadingFont());
        font1.setTypeface(controller.getArabicFont1());
        font2.setTypeface(controller.getArabicFont2());
        font3.setTypeface(controller.getArabicFont3());

        lbl_arabic_font_size.setTypeface(controller.getHeadingFont());
        lbl_translation.setTypeface(controller.getHeadingFont());
        lbl_translation_enable.setTypeface(controller.getHeadingFont());
        lbl_translation_type.setTypeface(controller.getHeadingFont());
        translation_type.setTypeface(controller.getHeadingFont());
        lbl_translation_font_size.setTypeface(controller.getHeadingFont());
        lbl_transletration.setTypeface(controller.getHeadingFont());
        lbl_transletration_enable.setTypeface(controller.getHeadingFont());
        lbl_transletration_font_size.setTypeface(controller.getHeadingFont());


        im_translationEnable = findViewById(R.id.translation_checkbox);
        im_transletrationEnable = findViewById(R.id.transletration_checkbox);


        im_alafsay_chkbox = findViewById(R.id.alafsay_checkbox);
        im_sudais_chkbox = findViewById(R.id.sudais_checkbox);



        SeekBar sb_arabic = findViewById(R.id.seek_bar_arabic);
        SeekBar sb_translation = findViewById(R.id.seek_bar_translation);
        SeekBar sb_transletration = findViewById(R.id.seek_bar_transletration);


        // Reads every saved value at once. Each get below unboxes an Integer, so a key missing
        // from the map would throw a NullPointerException.
        HashMap<String,Integer> result = prefs.getSettings();

        reciterNo=result.get("reciter");
        // setReciter and setArabicFont set both the field and the view highlight, so loading and
        // clicking share one path.
        setReciter(reciterNo);

        arabicFont=result.get("arabic_font");
        setArabicFont (arabicFont);

        arabicFontSize = result.get("arabic_font_size");
        sb_arabic.setProgress(arabicFontSize);

        translationLanguage=result.get("translation_type");
        // Maps the stored language index, 0 to 23, to its display name, in the same order as the
        // items list in showLanguageDialog. For example, a stored 6 shows Urdu. An index outside
        // that range leaves the label's layout text unchanged.
        switch (translationLanguage)
        {
            case 0:
                translation_type.setText("English");
                break;
            case 1:
                translation_type.setText("English Daryabadi");
                break;
            case 2:
                translation_type.setText("English Maududi");
                break;
            case 3:
                translation_type.setText("English Pickthal");
                break;
            case 4:
                translation_type.setText("English Shakir");
                break;
            case 5:
                translation_type.setText("English Yousaf Ali");
                break;
            case 6:
                translation_type.setText("Urdu");
                break;
            case 7:
                translation_type.setText("Bangali");
                break;
            case 8:
                translation_type.setText("Chinese");
                break;
            case 9:
                translation_type.setText("Dutch");
                break;
            case 10:
                translation_type.setText("French");
                break;
            case 11:
                translation_type.setText("Indonesia");
                break;
            case 12:
                translation_type.setText("Italian");
                break;
            case 13:
                translation_type.setText("Malay");
                break;
            case 14:
                translation_type.setText("Persian");
                break;
            case 15:
                translation_type.setText("Spanish");
                break;
            case 16:
                translation_type.setText("Turkish");
                break;
            case 17:
                translation_type.setText("Hindi");
                break;
            case 18:
                translation_type.setText("German");
                break;
            case 19:
                translation_type.setText("Japnese");
                break;
            case 20:
                translation_type.setText("Korean");
                break;
            case 21:
                translation_type.setText("Portuguese");
                break;
            case 22:
                translation_type.setText("Russian");
                break;
            case 23:
                translation_type.setText("Swedish");
                break;
        }

        translationFontSize=result.get("translation_font_size");
        sb_translation.setProgress(translationFontSize);

        transletrationFontSize=result.get("transletration_font_size");
        sb_transletration.setProgress(transletrationFontSize);


        translationEnable=result.get("translation_enable");
        // A stored 0 shows the off image, and any other value shows the on image.
        if(translationEnable==0)
            im_translationEnable.setImageResource(R.drawable.img_off);
        else
            im_translationEnable.setImageResource(R.drawable.img_on);

        transletrationEnable=result.get("transletration_enable");
        if(transletrationEnable==0)
            im_transletrationEnable.setImageResource(R.drawable.img_off);
        else
            im_transletrationEnable.setImageResource(R.drawable.img_on);


        // The seek-bar listeners only copy the progress into fields. The sizes reach storage only
        // when onBackPressed saves them.
        sb_arabic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                arabicFontSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb_translation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                translationFontSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb_transletration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                transletrationFontSize = progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * Reciter 0 highlights the Sudais choice and 1 highlights the Alafsay choice. Any other number
     * is still stored, but both images stay as they were.
     */
    private void setReciter(int reciter)
    {
        reciterNo = reciter;
        if(reciterNo==0)
        {
            im_alafsay_chkbox.setImageResource(R.drawable.img_off);
            im_sudais_chkbox.setImageResource(R.drawable.img_on);
        }
        else if(reciterNo==1)
        {
            im_alafsay_chkbox.setImageResource(R.drawable.img_on);
            im_sudais_chkbox.setImageResource(R.drawable.img_off);
        }
    }
    /**
     * Gives the chosen font sample one colour and the other two a second colour, then records the
     * choice. A value outside 0 to 2 changes nothing.
     */
    private void setArabicFont(int font)
    {
        switch(font)
        {
            case ARABIC_FONT_1:
                font1.setBackgroundColor(Color.parseColor("#2E7D32"));
                font2.setBackgroundColor(Color.parseColor("#7b5d37"));
                font3.setBackgroundColor(Color.parseColor("#7b5d37"));
                arabicFont=ARABIC_FONT_1;
                break;
            case ARABIC_FONT_2:
                font1.setBackgroundColor(Color.parseColor("#7b5d37"));
                font2.setBackgroundColor(Color.parseColor("#2E7D32"));
                font3.setBackgroundColor(Color.parseColor("#7b5d37"));
                arabicFont=ARABIC_FONT_2;
                break;
            case ARABIC_FONT_3:
                font1.setBackgroundColor(Color.parseColor("#7b5d37"));
                font2.setBackgroundColor(Color.parseColor("#7b5d37"));
                font3.setBackgroundColor(Color.parseColor("#2E7D32"));
                arabicFont=ARABIC_FONT_3;
                break;
        }
    }

    /**
     * Handles clicked views, each identified by a numeric tag matching the constants above. A tag
     * that is not an integer makes parseInt throw NumberFormatException.
     */
    public void openSettings(View v)
    {
        switch(Integer.parseInt(v.getTag().toString()))
        {
            case ARABIC_FONT_1:
                setArabicFont(ARABIC_FONT_1);
                                                break;
            case ARABIC_FONT_2:
                setArabicFont(ARABIC_FONT_2);
                                                break;
            case ARABIC_FONT_3:
                setArabicFont(ARABIC_FONT_3);
                                                break;
            // Each toggle flips between 0 and 1 and swaps its image to match.
            case TRANSLATION_ENABLE:
                                        if(translationEnable==0)
                                        {
                                            translationEnable=1;
                                            im_translationEnable.setImageResource(R.drawable.img_on);
                                        }
                                        else
                                        {
                                            translationEnable=0;
                                            im_translationEnable.setImageResource(R.drawable.img_off);
                                        }
                                        break;
            case TRANSLETRATION_ENABLE:
                                        if(transletrationEnable==0)
                                        {
                                            transletrationEnable=1;
                                            im_transletrationEnable.setImageResource(R.drawable.img_on);
                                        }
                                        else
                                        {
                                            transletrationEnable=0;
                                            im_transletrationEnable.setImageResource(R.drawable.img_off);
                                        }
                                        break;
            case TRANSLATION_LANGUAGE:
                                        showLanguageDialog();
                                        break;
            // Tag 6 stores reciter 0 and tag 7 stores reciter 1.
            case RECITER_SUDAIS:
                                        setReciter(0);
                                        break;
            case RECITER_ALAFSAY:
                                        setReciter(1);
                                        break;
        }

        // Every call, whatever its tag, advances the counter shared with the index screen. Here it
        // resets at 2, so starting from 0 the second click shows an interstitial unless a purchase
        // is recorded.
        controller.adPos++;
        if(controller.adPos>=2)
        {
            controller.adPos = 0;
            if(!controller.checkPurchase(Settings.this))
            {
                InterstitialAdSingleton.getInstance(this).showInterstitial(this);
            }
        }
    }

    private void showLanguageDialog()
    {

        // Index i in this list is the translation_type value stored for that language, matching
        // the switch in init.
        final CharSequence[] items={"English ","English Daryabadi ","English Maududi","English Pickthal" ,"English Shakir" ,"English Yousaf Ali" ," Urdu ",
                                    "Bangali","Chinese","Dutch" ,"French" ,"Indonesia" ,"Italian","Malay","Persian","Spanish",
                                     "Turkish" ,"Hindi","German","Japnese","Korean","Portuguese","Russian","Swedish"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The list opens with the current language checked. Each tap writes its index straight
        // into translationLanguage, so the last tapped choice stays even if the dialog is closed
        // without Ok, and it is saved on back press.
        builder.setTitle("Select Translation Language").setSingleChoiceItems(items, this.translationLanguage, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Settings.this.translationLanguage=i;
            }
        }).setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Ok sets the label from the chosen index and calls setFirstTimeTranslation on the
                // preferences.
                translation_type.setText(items[Settings.this.translationLanguage]);
                prefs.setFirstTimeTranslation();
                dialog.dismiss();
            }
        }).create().show();

    }

    /**
     * saveSettings is called only here, after the normal back handling, so edits are stored only
     * when the user leaves through back.
     */
    public void onBackPressed() {

        super.onBackPressed();
        prefs.saveSettings(arabicFont,
                arabicFontSize,
                translationEnable,
                translationLanguage,
                translationFontSize,
                transletrationEnable,
                transletrationFontSize,
                reciterNo);
    }

    /**
     * These AppOpen callbacks show and hide the native ad view.
     */
    @Override
    public void restoreAds() {
        templateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeAds() {
        templateView.setVisibility(View.INVISIBLE);
    }
}
