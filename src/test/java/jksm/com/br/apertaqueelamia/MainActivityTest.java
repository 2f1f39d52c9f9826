/*
 * Robolectric tests that start MainActivity through the package's launch intent and drive its
 * sound buttons with synthetic touches and clicks, checking each MediaPlayer's state, data source,
 * position and looping, and each button's alpha. The @Before step gives every raw file a length
 * and registers a create listener, so every player the activity builds lands in the shared players
 * list in creation order. launch() must run after that setup and fills controller and activity.
 * The playing() and theOnePlaying() helpers read that list to find which players sound.
 */
package jksm.com.br.apertaqueelamia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Starts MainActivity as the launcher does and drives it with touches and clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Each held button and the raw file it plays. */
    private static final int[][] HELD = {
        {R.id.gato1IB, R.raw.gato_berro}, {R.id.cachorro1IB, R.raw.gato_berro}, {R.id.animal1IB, R.raw.gato_berro},
        {R.id.gato2IB, R.raw.gato_falando}, {R.id.cachorro2IB, R.raw.gato_falando}, {R.id.animal2IB, R.raw.gato_falando},
        {R.id.gato3IB, R.raw.gato_bravo2}, {R.id.cachorro3IB, R.raw.gato_bravo2}, {R.id.animal3IB, R.raw.gato_bravo2},
        {R.id.gato4IB, R.raw.gatos}, {R.id.cachorro4IB, R.raw.gatos}, {R.id.animal4IB, R.raw.gatos},
        {R.id.gato5IB, R.raw.gato_falando2}, {R.id.cachorro5IB, R.raw.gato_falando2}, {R.id.animal5IB, R.raw.gato_falando2},
        {R.id.gato6IB, R.raw.gato_bravo}, {R.id.cachorro6IB, R.raw.gato_bravo}, {R.id.animal6IB, R.raw.gato_bravo},
    };

    /** Each beat button and the raw file it loops. */
    private static final int[][] BEATS = {
        {R.id.rockBeatsIB, R.raw.rock}, {R.id.rapBeatsIB, R.raw.rap}, {R.id.electronicBeatsIB, R.raw.eletronica},
        {R.id.arabicBeatsIB, R.raw.arabe}, {R.id.gymBeatsIB, R.raw.academia}, {R.id.operaBeatsIB, R.raw.opera},
        {R.id.lambadaBeatsIB, R.raw.lambada}, {R.id.africanBeatsIB, R.raw.africana}, {R.id.indianBeatsIB, R.raw.indiana},
    };

    /**
     * Filled only by the create listener, in creation order. The recreate test relies on that
     * order: the first 27 entries belong to the first activity.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The host's part: Robolectric decodes no media, so it is told each raw file's length. */
    @Before
    public void giveEachRawFileItsLength() throws IllegalAccessException {
        // Each static field of R.raw holds a resource id, so getInt(null) reads it without an
        // instance. Each file gets a 10,000 ms duration and no preparation delay, which leaves
        // room for the 500 ms advances below.
        for (Field raw : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(source(raw.getInt(null)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
        // Registered before any launch so that players built during onCreate are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void theLauncherOpensTheScreenWithItsActionBarButtonsAndIdlePlayers() {
        launch();
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        // Checks 18 held buttons plus 9 beats. Equal areas for the view and its visible rect mean
        // no button is clipped.
        for (int[][] group : new int[][][] {HELD, BEATS}) {
            for (int[] button : group) {
                View view = activity.findViewById(button[0]);
                Rect shown = new Rect();
                assertTrue(view.isShown() && view.getGlobalVisibleRect(shown));
                assertEquals(view.getWidth() * view.getHeight(), shown.width() * shown.height());
            }
        }
        // One player per button, 18 + 9 = 27. The held players loop as well as the beats.
        assertEquals(27, players.size());
        for (MediaPlayer player : players) {
            assertEquals(State.PREPARED, shadowOf(player).getState());
            assertTrue(player.isLooping());
        }
        System.out.println("MainActivity is up: action bar \"" + bar.getTitle() + "\", "
                + (HELD.length + BEATS.length) + " buttons shown, " + players.size() + " players prepared");
    }

    @Test
    public void holdingAButtonLoopsItsOwnFileUntilReleasedOrCancelledThenRewinds() {
        launch();
        Set<MediaPlayer> used = new HashSet<>();
        for (int[] held : HELD) {
            View button = activity.findViewById(held[0]);
            // Each held button is ended once by UP and once by CANCEL, giving 36 gestures over 18
            // buttons.
            for (int end : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
                touch(MotionEvent.ACTION_DOWN, button);
                MediaPlayer player = theOnePlaying();
                assertEquals(source(held[1]), shadowOf(player).getDataSource());
                // Advancing the main looper lets the shadow player's position move. The MOVE after
                // it must not stop playback.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                touch(MotionEvent.ACTION_MOVE, button);
                assertTrue(player.isPlaying() && player.getCurrentPosition() > 0);
                assertEquals(0.5f, button.getAlpha(), 0f);

                touch(end, button);
                // Runs any posted work before the pause and rewind are checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(State.PAUSED, shadowOf(player).getState());
                assertEquals(0, player.getCurrentPosition());
                assertEquals(1f, button.getAlpha(), 0f);
                used.add(player);
            }
        }
        // 18 distinct players means each held button owns one player and reuses it for both
        // gestures.
        assertEquals(18, used.size());
    }

    @Test
    public void twoButtonsOnOneFileSoundTogetherAndStopApart() {
        launch();
        View cat = activity.findViewById(R.id.gato1IB);
        // Both buttons map to gato_berro but have separate players, so both can sound at once.
        View dog = activity.findViewById(R.id.cachorro1IB);
        touch(MotionEvent.ACTION_DOWN, cat);
        touch(MotionEvent.ACTION_DOWN, dog);
        assertEquals(2, playing().size());

        touch(MotionEvent.ACTION_UP, cat);
        assertEquals(1f, cat.getAlpha(), 0f);
        assertEquals(0.5f, dog.getAlpha(), 0f);
        // The player still sounding is the dog's, so releasing the cat stopped only its own
        // player.
        assertEquals(source(R.raw.gato_berro), shadowOf(theOnePlaying()).getDataSource());
    }

    @Test
    public void clickingABeatStartsItsLoopAndClickingAgainStopsAndRewindsIt() {
        launch();
        for (int[] beat : BEATS) {
            View button = activity.findViewById(beat[0]);
            button.performClick();
            MediaPlayer player = theOnePlaying();
            assertEquals(source(beat[1]), shadowOf(player).getDataSource());
            assertEquals(0.5f, button.getAlpha(), 0f);
            // Lets the position move past 0, so the rewind check below proves a real seek back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(State.PAUSED, shadowOf(player).getState());
            assertEquals(0, player.getCurrentPosition());
            assertEquals(1f, button.getAlpha(), 0f);
        }
    }

    @Test
    public void beatsLoopTogetherAndAClickFromAnotherViewChangesNothing() {
        launch();
        View rock = activity.findViewById(R.id.rockBeatsIB);
        View rap = activity.findViewById(R.id.rapBeatsIB);
        rock.performClick();
        rap.performClick();
        assertEquals(2, playing().size());
        // A second click on rap stops it, so rock alone remains.
        rap.performClick();
        assertEquals(source(R.raw.rock), shadowOf(theOnePlaying()).getDataSource());

        View cat = activity.findViewById(R.id.gato1IB);
        // Calls the beat handler directly with a held button and with a fresh view that is not in
        // the layout. Neither one changes the sole playing rock player or the cat's alpha.
        activity.onClickPlayTheBeat(cat);
        activity.onClickPlayTheBeat(new View(activity));
        assertEquals(1, playing().size());
        assertEquals(1f, cat.getAlpha(), 0f);
    }

    @Test
    public void recreatingTheScreenReleasesEveryPlayerOfTheOldOneSoNoBeatLoopsOn() {
        launch();
        activity.findViewById(R.id.rockBeatsIB).performClick();
        touch(MotionEvent.ACTION_DOWN, activity.findViewById(R.id.gato1IB));
        controller.recreate();
        // Recreating builds a second set of 27 players. The first set must reach END, meaning
        // released, and the new set sits PREPARED.
        assertEquals(54, players.size());
        for (int i = 0; i < players.size(); i++) {
            assertEquals(i < 27 ? State.END : State.PREPARED, shadowOf(players.get(i)).getState());
        }
    }

    @Test
    public void mediaThatFailsIsPrintedAndStillGivesAPlayerSoTheScreenStarts() {
        // Makes the rock source throw an IOException when it is set. stderr is captured to check
        // that the message is printed.
        ShadowMediaPlayer.addException(source(R.raw.rock), new IOException("no rock here"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            launch();
        } finally {
            // Restored in finally so a failing launch cannot leave stderr redirected for later
            // tests.
            System.setErr(stderr);
        }
        assertTrue(printed.toString().contains("no rock here"));
        assertEquals(27, players.size());
        // rocMp still exists and does not play, while other players such as rapMp prepare
        // normally. The list still counts all 27.
        assertNotNull(activity.rocMp);
        assertFalse(activity.rocMp.isPlaying());
        assertEquals(State.PREPARED, shadowOf(activity.rapMp).getState());
    }

    /** Resolves the launcher's intent for this package and starts what it names, on screen. */
    private void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the launch intent resolves to MainActivity. setup() then drives it through
        // create, start, resume and visible.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        // Runs tasks posted during startup before any test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a button one event of a finger's gesture on its middle. */
    private static void touch(int action, View button) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The point is the button's center, inside its
        // bounds, with meta state 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, button.getWidth() / 2f, button.getHeight() / 2f, 0);
        button.dispatchTouchEvent(event);
        // Returns the event to the pool once dispatch is done with it.
        event.recycle();
    }

    /**
     * Returns the players whose isPlaying() is true, in creation order.
     */
    private List<MediaPlayer> playing() {
        List<MediaPlayer> playing = new ArrayList<>();
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                playing.add(player);
            }
        }
        return playing;
    }

    private MediaPlayer theOnePlaying() {
        List<MediaPlayer> playing = playing();
        // Fails the test unless exactly one player is sounding.
        assertEquals(1, playing.size());
        return playing.get(0);
    }

    private static DataSource source(int rawId) {
        // Builds an android.resource URI from the package and the numeric raw id. This key is used
        // by addMediaInfo and addException, and it is compared with each player's getDataSource(),
        // so the activity's sources must resolve to it.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://jksm.com.br.apertaqueelamia/" + rawId));
    }
}
