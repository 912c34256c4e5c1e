/*
 * Binds the splash screen layout, exposing as typed fields its native ad template, logo, title and
 * subtitle, progress text and bar, start button and three LinearLayout containers. inflate builds
 * the tree from the splash layout and hands the root to bind. bind resolves ten children by id in
 * declaration order and returns a binding only when all ten are found. The first absent id ends
 * the search and becomes a NullPointerException naming that resource, so views after it are never
 * looked up. Callers keep the binding and read its final fields instead of calling findViewById
 * again.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final LinearLayout adTemplate;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull TemplateView adContainer,
      @NonNull LinearLayout adTemplate, @NonNull LinearLayout l2, @NonNull ImageView logo,
      @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull Button start, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTemplate = adTemplate;
    this.l2 = l2;
    this.logo = logo;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides only whether the new root is added; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order of the checks fixes which id is reported when several are absent. For example, if
    // both logo and title are missing, the message names logo because it is checked first.
    missingId: {
      id = R.id.ad_container;
      // Each lookup's result is assigned to a typed local. If a view of the wrong class sits under
      // an id, this throws ClassCastException at that line rather than skipping the view.
      TemplateView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_template;
      LinearLayout adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding's root is the cast inflated root. A splash layout whose root is not a
      // RelativeLayout fails here even after all ten children were found.
      return new SplashBinding((RelativeLayout) rootView, adContainer, adTemplate, l2, logo,
          progress, progressBar, progressLayout, start, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
