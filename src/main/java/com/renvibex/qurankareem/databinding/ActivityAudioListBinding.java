/*
 * Binds the activity_audio_list layout to typed fields covering eighteen child views, among them
 * buttons, a SeekBar, a RecyclerView, a Toolbar, text views and a TemplateView. Callers either use
 * inflate to build the tree from R.layout.activity_audio_list or call bind to wrap an existing
 * tree; both paths end in bind. bind resolves each id in declaration order and throws on the first
 * absent one. The returned holder is immutable, and getRoot hands back the RelativeLayout that a
 * caller attaches in order to display these views.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.R;

public final class ActivityAudioListBinding implements ViewBinding {
  /**
   * Holds the tree's root. bind casts its argument to RelativeLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and guaranteed non-null, since the constructor is private and
   * reached only once bind has located all eighteen views.
   */
  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final LinearLayout adTemplate;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final View seprator;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final RecyclerView surahList;

  @NonNull
  public final TextView surahTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ActivityAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView adContainer, @NonNull LinearLayout adTemplate,
      @NonNull LinearLayout btnLayout, @NonNull RelativeLayout musicLayout,
      @NonNull Button nextBtn, @NonNull Button playBtn, @NonNull Button prevBtn,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekbarLayout, @NonNull View seprator,
      @NonNull Button stopBtn, @NonNull RecyclerView surahList, @NonNull TextView surahTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvDue, @NonNull TextView tvPass,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTemplate = adTemplate;
    this.btnLayout = btnLayout;
    this.musicLayout = musicLayout;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.prevBtn = prevBtn;
    this.seekBar = seekBar;
    this.seekbarLayout = seekbarLayout;
    this.seprator = seprator;
    this.stopBtn = stopBtn;
    this.surahList = surahList;
    this.surahTitle = surahTitle;
    this.toolbar = toolbar;
    this.tvDue = tvDue;
    this.tvPass = tvPass;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's own layout params are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, when given, is used only for layout params.
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out with id still set to the
    // id just tried, skipping the remaining lookups.
    missingId: {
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

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.music_layout;
      RelativeLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.surahList;
      RecyclerView surahList = ViewBindings.findChildViewById(rootView, id);
      if (surahList == null) {
        break missingId;
      }

      id = R.id.surah_title;
      TextView surahTitle = ViewBindings.findChildViewById(rootView, id);
      if (surahTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type
      // (four Buttons, three TextViews, three plain Views), so swapping two would still compile
      // but bind each field to the wrong view.
      return new ActivityAudioListBinding((RelativeLayout) rootView, adContainer, adTemplate,
          btnLayout, musicLayout, nextBtn, playBtn, prevBtn, seekBar, seekbarLayout, seprator,
          stopBtn, surahList, surahTitle, toolbar, tvDue, tvPass, viewBottom, viewTop);
    }
    // Worked case: if the first ten lookups succeed and stopBtn is absent, the eleventh check
    // breaks out with id equal to R.id.stopBtn. Its full resource name is appended to the message,
    // and surahList, tvDue and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
