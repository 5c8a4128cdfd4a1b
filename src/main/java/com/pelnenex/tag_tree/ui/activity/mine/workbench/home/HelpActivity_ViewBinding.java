/*
 * Connects HelpActivity's ten view fields to views found by id under a root view, and nulls them
 * all again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup is required and typed, so a missing id or a view of the wrong class fails
 * while binding rather than later.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is kept only so that unbind can clear the same fields it assigned.
     */
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
        target.cbMsg = Utils.findRequiredViewAsType(source, R.id.cb_msg, "field 'cbMsg'", DefaultCheckBox.class);
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
        target.cbBug = Utils.findRequiredViewAsType(source, R.id.cb_bug, "field 'cbBug'", DefaultCheckBox.class);
        target.llBug = Utils.findRequiredViewAsType(source, R.id.ll_bug, "field 'llBug'", LinearLayout.class);
        target.etMg = Utils.findRequiredViewAsType(source, R.id.et_mg, "field 'etMg'", EditText.class);
        target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
        target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity keeps no reference to its views, and each view field reads as
        // null.
        target.flBack = null;
        target.cbMsg = null;
        target.llMsg = null;
        target.cbBug = null;
        target.llBug = null;
        target.etMg = null;
        target.tvMsgCount = null;
        target.tvImgCount = null;
        target.tvUpdate = null;
        target.rcImg = null;
    }
}
