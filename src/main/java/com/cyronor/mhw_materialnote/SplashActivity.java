/*
 * Shows the splash layout, then on a background thread initializes the database helper, pauses
 * briefly, and opens the main screen with a slide-in animation before closing itself.
 */
package com.cyronor.mhw_materialnote;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyronor.mhw_materialnote.service.DbHelper;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Database setup runs off the UI thread so the splash layout can draw while it works.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.init(getApplicationContext());
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // an interrupted delay still continues to the main screen
                } finally {
                    // Inside finally, so the main screen opens even if the delay is interrupted or
                    // init throws.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
                    // Finishing removes the splash from the back stack, so Back from the main
                    // screen does not return here.
                    finish();
                }
            }
        });

        thread.start();
    }
}
