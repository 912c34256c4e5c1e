/*
 * Wraps an inflated ad_attribution_layout tree whose root is a LinearLayout and hands it back
 * through getRoot. Both inflate overloads end in bind, which only casts the root because this
 * binding holds no child views.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvibex.qurankareem.R;

public final class AdAttributionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdAttributionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a non-null parent still supplies
    // layout params. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_attribution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAttributionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new AdAttributionLayoutBinding((LinearLayout) rootView);
  }
}
