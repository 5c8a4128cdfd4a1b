/*
 * Shows the activity_friend layout when the activity is created, with no other behavior.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnenex.tag_tree.R;

public class FriendPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend);
    }
}
