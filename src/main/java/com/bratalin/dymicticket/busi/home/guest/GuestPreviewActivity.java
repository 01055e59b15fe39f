/*
 * Displays one fixed layout as this screen and holds no state of its own.
 */
package com.bratalin.dymicticket.busi.home.guest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bratalin.dymicticket.R;

public class GuestPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call before the layout is set, or the activity fails when it
        // starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_preview);
    }
}
