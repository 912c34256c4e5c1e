/*
 * Binds the activity_surah_detials_tafseer layout. inflate builds the hierarchy and hands its root
 * to bind, which looks up six required views in a fixed order. bind stops at the first absent view
 * and throws a NullPointerException naming its ID; otherwise it casts the root to RelativeLayout
 * and passes everything to the private constructor. The final fields are set once and never
 * change.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.renvibex.qurankareem.R;

public final class ActivitySurahDetialsTafseerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewvpager;

  @NonNull
  public final RelativeLayout bottomLayoutviewpager;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout rlsurahdetails;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to obtain an instance, and every view it receives has already
   * been checked as non-null.
   */
  private ActivitySurahDetialsTafseerBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewvpager, @NonNull RelativeLayout bottomLayoutviewpager,
      @NonNull TextView header, @NonNull RelativeLayout rlsurahdetails, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewvpager = adViewvpager;
    this.bottomLayoutviewpager = bottomLayoutviewpager;
    this.header = header;
    this.rlsurahdetails = rlsurahdetails;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurahDetialsTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahDetialsTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind; parent must be
    // non-null whenever attachToParent is true, since it is then added to parent.
    View root = inflater.inflate(R.layout.activity_surah_detials_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurahDetialsTafseerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the missing view. A view of the wrong
      // class, such as a non-AdView under this ID, throws ClassCastException instead.
      id = R.id.adViewvpager;
      AdView adViewvpager = ViewBindings.findChildViewById(rootView, id);
      if (adViewvpager == null) {
        break missingId;
      }

      id = R.id.bottom_layoutviewpager;
      RelativeLayout bottomLayoutviewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutviewpager == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rlsurahdetails;
      RelativeLayout rlsurahdetails = ViewBindings.findChildViewById(rootView, id);
      if (rlsurahdetails == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all six children exist.
      return new ActivitySurahDetialsTafseerBinding((RelativeLayout) rootView, adViewvpager,
          bottomLayoutviewpager, header, rlsurahdetails, tabs, viewpager);
    }
    // For example, a layout without the tab strip would produce "Missing required view with ID:
    // com.renvibex.qurankareem:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so resolving the resource name runs only on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
