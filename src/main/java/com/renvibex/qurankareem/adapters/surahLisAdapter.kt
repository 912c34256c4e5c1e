package com.renvibex.qurankareem.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.activity.AudioListActivity
import com.renvibex.qurankareem.model.ItemsViewModel
import com.renvibex.qurankareem.model.SurahClickListner

/**
 * Rows come from the shared AudioListActivity.surahData list, not from adapter state. Changes to
 * that list need a notify call on this adapter.
 */
class surahLisAdapter(private val surahItemClickListner: SurahClickListner) :
        RecyclerView.Adapter<surahLisAdapter.ViewHolder?>() {
    // inflates the row layout from xml when needed
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the view and textview in each row
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
            @NonNull holder: ViewHolder,
            position: Int
    ) {
        val itemsViewModel: ItemsViewModel = AudioListActivity.surahData[position]

        // sets the image to the imageview from our itemHolder class
        holder.imageView.setImageResource(itemsViewModel.image)

        // sets the text to the textview from our itemHolder class
        holder.surahname.text = itemsViewModel.surahname
        // The numbers are converted to strings because setText(Int) would treat them as string
        // resource ids.
        holder.surano.text = itemsViewModel.surahno.toString()
        holder.verseCount.text = itemsViewModel.verseCount.toString()
        holder.resPlace.text = itemsViewModel.revplace
        // The click passes the model that was bound at this position.
        holder.itemView.setOnClickListener { surahItemClickListner.onItemClickListener(itemsViewModel) }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return AudioListActivity.surahData.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.arabic_name)
        val surahname: TextView = itemView.findViewById(R.id.eng_name)
        val resPlace: TextView = itemView.findViewById(R.id.makimadni)
        val verseCount: TextView = itemView.findViewById(R.id.verses)
        val surano: TextView = itemView.findViewById(R.id.index_no)
    }
}
