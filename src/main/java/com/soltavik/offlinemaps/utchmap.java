/*
 * Shows a single map image in a zoomable WebView with a banner ad and three buttons, set up
 * entirely in onCreate. Back finishes the activity, and info starts WebDisplay on an article page.
 * Share turns a screenshot of the content view into a file, then into a content URI, and passes it
 * to other apps via a chooser.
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

public class utchmap extends AppCompatActivity {

    Button btnback,imageinfo,imageshare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_utchmap must define utchmap, asbackbtn, btn_apinfo, btn_apshare and
        // adView_state, or the lookups below return null and the next calls throw.
        setContentView(R.layout.activity_utchmap);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        String url="http://www.statemaps.example/images/utchmap.png";
        WebView utchmap=findViewById(R.id.utchmap);
        // Opens the image zoomed out to the screen width; the two zoom settings then allow
        // pinching in.
        utchmap.getSettings().setLoadWithOverviewMode(true);
        utchmap.getSettings().setUseWideViewPort(true);
        utchmap.getSettings().setJavaScriptEnabled(true);
        utchmap.getSettings().setSupportZoom(true);
        utchmap.getSettings().setBuiltInZoomControls(true);
        utchmap.loadUrl(url);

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

                // utchmap.this is the activity, not the WebView of the same name declared above.
                Intent next=new Intent(utchmap.this,WebDisplay.class);
                next.putExtra("link","https://en.m.wikipedia.org/wiki/Chandigarh");
                startActivity(next);
            }
        });
        imageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                WebDisplay wb=new WebDisplay();
                File file = wb.saveBitmap(wb.screenShot(rootView),"image.jpg");
                // Logs the saved file's absolute path under the tag chase.
                Log.i("chase", "filepath: " + file.getAbsolutePath());
                // getUriForFile throws IllegalArgumentException if the file lies outside the
                // provider's configured paths or the authority does not match the manifest.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.soltavik.offlinemaps.provider", file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Shared by State Maps, Download App https://www.statemaps.example/app");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The read grant on the intent lets whichever app the user picks open the shared
                // image.
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });
    }
}
