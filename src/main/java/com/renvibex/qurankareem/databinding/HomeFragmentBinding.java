/*
 * Gives typed access to the views of the home_fragment layout, so callers use fields instead of
 * calling findViewById. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up 43 child views by id in a fixed order and hands them to the private constructor,
 * so a returned binding has every field non-null and never changes. If any id is absent, bind
 * stops at that id and throws a NullPointerException that names it, so a partly filled binding is
 * never returned. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.R;

/**
 * ViewBinding asks only for getRoot. The fields below are public final, so callers read them
 * directly but cannot replace a view once it is bound.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutusLayout;

  /**
   * Typed as TemplateView from the Google native ad templates library. The layout's view with this
   * id must be that class or a subclass; otherwise the assignment in bind throws
   * ClassCastException, because findChildViewById returns its result through an unchecked generic
   * cast.
   */
  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final LinearLayout adTemplate;

  @NonNull
  public final RelativeLayout audioQuranLayout;

  @NonNull
  public final RelativeLayout ayadayLayout;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgAboutus;

  @NonNull
  public final ImageView imgAod;

  @NonNull
  public final ImageView imgAq;

  @NonNull
  public final ImageView imgRq;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTq;

  @NonNull
  public final RelativeLayout inAppPlanLayout;

  @NonNull
  public final TextView inAppdescription;

  @NonNull
  public final TextView inAppfeatures;

  @NonNull
  public final TextView inApptitle;

  @NonNull
  public final RelativeLayout lifetimePlan;

  /**
   * A ScrollView rather than a plain layout, so ScrollView methods such as fullScroll or
   * smoothScrollTo can be called on it without a cast.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RelativeLayout monthlyPlan;

  @NonNull
  public final RelativeLayout readQuranLayout;

  @NonNull
  public final ImageView removeAds;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout tafseerQuranLayout;

  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final TextView tvAod;

  @NonNull
  public final TextView tvAq;

  @NonNull
  public final TextView tvLifetimePlanValue;

  @NonNull
  public final TextView tvLimetimePlan;

  @NonNull
  public final TextView tvMonthlyFeatures;

  @NonNull
  public final TextView tvMonthlyPlan;

  @NonNull
  public final TextView tvMonthlyPlanValue;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTq;

  @NonNull
  public final TextView tvYearlyPlan;

  @NonNull
  public final TextView tvYearlyPlanValue;

  /**
   * Declared as plain View, so only View methods are reachable, and the layout may use any view
   * class under this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout yearlyPlan;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The constructor
   * checks nothing itself; it stores each argument in the field of the same name.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutusLayout, @NonNull TemplateView adContainer,
      @NonNull LinearLayout adTemplate, @NonNull RelativeLayout audioQuranLayout,
      @NonNull RelativeLayout ayadayLayout, @NonNull ImageView closeDialog, @NonNull TextView header,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgAboutus, @NonNull ImageView imgAod,
      @NonNull ImageView imgAq, @NonNull ImageView imgRq, @NonNull ImageView imgSetting,
      @NonNull ImageView imgTq, @NonNull RelativeLayout inAppPlanLayout,
      @NonNull TextView inAppdescription, @NonNull TextView inAppfeatures,
      @NonNull TextView inApptitle, @NonNull RelativeLayout lifetimePlan,
      @NonNull ScrollView mainLayout, @NonNull RelativeLayout monthlyPlan,
      @NonNull RelativeLayout readQuranLayout, @NonNull ImageView removeAds,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull RelativeLayout settingLayout, @NonNull RelativeLayout tafseerQuranLayout,
      @NonNull TextView tvAboutus, @NonNull TextView tvAod, @NonNull TextView tvAq,
      @NonNull TextView tvLifetimePlanValue, @NonNull TextView tvLimetimePlan,
      @NonNull TextView tvMonthlyFeatures, @NonNull TextView tvMonthlyPlan,
      @NonNull TextView tvMonthlyPlanValue, @NonNull TextView tvRq, @NonNull TextView tvSettings,
      @NonNull TextView tvTq, @NonNull TextView tvYearlyPlan, @NonNull TextView tvYearlyPlanValue,
      @NonNull View view, @NonNull RelativeLayout yearlyPlan) {
    this.rootView = rootView;
    this.aboutusLayout = aboutusLayout;
    this.adContainer = adContainer;
    this.adTemplate = adTemplate;
    this.audioQuranLayout = audioQuranLayout;
    this.ayadayLayout = ayadayLayout;
    this.closeDialog = closeDialog;
    this.header = header;
    this.headerLayout = headerLayout;
    this.imgAboutus = imgAboutus;
    this.imgAod = imgAod;
    this.imgAq = imgAq;
    this.imgRq = imgRq;
    this.imgSetting = imgSetting;
    this.imgTq = imgTq;
    this.inAppPlanLayout = inAppPlanLayout;
    this.inAppdescription = inAppdescription;
    this.inAppfeatures = inAppfeatures;
    this.inApptitle = inApptitle;
    this.lifetimePlan = lifetimePlan;
    this.mainLayout = mainLayout;
    this.monthlyPlan = monthlyPlan;
    this.readQuranLayout = readQuranLayout;
    this.removeAds = removeAds;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.settingLayout = settingLayout;
    this.tafseerQuranLayout = tafseerQuranLayout;
    this.tvAboutus = tvAboutus;
    this.tvAod = tvAod;
    this.tvAq = tvAq;
    this.tvLifetimePlanValue = tvLifetimePlanValue;
    this.tvLimetimePlan = tvLimetimePlan;
    this.tvMonthlyFeatures = tvMonthlyFeatures;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvMonthlyPlanValue = tvMonthlyPlanValue;
    this.tvRq = tvRq;
    this.tvSettings = tvSettings;
    this.tvTq = tvTq;
    this.tvYearlyPlan = tvYearlyPlan;
    this.tvYearlyPlanValue = tvYearlyPlanValue;
    this.view = view;
    this.yearlyPlan = yearlyPlan;
  }

  /**
   * Covariant override that returns RelativeLayout instead of View, so callers get layout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not apply the root's layout_ attributes, so the root
   * has no LayoutParams until it is added to a container.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the addView branch in the three-argument overload is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only supplies the root's
    // LayoutParams and the attachment happens in the next step. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if it throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labelled block. A break leaves it with id still holding the id whose lookup returned null,
    // which skips the return and falls through to the error path. Reaching the end of the block
    // means every lookup succeeded, and the method returns from inside.
    missingId: {
      // Lookups run in alphabetical order of their id names, and the first null ends the scan. If
      // several views are missing, only the earliest in this order is reported and the later ones
      // are never checked.
      id = R.id.aboutus_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView through its children,
      // not rootView itself, and returns null when nothing has the id.
      RelativeLayout aboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutusLayout == null) {
        break missingId;
      }

      id = R.id.ad_container;
      TemplateView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_template;
      LinearLayout adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.audio_quran_layout;
      RelativeLayout audioQuranLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioQuranLayout == null) {
        break missingId;
      }

      id = R.id.ayaday_layout;
      RelativeLayout ayadayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ayadayLayout == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      id = R.id.img_aboutus;
      ImageView imgAboutus = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutus == null) {
        break missingId;
      }

      id = R.id.img_aod;
      ImageView imgAod = ViewBindings.findChildViewById(rootView, id);
      if (imgAod == null) {
        break missingId;
      }

      id = R.id.img_aq;
      ImageView imgAq = ViewBindings.findChildViewById(rootView, id);
      if (imgAq == null) {
        break missingId;
      }

      id = R.id.img_rq;
      ImageView imgRq = ViewBindings.findChildViewById(rootView, id);
      if (imgRq == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_tq;
      ImageView imgTq = ViewBindings.findChildViewById(rootView, id);
      if (imgTq == null) {
        break missingId;
      }

      id = R.id.in_app_plan_layout;
      RelativeLayout inAppPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppPlanLayout == null) {
        break missingId;
      }

      id = R.id.in_appdescription;
      TextView inAppdescription = ViewBindings.findChildViewById(rootView, id);
      if (inAppdescription == null) {
        break missingId;
      }

      id = R.id.in_appfeatures;
      TextView inAppfeatures = ViewBindings.findChildViewById(rootView, id);
      if (inAppfeatures == null) {
        break missingId;
      }

      id = R.id.in_apptitle;
      TextView inApptitle = ViewBindings.findChildViewById(rootView, id);
      if (inApptitle == null) {
        break missingId;
      }

      id = R.id.lifetime_plan;
      RelativeLayout lifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlan == null) {
        break missingId;
      }

      // Only null is checked. A view that exists under this id but is not a ScrollView throws
      // ClassCastException at this assignment instead of taking the break path.
      id = R.id.main_layout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monthly_plan;
      RelativeLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.read_quran_layout;
      RelativeLayout readQuranLayout = ViewBindings.findChildViewById(rootView, id);
      if (readQuranLayout == null) {
        break missingId;
      }

      id = R.id.removeAds;
      ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.tafseer_quran_layout;
      RelativeLayout tafseerQuranLayout = ViewBindings.findChildViewById(rootView, id);
      if (tafseerQuranLayout == null) {
        break missingId;
      }

      id = R.id.tv_aboutus;
      TextView tvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.tv_aod;
      TextView tvAod = ViewBindings.findChildViewById(rootView, id);
      if (tvAod == null) {
        break missingId;
      }

      id = R.id.tv_aq;
      TextView tvAq = ViewBindings.findChildViewById(rootView, id);
      if (tvAq == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_plan_value;
      TextView tvLifetimePlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePlanValue == null) {
        break missingId;
      }

      id = R.id.tv_limetime_plan;
      TextView tvLimetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLimetimePlan == null) {
        break missingId;
      }

      id = R.id.tv_monthly_features;
      TextView tvMonthlyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFeatures == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan;
      TextView tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan_value;
      TextView tvMonthlyPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_rq;
      TextView tvRq = ViewBindings.findChildViewById(rootView, id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_tq;
      TextView tvTq = ViewBindings.findChildViewById(rootView, id);
      if (tvTq == null) {
        break missingId;
      }

      id = R.id.tv_yearly_plan;
      TextView tvYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_yearly_plan_value;
      TextView tvYearlyPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanValue == null) {
        break missingId;
      }

      // The target type is plain View, so any view class under this id passes, and the only check
      // is for null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 43 views were found.
      id = R.id.yearly_plan;
      RelativeLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup has passed. The arguments must follow the
      // constructor's parameter order one for one: many of them share a type, so a swapped pair
      // would still compile but bind the wrong views.
      return new HomeFragmentBinding((RelativeLayout) rootView, aboutusLayout, adContainer,
          adTemplate, audioQuranLayout, ayadayLayout, closeDialog, header, headerLayout,
          imgAboutus, imgAod, imgAq, imgRq, imgSetting, imgTq, inAppPlanLayout, inAppdescription,
          inAppfeatures, inApptitle, lifetimePlan, mainLayout, monthlyPlan, readQuranLayout,
          removeAds, row1, row2, row3, settingLayout, tafseerQuranLayout, tvAboutus, tvAod, tvAq,
          tvLifetimePlanValue, tvLimetimePlan, tvMonthlyFeatures, tvMonthlyPlan, tvMonthlyPlanValue,
          tvRq, tvSettings, tvTq, tvYearlyPlan, tvYearlyPlanValue, view, yearlyPlan);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.renvibex.qurankareem:id/ad_container", so the message shows the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. Example: if ayaday_layout
    // is absent but the four earlier lookups succeed, id equals R.id.ayaday_layout and the message
    // ends with id/ayaday_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
