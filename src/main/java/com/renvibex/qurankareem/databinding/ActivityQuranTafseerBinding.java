/*
 * Holds the eight child views of the activity_quran_tafseer layout: a RecyclerView, a FrameLayout,
 * two TextViews, two RelativeLayouts and two plain Views. inflate creates the tree and forwards it
 * to bind. bind checks each id in turn and constructs the holder only when all are present;
 * otherwise it throws with the name of the first missing id. Fields are final and assigned once.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.qurankareem.R;

public final class ActivityQuranTafseerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a differently typed root
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as bind maps them, for example R.id.tv_rv_Heading to
   * tvRvHeading, while R.id.RcListview stays RcListview. All fields are final and non-null once
   * bind succeeds.
   */
  @NonNull
  public final RecyclerView RcListview;

  @NonNull
  public final RelativeLayout actionBarLayoutRV;

  @NonNull
  public final FrameLayout adViewMainActivity;

  @NonNull
  public final View borderrv;

  @NonNull
  public final View seprator;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRvHeading;

  @NonNull
  public final TextView tvRvHeadingUrdu;

  private ActivityQuranTafseerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RcListview, @NonNull RelativeLayout actionBarLayoutRV,
      @NonNull FrameLayout adViewMainActivity, @NonNull View borderrv, @NonNull View seprator,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvRvHeading,
      @NonNull TextView tvRvHeadingUrdu) {
    this.rootView = rootView;
    this.RcListview = RcListview;
    this.actionBarLayoutRV = actionBarLayoutRV;
    this.adViewMainActivity = adViewMainActivity;
    this.borderrv = borderrv;
    this.seprator = seprator;
    this.topLayout = topLayout;
    this.tvRvHeading = tvRvHeading;
    this.tvRvHeadingUrdu = tvRvHeadingUrdu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attachment goes through addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quran_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranTafseerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id at the view that was
    // missing and skips the rest.
    missingId: {
      id = R.id.RcListview;
      RecyclerView RcListview = ViewBindings.findChildViewById(rootView, id);
      if (RcListview == null) {
        break missingId;
      }

      id = R.id.actionBarLayoutRV;
      RelativeLayout actionBarLayoutRV = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayoutRV == null) {
        break missingId;
      }

      id = R.id.adViewMainActivity;
      FrameLayout adViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (adViewMainActivity == null) {
        break missingId;
      }

      id = R.id.borderrv;
      View borderrv = ViewBindings.findChildViewById(rootView, id);
      if (borderrv == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_rv_Heading;
      TextView tvRvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHeading == null) {
        break missingId;
      }

      id = R.id.tv_rv_Heading_urdu;
      TextView tvRvHeadingUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHeadingUrdu == null) {
        break missingId;
      }

      return new ActivityQuranTafseerBinding((RelativeLayout) rootView, RcListview,
          actionBarLayoutRV, adViewMainActivity, borderrv, seprator, topLayout, tvRvHeading,
          tvRvHeadingUrdu);
    }
    // Example: if RcListview, actionBarLayoutRV and adViewMainActivity resolve but borderrv does
    // not, id is R.id.borderrv when the fourth check breaks. The thrown NullPointerException then
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
