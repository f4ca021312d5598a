package com.soltavik.offlinemaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Info page of a map screen, loading the page given in the "link" extra; its screenShot and
 * saveBitmap helpers make the image that the map screens share.
 */
public class WebDisplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_display);

        WebView web = findViewById(R.id.web_display);
        // Keeps the page and its links inside this screen instead of a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("link"));
    }

    // Draws the view as it is now; it uses no state of this activity, which callers make with new.
    // The window's background, which shows through the view on screen, goes first, as a JPEG
    // turns what is left transparent black.
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.getRootView().getBackground().draw(canvas);
        view.draw(canvas);
        return bitmap;
    }

    // Writes the bitmap as JPEG under the given name in external storage, replacing a file of that
    // name; returns null if it cannot be written.
    public static File saveBitmap(Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            Log.e("chase", "cannot save " + file, e);
            return null;
        }
    }
}
