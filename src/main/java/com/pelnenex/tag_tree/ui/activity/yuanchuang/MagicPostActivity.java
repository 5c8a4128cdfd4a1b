/*
 * Shows the activity_magic_post layout and nothing else: it binds no views, sets no listeners and
 * reads no Intent extras.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnenex.tag_tree.R;

public class MagicPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_post);
    }
}
