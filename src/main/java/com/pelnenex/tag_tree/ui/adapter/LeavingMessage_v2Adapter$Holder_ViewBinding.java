/*
 * Wires each view field of the adapter's row holder to its view inside an inflated row, and later
 * releases those references. The constructor looks up each id in the row view, casts it to the
 * field's declared type and stores it on the holder. unbind clears the holder link and every view
 * field, and it can succeed only once per binding object.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeavingMessage_v2Adapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private LeavingMessage_v2Adapter.Holder target;

    public LeavingMessage_v2Adapter$Holder_ViewBinding(LeavingMessage_v2Adapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from the description string, if the id
        // is absent from the row or the view is not of the given class, so removing or retyping
        // any of these views in the row layout makes holder creation fail.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.tvLeavingMessageDeleted = Utils.findRequiredViewAsType(source, R.id.tvLeavingMessageDeleted, "field 'tvLeavingMessageDeleted'", TextView.class);
        target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
        target.tvParentContent = Utils.findRequiredViewAsType(source, R.id.tvParentContent, "field 'tvParentContent'", TextView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        target.llParentMessage = Utils.findRequiredViewAsType(source, R.id.llParentMessage, "field 'llParentMessage'", LinearLayout.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local before the field is cleared so the holder's fields
        // can still be reset afterwards; the null check makes a repeated unbind throw
        // IllegalStateException instead of doing nothing.
        LeavingMessage_v2Adapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view reference means the holder no longer keeps the row's views reachable
        // once unbound.
        target.civAvatar = null;
        target.ivBorder = null;
        target.tvName = null;
        target.tvReply = null;
        target.tvLeavingMessageDeleted = null;
        target.tvParentName = null;
        target.tvParentContent = null;
        target.tvExpand = null;
        target.llParentMessage = null;
        target.llParent = null;
        target.tvContent = null;
        target.llContent = null;
        target.tvTime = null;
        target.tvDel = null;
    }
}
