/*
 * Binds fragment_surahdetails_tafseer, a RelativeLayout root, to eight descendants: three
 * CardViews, an inner RelativeLayout, a ScrollView and three TextViews for the Arabic, tafseer and
 * Urdu text. Instances are made only by bind, reached directly or through either inflate overload.
 * bind resolves each descendant by ID in a fixed order and fails on the first absent one with a
 * NullPointerException carrying its resource name. The binding is therefore created only for a
 * tree that has all eight views.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.qurankareem.R;

public final class FragmentSurahdetailsTafseerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fragcarview;

  @NonNull
  public final CardView fragcarviewThree;

  @NonNull
  public final CardView fragcarviewTwo;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final TextView tvFragArbi;

  @NonNull
  public final TextView tvFragTfseer;

  @NonNull
  public final TextView tvFragUrdu;

  /**
   * The constructor is private, so the only way in is bind, after every lookup has returned
   * non-null.
   */
  private FragmentSurahdetailsTafseerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView fragcarview, @NonNull CardView fragcarviewThree,
      @NonNull CardView fragcarviewTwo, @NonNull RelativeLayout rlFragment,
      @NonNull ScrollView sv1, @NonNull TextView tvFragArbi, @NonNull TextView tvFragTfseer,
      @NonNull TextView tvFragUrdu) {
    this.rootView = rootView;
    this.fragcarview = fragcarview;
    this.fragcarviewThree = fragcarviewThree;
    this.fragcarviewTwo = fragcarviewTwo;
    this.rlFragment = rlFragment;
    this.sv1 = sv1;
    this.tvFragArbi = tvFragArbi;
    this.tvFragTfseer = tvFragTfseer;
    this.tvFragUrdu = tvFragUrdu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahdetailsTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahdetailsTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching waits until after inflation. A true
    // flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_surahdetails_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahdetailsTafseerBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved so that the throw after the block can report it.
    int id;
    // The checks run in the order the constructor takes its arguments. The first null jumps past
    // the return to the error path. For example, a tree lacking sv1 passes the four earlier checks
    // and leaves id equal to R.id.sv1.
    missingId: {
      id = R.id.fragcarview;
      CardView fragcarview = ViewBindings.findChildViewById(rootView, id);
      if (fragcarview == null) {
        break missingId;
      }

      id = R.id.fragcarviewThree;
      CardView fragcarviewThree = ViewBindings.findChildViewById(rootView, id);
      if (fragcarviewThree == null) {
        break missingId;
      }

      id = R.id.fragcarviewTwo;
      CardView fragcarviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragcarviewTwo == null) {
        break missingId;
      }

      id = R.id.rlFragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.sv1;
      // Assigning the generic lookup result to ScrollView means a non-ScrollView with this ID
      // throws ClassCastException instead of being treated as missing.
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.tvFragArbi;
      TextView tvFragArbi = ViewBindings.findChildViewById(rootView, id);
      if (tvFragArbi == null) {
        break missingId;
      }

      id = R.id.tvFragTfseer;
      TextView tvFragTfseer = ViewBindings.findChildViewById(rootView, id);
      if (tvFragTfseer == null) {
        break missingId;
      }

      id = R.id.tvFragUrdu;
      TextView tvFragUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvFragUrdu == null) {
        break missingId;
      }

      // Runs only when all eight views resolved. The root view itself must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentSurahdetailsTafseerBinding((RelativeLayout) rootView, fragcarview,
          fragcarviewThree, fragcarviewTwo, rlFragment, sv1, tvFragArbi, tvFragTfseer, tvFragUrdu);
    }
    // Turns the ID of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
