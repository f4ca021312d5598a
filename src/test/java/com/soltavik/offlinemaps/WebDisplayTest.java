/*
 * Robolectric tests of the info page and the Share button on map screens. The first reaches
 * WebDisplay the way a user does, through the states menu, the Uttar Pradesh map and its Info
 * button. The second presses Share twice on the West Bengal map and compares the saved picture
 * with the drawn window. share checks the chooser and send intents and that the content URI reads
 * back the same bytes as image.jpg in external storage.
 */
package com.soltavik.offlinemaps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebDisplayTest {

    @Test
    public void infoLoadsTheMapScreensPage() {
        Activity menu = Robolectric.buildActivity(states.class).setup().get();
        // The map is built from the intent its menu button started, so it receives whatever extras
        // that button sets.
        Activity map = Robolectric.buildActivity(up.class, NavigationTest.click(menu, "Uttar Pradesh")).setup().get();
        map.findViewById(R.id.btn_apinfo).performClick();

        // WebDisplay is built from the intent Info started, so the page it loads comes from that
        // intent's link extra.
        WebDisplay info = Robolectric.buildActivity(WebDisplay.class, shadowOf(map).getNextStartedActivity()).setup().get();
        WebView web = NavigationTest.find(info.findViewById(android.R.id.content), WebView.class);
        assertEquals("https://en.m.wikipedia.org/wiki/Uttar_Pradesh", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsAPictureOfTheScreen() throws Exception {
        Activity map = Robolectric.buildActivity(wb.class).setup().get();
        View screen = map.findViewById(android.R.id.content);
        File image = new File(Environment.getExternalStorageDirectory(), "image.jpg");

        Uri first = share(map);
        Bitmap picture = BitmapFactory.decodeFile(image.getPath());
        // The picture has the content view's size, not the whole window's.
        assertEquals(screen.getWidth(), picture.getWidth());
        assertEquals(screen.getHeight(), picture.getHeight());
        // The picture shows the screen as drawn: the Share button, and above it the window's
        // background where the layout is transparent.
        View decor = map.getWindow().getDecorView(), button = map.findViewById(R.id.btn_apshare);
        Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(drawn));
        int[] at = new int[2], origin = new int[2];
        button.getLocationInWindow(at);
        screen.getLocationInWindow(origin);
        // x and y are the button's centre measured from the content view's top-left, the picture's
        // frame; e.g. a 200 by 100 button at window (40, 300) under content at (0, 60) gives x =
        // 140, y = 290.
        int x = at[0] - origin[0] + button.getWidth() / 2, y = at[1] - origin[1] + button.getHeight() / 2;
        // Checks the button's centre, then the point one button height above it.
        for (int dy : new int[] {0, -button.getHeight()}) {
            // The drawn window also holds what lies above and left of the content view, so origin
            // is added back to index it.
            int onScreen = drawn.getPixel(origin[0] + x, origin[1] + y + dy), shared = picture.getPixel(x, y + dy);
            // Red and blue may each differ by up to 8 of 255; green and alpha are not compared.
            assertEquals(Color.red(onScreen), Color.red(shared), 8);
            assertEquals(Color.blue(onScreen), Color.blue(shared), 8);
        }

        // A second share writes over the same file.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        // Three bytes that cannot decode as an image are written first, so a decoded width equal
        // to the screen's proves the second share rewrote the file and kept the same URI.
        assertEquals(first, share(map));
        assertEquals(screen.getWidth(), BitmapFactory.decodeFile(image.getPath()).getWidth());
    }

    // Clicks Share and checks what the chooser is handed; returns the shared URI.
    private static Uri share(Activity map) throws Exception {
        map.findViewById(R.id.btn_apshare).performClick();
        Intent chooser = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Shared by Offline Maps, Download App https://app.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", send.getType());
        // The read grant lets the app picked from the chooser open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.soltavik.offlinemaps.provider", uri.getAuthority());
        File image = new File(Environment.getExternalStorageDirectory(), "image.jpg");
        try (InputStream in = map.getContentResolver().openInputStream(uri)) {
            // The URI must read back exactly the bytes now in image.jpg.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
        return uri;
    }
}
