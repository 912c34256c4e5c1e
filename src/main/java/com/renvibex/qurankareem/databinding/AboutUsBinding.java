/*
 * Gives typed, direct access to the views of the about_us layout. inflate creates the view tree,
 * optionally attaches it to a parent, and passes it to bind. bind looks up the nine required
 * children in a fixed order and builds the holder only if every one exists; otherwise it throws,
 * naming the first id it could not find. All references are final and set once, so a holder never
 * changes after bind returns.
 */
package com.renvibex.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.qurankareem.R;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and never null, because the private constructor runs only
   * after bind has found all of them.
   */
  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView version;

  @NonNull
  public final View view1;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final WebView webview;

  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView appname,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull TextView privacy, @NonNull TextView version, @NonNull View view1,
      @NonNull RelativeLayout webLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appname = appname;
    this.description = description;
    this.header = header;
    this.icon = icon;
    this.privacy = privacy;
    this.version = version;
    this.view1 = view1;
    this.webLayout = webLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed. Later
    // views are not checked, so only the first gap is reported.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.web_layout;
      RelativeLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new AboutUsBinding((RelativeLayout) rootView, appname, description, header, icon,
          privacy, version, view1, webLayout, webview);
    }
    // For example, if appname and description resolve but header does not, the third check breaks
    // with id set to R.id.header, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
