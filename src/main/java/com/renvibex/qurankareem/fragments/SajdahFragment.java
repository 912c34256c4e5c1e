/*
 * Lists sajdah entries in a vertical RecyclerView. onCreateView inflates the same index layout the
 * other list fragments use, then wires a linear layout manager, a default item animator and a
 * SajdahAdapter created from the host activity.
 */
package com.renvibex.qurankareem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.adapters.SajdahAdapter;

public class SajdahFragment extends Fragment {
	private RecyclerView quranIndexlist;
	private SajdahAdapter adapter;

	public SajdahFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.quran_index_fragment, container,
				false);
		quranIndexlist = v.findViewById(R.id.quran_index_list);
		// The adapter and layout manager both need the host activity, so this runs only while the
		// fragment is attached.
		adapter = new SajdahAdapter(getActivity());
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity().getApplicationContext());
		quranIndexlist.setLayoutManager(layoutManager);
		quranIndexlist.setItemAnimator(new DefaultItemAnimator());

		quranIndexlist.setAdapter(adapter);

		return v;
	}
}
