/*
 * Wires each view field of a FollowUpdate_v2Adapter.Holder to its view in the inflated row, and
 * later releases those references. The constructor runs once per holder, through the
 * ButterKnife.bind call in the holder's own constructor. unbind is the only way to drop the
 * references again. The lookups and the nulling mirror each other, so a field added to Holder
 * needs both a lookup here and a matching null in unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowUpdate_v2Adapter$Holder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private FollowUpdate_v2Adapter.Holder target;

    /**
     * Each lookup searches source by resource id and casts the view to the given class. If an id
     * is missing from the layout, or the view has another type, Utils.findRequiredViewAsType
     * throws with a message quoting the field description. A layout change therefore fails when
     * the row is created, not on first use.
     */
    public FollowUpdate_v2Adapter$Holder_ViewBinding(FollowUpdate_v2Adapter.Holder target, View source) {
        this.target = target;

        target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
        target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
        target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
        target.tvWorkPos = Utils.findRequiredViewAsType(source, R.id.tv_work_pos, "field 'tvWorkPos'", TextView.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
    }

    @Override
    public void unbind() {
        // The stored holder is copied to a local and cleared before its views are nulled, so this
        // binding keeps no reference to the holder once unbind returns.
        FollowUpdate_v2Adapter.Holder target = this.target;
        // A second unbind is treated as a programming error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the row's views be collected even while the holder object
        // itself is still referenced.
        target.tvCollectName = null;
        target.llCollectParent = null;
        target.ivImg = null;
        target.ivIsCharge = null;
        target.tvTitle = null;
        target.tvSummary = null;
        target.flexLayout = null;
        target.civAvatar = null;
        target.ivBorder = null;
        target.rlHead = null;
        target.tvUsername = null;
        target.rlParent = null;
        target.tvWorkPos = null;
        target.llCollect = null;
        target.tvStar = null;
        target.llStar = null;
        target.rootLayout = null;
        target.heatCountView = null;
    }
}
