/*
 * Runs the app as a user meets it. It signs in a player, sets a 12-ball limit, launches the app,
 * waits out the search and opens the match screen it asked for. It then taps hands 0 to 6 in turn
 * until "Game Over!" shows, printing each step. A second test launches without any sign-in and
 * expects an empty name and the unknown avatar.
 */
package com.telvovo.handcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

/**
 * The app as a user meets it: launched by the manifest's launcher, it searches, opens the match
 * and plays it to the end. README names this class as the command that starts the app.
 */
public class StartTest extends Screens {

    @Test
    public void launcherOpensSearchWithProfileThenMatchIsPlayedToTheEnd() throws Exception {
        signIn("Asha", GREEN);
        // 12 balls per innings; the tap bound below follows from this value.
        prefs("TotalOvers").edit().putInt("totalOvers", 12).commit();
        Activity search = launch();
        assertEquals(findingPeopleActivity.class, search.getClass());
        assertEquals("Asha", text(search, R.id.profilePlayerOneName));
        assertTrue(showsColour(search, R.id.profileImageOfPlayerOne, GREEN));
        System.out.println("Search: " + text(search, R.id.profilePlayerOneName) + " | "
                + text(search, R.id.findingText) + " | " + text(search, R.id.startGame));

        // 9400 ms covers the search's 5400 ms to pick an opponent plus 4000 ms before the match
        // starts.
        advance(9400);
        String opponent = text(search, R.id.profilePlayerTwoName);
        System.out.println("Search: " + text(search, R.id.findingText) + " " + opponent);
        // Robolectric only records the started intent, so the test opens the match screen itself.
        Activity match = open(shadowOf(search).getNextStartedActivity());
        assertEquals(GamingActivity.class, match.getClass());
        assertEquals(opponent, text(match, R.id.gamingActivityImageViewPlayerTwoName));
        assertEquals("Asha", text(match, R.id.gamingActivityTextViewPlayerOneName));

        for (int taps = 0; !text(match, R.id.gamingActivityTVResultOut).startsWith("Game Over!"); taps++) {
            // Each innings takes at most 12 scoring balls and one more tap to end it, so the match
            // needs at most 2 × 13 = 26 taps.
            assertTrue("a 12-ball match ends within 26 taps", taps < 26);
            // taps % 7 cycles the hands 0 to 6.
            tap(match, taps % 7);
            System.out.println("Match: tapped " + taps % 7 + " | "
                    + text(match, R.id.gamingActivityTextViewPlayerOneScore) + " - "
                    + text(match, R.id.gamingActivityTextViewPlayerTwoScore) + " | "
                    + text(match, R.id.gamingActivityTextViewPlayerOneAndTwoOvers).replace('\n', ' ')
                    + (shown(match, R.id.gamingActivityTVResultOut) ? " | " + text(match, R.id.gamingActivityTVResultOut).replace('\n', ' ') : "")
                    + (shown(match, R.id.gamingActivityTVOverUp) ? " | " + text(match, R.id.gamingActivityTVOverUp).replace('\n', ' ') : ""));
        }
        assertTrue(shown(match, R.id.gamingActivityTVRestart));
    }

    @Test
    public void withoutSignInShowsEmptyNameAndUnknownAvatar() throws Exception {
        Activity search = launch();
        // Runs the tasks already due without moving the clock, so the profile is set but the
        // search has not moved on.
        advance(0);
        // With no "SignInDetails" stored, the name shows as empty.
        assertEquals("", text(search, R.id.profilePlayerOneName));
        assertEquals(R.mipmap.unknown, resourceOf(search, R.id.profileImageOfPlayerOne));
    }
}
