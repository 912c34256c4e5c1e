/*
 * Provides typed access to the six child views of activity_read_quran_index: a FrameLayout, an app
 * bar, a plain View, tabs, a toolbar and a ViewPager. Both inflate overloads lead to bind, which
 * resolves each id in order. bind constructs the immutable holder only if none is missing;
 * otherwise it throws with the first missing id's resource name.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvibex.qurankareem.R;

public final class ActivityReadQuranIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout's root must be of that type
   * or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null. They are set once by the private constructor, which only
   * bind calls after all six lookups succeed.
   */
  @NonNull
  public final FrameLayout adViewMainActivity;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View seprator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityReadQuranIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewMainActivity, @NonNull AppBarLayout appBar,
      @NonNull View seprator, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewMainActivity = adViewMainActivity;
    this.appBar = appBar;
    this.seprator = seprator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadQuranIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadQuranIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. addView attaches instead, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_read_quran_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadQuranIndexBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it identifies the absent view. For example, if
    // adViewMainActivity resolves but app_bar does not, id is R.id.app_bar and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.adViewMainActivity;
      FrameLayout adViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (adViewMainActivity == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityReadQuranIndexBinding((RelativeLayout) rootView, adViewMainActivity,
          appBar, seprator, tabs, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
