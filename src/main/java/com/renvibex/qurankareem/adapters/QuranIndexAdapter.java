/*
 * Feeds a RecyclerView of surah rows: the constructor reads three resource arrays once, each bind
 * fills a row from its position, and each row's tap starts ReadQuranActivity and may show an
 * interstitial. The typefaces come from the MyApp application object, on which setTypeFace is
 * called before any holder is created.
 */
package com.renvibex.qurankareem.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranActivity;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;

/**
 * The 114 surahs from the parallel arrays eng_surah_names, makkimadni and totalVerses, with the
 * Arabic name drawn from sname_N (N is the 1-based surah number). A tap opens the reader on that
 * surah.
 */
public class QuranIndexAdapter extends RecyclerView.Adapter<QuranIndexAdapter.MyViewHolder> {

    private String[] surahNames;
    private String[] revelationPlaces;
    private int[] totalVerses;
    private Activity context;
    private MyApp controller;

    public QuranIndexAdapter(Activity con) {
        context = con;
        controller = (MyApp) context.getApplicationContext();
        // Called once per adapter with the activity, before any view holder is created and styled.
        controller.setTypeFace(context);
        surahNames = context.getResources().getStringArray(R.array.eng_surah_names);
        revelationPlaces = context.getResources().getStringArray(R.array.makkimadni);
        totalVerses = context.getResources().getIntArray(R.array.totalVerses);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quran_index_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The shown number is the position plus one, so position 0 reads "1".
        holder.index.setText("" + (position + 1));
        holder.engName.setText(surahNames[position]);
        holder.makkiMadni.setText(revelationPlaces[position]);
        holder.verses.setText(String.valueOf(totalVerses[position]));
        // The drawable is found by name at bind time, so position 4 looks up sname_5.
        holder.arabicName.setImageResource(context.getResources().getIdentifier(
                "sname_" + (position + 1), "drawable", context.getPackageName()));
        // A new listener is set on each bind and captures the bound position, which is final so
        // the anonymous class can read it.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ReadQuranActivity.class);
                // SURAPOS is the 0-based page of the reader, so surah 1 is sent as 0.
                i.putExtra("SURAPOS", position);
                context.startActivity(i);
                // Same counting as SajdahAdapter: every third tap of a non-purchaser shows an
                // interstitial, on the counter shared through MyApp.
                if (!controller.checkPurchase(context)) {
                    // Starting from 0, taps set adPos to 1, then 2, then 3. The third tap passes
                    // 2, resets the counter to 0 and shows the ad, so taps 3, 6 and 9 each show
                    // one.
                    controller.adPos++;
                    if (controller.adPos > 2) {
                        controller.adPos = 0;
                        InterstitialAdSingleton.getInstance(context).showInterstitial(context);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names array alone, so revelationPlaces and totalVerses must
        // be at least as long, or binding a later row indexes past their ends.
        return surahNames.length;
    }

    /**
     * Not static, so each holder can reach the adapter's controller for its fonts.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView index;
        TextView engName;
        TextView makkiMadni;
        TextView verses;
        ImageView arabicName;
        RelativeLayout row;

        public MyViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index_no);
            // Typefaces are set once when the holder is made and not on each bind, because a
            // recycled row keeps them.
            index.setTypeface(controller.getHeadingFont());
            engName = itemView.findViewById(R.id.eng_name);
            engName.setTypeface(controller.getHeadingFont());
            makkiMadni = itemView.findViewById(R.id.makimadni);
            makkiMadni.setTypeface(controller.getHeadingFont());
            verses = itemView.findViewById(R.id.verses);
            verses.setTypeface(controller.getHeadingFont());
            arabicName = itemView.findViewById(R.id.arabic_name);
            row = itemView.findViewById(R.id.row_layout);
        }
    }
}
