/*
 * Shows one map image in a zoomable WebView below a banner ad, with back, info and share buttons.
 * onCreate does all the setup in order: inflate the layout, start ads, load the image, then find
 * the buttons and attach listeners. Sharing goes from the content view to a screenshot, a saved
 * file, a content URI and then a chooser.
 */
package com.soltavik.offlinemaps;

import android.content.Intent;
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

public class UttarakhandImageActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate from the layout; each stays null until then.
     */
    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uk);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // The layout must contain adView_state, or findViewById returns null and loadAd throws.
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url="http://www.statemaps.example/images/uk.png";
        WebView uk=findViewById(R.id.uk);
        // Overview mode with a wide viewport opens the page zoomed out so the whole image fits the
        // width; the zoom settings below let the user pinch in.
        uk.getSettings().setLoadWithOverviewMode(true);
        uk.getSettings().setUseWideViewPort(true);
        uk.getSettings().setJavaScriptEnabled(true);
        uk.getSettings().setSupportZoom(true);
        uk.getSettings().setBuiltInZoomControls(true);
        uk.loadUrl(url);

        btnback=findViewById(R.id.asbackbtn);
        imageinfo=findViewById(R.id.btn_apinfo);
        imageshare=findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Just closes this screen, returning to whatever started it.
                finish();
            }
        });

        imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent next=new Intent(UttarakhandImageActivity.this,WebDisplay.class);
                // WebDisplay gets the page address under the extra key "link".
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Uttarakhand");
                startActivity(next);
            }
        });
        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb=new WebDisplay();
                File file = wb.saveBitmap(wb.screenShot(rootView),"image.jpg");
                Log.i("chase", "filepath: " + file.getAbsolutePath());
                // The authority must match a provider declared in the manifest and the file must
                // lie under one of its paths, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.soltavik.offlinemaps.provider", file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Shared by State Maps, Download App https://www.statemaps.example/app");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Lets the receiving app read the content URI it is handed.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });

    }
}
