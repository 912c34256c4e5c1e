/*
 * Shows one surah as a list of verses, each pairing the Uthmani Arabic text with a chosen
 * translation and an English transliteration. onCreateView inflates the list layout, then init
 * reads the arguments and preferences and finds the RecyclerView. getSurahData then parses three
 * XML resources into parallel verse lists and zips them into SurahModel rows. That order matters:
 * init needs the inflated view, and getSurahData needs prefs and surahPos from init. After the
 * adapter is set, the list jumps to a stored verse when the argument surah matches.
 */
package com.renvibex.qurankareem.fragments;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.adapters.CustomAyaListAdapter;
import com.renvibex.qurankareem.helper.XMLParser;
import com.renvibex.qurankareem.model.SurahModel;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class SurahFragment extends Fragment {

	private RecyclerView quranIndexlist;
	private CustomAyaListAdapter adapter;
	private ArrayList<SurahModel> surahList;
	private int surahPos, ayaPos, matchSura;
	private SettingsSharedPref prefs;

	/**
	 * One parser field is reused for all three XML reads. Each read opens a resource parser,
	 * parses it, then closes it before the next one is assigned.
	 */
	private XmlPullParser xpp;
	private View v;

	public SurahFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.quran_index_fragment, container, false);

		init();
		getSurahData();

		adapter = new CustomAyaListAdapter(getActivity(), surahList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity().getApplicationContext());
		quranIndexlist.setLayoutManager(layoutManager);
		quranIndexlist.setItemAnimator(new DefaultItemAnimator());
		quranIndexlist.setAdapter(adapter);

		// Scrolls only when SURAPOS equals POSITION minus one. For example, POSITION 5 with
		// SURAPOS 4 scrolls to AYAPOS, while SURAPOS 5 leaves the list at its top.
		if (matchSura == surahPos - 1) {
			quranIndexlist.scrollToPosition(ayaPos);
		}

		return v;
	}

	private void getSurahData() {
		// The stored setting must be present. A null fails at unboxing.
		int translation = prefs.getSettings().get(
				"translation_type");

		xpp = getResources().getXml(R.xml.quran_uthmani);
		ArrayList<String> uttmaniAya = XMLParser.getTranslatedAyaList(getActivity(), xpp,
				surahPos);
		((XmlResourceParser) xpp).close();

		// getTranslation replaces xpp with the parser for the selected translation before the
		// second read.
		getTranslation(translation);

		ArrayList<String> translationAya = XMLParser.getTranslatedAyaList(getActivity(), xpp,
				surahPos);
		((XmlResourceParser) xpp).close();

		xpp = getResources().getXml(R.xml.english_transliteration);
		ArrayList<String> transliterationAya = XMLParser.getTranslatedAyaList(getActivity(), xpp,
				surahPos);
		((XmlResourceParser) xpp).close();

		surahList = new ArrayList<SurahModel>();
		// The translation list's size sets the verse count, so the Arabic and transliteration
		// lists must hold at least as many entries for that surah. Position i in each list is the
		// same verse.
		for (int i = 0; i < translationAya.size(); i++) {
			SurahModel surahObj = new SurahModel(uttmaniAya.get(i),
					translationAya.get(i), transliterationAya.get(i));
			surahList.add(surahObj);
		}
	}

	private void init() {
		prefs = new SettingsSharedPref(getActivity());
		quranIndexlist = v.findViewById(R.id.quran_index_list);
		// Bundle.getInt yields 0 for an absent key, so missing POSITION, AYAPOS or SURAPOS
		// arguments read as 0. getArguments itself must be non-null.
		surahPos = getArguments().getInt("POSITION");
		ayaPos = getArguments().getInt("AYAPOS");
		matchSura = getArguments().getInt("SURAPOS");

	}

	// Points xpp at the translation XML for the chosen translation index.
	private void getTranslation(int transType) {
		// Indices 0 through 23 each pick one translation resource; for example, 6 opens the Urdu
		// file and 23 the Swedish one.
		switch (transType) {

		case 0:
			xpp = getResources().getXml(R.xml.english_translation);
			break;
		case 1:
			xpp = getResources().getXml(R.xml.eng_translation_daryabadi);
			break;
		case 2:
			xpp = getResources().getXml(R.xml.eng_translation_maududi);
			break;
		case 3:
			xpp = getResources().getXml(R.xml.eng_translation_pickthal);
			break;
		case 4:
			xpp = getResources().getXml(R.xml.eng_translation_shakir);
			break;
		case 5:
			xpp = getResources().getXml(R.xml.eng_translation_yusufali);
			break;
		case 6:
			xpp = getResources().getXml(R.xml.urdu_translation_ahmed_raza_khan);
			break;
		case 7:
			xpp = getResources().getXml(R.xml.bangali_zohurul_hoque);
			break;
		case 8:
			xpp = getResources().getXml(R.xml.chinese_trans);
			break;
		case 9:
			xpp = getResources().getXml(R.xml.dutch_trans_keyzer);
			break;
		case 10:
			xpp = getResources().getXml(R.xml.french_trans);
			break;
		case 11:
			xpp = getResources().getXml(R.xml.indonesian_bhasha_trans);
			break;
		case 12:
			xpp = getResources().getXml(R.xml.italian_trans);
			break;
		case 13:
			xpp = getResources().getXml(R.xml.malay_basmeih);
			break;
		case 14:
			xpp = getResources().getXml(R.xml.persian_ghoomshei_trans);
			break;
		case 15:
			xpp = getResources().getXml(R.xml.spanish_cortes_trans);
			break;
		case 16:
			xpp = getResources().getXml(R.xml.turkish_diyanet_isleri);
			break;
		case 17:
			xpp = getResources().getXml(R.xml.hindi_farooq);
			break;
		case 18:
			xpp = getResources().getXml(R.xml.german_zaidan);
			break;
		case 19:
			xpp = getResources().getXml(R.xml.japanese);
			break;
		case 20:
			xpp = getResources().getXml(R.xml.korean);
			break;
		case 21:
			xpp = getResources().getXml(R.xml.portagese_elhayek);
			break;
		case 22:
			xpp = getResources().getXml(R.xml.russian_abuadel);
			break;
		case 23:
			xpp = getResources().getXml(R.xml.swedish_bernstrom);
			break;

		}
	}

}
