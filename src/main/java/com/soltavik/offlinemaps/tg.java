/*
 * Loads a single map image into a zoomable WebView beneath a banner ad and wires three buttons.
 * The back button finishes the activity, and info starts WebDisplay with a reference page. Share
 * screenshots the content view, saves it to a file, exposes it through FileProvider and sends it
 * with an ACTION_SEND chooser. All listeners are attached at the end of onCreate.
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

public class tg extends AppCompatActivity {

    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tg);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // loadAd needs the ad view from the current layout, so setContentView has to run first.
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String url="http://www.statemaps.example/images/tg.jpg";
        WebView tg=findViewById(R.id.tg);
        tg.getSettings().setLoadWithOverviewMode(true);
        tg.getSettings().setUseWideViewPort(true);
        tg.getSettings().setJavaScriptEnabled(true);
        // setSupportZoom allows zooming at all and setBuiltInZoomControls adds the pinch gesture
        // and controls, so both are needed.
        tg.getSettings().setSupportZoom(true);
        tg.getSettings().setBuiltInZoomControls(true);
        tg.loadUrl(url);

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

                // tg.this names the activity; plain tg would be the local WebView declared above.
                Intent next=new Intent(tg.this,WebDisplay.class);
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Telangana");
                startActivity(next);
            }
        });
        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb=new WebDisplay();
                // The bitmap from screenShot(rootView) goes straight into saveBitmap under the
                // fixed name image.jpg, and the File returned is what gets shared.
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
