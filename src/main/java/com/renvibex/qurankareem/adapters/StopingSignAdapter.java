/*
 * Shows the Quran's stop signs next to their meanings, taken from two parallel string-array
 * resources; the rows are display only and have no click handling. The constructor loads fonts
 * into the application object before any holder reads them.
 */
package com.renvibex.qurankareem.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;

public class StopingSignAdapter extends RecyclerView.Adapter<StopingSignAdapter.MyViewHolder> {

    /**
     * Entry i here pairs with entry i of stopingIconsMeaning; the item count comes from this
     * array, so the meanings array must be at least as long.
     */
    private String[] stopingIcons;
    private String[] stopingIconsMeaning;
    private Context context;
    private MyApp controller;

    public StopingSignAdapter(Context con) {
        context = con;
        controller = (MyApp) context.getApplicationContext();
        controller.setTypeFace(context);
        stopingIcons = context.getResources().getStringArray(R.array.stopsignicons);
        stopingIconsMeaning = context.getResources().getStringArray(R.array.stopsignsmeaning);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stoping_signs_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.icon.setText(stopingIcons[position]);
        holder.meaning.setText(stopingIconsMeaning[position]);
    }

    @Override
    public int getItemCount() {
        return stopingIcons.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView icon;
        TextView meaning;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            // The sign glyphs use the third Arabic typeface, while the meanings use the heading
            // font.
            icon.setTypeface(controller.getArabicFont3());
            meaning = itemView.findViewById(R.id.icon_meaning);
            meaning.setTypeface(controller.getHeadingFont());
            // Converts the pixel dimension back to dp by dividing by screen density, with the
            // fraction truncated, and setTextSize reads the result as sp.
            int dp = (int) ((context.getResources().getDimension(R.dimen.text_size_twenty)) / context.getResources().getDisplayMetrics().density);
            icon.setTextSize(dp);
        }


    }
}
