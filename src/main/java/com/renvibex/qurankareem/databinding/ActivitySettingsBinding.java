/*
 * Gives typed access to every view the settings screen's layout must contain. The inflate methods
 * build the hierarchy from R.layout.activity_settings and pass its root to bind. bind looks up
 * each required ID under that root, and only when all are found does the private constructor store
 * them in final fields. The lookups run in a fixed order inside one labelled block that shares the
 * id variable, so the first absent view ends the search and its resource name goes into a
 * NullPointerException. The root itself is cast rather than looked up, so bind requires a
 * RelativeLayout root. After construction the binding holds no other state and never changes.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot like any other binding;
 * every public field is final and, once bind has returned, non-null, so callers can use the fields
 * without null checks.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; unlike the 56 child
   * fields below it is never searched for by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.ad_container and typed as the native-template view, so the view under that ID
   * must be of that class or a subclass, otherwise the assignment in bind fails with a
   * ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final TemplateView adContainer;

  /**
   * Looked up independently of adContainer; the binding does not check whether one contains the
   * other.
   */
  @NonNull
  public final LinearLayout adTemplate;

  /**
   * Declared as an ImageView, which has no checked state of its own; the same holds for the other
   * fields whose names end in Checkbox.
   */
  @NonNull
  public final ImageView alafsayCheckbox;

  /**
   * Each enable layout and the checkbox and label fields that share its prefix are stored as
   * separate, unrelated fields; the binding records no link between them.
   */
  @NonNull
  public final RelativeLayout alafsayEnableLayout;

  @NonNull
  public final RelativeLayout arabicLayout;

  @NonNull
  public final ImageView basitCheckbox;

  @NonNull
  public final RelativeLayout basitEnableLayout;

  /**
   * font1 to font3 are three separate TextView fields rather than an array, so adding a fourth
   * needs a new field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font2;

  @NonNull
  public final TextView font3;

  @NonNull
  public final LinearLayout fontsLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView lblAlafsayEnable;

  @NonNull
  public final TextView lblArabic;

  @NonNull
  public final TextView lblArabicFont;

  @NonNull
  public final TextView lblArabicFontSize;

  @NonNull
  public final TextView lblBasitEnable;

  @NonNull
  public final TextView lblReciter;

  @NonNull
  public final TextView lblSudaisEnable;

  @NonNull
  public final TextView lblTranslation;

  @NonNull
  public final TextView lblTranslationEnable;

  @NonNull
  public final TextView lblTranslationFontSize;

  @NonNull
  public final TextView lblTranslationType;

  /**
   * Each field is filled from the ID whose underscore-separated name camel-cases to the field
   * name, for example R.id.lbl_transletration_font_size fills lblTransletrationFontSize, so the
   * spelling here follows the layout IDs.
   */
  @NonNull
  public final TextView lblTransletration;

  @NonNull
  public final TextView lblTransletrationEnable;

  @NonNull
  public final TextView lblTransletrationFontSize;

  @NonNull
  public final RelativeLayout reciterLayout;

  /**
   * The three SeekBars get no range, progress or listener from the binding; whatever they have
   * comes from the layout or from the code using them.
   */
  @NonNull
  public final SeekBar seekBarArabic;

  @NonNull
  public final SeekBar seekBarTranslation;

  @NonNull
  public final SeekBar seekBarTransletration;

  /**
   * Bound as a plain View, so any view class under this ID is accepted and only its presence is
   * required.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final ImageView sudaisCheckbox;

  @NonNull
  public final RelativeLayout sudaisEnableLayout;

  @NonNull
  public final ImageView translationCheckbox;

  @NonNull
  public final RelativeLayout translationEnableLayout;

  @NonNull
  public final RelativeLayout translationLayout;

  @NonNull
  public final TextView translationType;

  @NonNull
  public final RelativeLayout translationTypeLayout;

  @NonNull
  public final ImageView transletrationCheckbox;

  @NonNull
  public final RelativeLayout transletrationEnableLayout;

  @NonNull
  public final RelativeLayout transletrationLayout;

  /**
   * view through view17 are plain Views bound only by presence; there are no fields for view11 to
   * view13, so bind neither needs nor checks those IDs.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which has already rejected every null, so the
   * references are stored without checks. Parameters follow the sorted order of the ID names,
   * which puts view10 and view14 to view17 before view2; when adding a view, the parameter list,
   * the assignments and the call in bind must all use the same position.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView adContainer, @NonNull LinearLayout adTemplate,
      @NonNull ImageView alafsayCheckbox, @NonNull RelativeLayout alafsayEnableLayout,
      @NonNull RelativeLayout arabicLayout, @NonNull ImageView basitCheckbox,
      @NonNull RelativeLayout basitEnableLayout, @NonNull TextView font1, @NonNull TextView font2,
      @NonNull TextView font3, @NonNull LinearLayout fontsLayout, @NonNull TextView header,
      @NonNull TextView lblAlafsayEnable, @NonNull TextView lblArabic,
      @NonNull TextView lblArabicFont, @NonNull TextView lblArabicFontSize,
      @NonNull TextView lblBasitEnable, @NonNull TextView lblReciter,
      @NonNull TextView lblSudaisEnable, @NonNull TextView lblTranslation,
      @NonNull TextView lblTranslationEnable, @NonNull TextView lblTranslationFontSize,
      @NonNull TextView lblTranslationType, @NonNull TextView lblTransletration,
      @NonNull TextView lblTransletrationEnable, @NonNull TextView lblTransletrationFontSize,
      @NonNull RelativeLayout reciterLayout, @NonNull SeekBar seekBarArabic,
      @NonNull SeekBar seekBarTranslation, @NonNull SeekBar seekBarTransletration,
      @NonNull View seprator, @NonNull ImageView sudaisCheckbox,
      @NonNull RelativeLayout sudaisEnableLayout, @NonNull ImageView translationCheckbox,
      @NonNull RelativeLayout translationEnableLayout, @NonNull RelativeLayout translationLayout,
      @NonNull TextView translationType, @NonNull RelativeLayout translationTypeLayout,
      @NonNull ImageView transletrationCheckbox,
      @NonNull RelativeLayout transletrationEnableLayout,
      @NonNull RelativeLayout transletrationLayout, @NonNull View view, @NonNull View view1,
      @NonNull View view10, @NonNull View view14, @NonNull View view15, @NonNull View view16,
      @NonNull View view17, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    // Stored as the RelativeLayout that bind cast it to, so getRoot can return it without a cast.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTemplate = adTemplate;
    this.alafsayCheckbox = alafsayCheckbox;
    this.alafsayEnableLayout = alafsayEnableLayout;
    this.arabicLayout = arabicLayout;
    this.basitCheckbox = basitCheckbox;
    this.basitEnableLayout = basitEnableLayout;
    this.font1 = font1;
    this.font2 = font2;
    this.font3 = font3;
    this.fontsLayout = fontsLayout;
    this.header = header;
    this.lblAlafsayEnable = lblAlafsayEnable;
    this.lblArabic = lblArabic;
    this.lblArabicFont = lblArabicFont;
    this.lblArabicFontSize = lblArabicFontSize;
    this.lblBasitEnable = lblBasitEnable;
    this.lblReciter = lblReciter;
    this.lblSudaisEnable = lblSudaisEnable;
    this.lblTranslation = lblTranslation;
    this.lblTranslationEnable = lblTranslationEnable;
    this.lblTranslationFontSize = lblTranslationFontSize;
    this.lblTranslationType = lblTranslationType;
    this.lblTransletration = lblTransletration;
    this.lblTransletrationEnable = lblTransletrationEnable;
    this.lblTransletrationFontSize = lblTransletrationFontSize;
    this.reciterLayout = reciterLayout;
    this.seekBarArabic = seekBarArabic;
    this.seekBarTranslation = seekBarTranslation;
    this.seekBarTransletration = seekBarTransletration;
    this.seprator = seprator;
    this.sudaisCheckbox = sudaisCheckbox;
    this.sudaisEnableLayout = sudaisEnableLayout;
    this.translationCheckbox = translationCheckbox;
    this.translationEnableLayout = translationEnableLayout;
    this.translationLayout = translationLayout;
    this.translationType = translationType;
    this.translationTypeLayout = translationTypeLayout;
    this.transletrationCheckbox = transletrationCheckbox;
    this.transletrationEnableLayout = transletrationEnableLayout;
    this.transletrationLayout = transletrationLayout;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root's own
   * type without casting; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root's layout attributes are not turned
   * into LayoutParams for any parent; use the three-argument form when the root is meant for a
   * known ViewGroup.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called;
   * with attachToParent false a null parent is allowed.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs the inflated root. Passing parent
    // still lets the root's layout attributes be read as that parent's LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Runs before bind, so if bind then throws for a missing ID, the inflated views stay added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy, not only one built by inflate, as long as its root is
   * a RelativeLayout and every listed ID appears among the root's descendants.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw below
    // only when some lookup found nothing, and id still holds that lookup's ID.
    missingId: {
      // Each step sets id before searching so that a failure reports the right ID.
      // ViewBindings.findChildViewById searches the root's child hierarchies, never the root
      // itself, and infers its return type from the variable, so a view of the wrong class throws
      // ClassCastException here rather than yielding null.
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

      id = R.id.alafsay_checkbox;
      ImageView alafsayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alafsayCheckbox == null) {
        break missingId;
      }

      id = R.id.alafsay_enable_layout;
      RelativeLayout alafsayEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (alafsayEnableLayout == null) {
        break missingId;
      }

      id = R.id.arabic_layout;
      RelativeLayout arabicLayout = ViewBindings.findChildViewById(rootView, id);
      if (arabicLayout == null) {
        break missingId;
      }

      id = R.id.basit_checkbox;
      ImageView basitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (basitCheckbox == null) {
        break missingId;
      }

      id = R.id.basit_enable_layout;
      RelativeLayout basitEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (basitEnableLayout == null) {
        break missingId;
      }

      id = R.id.font1;
      TextView font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font2;
      TextView font2 = ViewBindings.findChildViewById(rootView, id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.font3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.fonts_layout;
      LinearLayout fontsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontsLayout == null) {
        break missingId;
      }

      // If both this ID and a later one such as view9 are missing, only this one is reported,
      // because the block exits at the first null.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lbl_alafsay_enable;
      TextView lblAlafsayEnable = ViewBindings.findChildViewById(rootView, id);
      if (lblAlafsayEnable == null) {
        break missingId;
      }

      id = R.id.lbl_arabic;
      TextView lblArabic = ViewBindings.findChildViewById(rootView, id);
      if (lblArabic == null) {
        break missingId;
      }

      id = R.id.lbl_arabic_font;
      TextView lblArabicFont = ViewBindings.findChildViewById(rootView, id);
      if (lblArabicFont == null) {
        break missingId;
      }

      id = R.id.lbl_arabic_font_size;
      TextView lblArabicFontSize = ViewBindings.findChildViewById(rootView, id);
      if (lblArabicFontSize == null) {
        break missingId;
      }

      id = R.id.lbl_basit_enable;
      TextView lblBasitEnable = ViewBindings.findChildViewById(rootView, id);
      if (lblBasitEnable == null) {
        break missingId;
      }

      id = R.id.lbl_reciter;
      TextView lblReciter = ViewBindings.findChildViewById(rootView, id);
      if (lblReciter == null) {
        break missingId;
      }

      id = R.id.lbl_sudais_enable;
      TextView lblSudaisEnable = ViewBindings.findChildViewById(rootView, id);
      if (lblSudaisEnable == null) {
        break missingId;
      }

      id = R.id.lbl_translation;
      TextView lblTranslation = ViewBindings.findChildViewById(rootView, id);
      if (lblTranslation == null) {
        break missingId;
      }

      id = R.id.lbl_translation_enable;
      TextView lblTranslationEnable = ViewBindings.findChildViewById(rootView, id);
      if (lblTranslationEnable == null) {
        break missingId;
      }

      id = R.id.lbl_translation_font_size;
      TextView lblTranslationFontSize = ViewBindings.findChildViewById(rootView, id);
      if (lblTranslationFontSize == null) {
        break missingId;
      }

      id = R.id.lbl_translation_type;
      TextView lblTranslationType = ViewBindings.findChildViewById(rootView, id);
      if (lblTranslationType == null) {
        break missingId;
      }

      id = R.id.lbl_transletration;
      TextView lblTransletration = ViewBindings.findChildViewById(rootView, id);
      if (lblTransletration == null) {
        break missingId;
      }

      id = R.id.lbl_transletration_enable;
      TextView lblTransletrationEnable = ViewBindings.findChildViewById(rootView, id);
      if (lblTransletrationEnable == null) {
        break missingId;
      }

      id = R.id.lbl_transletration_font_size;
      TextView lblTransletrationFontSize = ViewBindings.findChildViewById(rootView, id);
      if (lblTransletrationFontSize == null) {
        break missingId;
      }

      id = R.id.reciter_layout;
      RelativeLayout reciterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reciterLayout == null) {
        break missingId;
      }

      // The variable is typed SeekBar, so a plain ProgressBar or other non-SeekBar view under this
      // ID would fail the cast here rather than be reported as missing.
      id = R.id.seek_bar_arabic;
      SeekBar seekBarArabic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarArabic == null) {
        break missingId;
      }

      id = R.id.seek_bar_translation;
      SeekBar seekBarTranslation = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTranslation == null) {
        break missingId;
      }

      id = R.id.seek_bar_transletration;
      SeekBar seekBarTransletration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTransletration == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.sudais_checkbox;
      ImageView sudaisCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sudaisCheckbox == null) {
        break missingId;
      }

      id = R.id.sudais_enable_layout;
      RelativeLayout sudaisEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (sudaisEnableLayout == null) {
        break missingId;
      }

      id = R.id.translation_checkbox;
      ImageView translationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (translationCheckbox == null) {
        break missingId;
      }

      id = R.id.translation_enable_layout;
      RelativeLayout translationEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationEnableLayout == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      RelativeLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.translation_type;
      TextView translationType = ViewBindings.findChildViewById(rootView, id);
      if (translationType == null) {
        break missingId;
      }

      id = R.id.translation_type_layout;
      RelativeLayout translationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationTypeLayout == null) {
        break missingId;
      }

      id = R.id.transletration_checkbox;
      ImageView transletrationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transletrationCheckbox == null) {
        break missingId;
      }

      id = R.id.transletration_enable_layout;
      RelativeLayout transletrationEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (transletrationEnableLayout == null) {
        break missingId;
      }

      id = R.id.transletration_layout;
      RelativeLayout transletrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (transletrationLayout == null) {
        break missingId;
      }

      // These plain View lookups accept any view class, so from here on a lookup can fail only by
      // absence.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Last of the 56 lookups; reaching the return below means every required child ID was found.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root; any other root throws ClassCastException
      // here rather than the missing-ID error. The arguments must stay in the constructor's
      // parameter order, and because many neighbours share a type, a swap would still compile and
      // silently mix up fields.
      return new ActivitySettingsBinding((RelativeLayout) rootView, adContainer, adTemplate,
          alafsayCheckbox, alafsayEnableLayout, arabicLayout, basitCheckbox, basitEnableLayout,
          font1, font2, font3, fontsLayout, header, lblAlafsayEnable, lblArabic, lblArabicFont,
          lblArabicFontSize, lblBasitEnable, lblReciter, lblSudaisEnable, lblTranslation,
          lblTranslationEnable, lblTranslationFontSize, lblTranslationType, lblTransletration,
          lblTransletrationEnable, lblTransletrationFontSize, reciterLayout, seekBarArabic,
          seekBarTranslation, seekBarTransletration, seprator, sudaisCheckbox, sudaisEnableLayout,
          translationCheckbox, translationEnableLayout, translationLayout, translationType,
          translationTypeLayout, transletrationCheckbox, transletrationEnableLayout,
          transletrationLayout, view, view1, view10, view14, view15, view16, view17, view2, view3,
          view4, view5, view6, view7, view8, view9);
    }
    // A resource name has the form package:type/entry. For example, a layout without the divider
    // view would produce "Missing required view with ID:
    // com.renvibex.qurankareem:id/seprator".
    String missingId = rootView.getResources().getResourceName(id);
    // Built only on the failure path, so resolving the resource name costs nothing when binding
    // succeeds; a layout lacking any required view surfaces to callers as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
