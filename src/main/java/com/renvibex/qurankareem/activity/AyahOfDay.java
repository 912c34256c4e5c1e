package com.renvibex.qurankareem.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.databinding.AyahOfDayBinding;
import com.renvibex.qurankareem.helper.XMLParser;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * One ayah chosen by today's date, in Arabic (quran_uthmani), English (english_translation) and
 * transliteration (english_transliteration). The share icon sends the three texts.
 */
public class AyahOfDay extends AppCompatActivity {

    /**
     * The ayah is chosen among surahs 1 to SURAHS, the surahs every one of the three texts holds.
     */
    static final int SURAHS = 2;

    private AyahOfDayBinding binding;
    private MyApp controller;
    private String arabic, english, transliteration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AyahOfDayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        controller = (MyApp) getApplication();
        init();
        if (!controller.checkPurchase(this)) {
            controller.initNativeAd(binding.adContainer);
        } else {
            binding.adContainer.setVisibility(View.GONE);
            binding.adTemplate.setVisibility(View.GONE);
        }
    }

    private void init() {
        binding.header.setTypeface(controller.getHeadingFont());
        binding.header.setText(R.string.ayaday);
        binding.bismillah.setTypeface(controller.getArabicFont3());
        binding.bismillah.setText(R.string.bismillah);
        binding.arabicAyah.setTypeface(controller.getArabicFont3());
        binding.engAyah.setTypeface(controller.getHeadingFont());
        binding.translitration.setTypeface(controller.getHeadingFont());

        int[] chosen = ayahFor(this, LocalDate.now());
        int index = chosen[1] - 1;
        arabic = readAyahs(this, R.xml.quran_uthmani, chosen[0]).get(index);
        english = readAyahs(this, R.xml.english_translation, chosen[0]).get(index);
        transliteration = readAyahs(this, R.xml.english_transliteration, chosen[0]).get(index);
        binding.arabicAyah.setText(arabic);
        binding.engAyah.setText(english);
        binding.translitration.setText(transliteration);

        binding.icShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ayaday));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, arabic + "\n\n" + english + "\n\n" + transliteration);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
    }

    /**
     * The ayah of a date as {surah, ayah}, both 1-based. The ayahs of surahs 1 to SURAHS that all
     * three texts hold are counted through in order, one a day by the date's day of the epoch, so
     * a date always gives the same ayah and the next date the next one (wrapping round).
     */
    public static int[] ayahFor(Context context, LocalDate date) {
        int[] counts = new int[SURAHS];
        int total = 0;
        for (int surah = 1; surah <= SURAHS; surah++) {
            counts[surah - 1] = Math.min(readAyahs(context, R.xml.quran_uthmani, surah).size(),
                    Math.min(readAyahs(context, R.xml.english_translation, surah).size(),
                            readAyahs(context, R.xml.english_transliteration, surah).size()));
            total += counts[surah - 1];
        }
        int index = (int) Math.floorMod(date.toEpochDay(), (long) total);
        int surah = 1;
        while (index >= counts[surah - 1]) {
            index -= counts[surah - 1];
            surah++;
        }
        return new int[]{surah, index + 1};
    }

    private static ArrayList<String> readAyahs(Context context, int xml, int surah) {
        return XMLParser.getTranslatedAyaList(context, context.getResources().getXml(xml), surah);
    }
}
