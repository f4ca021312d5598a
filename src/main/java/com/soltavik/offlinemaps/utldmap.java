/*
 * Presents a zoomable map image for one region, with a banner ad and buttons for going back,
 * opening an article in WebDisplay and sharing. onCreate sets the layout, starts the ad, then
 * configures and loads the WebView before binding the buttons. Their handlers run later on click.
 * Sharing depends on WebDisplay's screenShot and saveBitmap and on a FileProvider registered under
 * this app's authority.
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

public class utldmap extends AppCompatActivity {

    Button btnback;
    Button imageinfo;
    Button imageshare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utldmap);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Load ads into Banner Ads
        AdView mAdView = findViewById(R.id.adView_state);
        // Built with defaults each time the screen is created, so every new instance requests a
        // fresh banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String url = "http://www.maps.example/atlas/images/utldmap.png";
        // The WebView id is specific to this screen's layout, unlike the button ids shared with
        // the other map screens.
        WebView view = findViewById(R.id.utldmap);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.loadUrl(url);

        btnback = findViewById(R.id.asbackbtn);
        imageinfo = findViewById(R.id.btn_apinfo);
        imageshare = findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // finish removes this activity, so the previous one on the back stack shows again.
                finish();
            }
        });

        imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // An explicit intent that names WebDisplay directly as its target.
                Intent i = new Intent(utldmap.this, WebDisplay.class);
                i.putExtra("link", "https://en.m.wikipedia.org/wiki/Lakshdweep");
                startActivity(i);
            }
        });

        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                View view = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb = new WebDisplay();
                Bitmap scrnShot = wb.screenShot(view);
                File filePath = wb.saveBitmap(scrnShot,"image.jpg");
                // Logs the saved path at info level under the tag "chase".
                Log.i("chase","filepath: " + filePath.getAbsolutePath());
                Uri sharableLink = FileProvider.getUriForFile(getApplicationContext(),"com.soltavik.offlinemaps.provider",filePath);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Shared by Offline Maps, Download App https://app.example/download");
                share.putExtra(Intent.EXTRA_STREAM,sharableLink);
                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Wrapping the intent in a chooser lets the user pick the target app on each
                // share.
                startActivity(Intent.createChooser(share, "share via"));
            }
        });

    }


}
