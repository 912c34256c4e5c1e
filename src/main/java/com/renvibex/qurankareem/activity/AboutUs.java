/*
 * Builds the about screen from a view binding: onCreate inflates it and takes the application as
 * MyApp for its heading font, then init styles and fills the views. A tap on privacy builds a
 * small HTML page from two string resources and reveals the layout holding the web view.
 */
package com.renvibex.qurankareem.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.databinding.AboutUsBinding;

/**
 * App name, version name from the package manager and description. Tapping privacy shows the
 * privacy text (privacy_title, privacy_details) in the webview.
 */
public class AboutUs extends AppCompatActivity {

    private AboutUsBinding binding;
    private MyApp controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The cast assumes the application class is MyApp, and init reads controller, so this must
        // come before init.
        controller = (MyApp) getApplicationContext();
        init();
    }

    private void init() {
        binding.header.setTypeface(controller.getHeadingFont());
        binding.appname.setTypeface(controller.getHeadingFont());
        binding.version.setTypeface(controller.getHeadingFont());
        binding.description.setTypeface(controller.getHeadingFont());
        binding.privacy.setTypeface(controller.getHeadingFont());

        binding.appname.setText(R.string.app_name);
        // When the version lookup fails, getVersionName gives an empty string, so the label reads
        // just "Version ".
        binding.version.setText("Version " + getVersionName());
        binding.description.setText(R.string.description);
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacy();
            }
        });
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
            return "";
        }
    }

    private void showPrivacy() {
        // The string resources are joined into the markup as they stand, so any HTML inside them
        // is rendered and not escaped.
        String html = "<h3>" + getString(R.string.privacy_title) + "</h3><p>"
                + getString(R.string.privacy_details) + "</p>";
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        // Nothing in this class hides the web layout again, so once shown it stays visible.
        binding.webLayout.setVisibility(View.VISIBLE);
    }
}
