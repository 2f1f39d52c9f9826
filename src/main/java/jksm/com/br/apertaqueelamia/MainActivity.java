package jksm.com.br.apertaqueelamia;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import java.util.ArrayList;
import java.util.List;

/**
 * A sound board: eighteen ImageButtons play a looping sound only while held, and nine beat buttons
 * toggle a looping track on each click.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The nine beat players are assigned at the end of onCreate and read by onClickPlayTheBeat
     * without null checks, so they must be assigned before any click can reach that method.
     */
    MediaPlayer rocMp;
    MediaPlayer rapMp;
    MediaPlayer eleMp;
    MediaPlayer araMp;
    MediaPlayer gymMp;
    MediaPlayer opeMp;
    MediaPlayer lamMp;
    MediaPlayer afrMp;
    MediaPlayer indMp;
    /** Every player that prepareAudio built for this screen, released in onDestroy. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below return null
        // and setOnTouchListener fails.
        setContentView(R.layout.activity_main);

        // Every id looked up here must name an ImageButton in activity_main; a view of another
        // type fails the cast, and a missing id gives null.
        ImageButton gato1IB = findViewById(R.id.gato1IB);
        // Each listener is an anonymous class with its own player field, filled when the listener
        // is constructed during onCreate rather than on first touch.
        gato1IB.setOnTouchListener(new View.OnTouchListener() {

            // Looping is on, so this sound repeats for as long as the finger stays down and stops
            // only on ACTION_UP, or on ACTION_CANCEL when a parent takes the gesture.
            MediaPlayer mp = prepareAudio(R.raw.gato_berro);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns true for every action, including ACTION_DOWN; a View only
                // sends the rest of a gesture, including ACTION_UP, to a listener that consumed
                // ACTION_DOWN, so returning false here would leave the sound looping.
                switch (event.getAction()) {
                    // Alpha 0.5 marks the button as pressed while its sound plays; ACTION_UP or
                    // ACTION_CANCEL sets it back to 1.0.
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    // Any other action, such as ACTION_MOVE, matches no case and leaves the sound
                    // and alpha unchanged.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        // Rewinding after the pause makes the next press start the sound from the
                        // beginning instead of resuming where the finger was lifted.
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        // Same press-and-hold pattern as gato1IB, with gato_falando.
        ImageButton gato2IB = findViewById(R.id.gato2IB);
        gato2IB.setOnTouchListener(new View.OnTouchListener() {

            MediaPlayer mp = prepareAudio(R.raw.gato_falando);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        // Same press-and-hold pattern, with gato_bravo2.
        ImageButton gato3IB = findViewById(R.id.gato3IB);
        gato3IB.setOnTouchListener(new View.OnTouchListener() {

            MediaPlayer mp = prepareAudio(R.raw.gato_bravo2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });


        // Same press-and-hold pattern, with gatos.
        ImageButton gato4IB = findViewById(R.id.gato4IB);
        gato4IB.setOnTouchListener(new View.OnTouchListener() {

            MediaPlayer mp = prepareAudio(R.raw.gatos);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });


        // Same press-and-hold pattern, with gato_falando2.
        ImageButton gato5IB = findViewById(R.id.gato5IB);
        gato5IB.setOnTouchListener(new View.OnTouchListener() {

            MediaPlayer mp = prepareAudio(R.raw.gato_falando2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        // Same press-and-hold pattern, with gato_bravo.
        ImageButton gato6IB = findViewById(R.id.gato6IB);
        gato6IB.setOnTouchListener(new View.OnTouchListener() {

            MediaPlayer mp = prepareAudio(R.raw.gato_bravo);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton cachorro1IB = findViewById(R.id.cachorro1IB);
        cachorro1IB.setOnTouchListener(new View.OnTouchListener() {

            // cachorro1IB uses the same raw file as gato1IB but has its own player, so both can
            // sound at once without one stopping the other.
            MediaPlayer mp = prepareAudio(R.raw.gato_berro);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton cachorro2IB = findViewById(R.id.cachorro2IB);
        cachorro2IB.setOnTouchListener(new View.OnTouchListener() {

            // Same raw file as gato2IB, with a separate player.
            MediaPlayer mp = prepareAudio(R.raw.gato_falando);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton cachorro3IB = findViewById(R.id.cachorro3IB);
        cachorro3IB.setOnTouchListener(new View.OnTouchListener() {

            // Same raw file as gato3IB, with a separate player.
            MediaPlayer mp = prepareAudio(R.raw.gato_bravo2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });


        ImageButton cachorro4IB = findViewById(R.id.cachorro4IB);
        cachorro4IB.setOnTouchListener(new View.OnTouchListener() {

            // Same raw file as gato4IB, with a separate player.
            MediaPlayer mp = prepareAudio(R.raw.gatos);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });


        ImageButton cachorro5IB = findViewById(R.id.cachorro5IB);
        cachorro5IB.setOnTouchListener(new View.OnTouchListener() {

            // Same raw file as gato5IB, with a separate player.
            MediaPlayer mp = prepareAudio(R.raw.gato_falando2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton cachorro6IB = findViewById(R.id.cachorro6IB);
        cachorro6IB.setOnTouchListener(new View.OnTouchListener() {

            // Same raw file as gato6IB, with a separate player.
            MediaPlayer mp = prepareAudio(R.raw.gato_bravo);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton animal1IB = findViewById(R.id.animal1IB);
        animal1IB.setOnTouchListener(new View.OnTouchListener() {

            // animal1IB is the third button on gato_berro; each of the three plays and rewinds its
            // own player independently.
            MediaPlayer mp = prepareAudio(R.raw.gato_berro);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton animal2IB = findViewById(R.id.animal2IB);
        animal2IB.setOnTouchListener(new View.OnTouchListener() {

            // Third button on gato_falando, with its own player.
            MediaPlayer mp = prepareAudio(R.raw.gato_falando);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton animal3IB = findViewById(R.id.animal3IB);
        animal3IB.setOnTouchListener(new View.OnTouchListener() {

            // Third button on gato_bravo2, with its own player.
            MediaPlayer mp = prepareAudio(R.raw.gato_bravo2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });


        ImageButton animal4IB = findViewById(R.id.animal4IB);
        animal4IB.setOnTouchListener(new View.OnTouchListener() {

            // Third button on gatos, with its own player.
            MediaPlayer mp = prepareAudio(R.raw.gatos);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;
            }
        });

        ImageButton animal5IB = findViewById(R.id.animal5IB);
        animal5IB.setOnTouchListener(new View.OnTouchListener() {

            // Third button on gato_falando2, with its own player.
            MediaPlayer mp = prepareAudio(R.raw.gato_falando2);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        ImageButton animal6IB = findViewById(R.id.animal6IB);
        animal6IB.setOnTouchListener(new View.OnTouchListener() {

            // Third button on gato_bravo, with its own player.
            MediaPlayer mp = prepareAudio(R.raw.gato_bravo);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // inicia a reproducao do som
                        mp.start(); // comeca o som
                        // diminui opacidade do ImageButton
                        v.setAlpha(0.5f);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pausa o mp e reinicia
                        mp.pause();
                        mp.seekTo(0);

                        // reseta opacidade do ImageButton
                        v.setAlpha(1.0f);
                        break;
                }
                // retonar "true" para avisar o OnTouchListener que concluiu o processo do evento de toque
                return true;

            }
        });

        // Chama o metodo para criar o audio a partir do raw
        rocMp = prepareAudio(R.raw.rock);
        // Each beat gets its own looping player, prepared up front; with the eighteen touch
        // buttons this makes twenty-seven players built in onCreate.
        rapMp = prepareAudio(R.raw.rap);
        eleMp = prepareAudio(R.raw.eletronica);
        araMp = prepareAudio(R.raw.arabe);
        gymMp = prepareAudio(R.raw.academia);
        opeMp = prepareAudio(R.raw.opera);
        lamMp = prepareAudio(R.raw.lambada);
        afrMp = prepareAudio(R.raw.africana);
        indMp = prepareAudio(R.raw.indiana);
    }

    /**
     * Releases all twenty-seven players, so no sound or beat goes on looping, or holds its
     * decoder, once the screen is gone or recreated.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer mp : players) {
            mp.release();
        }
        super.onDestroy();
    }

    /**
     * Toggles the beat tied to the clicked view: a playing beat is stopped and rewound, a silent
     * one is started. Beats never stop each other, so several can loop together. The public void
     * method with one View parameter is the shape an android:onClick attribute needs.
     */
    public void onClickPlayTheBeat(View v) {
        // Handler que identifica o ImageButton clicado
        switch (v.getId()) {
            case R.id.rockBeatsIB:
                // A player that has never been started reports false here, so the first click on a
                // beat always starts it.
                if (rocMp.isPlaying()) {
                    // Pausa e reinicia o rocMp
                    rocMp.pause();
                    // Rewinding after the pause makes the next click restart the beat from the
                    // beginning rather than resume it.
                    rocMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    rocMp.start();
                    // The alpha is the only visible state of a beat and is changed only here, so
                    // it matches the player only while nothing else starts or stops these players.
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle as rockBeatsIB, for rapMp.
            case R.id.rapBeatsIB:
                if (rapMp.isPlaying()) {
                    // Pausa e reinicia o rapMp
                    rapMp.pause();
                    rapMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    rapMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for eleMp.
            case R.id.electronicBeatsIB:
                if (eleMp.isPlaying()) {
                    // Pausa e reinicia o eleMp
                    eleMp.pause();
                    eleMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    eleMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for araMp.
            case R.id.arabicBeatsIB:
                if (araMp.isPlaying()) {
                    // Pausa e reinicia o araMp
                    araMp.pause();
                    araMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    araMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for gymMp.
            case R.id.gymBeatsIB:
                if (gymMp.isPlaying()) {
                    // Pausa e reinicia o gymMp
                    gymMp.pause();
                    gymMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    gymMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for opeMp.
            case R.id.operaBeatsIB:
                if (opeMp.isPlaying()) {
                    // Pausa e reinicia o opeMp
                    opeMp.pause();
                    opeMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    opeMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for lamMp.
            case R.id.lambadaBeatsIB:
                if (lamMp.isPlaying()) {
                    // Pausa e reinicia o lamMp
                    lamMp.pause();
                    lamMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    lamMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for afrMp.
            case R.id.africanBeatsIB:
                if (afrMp.isPlaying()) {
                    // Pausa e reinicia o afrMp
                    afrMp.pause();
                    afrMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    afrMp.start();
                    v.setAlpha(0.5f);
                }
                break;
            // Same toggle, for indMp.
            case R.id.indianBeatsIB:
                if (indMp.isPlaying()) {
                    // Pausa e reinicia o indMp
                    indMp.pause();
                    indMp.seekTo(0);
                    // reseta opacidade do ImageButton
                    v.setAlpha(1.0f);
                } else {
                    // inicia a reproducao do som e diminui a opacidade do ImageButton
                    indMp.start();
                    v.setAlpha(0.5f);
                }
                break;
        }
    }

    /**
     * Creates a player for one raw resource, prepares it and turns on looping, but never starts
     * it; callers decide when start() and pause() run. The player is kept in players, for
     * onDestroy to release.
     */
    public MediaPlayer prepareAudio(int fileId) {
        // prepara o audio para ser reproduzido
        MediaPlayer mp = new MediaPlayer();
        players.add(mp);
        try {
            Uri uri = Uri.parse("android.resource://jksm.com.br.apertaqueelamia/" + fileId);
            mp.setDataSource(getApplicationContext(), uri);
            // prepare() runs synchronously, so every player built in onCreate is ready before the
            // screen appears and start() can be called on the first touch.
            mp.prepare();
            // Faz o MediaPlayer em loop o audio reproduzido
            mp.setLooping(true);
        } catch (Exception e) {
            // Any exception from setDataSource or prepare is only printed, and the player is
            // returned anyway, so callers always get a non-null object.
            e.printStackTrace();
        }
        return mp;
    }

}
