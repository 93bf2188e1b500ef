/*
 * A hub screen that plays a bundled audio clip on launch, runs a frame animation, shows a banner
 * ad and keeps an interstitial ad loaded. Each of the eight buttons opens another screen and then
 * calls show on the interstitial. The interstitial is shared by the close listener, the button
 * handlers and the back key, and it is reloaded after every close. The media player is created in
 * onCreate, paused when back is pressed and released in onDestroy. rategh opens this app's store
 * listing and falls back to a web URL.
 */
package com.garletix.guidefor.yourhints;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2 extends AppCompatActivity {
    AdView adView;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Lives from onCreate to onDestroy; after release in onDestroy it must not be touched again.
     */
    MediaPlayer mplayer;
    ImageView img_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        getSupportActionBar().hide();
        mplayer = MediaPlayer.create(this, R.raw.sd);
        mplayer.start();
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Reloads after each close so later button presses or a back press have a fresh ad to
        // show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load; without it the listener above never fires, because nothing would ever be
        // shown and closed.
        requestNewInterstitial();
        img_2 = findViewById(R.id.imageView3);
        // The cast requires imageView3's background to be an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable animation = (AnimationDrawable) img_2
                .getBackground();
        animation.start();
        Button gh0 = findViewById(R.id.button4);
        gh0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three buttons (button4, button, button5) open GH1. Every handler starts the
                // target screen first and then calls show.
                startActivity(new Intent(Main2.this, GH1.class));
                mInterstitialAd.show();
            }
        });
        Button gh1 = findViewById(R.id.button);
        gh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH1.class));
                mInterstitialAd.show();
            }
        });


        Button gh2 = findViewById(R.id.button2);
        gh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button opens How; the remaining four open GH2 through GH5 in order.
                startActivity(new Intent(Main2.this, How.class));
                mInterstitialAd.show();
            }
        });


        Button gh3 = findViewById(R.id.button5);
        gh3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH1.class));
                mInterstitialAd.show();
            }
        });

        Button gh4 = findViewById(R.id.button6);
        gh4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH2.class));
                mInterstitialAd.show();
            }
        });

        Button gh5 = findViewById(R.id.button7);
        gh5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH3.class));
                mInterstitialAd.show();
            }
        });

        Button gh6 = findViewById(R.id.button8);
        gh6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH4.class));
                mInterstitialAd.show();
            }
        });


        Button gh7 = findViewById(R.id.button9);
        gh7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2.this, GH5.class));
                mInterstitialAd.show();
            }
        });

    }
    /**
     * Public with a single View parameter, the shape Android requires for a method named in a
     * layout's onClick attribute.
     */
    public void rategh(View view) {
        final Uri uri = Uri.parse("market://details?id=" + this.getBaseContext().getPackageName());
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getBaseContext().getPackageName())));
        }
    }
    /**
     * Builds a new request on every call rather than reusing the banner's adRequest field.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Returning true consumes back, so the default handling is skipped and finish closes the
        // screen instead; any other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mInterstitialAd.show();
            finish();
            mplayer.pause();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. Pausing on back does not free them.
        mplayer.release();
    }
}
