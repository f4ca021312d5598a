/*
 * Displays one remote map image in a zoomable WebView under a banner ad and wires three buttons:
 * close the screen, open WebDisplay on a reference article, or share a screenshot. Everything is
 * set up in onCreate, and the only state kept between clicks is the three button fields. Sharing
 * chains screenShot, saveBitmap, FileProvider and a send chooser, each step taking the previous
 * step's result.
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

public class hp extends AppCompatActivity {
/**
 * Assigned only in onCreate after the layout is inflated, so they are null before that point.
 */
Button btnback, imageinfo, imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, because those lookups would otherwise find no
        // views and return null.
        setContentView(R.layout.activity_hp);
        // The ad SDK is initialised before the first request is built and loaded into the banner.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        final AdView mAdView = findViewById(R.id.adView_state);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url = "http://www.maps.example/atlas/images/hp.png";
        WebView wvview = findViewById(R.id.hp);
        // Wide viewport plus overview mode scale the page out to fit the screen width, and the two
        // zoom settings then let the user pinch into detail.
        wvview.getSettings().setLoadWithOverviewMode(true);
        wvview.getSettings().setUseWideViewPort(true);
        wvview.getSettings().setJavaScriptEnabled(true);
        wvview.getSettings().setSupportZoom(true);
        wvview.getSettings().setBuiltInZoomControls(true);
        wvview.loadUrl(url);

        btnback = findViewById(R.id.asbackbtn);
        imageinfo = findViewById(R.id.btn_apinfo);
        imageshare = findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes this screen and returns to the previous activity on the back
                        // stack.
                        finish();
                    }
                });


        imageinfo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the article inside the app, passing its address under the extra
                        // key "link".
                        Intent myIntent = new Intent(hp.this, WebDisplay.class);
                        myIntent.putExtra("link", "https://en.m.wikipedia.org/wiki/Himachal_pradesh");
                        hp.this.startActivity(myIntent);

                    }
                });

        ////To share zoomed screenshot
        imageshare.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // android.R.id.content is the root of the layout set by setContentView, so
                        // the view given to screenShot spans the map, the buttons and the banner
                        // at whatever zoom the user left.
                        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                        WebDisplay wb = new WebDisplay();
                        Bitmap b = wb.screenShot(rootView);
                        File filepath= wb.saveBitmap(b,"image.jpg");
                        Log.i("chase", "filepath: "+filepath.getAbsolutePath());
                        // The authority must match a FileProvider declared for the app, and the
                        // file must sit in one of its configured paths, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),"com.soltavik.offlinemaps.provider",filepath);
//////////Sharing Intent
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT,"Shared by Map Viewer, Download App https://link.example/app");
                        intent.putExtra(Intent.EXTRA_STREAM,contentUri);
                        intent.setType("image/*");
                        // Without this flag the receiving app could not open the content URI
                        // passed in EXTRA_STREAM.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser lists each app that accepts an image send, so the user picks
                        // a target every time.
                        startActivity(Intent.createChooser(intent,"share via"));
                        /////en sharing intent

                    }
                });
    }
}
