/*
 * Serves as the Robolectric base for the screen tests. It opens activities from intents as the
 * system would, moves the main looper's clock, taps hand buttons by their value and reads back
 * texts, visibility and the resource behind an image. signIn writes the "SignInDetails"
 * preferences that the screens read for the player's name and photo. showsColour polls because
 * Glide decodes on its own threads, and Glide is torn down after each test so its state does not
 * carry into the next.
 */
package com.telvovo.handcricket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Opens the app's screens as the app does, taps them and reads back what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    /**
     * Fully opaque, so the pixel read back from the PNG compares equal to this value.
     */
    static final int GREEN = 0xFF00C853;
    /**
     * Indexed by the hand's value, so tap(screen, 4) clicks hand four; the order must stay zero to
     * six.
     */
    static final int[] HANDS = {R.id.gamingActivityImageViewHandZero, R.id.gamingActivityImageViewHandOne,
            R.id.gamingActivityImageViewHandTwo, R.id.gamingActivityImageViewHandThree,
            R.id.gamingActivityImageViewHandFour, R.id.gamingActivityImageViewHandFive,
            R.id.gamingActivityImageViewHandSix};

    @After
    public void resetGlide() {
        // Glide keeps one shared instance; tearing it down gives each test a fresh one.
        Glide.tearDown();
    }

    static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** Starts the screen that the intent names, the way the system starts an activity. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class that the intent's component names; asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the app by its manifest's launcher entry, as a phone's home screen does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the manifest's launcher activity; StartTest checks that
        // this is findingPeopleActivity.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Stores a signed-in player whose photo is a local PNG of one colour. */
    static void signIn(String name, int colour) throws Exception {
        // The photo's path, not its pixels, is stored, so the file must exist while the screens
        // read it.
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        // A single colour fills the whole bitmap, so the centre pixel keeps it however the view
        // scales or crops.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit writes at once, so a screen opened right after sees the name and photo.
        prefs("SignInDetails").edit().putString("UserName", name).putString("UserPhoto", photo.getPath()).commit();
    }

    static void advance(long millis) {
        // idleFor moves the paused main looper's clock and runs, in order, every task that falls
        // due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(Activity screen, int hand) {
        // performClick returns true only when the view has a click listener, so a hand with no
        // handler fails here.
        assertTrue(screen.findViewById(HANDS[hand]).performClick());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int resourceOf(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Waits a bounded time for Glide, which decodes on its own threads, to show the colour. */
    static boolean showsColour(Activity screen, int id, int colour) throws InterruptedException {
        ImageView view = screen.findViewById(id);
        // At most 200 rounds of 25 ms, about five seconds, before giving up.
        for (int i = 0; i < 200; i++) {
            // Runs the main-thread posts through which Glide puts the decoded image on the view.
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                if (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == colour) {
                    return true;
                }
            }
            Thread.sleep(25);
        }
        return false;
    }
}
