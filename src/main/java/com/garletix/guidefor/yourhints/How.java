/*
 * Shows the activity_how layout as its whole screen, with no further state or behavior.
 */
package com.garletix.guidefor.yourhints;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class How extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how);
    }
}
