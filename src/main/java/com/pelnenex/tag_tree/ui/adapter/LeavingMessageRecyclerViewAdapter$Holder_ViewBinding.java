/*
 * Connects each view field of a LeavingMessageRecyclerViewAdapter.Holder to its view in an
 * inflated item row, and later releases those references. The constructor looks up fourteen views
 * by resource id under the given root view and assigns them to the holder. unbind clears the same
 * fourteen fields and the binding's own reference to the holder, and it can succeed only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeavingMessageRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind call is detected.
   */
  private LeavingMessageRecyclerViewAdapter.Holder target;

  @UiThread
  public LeavingMessageRecyclerViewAdapter$Holder_ViewBinding(
      LeavingMessageRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another class,
    // so a layout without any of these views fails here rather than later as a null field; the
    // string names the field in that error.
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
    // These two layout ids use underscores, unlike the field names llContent and ivBorder, and
    // both must match the item layout exactly.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeavingMessageRecyclerViewAdapter.Holder target = this.target;
    // The holder is copied to a local first so its fields can still be cleared after the binding
    // drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the holder is null, so any later access to them sees null.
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
