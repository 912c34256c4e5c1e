/*
 * Binds a list of ayahs to rows that show the number, the Arabic text, the translation and an
 * HTML-formatted transliteration. Display settings are read from SettingsSharedPref when each view
 * holder is created, not on bind. Fonts, sizes and visibility are therefore fixed per row view,
 * and a changed setting reaches only newly created holders or a new adapter. The stored size
 * settings are indices into the two size tables, not sizes.
 */
package com.renvibex.qurankareem.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.model.SurahModel;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomAyaListAdapter extends RecyclerView.Adapter<CustomAyaListAdapter.MyViewHolder> {

    private List<SurahModel> surahData;
    private MyApp controller;
    private Context con;
    private SettingsSharedPref prefs;
    /**
     * Arabic text sizes in sp, indexed by the stored arabic_font_size setting; valid indices are 0
     * to 6, e.g. index 2 gives 26.
     */
    private int[] arabicSizes = {22, 24, 26, 28, 32, 34, 36};
    /**
     * Translation and transliteration sizes in sp, indexed the same way, e.g. index 0 gives 14 and
     * index 3 gives 20.
     */
    private int[] fontSizes = {14, 16, 18, 20, 22, 24, 26};

    public CustomAyaListAdapter(Context con, ArrayList<SurahModel> listDetails) {
        this.surahData = listDetails;
        this.con = con;
        controller = (MyApp) con.getApplicationContext();
        prefs = new SettingsSharedPref(this.con);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayah_row, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SurahModel surahModel = surahData.get(position);
        // The shown number is the list position plus one, so the list must hold one surah's ayahs
        // in order starting from its first.
        holder.ayaNo.setText("" + (position + 1));
        holder.arabicAya.setText(surahModel.getArabicAyah());
        holder.translation.setText(surahModel.getTranslation());
        // The transliteration text carries HTML markup, which Html.fromHtml turns into styled
        // text.
        holder.transletration.setText(Html.fromHtml(surahModel.getTransliteration()));

    }
    @Override
    public int getItemCount() {
        return surahData.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ayaNo, arabicAya, translation, transletration;
        public MyViewHolder(View view) {
            super(view);

            // Each of the six keys read below must be present, because its Integer value is
            // unboxed into an int.
            HashMap<String, Integer> settings = prefs.getSettings();
            int arabicFont = settings.get("arabic_font");
            int arabicSize = settings.get("arabic_font_size");
            int translationSize = settings.get("translation_font_size");
            int transletrationSize = settings.get("transletration_font_size");
            int translationStatus = settings.get("translation_enable");
            int transletrationStatus = settings.get("transletration_enable");

            ayaNo = view.findViewById(R.id.aya_no);
            arabicAya = view.findViewById(R.id.arabic_aya);
            translation = view.findViewById(R.id.translation);
            transletration = view.findViewById(R.id.transliteration);
            ayaNo.setTypeface(controller.getHeadingFont());
            // Values other than 0, 1 and 2 leave the typeface from the layout in place.
            if (arabicFont == 0) {
                arabicAya.setTypeface(controller.getArabicFont1());
            } else if (arabicFont == 1) {
                arabicAya.setTypeface(controller.getArabicFont2());
            } else if (arabicFont == 2) {
                arabicAya.setTypeface(controller.getArabicFont3());
            }
            translation.setTypeface(controller.getHeadingFont());
            transletration.setTypeface(controller.getHeadingFont());
            // 0 hides the view with GONE, which also removes its space; any other value shows it.
            if(translationStatus == 0) {
               translation.setVisibility(View.GONE);
            }else{
               translation.setVisibility(View.VISIBLE);
            }
            if(transletrationStatus == 0){
                transletration.setVisibility(View.GONE);
            }else{
                transletration.setVisibility(View.VISIBLE);
            }

            // Each stored index must fall between 0 and 6; an index outside that range throws
            // ArrayIndexOutOfBoundsException, and a translationSize of 3 gives 20 sp.
            arabicAya.setTextSize(arabicSizes[arabicSize]);
            translation.setTextSize(fontSizes[translationSize]);
            transletration.setTextSize(fontSizes[transletrationSize]);
        }
    }
}
