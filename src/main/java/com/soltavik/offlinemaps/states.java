/*
 * Lists the map screens as buttons under a banner ad and starts the matching activity when one is
 * tapped. onCreate only inflates the layout, wires the back button and loads the ad. Each
 * buttonOnClick method is a standalone handler that builds an explicit intent for one class and
 * starts it. Menu selections, the back button and system back all end up closing this screen.
 */
package com.soltavik.offlinemaps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class states extends AppCompatActivity {

    Button btnback;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states);

        // Must be found before setOnClickListener below; a layout without asbackbtn makes that
        // call throw.
        btnback=findViewById(R.id.asbackbtn);

        //admob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // Same adView_state id as the map screens, initialised before the request is loaded.
        AdView mAdView =findViewById(R.id.adView_state);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing this screen has the same effect as the system back button.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default handling, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id check has an empty body, so finish() runs for every selected item, home or not,
        // and the superclass result is returned afterwards.
        if (item.getItemId() == android.R.id.home) {
        }
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing in this class calls these handlers; public, void and one View parameter is the
     * signature an android:onClick attribute in a layout needs.
     */
    public void buttonOnClick6(View v) {
        // An explicit intent from the application context; the target must be declared as an
        // activity in the manifest or startActivity throws ActivityNotFoundException.
        Intent myIntent = new Intent(getApplicationContext(),mh.class);
        startActivity(myIntent);
    }
    public void buttonOnClick7(View v) {
        Intent myIntent = new Intent(getApplicationContext(),ap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick8(View v) {
        Intent myIntent = new Intent(getApplicationContext(),goa.class);
        startActivity(myIntent);
    }
    public void buttonOnClick9(View v) {
        Intent myIntent = new Intent(getApplicationContext(),mp.class);
        startActivity(myIntent);
    }
    public void buttonOnClick10(View v) {
        Intent myIntent = new Intent(getApplicationContext(),cg.class);
        startActivity(myIntent);
    }
    public void buttonOnClick11(View v) {
        // Starts up, the screen showing up.jpg with the Uttar Pradesh info link.
        Intent myIntent = new Intent(getApplicationContext(),up.class);
        startActivity(myIntent);
    }
    public void buttonOnClick12(View v) {
        Intent myIntent = new Intent(getApplicationContext(),rj.class);
        startActivity(myIntent);
    }
    public void buttonOnClick13(View v) {
        Intent myIntent = new Intent(getApplicationContext(),gj.class);
        startActivity(myIntent);
    }
    public void buttonOnClick14(View v) {
        Intent myIntent = new Intent(getApplicationContext(),kl.class);
        startActivity(myIntent);
    }
    public void buttonOnClick15(View v) {
        Intent myIntent = new Intent(getApplicationContext(),jk.class);
        startActivity(myIntent);
    }
    public void buttonOnClick16(View v) {
        // Targets UttarakhandImageActivity, whose info link is the Uttarakhand article.
        Intent myIntent = new Intent(getApplicationContext(),UttarakhandImageActivity.class);
        startActivity(myIntent);
    }
    public void buttonOnClick17(View v) {
        Intent myIntent = new Intent(getApplicationContext(),hp.class);
        startActivity(myIntent);
    }
    public void buttonOnClick18(View v) {
        Intent myIntent = new Intent(getApplicationContext(),pb.class);
        startActivity(myIntent);
    }
    public void buttonOnClick19(View v) {
        Intent myIntent = new Intent(getApplicationContext(),hr.class);
        startActivity(myIntent);
    }
    public void buttonOnClick20(View v) {
        Intent myIntent = new Intent(getApplicationContext(),tn.class);
        startActivity(myIntent);
    }
    public void buttonOnClick21(View v) {
        Intent myIntent = new Intent(getApplicationContext(),ka.class);
        startActivity(myIntent);
    }
    public void buttonOnClick22(View v) {
        Intent myIntent = new Intent(getApplicationContext(),jh.class);
        startActivity(myIntent);
    }
    public void buttonOnClick23(View v) {
        Intent myIntent = new Intent(getApplicationContext(),wb.class);
        startActivity(myIntent);
    }
    public void buttonOnClick24(View v) {
        Intent myIntent = new Intent(getApplicationContext(),od.class);
        startActivity(myIntent);
    }
    public void buttonOnClick25(View v) {
        Intent myIntent = new Intent(getApplicationContext(),br.class);
        startActivity(myIntent);
    }
    public void buttonOnClick26(View v) {
        // Starts sk, whose info button links the Sikkim article.
        Intent myIntent = new Intent(getApplicationContext(),sk.class);
        startActivity(myIntent);
    }
    public void buttonOnClick27(View v) {
        Intent myIntent = new Intent(getApplicationContext(),ml.class);
        startActivity(myIntent);
    }
    public void buttonOnClick28(View v) {
        Intent myIntent = new Intent(getApplicationContext(),as.class);
        startActivity(myIntent);
    }
    public void buttonOnClick29(View v) {
        Intent myIntent = new Intent(getApplicationContext(),ar.class);
        startActivity(myIntent);
    }
    public void buttonOnClick30(View v) {
        Intent myIntent = new Intent(getApplicationContext(),nl.class);
        startActivity(myIntent);
    }
    public void buttonOnClick31(View v) {
        Intent myIntent = new Intent(getApplicationContext(),mn.class);
        startActivity(myIntent);
    }
    public void buttonOnClick32(View v) {
        Intent myIntent = new Intent(getApplicationContext(),mz.class);
        startActivity(myIntent);
    }
    public void buttonOnClick33(View v) {
        Intent myIntent = new Intent(getApplicationContext(),tr.class);
        startActivity(myIntent);
    }
    public void buttonOnClick46(View v) {
        // Starts tg, whose info button links the Telangana article.
        Intent myIntent = new Intent(getApplicationContext(),tg.class);
        startActivity(myIntent);
    }

}
