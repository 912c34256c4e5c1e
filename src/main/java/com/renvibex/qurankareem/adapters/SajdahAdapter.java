/*
 * Lists the sajdah ayahs from three parallel resource arrays (names, ayah numbers and surah
 * numbers) and opens the reader at the chosen ayah on tap. Without a purchase, taps are counted in
 * the application object's shared adPos field, and every third tap also shows an interstitial ad.
 * The context given to the constructor must be an Activity, because it is cast to Activity when
 * the ad is shown.
 */
package com.renvibex.qurankareem.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranActivity;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;

public class SajdahAdapter extends RecyclerView.Adapter<SajdahAdapter.MyViewHolder> {

    /**
     * Entry i of this and the two int arrays describes the same sajdah; the item count comes from
     * this array, so the other two must be at least as long.
     */
    private String[] namesList;
    private int[] sajdahAyaslist;
    private int[] sajdahSuraList;
    private Context context;
    private MyApp controller;

    public SajdahAdapter(Context con) {
        context = con;
        controller = (MyApp) context.getApplicationContext();
        // Loads the fonts into the application object before any holder asks it for a typeface.
        controller.setTypeFace(context);
        sajdahAyaslist = context.getResources().getIntArray(R.array.sajdah_aya_no_list);
        namesList = context.getResources().getStringArray(R.array.sajdahs_list);
        sajdahSuraList = context.getResources().getIntArray(R.array.sajdah_sura_no_list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sajdah_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.index.setText("" + (position + 1));
        holder.name.setText(namesList[position] + " - Aya No - " + sajdahAyaslist[position]);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ReadQuranActivity.class);
                // Resource numbers are 1-based but the reader takes zero-based positions, so ayah
                // 5 of surah 2 is sent as AYAPOS 4 and SURAPOS 1.
                i.putExtra("AYAPOS", sajdahAyaslist[position]-1);
                i.putExtra("SURAPOS", sajdahSuraList[position]-1);
                context.startActivity(i);
                // Counter trace: the first two unpurchased taps move adPos from 0 to 1 to 2; the
                // third makes it 3, which exceeds 2, so it resets to 0 and the ad shows.
                if ( !  controller.checkPurchase(context)) {
                    controller.adPos++;
                    if (controller.adPos > 2) {
                        controller.adPos = 0;
                        if ( !  controller.checkPurchase(context)) {
                            // The cast requires the adapter's context to be an Activity.
                            InterstitialAdSingleton.getInstance(context).showInterstitial((Activity) context);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return namesList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView index;
        TextView name;
        RelativeLayout row;

        public MyViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.icon);
            index.setTypeface(controller.getHeadingFont());
            name = itemView.findViewById(R.id.icon_meaning);
            name.setTypeface(controller.getHeadingFont());
            // getDimension returns pixels, and dividing by density turns them back into dp, which
            // setTextSize reads as sp; for example 36 px at density 2.0 gives 18, and the int cast
            // drops any fraction.
            int dp = (int) ((context.getResources().getDimension(R.dimen.text_size_eighteen)) / context.getResources().getDisplayMetrics().density);
            index.setTextSize(dp);
            row = itemView.findViewById(R.id.row_layout);
        }


    }
}
