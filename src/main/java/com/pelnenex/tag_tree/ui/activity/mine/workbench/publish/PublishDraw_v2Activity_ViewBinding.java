/*
 * Connects a PublishDraw_v2Activity's view fields to the views in its layout through ButterKnife's
 * Unbinder contract. Construction looks up each id under a source view and assigns the typed
 * result to the matching activity field. Unbind later sets those same fields back to null and
 * drops the held activity. A second unbind on the same instance throws.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.google.android.flexbox.FlexboxLayout;

public class PublishDraw_v2Activity_ViewBinding implements Unbinder {
    /**
     * Held only from construction until unbind; null afterwards marks the binding as cleared.
     */
    private PublishDraw_v2Activity target;

    public PublishDraw_v2Activity_ViewBinding(PublishDraw_v2Activity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // view tree can be found. The content view must already be set, or every required lookup
        // below fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for the id and checks the given class. The quoted field name
     * only appears in the error thrown when a view is missing or has another type.
     */
    public PublishDraw_v2Activity_ViewBinding(PublishDraw_v2Activity target, View source) {
        this.target = target;

        target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFtNo = Utils.findRequiredViewAsType(source, R.id.tv_ftNo, "field 'tvFtNo'", TextView.class);
        // rcTag is bound as a FlexboxLayout and rcImg as a LinearRecyclerView, so the views with
        // those ids in the layout must be of those types or binding throws.
        target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexboxLayout.class);
        target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_Synopsis, "field 'tvSynopsis'", TextView.class);
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", LinearRecyclerView.class);
        target.tvAuthorWord = Utils.findRequiredViewAsType(source, R.id.tv_author_word, "field 'tvAuthorWord'", ExpandTextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        target.llCopyrightTop = Utils.findRequiredViewAsType(source, R.id.ll_copyright_top, "field 'llCopyrightTop'", LinearLayout.class);
        target.llSynopsisParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_parent, "field 'llSynopsisParent'", LinearLayout.class);
        target.llWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_warn_parent, "field 'llWarnParent'", LinearLayout.class);
        target.llSynopsisWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_warn_parent, "field 'llSynopsisWarnParent'", LinearLayout.class);
        target.llWordParent = Utils.findRequiredViewAsType(source, R.id.ll_word_parent, "field 'llWordParent'", LinearLayout.class);
        target.tvImgSum = Utils.findRequiredViewAsType(source, R.id.tv_img_sum, "field 'tvImgSum'", TextView.class);
        // view1 uses findRequiredView without a type argument, so any View found under that id is
        // accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    }

    @Override
    public void unbind() {
        PublishDraw_v2Activity target = this.target;
        // Guards against a repeated unbind: target is cleared just below, so a second call throws
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first stops the binding from keeping the activity reachable; the
        // local copy is what the nulling below works on.
        this.target = null;

        // The fields nulled here must match the ones assigned in the constructor, or a field keeps
        // a view from a finished layout.
        target.flBack = null;
        target.tvUpdate = null;
        target.tvCollect = null;
        target.llCollect = null;
        target.tvTitle = null;
        target.tvFtNo = null;
        target.rcTag = null;
        target.tvSynopsis = null;
        target.tvWarn = null;
        target.rcImg = null;
        target.tvAuthorWord = null;
        target.tvCopyright = null;
        target.llBack = null;
        target.tvPublish = null;
        target.llCopyrightTop = null;
        target.llSynopsisParent = null;
        target.llWarnParent = null;
        target.llSynopsisWarnParent = null;
        target.llWordParent = null;
        target.tvImgSum = null;
        target.view1 = null;
    }
}
