/*
 * Shows surah list entries as cards and, on a tap, opens the tafseer detail screen for that surah.
 * The number, English name and Arabic name go as intent extras, and the names get the same
 * prefixes as in the row ("Surah " and the Arabic word for surah), so the detail screen receives
 * ready-made titles. Holders set their typefaces once when created, and binding sets only text and
 * the click listener.
 */
package com.renvibex.qurankareem.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.SurahDetialsTafseer;

import java.util.List;

public class SurahListAdapterTafseer extends RecyclerView.Adapter<SurahListAdapterTafseer.LinearRecordHolder> {
	Context con;
	/**
	 * Entries are expected to come from the five-argument surah-list constructor; the ayah and
	 * tafseer fields are not read here.
	 */
	List<SurahInfoModel> listDetails;
	/**
	 * Obtained from the context's application object so that holders can fetch the shared fonts.
	 */
	MyApp mController;
	
	public SurahListAdapterTafseer(Context context, List<SurahInfoModel> listDetails) {
		this.con=context;
		this.listDetails=listDetails;
		mController=(MyApp)con.getApplicationContext();
	}

	public class LinearRecordHolder extends RecyclerView.ViewHolder{
		TextView sNo,sName,sType,sVerse,sArbi;
		CardView cvl;
		public LinearRecordHolder(View itemView) {
			super(itemView);
			cvl=itemView.findViewById(R.id.linearcardview);
			sNo=itemView.findViewById(R.id.tvSurahNo);
			sNo.setTypeface(mController.getHeadingFont());

			sName=itemView.findViewById(R.id.tvSurahName);
			sName.setTypeface(mController.getHeadingFont());

			sType=itemView.findViewById(R.id.tvSurahType);
			sType.setTypeface(mController.getHeadingFont());

			sVerse=itemView.findViewById(R.id.tvSurahVerses);
			sVerse.setTypeface(mController.getHeadingFont());

			sArbi=itemView.findViewById(R.id.tvSurahArabic);
			sArbi.setTypeface(mController.getArabicFont3());
		}

	}

	@Override
	public LinearRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linear_surah_custom, parent, false);
		return new LinearRecordHolder(view);
	}

	@Override
	public void onBindViewHolder(final LinearRecordHolder holder, final int position) {
		holder.sNo.setText(String.valueOf(listDetails.get(position).getSurahno()));
		holder.sName.setText("Surah "+listDetails.get(position).getSurahname());
		// The trailing separator joins the type to the verse count shown next to it; a type T with
		// 7 verses shows "T - " and "Verses: 7".
		holder.sType.setText(listDetails.get(position).getSurahtype()+" - ");
		holder.sVerse.setText("Verses: "+String.valueOf(listDetails.get(position).getSurahverses()));
		holder.sArbi.setText("سُورة "+listDetails.get(position).getSurahArbiName());
		// A new listener is set on every bind with that bind's position, so a recycled card opens
		// the surah of the row it now shows.
		holder.cvl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent in=new Intent(con, SurahDetialsTafseer.class);
				int no=listDetails.get(position).getSurahno();
				String arbi=listDetails.get(position).getSurahArbiName();
				String engName=listDetails.get(position).getSurahname();
				// Names get the same prefixes as the row text, so a surah named X is sent as
				// "Surah X".
				in.putExtra("SurahNumber",no);
				in.putExtra("SurahArbiName", "سُورة "+arbi);
				in.putExtra("SurahEnglish","Surah "+engName);
				// Started from the application context, so a new task is required
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				con.startActivity(in);
			}
		});
	}

	@Override
	public int getItemCount() {
		return listDetails.size();
	}

}
