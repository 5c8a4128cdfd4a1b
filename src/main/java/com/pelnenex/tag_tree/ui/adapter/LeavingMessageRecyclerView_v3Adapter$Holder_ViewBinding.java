/*
 * Looks up each view of a leaving-message row holder from the row's root view and stores it in the
 * holder's matching field, then sets those fields back to null on unbind. The constructor does all
 * lookups at once, so each listed id must exist in the inflated layout with the stated type, or
 * Utils.findRequiredViewAsType throws with the quoted field name in its message. The binding keeps
 * the holder in target until unbind, which may run only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the object returned when a Holder is bound can later release that
 * holder's views.
 */
public class LeavingMessageRecyclerView_v3Adapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private LeavingMessageRecyclerView_v3Adapter.Holder target;

    public LeavingMessageRecyclerView_v3Adapter$Holder_ViewBinding(LeavingMessageRecyclerView_v3Adapter.Holder target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        target.ctvUsername = Utils.findRequiredViewAsType(source, R.id.ctvUsername, "field 'ctvUsername'", CheckedTextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
        target.tvLeavingMessageDeleted = Utils.findRequiredViewAsType(source, R.id.tvLeavingMessageDeleted, "field 'tvLeavingMessageDeleted'", TextView.class);
        target.tvParentUsername = Utils.findRequiredViewAsType(source, R.id.tvParentUsername, "field 'tvParentUsername'", TextView.class);
        target.tvParentContent = Utils.findRequiredViewAsType(source, R.id.tvParentContent, "field 'tvParentContent'", TextView.class);
        target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
        target.llParentMessage = Utils.findRequiredViewAsType(source, R.id.llParentMessage, "field 'llParentMessage'", LinearLayout.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTimePosted = Utils.findRequiredViewAsType(source, R.id.tvTimePosted, "field 'tvTimePosted'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        // These two layout ids use underscores while the fields are camel-case; the quoted name in
        // the error text follows the field, not the id.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    }

    @Override
    public void unbind() {
        LeavingMessageRecyclerView_v3Adapter.Holder target = this.target;
        // The target is cleared before the fields, so a repeated call fails here and never clears
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the row's views be collected even while the Holder
        // itself is still referenced.
        target.civAvatar = null;
        target.ctvUsername = null;
        target.tvReply = null;
        target.tvLeavingMessageDeleted = null;
        target.tvParentUsername = null;
        target.tvParentContent = null;
        target.tvExpandCollapse = null;
        target.llParentMessage = null;
        target.llParent = null;
        target.tvContent = null;
        target.tvTimePosted = null;
        target.tvDelete = null;
        target.llContent = null;
        target.ivBorder = null;
    }
}
