/*
 * Displays one map image in a zoomable WebView with a banner ad and back, info and share buttons,
 * all configured in onCreate. Back finishes the activity, and info opens WebDisplay with an
 * article address. Share renders the content view through WebDisplay's screenShot and saveBitmap,
 * converts the file to a content URI and launches a share chooser with a read grant.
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

public class up extends AppCompatActivity {

    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the ids looked up below: adView_state, up, asbackbtn, btn_apinfo and
        // btn_apshare.
        setContentView(R.layout.activity_up);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url="http://www.statemaps.example/images/up.jpg";
        WebView up=findViewById(R.id.up);
        up.getSettings().setLoadWithOverviewMode(true);
        up.getSettings().setUseWideViewPort(true);
        up.getSettings().setJavaScriptEnabled(true);
        up.getSettings().setSupportZoom(true);
        up.getSettings().setBuiltInZoomControls(true);
        // loadUrl only starts an asynchronous load; onCreate continues without waiting for the
        // image.
        up.loadUrl(url);

        btnback=findViewById(R.id.asbackbtn);
        imageinfo=findViewById(R.id.btn_apinfo);
        imageshare=findViewById(R.id.btn_apshare);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends this activity; nothing else is cleaned up or saved.
                finish();
            }
        });

        imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent next=new Intent(up.this,WebDisplay.class);
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Uttar_Pradesh");
                startActivity(next);
            }
        });

        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // android.R.id.content is the view holding this activity's layout, so the system
                // bars are not part of what is passed on.
                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb=new WebDisplay();
                File file = wb.saveBitmap(wb.screenShot(rootView),"image.jpg");
                Log.i("chase", "filepath: " + file.getAbsolutePath());
                // The authority string must equal the one declared for the provider in the
                // manifest, and the file must be inside a path that provider exposes.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.soltavik.offlinemaps.provider", file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Shared by State Maps, Download App https://www.statemaps.example/app");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Without this flag the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });

    }
}
