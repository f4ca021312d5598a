/*
 * Displays a single map image in a zoomable WebView with a banner ad above three buttons. onCreate
 * inflates the layout, starts ads, loads the image, then wires back, info and share. Share takes
 * the content view through WebDisplay helpers, wraps the saved file in a content URI and offers it
 * to other apps.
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

public class sk extends AppCompatActivity {

    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each map screen uses its own layout but the same button and ad ids.
        setContentView(R.layout.activity_sk);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url="http://www.statemaps.example/images/sk.jpg";
        // The local WebView shares the class name; sk.this further down still means the activity,
        // since a qualified this names a type.
        WebView sk=findViewById(R.id.sk);
        sk.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport plus overview mode fit the image to the screen width at first load.
        sk.getSettings().setUseWideViewPort(true);
        sk.getSettings().setJavaScriptEnabled(true);
        sk.getSettings().setSupportZoom(true);
        sk.getSettings().setBuiltInZoomControls(true);
        sk.loadUrl(url);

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

                Intent next=new Intent(sk.this,WebDisplay.class);
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Sikkim");
                startActivity(next);
            }
        });
        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                // This WebDisplay instance is created with new only to reach screenShot and
                // saveBitmap; it is never started as an activity here.
                WebDisplay wb=new WebDisplay();
                // The same file name, image.jpg, is passed on every share.
                File file = wb.saveBitmap(wb.screenShot(rootView),"image.jpg");
                Log.i("chase", "filepath: " + file.getAbsolutePath());
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.soltavik.offlinemaps.provider", file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Shared by State Maps, Download App https://www.statemaps.example/app");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser makes the system show an app picker each time rather than a
                // remembered default.
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });

    }
}
