/*
 * Ties the ayah_of_day layout, rooted at a RelativeLayout, to typed fields for thirteen child
 * views: an ad TemplateView and its LinearLayout, the ayah text views, a header, a share icon and
 * four plain views. A caller either inflates the layout through an inflate overload or passes an
 * inflated root to bind. Both paths end in bind, which looks up every child by ID in a fixed
 * order. The first absent child aborts the lookup with an exception naming its ID, so a binding is
 * built only when all thirteen views are present.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.R;

public final class AyahOfDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final LinearLayout adTemplate;

  @NonNull
  public final TextView arabicAyah;

  @NonNull
  public final TextView bismillah;

  @NonNull
  public final TextView engAyah;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final TextView translitration;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AyahOfDayBinding(@NonNull RelativeLayout rootView, @NonNull TemplateView adContainer,
      @NonNull LinearLayout adTemplate, @NonNull TextView arabicAyah, @NonNull TextView bismillah,
      @NonNull TextView engAyah, @NonNull TextView header, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView icShare, @NonNull TextView translitration, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTemplate = adTemplate;
    this.arabicAyah = arabicAyah;
    this.bismillah = bismillah;
    this.engAyah = engAyah;
    this.header = header;
    this.headerLayout = headerLayout;
    this.icShare = icShare;
    this.translitration = translitration;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the parent's layout params while this method
    // controls attaching. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ayah_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahOfDayBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it still names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. For example, if ad_container is found but ad_template is not, id
    // equals R.id.ad_template at the break and the message names that view.
    missingId: {
      id = R.id.ad_container;
      // The lookup's generic return is assigned to a TemplateView. A view of another class under
      // this ID therefore throws ClassCastException here rather than yielding null.
      TemplateView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_template;
      LinearLayout adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.arabic_ayah;
      TextView arabicAyah = ViewBindings.findChildViewById(rootView, id);
      if (arabicAyah == null) {
        break missingId;
      }

      id = R.id.bismillah;
      TextView bismillah = ViewBindings.findChildViewById(rootView, id);
      if (bismillah == null) {
        break missingId;
      }

      id = R.id.eng_ayah;
      TextView engAyah = ViewBindings.findChildViewById(rootView, id);
      if (engAyah == null) {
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

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.translitration;
      TextView translitration = ViewBindings.findChildViewById(rootView, id);
      if (translitration == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a RelativeLayout.
      return new AyahOfDayBinding((RelativeLayout) rootView, adContainer, adTemplate, arabicAyah,
          bismillah, engAyah, header, headerLayout, icShare, translitration, view1, view2, view3,
          view4);
    }
    // Converts the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException when the layout lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
