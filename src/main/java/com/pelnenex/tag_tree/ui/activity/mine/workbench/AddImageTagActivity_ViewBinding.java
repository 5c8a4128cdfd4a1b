/*
 * Looks up the thirteen views of AddImageTagActivity and writes them into the activity's fields.
 * These are the back frame, two update texts, two radio buttons with their group, the image pager,
 * and a Slash group and a Draw group of tag containers. The unbind method reverses this once, in
 * the same field order, so the activity stops holding views after teardown.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.flexbox.FlexboxLayout;

public class AddImageTagActivity_ViewBinding implements Unbinder {
  private AddImageTagActivity target;

  public AddImageTagActivity_ViewBinding(AddImageTagActivity target) {
    // Using the decor view as the root lets the lookups see the whole window content, so it only
    // works after the layout has been attached.
    this(target, target.getWindow().getDecorView());
  }

  public AddImageTagActivity_ViewBinding(AddImageTagActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdateSlash = Utils.findRequiredViewAsType(source, R.id.tv_update_slash, "field 'tvUpdateSlash'", TextView.class);
    target.tvUpdateDraw = Utils.findRequiredViewAsType(source, R.id.tv_update_draw, "field 'tvUpdateDraw'", TextView.class);
    target.rbArticleSlash = Utils.findRequiredViewAsType(source, R.id.rb_article_slash, "field 'rbArticleSlash'", RadioButton.class);
    target.rbArticleDraw = Utils.findRequiredViewAsType(source, R.id.rb_article_draw, "field 'rbArticleDraw'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager2.class);
    // The Slash and Draw groups each bind a Red and a Free FlexboxLayout plus a LinearLayout
    // parent, which makes six lookups in all.
    target.rcSlashCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_slash_common_red, "field 'rcSlashCommonRed'", FlexboxLayout.class);
    target.rcSlashCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_slash_common_free, "field 'rcSlashCommonFree'", FlexboxLayout.class);
    target.llSlashCommonParent = Utils.findRequiredViewAsType(source, R.id.ll_slash_common_parent, "field 'llSlashCommonParent'", LinearLayout.class);
    target.rcDrawCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_draw_common_red, "field 'rcDrawCommonRed'", FlexboxLayout.class);
    target.rcDrawCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_draw_common_free, "field 'rcDrawCommonFree'", FlexboxLayout.class);
    target.llDrawCommonParent = Utils.findRequiredViewAsType(source, R.id.ll_draw_common_parent, "field 'llDrawCommonParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddImageTagActivity target = this.target;
    // Calling unbind a second time throws, because this.target is cleared before the view fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdateSlash = null;
    target.tvUpdateDraw = null;
    target.rbArticleSlash = null;
    target.rbArticleDraw = null;
    target.radioGroup1 = null;
    target.vpImage = null;
    target.rcSlashCommonRed = null;
    target.rcSlashCommonFree = null;
    target.llSlashCommonParent = null;
    target.rcDrawCommonRed = null;
    target.rcDrawCommonFree = null;
    target.llDrawCommonParent = null;
  }
}
