/*
 * Binds the views of TwoPhotoUpload_v2Activity's layout into the activity's fields, following
 * ButterKnife's Unbinder contract. The two-argument constructor looks up each id under a root view
 * and casts it to the field's type. The one-argument constructor uses the activity's window decor
 * view as that root. unbind() clears every field and the stored target, so each binding can be
 * unbound once only.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class TwoPhotoUpload_v2Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; null means unbind() has already run.
     */
    private TwoPhotoUpload_v2Activity target;

    /**
     * Uses the window's decor view as the root, so every id in the activity's content view can be
     * found.
     */
    @UiThread
    public TwoPhotoUpload_v2Activity_ViewBinding(TwoPhotoUpload_v2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TwoPhotoUpload_v2Activity_ViewBinding(TwoPhotoUpload_v2Activity target, View source) {
        // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
        // source or the view is not of the stated class, and names the field in the message. The
        // layout must therefore hold all 24 ids below with matching view types.
        this.target = target;

        target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", EditText.class);
        target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", GridRecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The next sixteen lookups repeat one pattern per row (summary, tag, collect, msg): an
        // ImageView, a TextView, a second ImageView and a RelativeLayout.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tvPreSummary = Utils.findRequiredViewAsType(source, R.id.tv_pre_summary, "field 'tvPreSummary'", TextView.class);
        target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
        target.rlAddSummary = Utils.findRequiredViewAsType(source, R.id.rl_add_summary, "field 'rlAddSummary'", RelativeLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tvPreTag = Utils.findRequiredViewAsType(source, R.id.tv_pre_tag, "field 'tvPreTag'", TextView.class);
        target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv22, "field 'iv22'", ImageView.class);
        target.rlAddTag = Utils.findRequiredViewAsType(source, R.id.rl_add_tag, "field 'rlAddTag'", RelativeLayout.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.tvPreCollect = Utils.findRequiredViewAsType(source, R.id.tv_pre_collect, "field 'tvPreCollect'", TextView.class);
        target.iv33 = Utils.findRequiredViewAsType(source, R.id.iv33, "field 'iv33'", ImageView.class);
        target.rlAddCollect = Utils.findRequiredViewAsType(source, R.id.rl_add_collect, "field 'rlAddCollect'", RelativeLayout.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.tvPreMsg = Utils.findRequiredViewAsType(source, R.id.tv_pre_msg, "field 'tvPreMsg'", TextView.class);
        target.iv44 = Utils.findRequiredViewAsType(source, R.id.iv44, "field 'iv44'", ImageView.class);
        target.rlAddMsg = Utils.findRequiredViewAsType(source, R.id.rl_add_msg, "field 'rlAddMsg'", RelativeLayout.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        target.llDataParent = Utils.findRequiredViewAsType(source, R.id.ll_data_parent, "field 'llDataParent'", LinearLayout.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and then cleared before the fields are touched, so a second call hits
        // the null check and throws instead of silently doing nothing.
        TwoPhotoUpload_v2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views after unbinding; this
        // list must stay in step with the lookups in the constructor.
        target.flBack = null;
        target.tvUpdate = null;
        target.dataTitle = null;
        target.rcImg = null;
        target.etContent = null;
        target.iv1 = null;
        target.tvPreSummary = null;
        target.iv11 = null;
        target.rlAddSummary = null;
        target.iv2 = null;
        target.tvPreTag = null;
        target.iv22 = null;
        target.rlAddTag = null;
        target.iv3 = null;
        target.tvPreCollect = null;
        target.iv33 = null;
        target.rlAddCollect = null;
        target.iv4 = null;
        target.tvPreMsg = null;
        target.iv44 = null;
        target.rlAddMsg = null;
        target.tvPublish = null;
        target.llDataParent = null;
        target.tv3 = null;
    }
}
