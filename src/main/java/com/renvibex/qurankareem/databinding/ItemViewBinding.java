/*
 * Binds the item_view layout, whose RelativeLayout root also serves as rowLayout. bind finds six
 * child views by id, takes rowLayout from the root itself, and hands them all to the private
 * constructor. A missing id ends in a NullPointerException naming it. The inflate overloads pass
 * the newly inflated root to bind.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.qurankareem.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arabicName;

  @NonNull
  public final TextView engName;

  @NonNull
  public final TextView indexNo;

  @NonNull
  public final RelativeLayout indexNoLayout;

  @NonNull
  public final TextView makimadni;

  /**
   * The same object as the private rootView; bind fills both by casting rootView.
   */
  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView verses;

  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arabicName,
      @NonNull TextView engName, @NonNull TextView indexNo,
      @NonNull RelativeLayout indexNoLayout, @NonNull TextView makimadni,
      @NonNull RelativeLayout rowLayout, @NonNull TextView verses) {
    this.rootView = rootView;
    this.arabicName = arabicName;
    this.engName = engName;
    this.indexNo = indexNo;
    this.indexNoLayout = indexNoLayout;
    this.makimadni = makimadni;
    this.rowLayout = rowLayout;
    this.verses = verses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attachToRoot false, so it only shapes the root's LayoutParams. addView
   * follows when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.arabic_name;
      ImageView arabicName = ViewBindings.findChildViewById(rootView, id);
      if (arabicName == null) {
        break missingId;
      }

      id = R.id.eng_name;
      TextView engName = ViewBindings.findChildViewById(rootView, id);
      if (engName == null) {
        break missingId;
      }

      id = R.id.index_no;
      TextView indexNo = ViewBindings.findChildViewById(rootView, id);
      if (indexNo == null) {
        break missingId;
      }

      id = R.id.index_no_layout;
      RelativeLayout indexNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexNoLayout == null) {
        break missingId;
      }

      id = R.id.makimadni;
      TextView makimadni = ViewBindings.findChildViewById(rootView, id);
      if (makimadni == null) {
        break missingId;
      }

      // The row layout is the root itself, and findChildViewById looks only below the root, so it
      // is taken by a cast with no null check. id still holds R.id.makimadni at this point, which
      // has no effect because nothing here can break.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      id = R.id.verses;
      TextView verses = ViewBindings.findChildViewById(rootView, id);
      if (verses == null) {
        break missingId;
      }

      // rowLayout and the first argument are the same object, so getRoot() and rowLayout return
      // the same view.
      return new ItemViewBinding((RelativeLayout) rootView, arabicName, engName, indexNo,
          indexNoLayout, makimadni, rowLayout, verses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking verses passes the first five lookups, and the message ends with
    // id/verses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
