/*
 * Binds the ayah_row layout, whose root is a RelativeLayout, to six child views: the Arabic text,
 * the ayah number and its container, the row container, the translation and the transliteration. A
 * view comes either from an inflate overload or is passed straight to bind. bind fetches the
 * children by ID in declared order, builds the binding only when every one is found, and otherwise
 * throws naming the first missing ID.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.qurankareem.R;

public final class AyahRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabicAya;

  @NonNull
  public final TextView ayaNo;

  @NonNull
  public final RelativeLayout ayaNoLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView transliteration;

  /**
   * Reachable only through bind, so every field is guaranteed non-null.
   */
  private AyahRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView arabicAya,
      @NonNull TextView ayaNo, @NonNull RelativeLayout ayaNoLayout,
      @NonNull RelativeLayout rowLayout, @NonNull TextView translation,
      @NonNull TextView transliteration) {
    this.rootView = rootView;
    this.arabicAya = arabicAya;
    this.ayaNo = ayaNo;
    this.ayaNoLayout = ayaNoLayout;
    this.rowLayout = rowLayout;
    this.translation = translation;
    this.transliteration = transliteration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually lets parent provide layout
    // params. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.ayah_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahRowBinding bind(@NonNull View rootView) {
    int id;
    // Tracks the current ID in id and exits the block on the first null result. For example, if
    // aya_no_layout is missing, arabic_aya and aya_no are found first and the break leaves id at
    // R.id.aya_no_layout.
    missingId: {
      id = R.id.arabic_aya;
      TextView arabicAya = ViewBindings.findChildViewById(rootView, id);
      if (arabicAya == null) {
        break missingId;
      }

      id = R.id.aya_no;
      TextView ayaNo = ViewBindings.findChildViewById(rootView, id);
      if (ayaNo == null) {
        break missingId;
      }

      id = R.id.aya_no_layout;
      RelativeLayout ayaNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ayaNoLayout == null) {
        break missingId;
      }

      id = R.id.row_layout;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.transliteration;
      TextView transliteration = ViewBindings.findChildViewById(rootView, id);
      if (transliteration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AyahRowBinding((RelativeLayout) rootView, arabicAya, ayaNo, ayaNoLayout, rowLayout,
          translation, transliteration);
    }
    // Builds the error text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
