/*
 * Displays one ayah page: the Arabic text and translation passed in its arguments, and the first
 * tafseer entry looked up in the database by surah and ayah number. onCreateView inflates the
 * layout and then calls init, which fills the views, so every view lookup follows the inflate.
 */
package com.renvibex.qurankareem.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.renvibex.qurankareem.Database.DatabaseAccess;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.adapters.SurahInfoModel;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("ValidFragment")
public class SurahFragmentDetailsTafseer extends Fragment {
    TextView tv_arabic, tv_translation, tv_tafseer;
    int surahNo, ayaNo;
    MyApp mController;
    CardView cv_arabic, cv_translation, cv_tafseer;
    DatabaseAccess db;
    private Context context;
    View rootView;


    /**
     * Used by the pager when it builds pages; the context is kept so init can reach MyApp.
     */
    public SurahFragmentDetailsTafseer(Context context) {
        this.context = context;

    }

    public SurahFragmentDetailsTafseer() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_surahdetails_tafseer, container, false);
        init();
        return rootView;
    }

    private void init() {
        // A fragment restored through the empty constructor has no context yet
        if (context == null) {
            context = getActivity();
        }
        // Fonts come from the MyApp application object.
        mController = (MyApp) context.getApplicationContext();
        tv_arabic = rootView.findViewById(R.id.tvFragArbi);
        tv_arabic.setTypeface(mController.getArabicFont3());
        tv_translation = rootView.findViewById(R.id.tvFragUrdu);
        tv_translation.setTypeface(mController.getHeadingFont());
        tv_tafseer = rootView.findViewById(R.id.tvFragTfseer);
        tv_tafseer.setTypeface(mController.getHeadingFont());
        cv_arabic = rootView.findViewById(R.id.fragcarview);
        cv_translation = rootView.findViewById(R.id.fragcarviewTwo);
        cv_tafseer = rootView.findViewById(R.id.fragcarviewThree);
        db = DatabaseAccess.getInstance(getActivity());
        // The arguments carry the surah number, the 1-based ayah number, and the Arabic and
        // translation text set when the page was built.
        Bundle bundle = this.getArguments();
        surahNo = bundle.getInt("SURAHNO");
        ayaNo = bundle.getInt("AYANO");

        db.open();
        List<SurahInfoModel> tafseerList = db.getTafseer(surahNo, ayaNo);
        db.close();
        // Only the first tafseer row is shown, rendered from HTML; with no rows the whole tafseer
        // card is hidden.
        if (tafseerList.size() == 0) {
            cv_tafseer.setVisibility(View.GONE);
        } else {

            tv_tafseer.setText(Html.fromHtml(tafseerList.get(0).getSurahTafseer()));

        }


        if (bundle != null) {

            tv_arabic.setText(bundle.getString("ARABIC"));
            tv_translation.setText(bundle.getString("TRANSLATION"));

        }

    }

}
