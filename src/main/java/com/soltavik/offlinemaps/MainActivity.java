/*
 * Shows the activity_main layout and turns its button clicks into screen changes: one handler
 * opens the states screen and seven open screens whose classes begin with ut. The handlers keep no
 * state, so they can be clicked in any order, and each click starts its target activity with no
 * extra flags.
 */
package com.soltavik.offlinemaps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: opens the states menu and the union territories' map screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Bound by android:onClick in activity_main.
     */
    public void buttonOnClick1(View v) {
        // The intent names its target class directly, so only that activity can receive it; the
        // application context only supplies the package.
        Intent myIntent = new Intent(getApplicationContext(),states.class);
        startActivity(myIntent);
    }
    /**
     * Like buttonOnClick1, this and each later handler must stay public, return void and take one
     * View, or the layout's onClick binding cannot find it.
     */
    public void buttonOnClick34(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utanmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick35(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utchmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick36(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utdnmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick37(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utddmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick38(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utdlmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick39(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utldmap.class);
        startActivity(myIntent);
    }
    public void buttonOnClick40(View v) {
        Intent myIntent = new Intent(getApplicationContext(),utpymap.class);
        startActivity(myIntent);
    }
}
