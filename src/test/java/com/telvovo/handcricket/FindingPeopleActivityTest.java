/*
 * Checks the search screen that the launcher opens. It shows a growing row of dots, then
 * "Matching." with a random opponent, adds one to the stored match count, and about four seconds
 * later starts the match screen. The test time comes from advance, which moves the paused main
 * looper's clock, so every delayed step can be checked at a set moment. It also checks that
 * leaving with back starts no game, and that both screens hide the system bars again after coming
 * back.
 */
package com.telvovo.handcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class FindingPeopleActivityTest extends Screens {

    @Test
    public void searchTicksThenPicksOpponentCountsTheMatchAndOpensIt() throws Exception {
        // Two passes in one test share the preferences, so the count must read 1 and then 2: each
        // search adds one rather than setting it.
        for (int matches = 1; matches <= 2; matches++) {
            findingPeopleActivity search = (findingPeopleActivity) launch();
            assertEquals("finding.", text(search, R.id.findingText));
            assertEquals("..", text(search, R.id.profilePlayerTwoName));
            // Each 600 ms tick adds one dot, so "finding." becomes "finding.." and then
            // "finding...".
            advance(600);
            assertEquals("finding..", text(search, R.id.findingText));
            advance(600);
            assertEquals("finding...", text(search, R.id.findingText));
            assertEquals(R.mipmap.unknown, resourceOf(search, R.id.profileImageOfPlayerTwo));

            // At 600 + 600 + 4200 = 5400 ms an opponent is shown and counted, but no activity has
            // been started yet.
            advance(4200);
            assertEquals("Matching.", text(search, R.id.findingText));
            String opponent = text(search, R.id.profilePlayerTwoName);
            assertTrue(Arrays.asList(search.PlayerTwo).contains(opponent));
            assertEquals(matches, prefs("TotalMatch").getInt("totalMatch", 0));
            assertNull(shadowOf(search).getNextStartedActivity());

            // By 9400 ms the match screen has been started; StartTest waits the same 9400 ms.
            advance(4000);
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals(GamingActivity.class.getName(), next.getComponent().getClassName());
            // The extras are indexes into PlayerTwo and PlayerTwoImage, so they must point at the
            // shown name and picture.
            assertEquals(opponent, search.PlayerTwo[next.getIntExtra("randName", -1)]);
            assertEquals((int) search.PlayerTwoImage[next.getIntExtra("randPhoto", -1)],
                    resourceOf(search, R.id.profileImageOfPlayerTwo));
            assertTrue(search.isFinishing());
        }
    }

    @Test
    public void backDuringTheSearchOrTheWaitOpensNoGame() {
        // 1200 ms falls inside the dot ticks, and 7000 ms falls after the opponent is shown but
        // before the 9400 ms start.
        for (long leftAfter : new long[] {1200, 7000}) {
            ActivityController<findingPeopleActivity> controller =
                    Robolectric.buildActivity(findingPeopleActivity.class).setup();
            advance(leftAfter);
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            // 10000 ms runs well past the start time, so any posted start that survived back and
            // destroy would show up here.
            advance(10000);
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void bothScreensHideTheBarsAgainWhenComingBack() {
        // Only these three flags are compared, so other visibility bits set by the screens do not
        // matter.
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        for (Class<? extends Activity> screen : Arrays.asList(findingPeopleActivity.class, GamingActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            View decor = controller.get().getWindow().getDecorView();
            assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
            // A full pause, stop, restart and resume cycle; the screen's name in the message tells
            // which one lost the flags.
            controller.pause().stop().restart().start().resume();
            assertEquals(screen.getSimpleName(), hidden, decor.getSystemUiVisibility() & hidden);
        }
    }
}
