/*
 * Robolectric tests that walk the app's navigation: the launcher screen opens the states menu and
 * each territory map, and the states menu opens each state map. Each row of TERRITORIES and STATES
 * holds a button label, the activity class its click must start, the URL suffix its WebView must
 * load and the page suffix its Info button must pass on. checkMapScreens drives every row: it
 * clicks through click, builds the started activity from the captured intent, then checks its
 * WebView, Info and Back. click, find and count all search the view tree breadth-first through
 * views, and WebDisplayTest reuses click and find.
 */
package com.soltavik.offlinemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    // Button label, the screen it opens, that screen's map image and its info page.
    static final Object[][] TERRITORIES = {
            {"Andaman and Nicobar Islands", utanmap.class, "statemaps.example/images/utanmap.png", "Andaman_and_Nicobar_Islands"},
            {"Chandigarh", utchmap.class, "statemaps.example/images/utchmap.png", "Chandigarh"},
            {"Dadra and Nagar Haveli", utdnmap.class, "maps.example/atlas/images/utdnmap.jpg", "Dadra_and_Nagar_Haveli"},
            {"Daman and Diu", utddmap.class, "maps.example/atlas/images/utddmap.jpg", "Daman_and_diu"},
            {"Delhi", utdlmap.class, "maps.example/atlas/images/utdlmap.png", "Delhi"},
            {"Lakshadweep", utldmap.class, "maps.example/atlas/images/utldmap.png", "Lakshdweep"},
            {"Puducherry", utpymap.class, "maps.example/atlas/images/utpymap.png", "Puducherry"},
    };
    /**
     * Rows are looked up by label, so their order is free but each label must equal its button's
     * text exactly.
     */
    static final Object[][] STATES = {
            {"Maharashtra", mh.class, "maps.example/atlas/images/mh.jpg", "Maharashtra"},
            {"Andhra Pradesh", ap.class, "maps.example/atlas/images/ap.jpg", "Andhra_Pradesh"},
            {"Goa", goa.class, "maps.example/atlas/images/ga.png", "Goa"},
            {"Madhya Pradesh", mp.class, "maps.example/atlas/images/mp.jpg", "Madhya_Pradesh"},
            {"Chhattisgarh", cg.class, "maps.example/atlas/images/cg.jpg", "Chattisgarh"},
            {"Uttar Pradesh", up.class, "statemaps.example/images/up.jpg", "Uttar_Pradesh"},
            {"Rajasthan", rj.class, "maps.example/atlas/images/rj.jpg", "Rajasthan"},
            {"Gujarat", gj.class, "maps.example/atlas/images/gj.jpg", "Gujarat"},
            {"Kerala", kl.class, "maps.example/atlas/images/kl.jpg", "Kerala"},
            {"Jammu and Kashmir", jk.class, "maps.example/atlas/images/jk.png", "Jammu_and_kashmir"},
            {"Uttarakhand", UttarakhandImageActivity.class, "statemaps.example/images/uk.png", "Uttarakhand"},
            {"Himachal Pradesh", hp.class, "maps.example/atlas/images/hp.png", "Himachal_pradesh"},
            {"Punjab", pb.class, "maps.example/atlas/images/pb.jpg", "Punjab"},
            {"Haryana", hr.class, "maps.example/atlas/images/hr.jpg", "Harayana"},
            {"Tamil Nadu", tn.class, "maps.example/atlas/images/tn.jpg", "Tamil_Nadu"},
            {"Karnataka", ka.class, "maps.example/atlas/images/ka.jpg", "Karnataka"},
            {"Jharkhand", jh.class, "maps.example/atlas/images/jh.png", "Jharkhand"},
            {"West Bengal", wb.class, "maps.example/atlas/images/wb.jpg", "West_Bengal"},
            {"Odisha", od.class, "maps.example/atlas/images/od.jpg", "Odisha"},
            {"Bihar", br.class, "maps.example/atlas/images/br.jpg", "Bihar"},
            {"Sikkim", sk.class, "statemaps.example/images/sk.jpg", "Sikkim"},
            {"Meghalaya", ml.class, "maps.example/atlas/images/ml.jpg", "Meghalaya"},
            {"Assam", as.class, "maps.example/atlas/images/as.jpg", "Assam"},
            {"Arunachal Pradesh", ar.class, "maps.example/atlas/images/ar.jpg", "Arunachal_Pradesh"},
            {"Nagaland", nl.class, "maps.example/atlas/images/nl.jpg", "Nagaland"},
            {"Manipur", mn.class, "maps.example/atlas/images/mn.jpg", "Manipur"},
            {"Mizoram", mz.class, "maps.example/atlas/images/mz.jpg", "Mizoram"},
            {"Tripura", tr.class, "maps.example/atlas/images/tr.jpg", "Tripura"},
            {"Telangana", tg.class, "statemaps.example/images/tg.jpg", "Telangana"},
    };

    @Test
    public void launcherOpensStatesMenuAndTerritoryMaps() throws Exception {
        // The launch activity comes from the package manager's launch intent, so the test starts
        // whichever activity the manifest marks as launcher; with none, launch is null and the
        // next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soltavik.offlinemaps");
        // setup() runs the activity through create, start, resume and visible, so the layout is
        // inflated and attached before its buttons are searched.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Counts buttons at any depth of the content tree, subclasses included; a button added to
        // or removed from the launcher layout fails this.
        assertEquals(8, count(main.findViewById(android.R.id.content), Button.class));

        // Robolectric records the started intent instead of launching it, so the states activity
        // is built by hand below from that same intent.
        Intent opened = click(main, "States");
        assertEquals(states.class.getName(), opened.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(states.class, opened).setup().get();
        // Back on the states menu must finish it.
        menu.findViewById(R.id.asbackbtn).performClick();
        assertTrue(menu.isFinishing());

        // Territory maps open straight from the launcher screen, while state maps sit behind the
        // states menu.
        checkMapScreens(main, TERRITORIES);
    }

    @Test
    public void statesMenuOpensEveryStateMap() {
        states menu = Robolectric.buildActivity(states.class).setup().get();
        // One button per state plus one more: 29 rows give 30 buttons.
        assertEquals(STATES.length + 1, count(menu.findViewById(android.R.id.content), Button.class));
        checkMapScreens(menu, STATES);

        // Any item of the options menu, Home among them, closes the menu.
        menu.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(menu.isFinishing());
    }

    // Each button opens its screen, whose WebView loads its map with zoom on, whose Info hands
    // WebDisplay its own page, and whose Back closes it.
    private static void checkMapScreens(Activity menu, Object[][] screens) {
        // Each map activity is built fresh from its own intent, while the same menu is clicked
        // again for every row.
        for (Object[] screen : screens) {
            Intent opened = click(menu, (String) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), opened.getComponent().getClassName());

            Activity map = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class), opened).setup().get();
            WebView web = find(map.findViewById(android.R.id.content), WebView.class);
            assertEquals("http://www." + screen[2], shadowOf(web).getLastLoadedUrl());
            // Both zoom support and the built-in zoom controls must be on; either one off fails.
            assertTrue(web.getSettings().supportZoom() && web.getSettings().getBuiltInZoomControls());

            map.findViewById(R.id.btn_apinfo).performClick();
            // getNextStartedActivity removes the intent it returns, so each call sees only the
            // next start, and it returns null if Info started none.
            Intent info = shadowOf(map).getNextStartedActivity();
            assertEquals(WebDisplay.class.getName(), info.getComponent().getClassName());
            assertEquals("https://en.m.wikipedia.org/wiki/" + screen[3], info.getStringExtra("link"));

            map.findViewById(R.id.asbackbtn).performClick();
            // The message names the row's label, so a failure points at the screen.
            assertTrue(screen[0] + " stays open", map.isFinishing());
        }
    }

    /**
     * Presses the first Button whose text equals label character for character, case and spaces
     * included, and returns the intent that press started, or null if none; with no matching
     * button it fails with an AssertionError.
     */
    static Intent click(Activity activity, String label) {
        for (View view : views(activity.findViewById(android.R.id.content))) {
            if (view instanceof Button && label.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * Returns the first view of the type in breadth-first order, root included, so with several
     * matches the one nearest the root wins.
     */
    static <T extends View> T find(View root, Class<T> type) {
        for (View view : views(root)) {
            if (type.isInstance(view)) return type.cast(view);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The root itself is counted when it matches, and isInstance also counts subclasses of type.
     */
    private static int count(View root, Class<?> type) {
        int n = 0;
        for (View view : views(root)) {
            if (type.isInstance(view)) n++;
        }
        return n;
    }

    /**
     * Collects root and all its descendants breadth-first: the list is its own queue, growing
     * while i walks it, and the loop ends once no group adds children.
     */
    private static java.util.List<View> views(View root) {
        java.util.List<View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int j = 0; j < group.getChildCount(); j++) all.add(group.getChildAt(j));
            }
        }
        return all;
    }
}
