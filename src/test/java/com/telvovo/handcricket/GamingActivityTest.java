/*
 * Plays the match screen by tapping its hand buttons by number, then reads scores, overs, the out
 * and over-up messages and the stored win count. match stores the ball limit in "TotalOvers"
 * before opening the screen, as the search screen's intent would, so every test picks its innings
 * length. The computer's hand is random, so tests that need a given outcome retry fresh matches
 * until it appears, and bound the retries. The tests show that a limit of n lets the first n balls
 * score and ends the innings on the next tap, so a limit of 0 ends it on the first tap with no
 * runs.
 */
package com.telvovo.handcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class GamingActivityTest extends Screens {
    private static final int OUT = R.id.gamingActivityTVResultOut;
    private static final int OVER_UP = R.id.gamingActivityTVOverUp;
    private static final int SCORE = R.id.gamingActivityTextViewPlayerOneScore;
    private static final int SCORE2 = R.id.gamingActivityTextViewPlayerTwoScore;
    private static final int OVERS = R.id.gamingActivityTextViewPlayerOneAndTwoOvers;
    private static final int OUR_HAND = R.id.gamingActivityIVOurPredictionHand;
    private static final int COMPUTER_HAND = R.id.gamingActivityImageViewHandResultOfComputer;
    private static final int RESTART = R.id.gamingActivityTVRestart;

    /** Opens the match screen as the search screen does, with opponent 5 and avatar 3. */
    private static GamingActivity match(int balls) throws Exception {
        // The stored value is counted in balls: match(1) gives a one-ball innings and match(1000)
        // one that only an out can end.
        prefs("TotalOvers").edit().putInt("totalOvers", balls).commit();
        // The extras pick the opponent by index. Index 5 shows "Mateo Dominguez" and photo 3 shows
        // avatarthree, as the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamingActivity.class)
                .putExtra("randName", 5).putExtra("randPhoto", 3);
        return (GamingActivity) open(intent);
    }

    private static int wins() {
        // 0 when no match has been won, because nothing has been written yet.
        return prefs("TotalMatchWon").getInt("totalMatchWon1", 0);
    }

    /** Plays hand 6 twice in a one-ball match, so the player makes 6 and its innings is over. */
    private static GamingActivity sixRunsScored() throws Exception {
        // If the computer also shows 6 on the first ball, the player is out at 0. That match is
        // dropped and a fresh one is opened.
        for (int tries = 0; tries < 100; tries++) {
            GamingActivity match = match(1);
            tap(match, 6);
            if (!shown(match, OUT)) {
                // With a one-ball limit, this second tap ends the innings with the 6 already
                // scored.
                tap(match, 6);
                return match;
            }
        }
        throw new AssertionError("the computer matched hand 6 a hundred times running");
    }

    @Test
    public void showsTheOpponentFromTheExtrasAndThePlayersOwnProfile() throws Exception {
        signIn("Asha", GREEN);
        GamingActivity match = match(6);
        assertEquals("Mateo Dominguez", text(match, R.id.gamingActivityImageViewPlayerTwoName));
        assertEquals(R.mipmap.avatarthree, resourceOf(match, R.id.gamingActivityImageViewPlayerTwoPhoto));
        assertEquals("Asha", text(match, R.id.gamingActivityTextViewPlayerOneName));
        assertTrue(showsColour(match, R.id.gamingActivityImageViewPlayerOnePhoto, GREEN));
    }

    @Test
    public void playerScoresOwnHandUntilOutThenComputerBatsFromBallOne() throws Exception {
        // A limit far above the 300-ball guard, so only an out can end this innings.
        GamingActivity match = match(1000);
        int balls = 0;
        while (true) {
            assertTrue("hand 4 is matched long before 300 balls", balls < 300);
            tap(match, 4);
            if (shown(match, OUT)) {
                break;
            }
            balls++;
            // Each unmatched ball adds the player's own hand. After 7 balls the score is "28" and
            // the overs read "1.1\nOVERS", since 7 / 6 = 1 and 7 % 6 = 1.
            assertEquals(String.valueOf(4 * balls), text(match, SCORE));
            assertEquals(balls / 6 + "." + balls % 6 + "\nOVERS", text(match, OVERS));
            assertTrue(shown(match, OUR_HAND) && shown(match, COMPUTER_HAND));
            assertEquals(R.mipmap.four, resourceOf(match, OUR_HAND));
            assertNotEquals(R.mipmap.four, resourceOf(match, COMPUTER_HAND));
        }
        assertEquals("OUT", text(match, OUT));
        // On an out the computer's hand is hidden and the score stays at the runs made before it.
        assertFalse(shown(match, COMPUTER_HAND));
        assertEquals(String.valueOf(4 * balls), text(match, SCORE));

        tap(match, 4);
        // The computer now bats. If its first hand matches 4 it is out at 0, which ends the match
        // at once.
        if (shown(match, OUT) && text(match, SCORE2).equals("0")) {
            // The computer matched hand 4 with its first ball.
            assertTrue(text(match, OUT).startsWith("Game Over!"));
        } else {
            assertEquals("0.1\nOVERS", text(match, OVERS));
            // The computer scores the index of its hand picture in Actions, so its hand n adds n
            // runs.
            int computer = Arrays.asList(match.Actions).indexOf(resourceOf(match, COMPUTER_HAND));
            assertEquals(String.valueOf(computer), text(match, SCORE2));
            assertTrue(shown(match, R.id.gamingActivityIVPlayerTwoBatting));
        }
    }

    @Test
    public void ballLimitEndsEachInningsAndLevelTotalsTie() throws Exception {
        // A limit of 0, so each innings ends on its first tap with no runs.
        GamingActivity match = match(0);
        tap(match, 3);
        assertTrue(shown(match, OVER_UP));
        assertEquals("Over Up \n Your Opponent Turn", text(match, OVER_UP));
        assertEquals("0", text(match, SCORE));

        // The second tap ends the computer's innings at 0 against 0. That is a tie, so no win is
        // stored.
        tap(match, 3);
        assertEquals("Game Over!\nMatch Tie", text(match, OUT));
        assertTrue(shown(match, OUT) && shown(match, RESTART));
        assertFalse(shown(match, OVER_UP));
        assertEquals(0, wins());
    }

    @Test
    public void chaseIsLostOnceTheComputerPassesAndTiedWhenOutLevel() throws Exception {
        boolean passed = false, tied = false;
        // Up to 200 matches are played until both endings have been seen. Hand 0 keeps the
        // player's total at 0 whether or not the computer matches it.
        for (int matches = 0; matches < 200 && !(passed && tied); matches++) {
            GamingActivity match = match(1);
            while (!shown(match, OUT) && !shown(match, OVER_UP)) {
                tap(match, 0);
            }
            // The computer's first ball decides the match. A matching 0 puts it out level at 0, a
            // tie. Any other hand scores more than 0, which passes the player and loses the match
            // at once.
            tap(match, 0);
            String computer = text(match, SCORE2);
            if (computer.equals("0")) {
                tied = true;
                assertEquals("Game Over!\nMatch Tie", text(match, OUT));
            } else {
                passed = true;
                assertEquals("Game Over!\nYou Lost", text(match, OUT));
                assertFalse(shown(match, COMPUTER_HAND));
            }
            assertTrue(shown(match, RESTART));
            // A tap after the end changes neither the computer's score nor the stored wins.
            tap(match, 5);
            assertEquals(computer, text(match, SCORE2));
            assertEquals(0, wins());
        }
        assertTrue(passed && tied);
    }

    @Test
    public void eachWonMatchAddsOneToTheStoredWins() throws Exception {
        for (int won = 1; won <= 2; won++) {
            // The player has made 6 runs and the computer is to bat with a one-ball limit.
            GamingActivity match = sixRunsScored();
            // The computer is out on a 6 or kept below 6 until its ball runs out: a win either way.
            tap(match, 6);
            tap(match, 6);
            assertEquals("Game Over!\n You Won", text(match, OUT));
            // A tap after the win must not add it a second time, so the count stays at won.
            tap(match, 6);
            assertEquals(won, wins());
        }
    }

    @Test
    public void restartClosesTheMatchScreen() throws Exception {
        GamingActivity match = match(0);
        // With a limit of 0, two taps end both innings and bring up Restart.
        tap(match, 1);
        tap(match, 1);
        assertTrue(match.findViewById(RESTART).performClick());
        assertTrue(match.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheMatch() throws Exception {
        GamingActivity match = match(0);
        match.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit this Game?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // advance(0) runs the work that the dialog click posted, without moving the clock.
        advance(0);
        assertFalse(dialog.isShowing() || match.isFinishing());
        // After "no" the match goes on: under the 0 limit this tap ends the innings.
        tap(match, 2);
        assertTrue(shown(match, OVER_UP));

        match.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertTrue(match.isFinishing());
    }
}
