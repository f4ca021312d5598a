/*
 * Presents one map image in a zoomable WebView under a banner ad, with buttons to go back, open an
 * article in WebDisplay, or share a screenshot. onCreate sets everything up in order. The share
 * listener chains screenshot, file save, FileProvider URI and an ACTION_SEND chooser.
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

public class utanmap extends AppCompatActivity {

    /**
     * These are fields only because they are assigned in onCreate; nothing outside it reads them.
     */
    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utanmap);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // Each map screen repeats this ad setup with the same app id and adView_state id.
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url="http://www.statemaps.example/images/utanmap.png";
        // The WebView id here is utanmap, unlike the shared ids of the buttons and ad view.
        WebView utanmap=findViewById(R.id.utanmap);
        utanmap.getSettings().setLoadWithOverviewMode(true);
        // Overview mode plus wide viewport shows the image scaled to fit the screen width at
        // first.
        utanmap.getSettings().setUseWideViewPort(true);
        utanmap.getSettings().setJavaScriptEnabled(true);
        utanmap.getSettings().setSupportZoom(true);
        utanmap.getSettings().setBuiltInZoomControls(true);
        utanmap.loadUrl(url);

        btnback=findViewById(R.id.asbackbtn);
        imageinfo=findViewById(R.id.btn_apinfo);
        imageshare=findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent next=new Intent(utanmap.this,WebDisplay.class);
                // The "link" extra carries the address WebDisplay is started with.
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Andaman_and_Nicobar_Islands");
                startActivity(next);
            }
        });
        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb=new WebDisplay();
                // Every share uses the file name image.jpg; the File saveBitmap returns feeds the
                // URI below.
                File file = wb.saveBitmap(wb.screenShot(rootView),"image.jpg");
                Log.i("chase", "filepath: " + file.getAbsolutePath());
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.soltavik.offlinemaps.provider", file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Shared by State Maps, Download App https://www.statemaps.example/app");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });

    }
}
