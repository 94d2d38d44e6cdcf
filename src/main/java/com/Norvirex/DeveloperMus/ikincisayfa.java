/*
 * Runs a full-screen player for a fixed list of bundled audio tracks, with play/pause, next,
 * previous, repeat, shuffle, a position bar and a volume bar. onCreate reads the start index and
 * track count from the launching intent, copies songIds into trackIds, replaces the static
 * mediaPlayer with one for trackIndex and wires every control. Each later track change releases
 * the current player, creates one for the new trackIndex and calls preparePlayer to attach
 * listeners to it. A background thread, started once, posts the playing position every second
 * through progressHandler to timeSeekBar. The bar's change listener updates the clock and moves to
 * another track in the last second. trackIndex indexes songIds, songTitles and coverIds together,
 * and the screen also requests a Play in-app review, launched from onBackPressed, and builds ad
 * requests for the banner view and for interstitials.
 */
package com.Norvirex.DeveloperMus;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.c.j;

import c.c.b.c.a.g.g;
import c.c.b.c.a.g.n;
import c.c.b.c.a.g.r;

import com.google.android.gms.ads.AdView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ikincisayfa extends j
{
    /**
     * Created without a Looper argument while the activity is constructed, so it delivers on the
     * main thread. The polling thread sends it the player position in milliseconds as msg.what.
     * Setting the progress fires timeSeekBar's change listener with fromUser false, and that
     * listener refreshes the clock label and detects the end of a track, so these messages are
     * what drive automatic advance during normal playback.
     */
    @SuppressLint("Handler Leak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            timeSeekBar.setProgress(msg.what);
        }
    };


    /**
     * Built in onCreate, which reads its a field to send the review request; onBackPressed reads
     * its b field when it builds the result receiver for the review screen.
     */
    public c.c.b.c.a.e.c_2 reviewManager;
    /**
     * Stays null until the request made in onCreate reports success through task.e(); while it is
     * null a back press returns to MainActivity without opening the review screen.
     */
    public ReviewInfo reviewInfo = null;

    public AdView adView;
    /**
     * Holds an object stored by a load callback until a check hands it to d(...). Every d(...)
     * call on it is followed by setting the field back to null, as is every failure callback, so a
     * stored object is passed to d at most once.
     */
    public c.c.b.a.a.w.a_2 interstitialAd;


    // Activity'den ayrılmadan önce in-app review'u göstermek için
    // onBackPressed() içinde çağrıyoruz
    @Override
    public void onBackPressed()
    {
        // Sesi durduruyoruz
        if (mediaPlayer != null) mediaPlayer.pause();

        // The player is paused, not released: it stays in the static field, and the next onCreate
        // finds it not playing and releases it in its else branch. MainActivity is started before
        // the review screen, so the review activity started below is stacked above it.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);


        // Eğer reviewInfo objesi elimize geçmişse başlatıyoruz
        if (reviewInfo != null) {
            // The review screen is launched directly on PlayCoreDialogWrapperActivity, the
            // component onCreate passes with COMPONENT_ENABLED_STATE_ENABLED. Its extras carry
            // reviewInfo.a(), the current system UI visibility flags of this window, and a result
            // receiver built from reviewManager.b and flowSource.
            Intent reviewIntent = new Intent(this, PlayCoreDialogWrapperActivity.class);
            reviewIntent.putExtra("confirmation_intent", reviewInfo.a());
            reviewIntent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
            n<Object> flowSource = new n<>();
            reviewIntent.putExtra("result_receiver", new c.c.b.c.a.e.b_2(reviewManager.b, flowSource));
            startActivity(reviewIntent);
            r<Object> flow = flowSource.a;

            // In-App Review akışı tamamlandığında çalışacak dinleyici
            Executor executor = c.c.b.c.a.g.e.a;
            // Registered with the same executor as the review request in onCreate, and attached
            // before flow.c() is called.
            flow.b.a(new g<>(executor, task -> {
            }));
            flow.c();
        }

        // super.onBackPressed() is not called, so the default back behaviour does not run from
        // this method. handle() runs last, after the player is paused and both activities are
        // started, and BackPressHandler.screen already points at this instance from onCreate.
        BackPressHandler.handle();
    }


    /**
     * Raw audio resources in play order; index i here, in songTitles and in coverIds describes the
     * same track. onCreate copies all 87 entries into trackIds, whose size sets the range for
     * Next, Prev and shuffle.
     */
    public int[] songIds = {
            R.raw.sarki1,
            R.raw.sarki2,
            R.raw.sarki3,
            R.raw.sarki4,
            R.raw.sarki5,
            R.raw.sarki6,
            R.raw.sarki7,
            R.raw.sarki8,
            R.raw.sarki9,
            R.raw.sarki10,
            R.raw.sarki11,
            R.raw.sarki12,
            R.raw.sarki13,
            R.raw.sarki14,
            R.raw.sarki15,
            R.raw.sarki16,
            R.raw.sarki17,
            R.raw.sarki18,
            R.raw.sarki19,
            R.raw.sarki20,
            R.raw.sarki21,
            R.raw.sarki22,
            R.raw.sarki23,
            R.raw.sarki24,
            R.raw.sarki25,
            R.raw.sarki26,
            R.raw.sarki27,
            R.raw.sarki28,
            R.raw.sarki29,
            R.raw.sarki30,
            R.raw.sarki31,
            R.raw.sarki32,
            R.raw.sarki33,
            R.raw.sarki34,
            R.raw.sarki35,
            R.raw.sarki36,
            R.raw.sarki37,
            R.raw.sarki38,
            R.raw.sarki39,
            R.raw.sarki40,
            R.raw.sarki41,
            R.raw.sarki42,
            R.raw.sarki43,
            R.raw.sarki44,
            R.raw.sarki45,
            R.raw.sarki46,
            R.raw.sarki47,
            R.raw.sarki48,
            R.raw.sarki49,
            R.raw.sarki50,
            R.raw.sarki51,
            R.raw.sarki52,
            R.raw.sarki53,
            R.raw.sarki54,
            R.raw.sarki55,
            R.raw.sarki56,
            R.raw.sarki57,
            R.raw.sarki58,
            R.raw.sarki59,
            R.raw.sarki60,
            R.raw.sarki61,
            R.raw.sarki62,
            R.raw.sarki63,
            R.raw.sarki64,
            R.raw.sarki65,
            R.raw.sarki66,
            R.raw.sarki67,
            R.raw.sarki68,
            R.raw.sarki69,
            R.raw.sarki70,
            R.raw.sarki71,
            R.raw.sarki72,
            R.raw.sarki73,
            R.raw.sarki74,
            R.raw.sarki75,
            R.raw.sarki76,
            R.raw.sarki77,
            R.raw.sarki78,
            R.raw.sarki79,
            R.raw.sarki80,
            R.raw.sarki81,
            R.raw.sarki82,
            R.raw.sarki83,
            R.raw.sarki84,
            R.raw.sarki85,
            R.raw.sarki86,
            R.raw.sarki87,
    };

    /**
     * Static titles parallel to songIds, read with trackIndex after each player change; setText
     * shows them exactly as written, leading and trailing spaces included.
     */
    public static String[] songTitles = {
        " Avaze Leyli Va Majnoon",
        "Shanehayat",
        "Yarab ",
        "Harfe Taze",
        "Padeshahe Khooban",
            "Sayeh Ashgh",
            "Jadoo",
        "Avaz Dar Dastgahe Dashti",
        "Avaz Dar Se Gah ",
        "Heyf ",
        "Soghati ",
        "Ashiyuneh ",
        "Khooneh Be Khooneh",
        "Shirin Jaan",
        " Ey Yare Man",
        "Saghare Hasti ",
        "Asheghtarin",
        " Zahre Jodaii",
        " Gol Vajeh",
        "Siah Cheshmun",
        "Zamooneh-Part 3",
        "Se Gah",
        "Siah Cheshmun",
        "Masti ",
        "Arousak",
        "Raftam ",
        "Vafayeh Del",
        "Sogand",
        "Aroosak ",
        "Zahre Jodayee",
        "Gheseye Man ",
        "Bahaneh ",
        "Bahooneh ",
        "Dasthayeh To",
        "Dasthaye To ",
        " Bahar Bahar",
        "Gole Sangam",
        "Emrooz Va Farda",
        "Sar Be Hava",
        "Namehrabooni ",
        "Azadeh ",
        "Faryad ",
        " Ey Khoda",
        " Ki Midooneh",
        "Eshareh ",
        "Sedaye Pa ",
        "Sarab ",
        "Khodaya ",
        "Azordeam ",
        "Norooz Amad",
        " Chine Zolf",
        "Shabe Eshgh",
        "Hamkhooneh",
        " Raze Del",
        "Nargeseh Shiraz",
        "Bezan Tar",
        "Ravi ",
        " Gol Khaghazi",
        "Manam Oon Ke Baraye To Mimiram",
        "Zendegi ",
        "Gole Kaghazi",
        " Ham Nafas",
        "Bezan Tar",
        "Aashti ",
        "Golriz ",
        "Hamkhooneh ",
        "Shanehayat ",
        "Pashimoon ",
        " To Ke Nisti ",
        "Vay Be Halesh",
        "Masti ",
        "Fadat Begardam",
        "Saghi ",
        "Sal ",
        "Sofreh Eshgh",
        " Roozaaye Roshan",
        "Meykadeh",
        "Ey Zendegi Salam",
        "Shurideh Sar",
        "Shoorideh Sar",
        "Akhare Khat\t",
            "Zamooneh ",
            "Assal Cheshm",
            "Dashti ",
            "Ashti ",
        "Banafsheh ",
        "Bazm Tireh Mojgan",
    };


    /**
     * Cover drawables read with trackIndex alongside songTitles. Every entry is the same drawable,
     * so the cover set on each track change shows the same picture for every track.
     */
    public int[] coverIds = {
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
            R.drawable.kulaklikresim,
    };

    /**
     * Index into trackIds, songTitles and coverIds for the track held by mediaPlayer. Next and
     * Prev wrap it, 86 to 0 and 0 to 86, and shuffle replaces it with a random index below
     * trackIds.size().
     */
    public int trackIndex = 0;  // Şu andaki şarkının index numarası
    /**
     * Parsed from the "sarkiNum" extra and read only once, to seed trackIndex.
     */
    public int startIndex = 0;  // Intent ile gelen başlangıç şarkısının index numarası
    /**
     * Static, so a player started by an earlier instance of this screen is still reachable here;
     * onCreate checks whether it is still playing, and releases it, before it creates a new one.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Boxed copy of songIds in the same order, filled once in onCreate.
     */
    public ArrayList<Integer> trackIds;
    public ImageView playButton;
    public ImageView prevButton;
    public ImageView nextButton, modeButton;
    public ImageView coverImage;
    /**
     * Each button refuses to switch its own mode on while the other one is on, and shows a toast
     * instead. With both starting false, at most one of repeatMode and shuffleMode is ever true.
     */
    public boolean repeatMode = false;  // Varsayılan olarak tekrar modu kapalı
    public boolean shuffleMode = false;  // Varsayılan olarak karışık çalma modu kapalı
    /**
     * Counts Next presses. The second press sets it back to 0 and starts an interstitial request,
     * so presses 2, 4, 6 and so on each start one. prevClickCount does the same for Prev.
     */
    public int nextClickCount = 0;
    public int prevClickCount = 0;
    /**
     * Either "acik" or "kapali". It is written to the "sharedPrefs" file under key "text" after
     * each mode press, and read back in onCreate to choose the background.
     */
    public String modeText = "acik";
    /**
     * Not restored from preferences: it starts at 0 each time the screen is created, so the first
     * press turns the background white even if the stored mode was already "kapali".
     */
    public int modeClickCount = 0;
    /** Set once preparePlayer has started this screen's polling thread, so only one runs. */
    public boolean pollingStarted = false;


    /**
     * Raw "muziksayisi" extra, parsed with Integer.valueOf in onCreate; a missing or non-numeric
     * value throws NumberFormatException there.
     */
    public String songCount;

    public AudioManager audioManager;
    /**
     * Its max is the current track's duration and its progress the position, both in milliseconds,
     * so one unit is one millisecond; preparePlayer sets its change listener.
     */
    public SeekBar timeSeekBar;
    /**
     * Ranges from 0 to the STREAM_MUSIC maximum; each change is written straight to that stream.
     */
    public SeekBar volumeSeekBar;
    public LinearLayout rootLayout;
    public ImageView repeatButton;
    public ImageView shuffleButton;
    public TextView songTitle;

    /**
     * Show the position and the total duration as mm:ss through formatTime.
     */
    public TextView currentTimeView;
    public TextView totalTimeView;





    /**
     * Setup runs in a fixed order: layout, the review request, ad setup, the mode button and
     * stored background, the repeat and shuffle toggles, intent extras, then the player. The play,
     * Next and Prev listeners are attached only after mediaPlayer has been replaced, since each of
     * them dereferences it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ikincisayfa);
        // Stored first, so BackPressHandler.screen refers to this instance even if a later step of
        // onCreate throws.
        BackPressHandler.screen = this;

        // Uygulama içi değerlendirme için ReviewInfo isteniyor
        Context applicationContext = getApplicationContext();
        // The component passed here is PlayCoreDialogWrapperActivity, the same activity
        // onBackPressed starts for the review.
        c.c.b.b.a_2.l(applicationContext.getPackageManager(),
                new ComponentName(applicationContext.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        Context appContext = applicationContext.getApplicationContext();
        // Falls back to the context it was read from if getApplicationContext() returns null.
        Context reviewContext = appContext != null ? appContext : applicationContext;
        reviewManager = new c.c.b.c.a.e.c_2(new c.c.b.c.a.e.g(reviewContext));
        c.c.b.c.a.e.g reviewService = reviewManager.a;
        c.c.b.c.a.e.g.a.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
        n<ReviewInfo> requestSource = new n<>();
        // The request goes out through reviewService.b before the listener below is attached, and
        // request.c() is called only after that.
        reviewService.b.a(new c.c.b.c.a.e.e(reviewService, requestSource, requestSource));
        r<ReviewInfo> request = requestSource.a;
        Executor executor = c.c.b.c.a.g.e.a;
        // reviewInfo is assigned only when task.e() is true. If the request fails or has not
        // finished, it stays null and onBackPressed skips the review screen.
        request.b.a(new g<>(executor, task -> {
            // ReviewInfo isteği tamamlandığında
            if (task.e()) reviewInfo = task.d();
        }));
        request.c();

        // The same call, each time with an empty callback, is repeated before the interstitial
        // request below and before each request made by Next and Prev.
        b.q.a_2.f(this, new c.c.b.a.a.u.c_2() {
            @Override
            public void a(c.c.b.a.a.u.b_2 status) {

            }
        });

        adView =findViewById(R.id.adView);
        // Each request object is built from a fresh builder with no options set, here and at every
        // interstitial request.
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());
        adView.a(adRequest);
        // Every callback in this listener is empty, so nothing on this screen reacts to the
        // banner's events.
        adView.setAdListener(new c.c.b.a.a.c_2() {
            @Override
            public void M() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c(c.c.b.a.a.j error) {
                // Kod bloğu, bir reklam yüklenmediğinde çağrılır.
            }

            @Override
            public void e() {
            }

            @Override
            public void g() {
            }
        });

        b.q.a_2.f(this, new c.c.b.a.a.u.c_2() {
            @Override
            public void a(c.c.b.a.a.u.b_2 status) {

            }
        });

        // Tam ekran reklam yükleniyor
        c.c.b.a.a.e interstitialAdRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());

        // In this first request a stored result is passed to d(this) and the field is cleared
        // within the same callback, so the object from onCreate never stays in interstitialAd. A
        // failure logs the message from its b field and also leaves the field null.
        c.c.b.a.a.w.a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialAdRequest,
                new c.c.b.a.a.w.b_2() {
                    @Override
                    public void a(c.c.b.a.a.j interstitialAdError) {
                        Log.i("ConstraintLayoutStates", interstitialAdError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object loadedAd) {
                        interstitialAd = (c.c.b.a.a.w.a_2) loadedAd;
                        interstitialAd.d(ikincisayfa.this);
                        interstitialAd = null;
                        Log.i("ConstraintLayoutStates", "onAdLoaded");
                    }
                });

        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        rootLayout = findViewById(R.id.ikincisayfaLinear); // LinearLayout'u bulun


        modeButton = findViewById(R.id.modeBtn);

        modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Presses move the counter through 1, 2. At 1 the background turns white and
                // modeText becomes "kapali", and at 2 it turns black, modeText becomes "acik" and
                // the counter resets to 0. Presses in a row give white, black, white, black.
                modeClickCount++;

                // Belirli bir süre sonra sayacı sıfırla
                Handler handler = new Handler();
                // postDelayed takes milliseconds, so 50,000,000 ms is about 13.9 hours. Each press
                // posts another reset, and each reset fires on its own schedule and sets the
                // counter to 0 regardless of presses in between. The Handler is created inside a
                // click callback, on the main thread, so the reset runs there too.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modeClickCount = 0;
                    }
                }, 50000000);

                if (modeClickCount == 1) {
                    rootLayout.setBackgroundColor(android.graphics.Color.WHITE);
                    modeText = "kapali";
                } else if (modeClickCount == 2) {
                    rootLayout.setBackgroundColor(android.graphics.Color.BLACK);
                    modeText = "acik";
                    modeClickCount = 0;
                } else {
                    // Sayaç 2'den büyükse sıfırlanır
                    modeClickCount = 0;
                }
                // SharedPreferences'da modu saklayın
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // Saved on every press with apply(), which updates the in-memory preferences at
                // once and writes to disk in the background, so the mode outlives this screen and
                // onCreate reads it back.
                editor.putString("text", modeText);
                editor.apply();
            }
        });

// SharedPreferences'dan modu al ve rootLayout arka plan rengini güncelle
        savedMode = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getString("text", "");


// SharedPreferences'dan modu al ve rootLayout arka plan rengini güncelle
        if (savedMode.equals("kapali"))
        {
            // Only the stored value "kapali" gives white. Any other value, a missing key included,
            // gives black, the same as the initial modeText "acik".
            rootLayout.setBackgroundColor(Color.WHITE);
        }
        else
        {
            rootLayout.setBackgroundColor(Color.BLACK);
        }



        repeatButton = findViewById(R.id.tekrarCal);
        shuffleButton = findViewById(R.id.karisikCal);

        currentTimeView = findViewById(R.id.suankiSure);
        totalTimeView = findViewById(R.id.tumSure);



// Tekrar Çal butonuna tıklama olayını tanımla
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag are changed together, so after each press the icon matches
                // repeatMode. While shuffle is on, the press changes neither and only shows a
                // toast.
                if (!shuffleMode) {
                    if (!repeatMode) {
                        repeatButton.setImageResource(R.drawable.ic_repeat_on);
                        repeatMode = true;
                    } else if (repeatMode) {
                        repeatMode = false;
                        repeatButton.setImageResource(R.drawable.ic_repeat);

                    }
                } else {
                    // Karışık çal modu açıkken tekrar çal modunu aktif etme uyarısı
                    Toast.makeText(getApplicationContext(), "Karışık Çal Modunu Kapatınız", Toast.LENGTH_SHORT).show();
                }
            }
        });


// Karışık Çal butonuna tıklama olayını tanımla
        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the repeat listener: shuffleMode changes only while repeatMode is
                // false, with the icon swapped in the same step.
                if (!repeatMode) {
                    if (!shuffleMode) {
                        shuffleButton.setImageResource(R.drawable.ic_shuffline_on);
                        shuffleMode = true;
                    } else if (shuffleMode) {
                        shuffleMode = false;
                        shuffleButton.setImageResource(R.drawable.ic_shuffline);

                    }
                } else {
                    // Tekrar çal modu açıkken karışık çalma modunu aktif etme uyarısı
                    Toast.makeText(getApplicationContext(), "Tekrar Çal Modunu Kapatınız", Toast.LENGTH_SHORT).show();
                }
            }
        });






        // İntent'ten "sarkiAdı" değerini al
        Intent intent = getIntent();
        String sarkiAdi = intent.getStringExtra("sarkiadi");
        ArrayList<String> sarkiAdiArray = new ArrayList<>();
        sarkiAdiArray.add(sarkiAdi);

        songTitle = findViewById(R.id.songTitle);

        String number = getIntent().getStringExtra("sarkiNum");
        // Integer.valueOf throws NumberFormatException when "sarkiNum" is missing or not a whole
        // number, so the launching intent must carry it as a decimal string such as "12".
        startIndex = Integer.valueOf(number);

        trackIndex = startIndex;
        songCount = getIntent().getStringExtra("muziksayisi");
        //Sistem Servisine erişiyoruz yani cihazın ses sistemini
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        playButton = findViewById(R.id.play);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);

        coverImage = findViewById(R.id.imageView);

        timeSeekBar = findViewById(R.id.seekBarTime);
        volumeSeekBar = findViewById(R.id.seekBarVol);

        //Müzik dosyalarının id'sinin tutulacağı değişken
        trackIds = new ArrayList<>();

        // The count only bounds a reset. Example: a count of 87 and an index of 90 give trackIndex
        // 0; indexes less than or equal to the count are kept as they are.
        int trackCount = Integer.valueOf(songCount);
        // trackIndex, songCount'dan büyük olduğunda, trackIndex'i sıfırla
        if (trackIndex > trackCount) {
            trackIndex = 0;
        }

        // Copies every entry of songIds in order, so trackIds.size() is 87 and trackIds.get(i) is
        // songIds[i].
        for (int i = 0; i < songIds.length; ++i) {
            trackIds.add(songIds[i]);
        }

        // <---------------------Müzik Dosyası Süresi------------------------->
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Eğer mediaPlayer zaten oynatılıyorsa, durdur ve yeni nesneyi oluştur.
            mediaPlayer.pause();
            // This branch handles a player left running by an earlier instance of this screen: it
            // is paused and released before the static field is pointed at the new player.
            mediaPlayer.release();
            // The player from an earlier instance is released and the field replaced; from here on
            // only the new player is reachable through mediaPlayer.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

            // Müzik dosyası süresini al
            int duration = mediaPlayer.getDuration();
            String totalTime = formatTime(duration);
            totalTimeView.setText(totalTime);

            songTitle.setText("" + songTitles[trackIndex]);

// Başlık değişikliğine göre resmi güncelle
            coverImage.setImageResource(coverIds[trackIndex]);

            // Trace: start() makes the new player play, so the check just below pauses it and
            // shows the play icon. After preparePlayer, the shared block after this if/else finds
            // it paused, starts it again and shows the pause icon, so this branch ends with the
            // track playing.
            mediaPlayer.start();

            timeSeekBar.setMax(mediaPlayer.getDuration());

            if (mediaPlayer != null && mediaPlayer.isPlaying())
            {
                // Çalıyorsa duraklat, değilse başlat
                mediaPlayer.pause();
                playButton.setBackgroundResource(R.drawable.ic_play);
            }
            else
            {
                mediaPlayer.start();
                playButton.setBackgroundResource(R.drawable.ic_pause);
            }


            // Oynatıcı dinleyicilerini ve SeekBar güncellemesini kur
            preparePlayer();

        } else {
            // Reached when there is no player or it is not playing, for example one paused by
            // onBackPressed; that old player is released before the field is replaced.
            if (mediaPlayer != null) mediaPlayer.release();

            // Eğer mediaPlayer null ise veya oynatılmıyorsa, yeni nesneyi oluştur.
            if (trackIndex > trackCount) {
                // Eğer trackIndex songCount'dan büyükse, trackIndex'i sıfırla
                trackIndex = 0;

                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                // Müzik dosyası süresini al
                int duration = mediaPlayer.getDuration();
                String totalTime = formatTime(duration);
                totalTimeView.setText(totalTime);

                songTitle.setText("" + songTitles[trackIndex]);

// Başlık değişikliğine göre resmi güncelle
                coverImage.setImageResource(coverIds[trackIndex]);
            }
            else
            {

                // The title, cover and total time are set for trackIndex, but the player is not
                // started here; the shared block below starts it.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                // Müzik dosyası süresini al
                int duration = mediaPlayer.getDuration();
                String totalTime = formatTime(duration);
                totalTimeView.setText(totalTime);

                songTitle.setText("" + songTitles[trackIndex]);

// Başlık değişikliğine göre resmi güncelle
                coverImage.setImageResource(coverIds[trackIndex]);
            }

            // Sets the bar's range to the duration in milliseconds, so a 215,000 ms track gives a
            // range of 0 to 215000.
            timeSeekBar.setMax(mediaPlayer.getDuration());

        }

        // Both branches reach this point with the player paused or never started, so start() runs
        // and the pause icon is shown. Every resource in songIds must be playable, because
        // MediaPlayer.create returns null when it cannot create a player, and the calls on
        // mediaPlayer above would then throw.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Çalıyorsa duraklat, değilse başlat
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.ic_play);
        } else {
            mediaPlayer.start();
            playButton.setBackgroundResource(R.drawable.ic_pause);
        }

        // Oynatıcı dinleyicilerini ve SeekBar güncellemesini kur
        preparePlayer();

        /* Cihazın ses seviyesini maximum seviyesini aldık */
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        /* Cihazın ses seviyesini değerini aldık */
        int savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The range is the stream's own 0 to max scale, so each bar position maps one to one onto
        // a volume step. The listener is attached after setProgress, so showing the current volume
        // does not write it back.
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(savedVolume);

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 asks for no volume panel and no sound with the change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The bar's range is refreshed from the current player before the toggle.
                // preparePlayer afterwards re-attaches its listeners, and the polling thread is
                // not started again because pollingStarted is already true.
                timeSeekBar.setMax(mediaPlayer.getDuration());


                if (mediaPlayer != null && mediaPlayer.isPlaying())
                {
                    mediaPlayer.pause();
                    playButton.setBackgroundResource(R.drawable.ic_play);

                }
                else
                {
                    mediaPlayer.start();
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                }

                // Oynatıcı dinleyicilerini ve SeekBar güncellemesini kur
                preparePlayer();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                nextClickCount++;

                if (nextClickCount == 2)
                {
                    // İkinci kez tıklandığında reklamı göster
                    nextClickCount = 0;

                    b.q.a_2.f(ikincisayfa.this, new c.c.b.a.a.u.c_2() {
                        @Override
                        public void a(c.c.b.a.a.u.b_2 status) {

                        }
                    });

                    c.c.b.a.a.e interstitialAdRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());

                    c.c.b.a.a.w.a_2.a(ikincisayfa.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialAdRequest,
                            new c.c.b.a.a.w.b_2() {
                                @Override
                                public void a(c.c.b.a.a.j interstitialAdError) {
                                    Log.i("ConstraintLayoutStates", interstitialAdError.b);
                                    interstitialAd = null;
                                }

                                @Override
                                public void b(Object loadedAd) {
                                    interstitialAd = (c.c.b.a.a.w.a_2) loadedAd;
                                    Log.i("ConstraintLayoutStates", "onAdLoaded");
                                }
                            });

                    // The load callback above only stores the result, and this check runs right
                    // after the request is made. Any object already stored in interstitialAd at
                    // this point, for example one from the request of an earlier even press, is
                    // handed to d(...) and the field is cleared.
                    if (interstitialAd != null) {
                        interstitialAd.d(ikincisayfa.this);
                        interstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                // In repeat mode the same track is recreated and started here. The shared steps
                // below still advance trackIndex and release this player, so a Next press moves on
                // to the following track in every mode.
                if (repeatMode)
                {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));
                    mediaPlayer.start();
                } else if (shuffleMode)
                {
                    // Karışık çal modu aktifken rastgele bir şarkı seç
                    // nextInt(size) returns 0..86 for 87 tracks, and the step below adds one and
                    // wraps, so a shuffled Next lands on any track.
                    trackIndex = new Random().nextInt(trackIds.size());
                }

                // Play ikonunu değiştir
                if (mediaPlayer != null)
                {
                    // The icon is set before the switch. With 87 tracks, the step below takes
                    // index 5 to 6 and index 86 back to 0.
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                }

                // Sonraki şarkıya geç
                trackIndex = trackIndex < trackIds.size() - 1 ? trackIndex + 1 : 0;

                // Mevcut şarkıyı durdur
                if (mediaPlayer.isPlaying())
                {
                    // The player is stopped only when playing, then released in every case, so its
                    // resources are freed before the field is pointed at the new one.
                    mediaPlayer.stop();
                }
                mediaPlayer.release();

                // Yeni şarkıyı başlat
                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                // Oynatıcı dinleyicilerini ve SeekBar güncellemesini kur
                preparePlayer();

                // preparePlayer has already attached listeners to the new player. The title,
                // cover, total time and bar range are then updated for the new index before
                // start().
                songTitle.setText("" + songTitles[trackIndex]);

                // Başlık değişikliğine göre resmi güncelle
                coverImage.setImageResource(coverIds[trackIndex]);

                // Müzik dosyası süresini al
                int duration = mediaPlayer.getDuration();
                String totalTime = formatTime(duration);
                totalTimeView.setText(totalTime);
                // The bar's range follows the new duration, so positions sent by the polling
                // thread are measured against this track.
                timeSeekBar.setMax(duration);

                mediaPlayer.start();
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prevClickCount++;

                if (prevClickCount == 2)
                {
                    // İkinci kez tıklandığında reklamı göster ve sayacı sıfırla
                    prevClickCount=0;

                    b.q.a_2.f(ikincisayfa.this, new c.c.b.a.a.u.c_2() {
                        @Override
                        public void a(c.c.b.a.a.u.b_2 status) {

                        }
                    });

                    c.c.b.a.a.e interstitialAdRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());

                    c.c.b.a.a.w.a_2.a(ikincisayfa.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialAdRequest,
                            new c.c.b.a.a.w.b_2() {
                                @Override
                                public void a(c.c.b.a.a.j interstitialAdError) {
                                    Log.i("ConstraintLayoutStates", interstitialAdError.b);
                                    interstitialAd = null;
                                }

                                @Override
                                public void b(Object loadedAd) {
                                    interstitialAd = (c.c.b.a.a.w.a_2) loadedAd;
                                    Log.i("ConstraintLayoutStates", "onAdLoaded");
                                }
                            });

                    if (interstitialAd != null) {
                        interstitialAd.d(ikincisayfa.this);
                        interstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // This check runs on every Prev press, after the even-press block: whatever a load
                // callback has stored in interstitialAd by then is handed to d(...) and the field
                // is cleared.
                if (interstitialAd != null)
                {
                    interstitialAd.d(ikincisayfa.this);
                    interstitialAd = null;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


                // As with Next, the repeat branch replays the current track, but the step back
                // below still replaces it, so Prev moves to the previous track in every mode.
                if (repeatMode)
                {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));
                    mediaPlayer.start();
                } else if (shuffleMode)
                {
                    // Karışık çal modu aktifken rastgele bir şarkı seç
                    // The pick 0..86 is followed by a step back that wraps 0 to 86, so a shuffled
                    // Prev lands on any track.
                    trackIndex = new Random().nextInt(trackIds.size());
                }

// Play ikonunu değiştir
                if (mediaPlayer != null)
                {
                    // Worked wrap for the step below: index 0 becomes trackIds.size() - 1 = 86,
                    // and index 10 becomes 9.
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                }

                // Önceki şarkıya geç, baştaysa sona dön
                trackIndex = trackIndex > 0 ? trackIndex - 1 : trackIds.size() - 1;

                // Mevcut şarkıyı durdur
                if (mediaPlayer.isPlaying()) {
                    // A playing player is stopped, then released, before the new player replaces
                    // it in the field.
                    mediaPlayer.stop();
                }
                mediaPlayer.release();

                // Yeni şarkıyı başlat
                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                // Oynatıcı dinleyicilerini ve SeekBar güncellemesini kur
                preparePlayer();

                songTitle.setText("" + songTitles[trackIndex]);

                // Başlık değişikliğine göre resmi güncelle
                coverImage.setImageResource(coverIds[trackIndex]);

                // Müzik dosyası süresini al
                int duration = mediaPlayer.getDuration();
                String totalTime = formatTime(duration);
                totalTimeView.setText(totalTime);
                timeSeekBar.setMax(duration);

                mediaPlayer.start();
            }
        });

    }

    public String savedMode;



    /**
     * Splits the milliseconds into whole minutes and leftover seconds, dropping the rest. For
     * example, 215,000 ms gives 3 minutes and 215 - 180 = 35 seconds, "03:35", and 59,999 ms gives
     * "00:59". Minutes are not capped at 60, so 3,725,000 ms gives "62:05"; %02d pads to two
     * digits but does not cut longer numbers.
     */
    @SuppressLint("DefaultLocale")
    public final String formatTime(int milliseconds)
    {
        // String.format kullanarak 00:00 formatında güncelleme
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }



    /**
     * Attaches the prepared, completion and seek-bar listeners to the current player and, on its
     * first call, starts the polling thread. The listeners read the mediaPlayer field when they
     * fire, so they follow whichever player it holds at that moment. It runs on every play press,
     * every Next and Prev, and each automatic advance; the thread runs until the screen is
     * destroyed.
     */
    public final void preparePlayer()
    {
        // MediaPlayer hazır olduğunda çağrılacak
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // SeekBar'ın üst sınırını şarkı süresine ayarla
                timeSeekBar.setMax(mediaPlayer.getDuration());

                // Oynat
                mediaPlayer.start();
            }
        });

        // At the end the last position is reported, so the end-of-track check runs even when the
        // track ends between two polls.
        mediaPlayer.setOnCompletionListener(mp -> timeSeekBar.setProgress(mp.getDuration()));

        // SeekBar değiştirildiğinde çağrılacak
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for drags, where fromUser is true, and for the setProgress calls from
            // progressHandler and the completion listener. So the clock update and the
            // end-of-track check run on every position update from any source.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // A drag seeks the player to the bar's millisecond value before the position
                    // is read below. Dragging into the last second therefore moves on to the next
                    // track at once.
                    mediaPlayer.seekTo(progress);
                    timeSeekBar.setProgress(progress);
                }

                // MediaPlayer'ın mevcut pozisyonunu al
                int currentPosition = mediaPlayer.getCurrentPosition();
                currentTimeView.setText(formatTime(currentPosition));

                // Şarkının sonuna gelindiyse moda göre sıradaki şarkıyı çal. The last second counts
                // as the end: polls come once a second, and a finished player may report a
                // position just short of its duration.
                if (mediaPlayer.getDuration() - currentPosition < 1000) {
                    // Released before either branch creates the replacement. The polling thread
                    // may still hold this old player for one pass, which is why it catches
                    // IllegalStateException. Example: with a 215,000 ms track and a poll at
                    // 214,400 ms, 600 < 1000, so this release runs.
                    mediaPlayer.release();
                    // Repeat replays trackIndex, so title, cover, total time and bar range are
                    // left as they are; only the player and its listeners are replaced.
                    if (repeatMode) {
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));
                        mediaPlayer.start();
                        // Called after the replacement player exists, so the listeners land on it.
                        // It also replaces the seek-bar listener running right now, and it does
                        // not start a second thread because pollingStarted is true.
                        preparePlayer();
                    } else {
                        // Karışık çal modu aktifse rastgele bir şarkı seç
                        if (shuffleMode) {
                            // This pick is used as is, with no step after it: any track 0..86.
                            trackIndex = new Random().nextInt(trackIds.size());
                            // Başla
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));
                            mediaPlayer.start();
                            // Total time, title, cover, bar range and the pause icon are all
                            // updated for the randomly picked index.
                            int duration = mediaPlayer.getDuration();
                            totalTimeView.setText(formatTime(duration));

                            songTitle.setText("" + songTitles[trackIndex]);

                            // Başlık değişikliğine göre resmi güncelle
                            coverImage.setImageResource(coverIds[trackIndex]);

                            timeSeekBar.setMax(mediaPlayer.getDuration());

                            playButton.setBackgroundResource(R.drawable.ic_pause);
                        } else {
                            // Diğer durumlar için işlem yap
                            if (trackIndex < trackIds.size() - 1) {
                                // Sequential mode moves one step forward; from the last index, 86,
                                // the branch below starts again at 0.
                                trackIndex = trackIndex + 1;
                                // Sonraki şarkıyı oluştur
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                                mediaPlayer.start();
                                int duration = mediaPlayer.getDuration();
                                totalTimeView.setText(formatTime(duration));

                                songTitle.setText("" + songTitles[trackIndex]);

                                // Başlık değişikliğine göre resmi güncelle
                                coverImage.setImageResource(coverIds[trackIndex]);

                                timeSeekBar.setMax(mediaPlayer.getDuration());

                                playButton.setBackgroundResource(R.drawable.ic_pause);
                            }
                            else {
                                trackIndex = 0;
                                // Listenin başındaki şarkıyı oluştur
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), trackIds.get(trackIndex));

                                mediaPlayer.start();
                                int duration = mediaPlayer.getDuration();
                                totalTimeView.setText(formatTime(duration));

                                songTitle.setText("" + songTitles[trackIndex]);

                                // Başlık değişikliğine göre resmi güncelle
                                coverImage.setImageResource(coverIds[trackIndex]);

                                timeSeekBar.setMax(mediaPlayer.getDuration());

                                playButton.setBackgroundResource(R.drawable.ic_pause);
                            }
                        }
                        // Yeni oynatıcı için dinleyicileri tekrar kur
                        preparePlayer();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // SeekBar'ı güncelle
        if (pollingStarted) return;
        // Set before the thread starts, so any later call returns at the check above. It is never
        // reset in this file, so a new thread only comes with a new instance of the screen.
        pollingStarted = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the mediaPlayer field is null or the screen is destroyed;
                // until then it polls once per second.
                while (true)
                {
                    // The field is read once per pass, so the null check and isPlaying() see the
                    // same object even if the main thread swaps the field in between.
                    MediaPlayer player = mediaPlayer;
                    // isDestroyed() turns true once the activity is destroyed, so the loop ends
                    // with the screen that started it.
                    if (player == null || isDestroyed()) {
                        return;
                    }
                    try
                    {
                        // Position messages are sent only while playing; a paused player still
                        // costs one wake-up per second.
                        if (player.isPlaying())
                        {
                            Message msg = new Message();
                            // msg.what carries the position in milliseconds. It is read from the
                            // field again, which after a track change can already hold the new
                            // player.
                            msg.what = mediaPlayer.getCurrentPosition();
                            // Queues the position for handleMessage on the main thread, the only
                            // place this loop's positions reach timeSeekBar.
                            progressHandler.sendMessage(msg);
                        }
                        // Sleeping 1000 ms sets the one-second poll interval that the end-of-track
                        // check's one-second margin relies on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e)
                    {
                        // An interrupt is printed and the loop goes on; only the null or destroyed
                        // check ends it.
                        e.printStackTrace();
                    } catch (IllegalStateException e)
                    {
                        // The main thread released this player while replacing it; the next pass
                        // reads the new one.
                    }
                }
            }
        }).start();
    }
}
