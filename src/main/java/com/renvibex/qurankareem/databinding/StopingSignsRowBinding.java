/*
 * Holds typed references for one stopping-sign list row: the sign text, its meaning text, an inner
 * RelativeLayout and the row root. inflate builds the stoping_signs_row layout and passes the root
 * to bind. bind resolves the three children by id, in the order icon, icon_meaning,
 * icon_no_layout, and throws at the first missing one. On success all four fields are non-null.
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

public final class StopingSignsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView iconMeaning;

  @NonNull
  public final RelativeLayout iconNoLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  private StopingSignsRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView icon,
      @NonNull TextView iconMeaning, @NonNull RelativeLayout iconNoLayout,
      @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconMeaning = iconMeaning;
    this.iconNoLayout = iconNoLayout;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopingSignsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopingSignsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for layout params. With true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.stoping_signs_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopingSignsRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_meaning;
      TextView iconMeaning = ViewBindings.findChildViewById(rootView, id);
      if (iconMeaning == null) {
        break missingId;
      }

      id = R.id.icon_no_layout;
      RelativeLayout iconNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconNoLayout == null) {
        break missingId;
      }

      // The row layout is the root itself rather than a looked-up child, so rowLayout and getRoot
      // share one view and a change made through one shows in the other.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      return new StopingSignsRowBinding((RelativeLayout) rootView, icon, iconMeaning, iconNoLayout,
          rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
