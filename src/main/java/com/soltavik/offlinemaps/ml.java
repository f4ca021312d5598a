/*
 * Shows one map image in a zoomable WebView under a banner ad, with buttons to close the screen,
 * open WebDisplay on an article, or share a picture of the screen. All wiring is done in onCreate
 * after setContentView, since each lookup searches that layout. The share handler uses
 * WebDisplay's screenShot and saveBitmap, then offers the file through a FileProvider content URI.
 */
package com.soltavik.offlinemaps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

/**
 * Map screen for ml; same structure as the other map activities.
 */
public class ml extends AppCompatActivity {
    Button btnback, imageinfo, imageshare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ml);
        // The ad SDK is initialized before the first ad request; activity_ml must contain the id
        // adView_state.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        final AdView mAdView = findViewById(R.id.adView_state);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String url = "http://www.maps.example/atlas/images/ml.jpg";
        WebView wvview = findViewById(R.id.ml);
        // A wide viewport and overview mode fit the full image to the screen width at first; the
        // zoom settings then allow pinch zoom.
        wvview.getSettings().setLoadWithOverviewMode(true);
        wvview.getSettings().setUseWideViewPort(true);
        wvview.getSettings().setJavaScriptEnabled(true);
        wvview.getSettings().setSupportZoom(true);
        wvview.getSettings().setBuiltInZoomControls(true);
        wvview.loadUrl(url);

        // These ids are shared by every map layout, so activity_ml must define each one or the
        // lookups return null.
        btnback = findViewById(R.id.asbackbtn);
        imageinfo = findViewById(R.id.btn_apinfo);
        imageshare = findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        imageinfo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent myIntent = new Intent(ml.this, WebDisplay.class);
                        myIntent.putExtra("link", "https://en.m.wikipedia.org/wiki/Meghalaya");
                        ml.this.startActivity(myIntent);

                    }
                });

        ////To share zoomed screenshot
        imageshare.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                        // Made with new only to reach its helpers; it is never started, so none of
                        // its activity lifecycle runs.
                        WebDisplay wb = new WebDisplay();
                        Bitmap b = wb.screenShot(rootView);
                        // The fixed name is shared by all screens, so each share replaces the
                        // image.jpg saved before it.
                        File filepath= wb.saveBitmap(b,"image.jpg");
                        Log.i("chase", "filepath: "+filepath.getAbsolutePath());
                        // The authority must match the app's declared provider, and its paths must
                        // include this file, or getUriForFile throws IllegalArgumentException.
                        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),"com.soltavik.offlinemaps.provider",filepath);
//////////Sharing Intent
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT,"Shared by Map Viewer, Download App https://link.example/app");
                        intent.putExtra(Intent.EXTRA_STREAM,contentUri);
                        intent.setType("image/*");
                        // Lets the receiving app read the content URI, which this app's provider
                        // would otherwise keep closed.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent,"share via"));
                        /////en sharing intent

                    }
                });
    }
}
