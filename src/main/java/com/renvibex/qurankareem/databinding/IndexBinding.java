/*
 * Binds the index layout. inflate builds the tree under a RelativeLayout root, and bind looks up
 * its 12 child views by id, including a Google Mobile Ads AdView, and stores them in public final
 * fields. Only bind reaches the private constructor, so a returned binding has every field
 * non-null. The first absent id, in the alphabetical order the lookups follow, makes bind throw a
 * NullPointerException naming that id.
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

import com.google.android.gms.ads.AdView;
import com.renvibex.qurankareem.R;

public final class IndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AdView from the Google Mobile Ads SDK. The layout's view with id adView must be that
   * class; otherwise the assignment in bind throws ClassCastException instead of taking the break
   * path.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView removeAds;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final View view;

  private IndexBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView five, @NonNull TextView four,
      @NonNull TextView header, @NonNull RelativeLayout headerLayout, @NonNull TextView one,
      @NonNull ImageView removeAds, @NonNull TextView six, @NonNull TextView three,
      @NonNull TextView two, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.five = five;
    this.four = four;
    this.header = header;
    this.headerLayout = headerLayout;
    this.one = one;
    this.removeAds = removeAds;
    this.six = six;
    this.three = three;
    this.two = two;
    this.view = view;
  }

  /**
   * Returns the root as a RelativeLayout, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent with attachToRoot false, so parent only supplies the root's
   * LayoutParams; the root is then added by hand when attachToParent is true. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this block skips the return at its end; id then names the lookup that just
    // came back null.
    missingId: {
      // findChildViewById searches below rootView only, so the root's own id is never matched by
      // these lookups.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.removeAds;
      ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout. The
      // argument order must match the constructor exactly: most views share a type with another,
      // so a swap would compile but bind the wrong views.
      return new IndexBinding((RelativeLayout) rootView, adView, bottomLayout, five, four, header,
          headerLayout, one, removeAds, six, three, two, view);
    }
    // The message carries the resource name, e.g. "com.renvibex.qurankareem:id/six", for the
    // first of the 12 lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if one is absent while adView through header_layout are found, id is R.id.one and
    // the message ends with id/one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
