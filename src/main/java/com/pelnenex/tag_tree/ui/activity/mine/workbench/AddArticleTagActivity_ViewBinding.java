/*
 * Binds the add-article-tag screen's views to fields of an AddArticleTagActivity and clears them
 * again. The views come in two matching groups, one under the slash prefix and one under the
 * original prefix. Each group has red, blue and free flex layouts, a parent LinearLayout and its
 * own update text. Two radio buttons, a RadioGroup and a ViewPager2 sit alongside them. The
 * constructor must run before the activity touches any of these fields, and unbind succeeds at
 * most once.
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

public class AddArticleTagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it is the flag unbind checks to refuse a second call.
   */
  private AddArticleTagActivity target;

  public AddArticleTagActivity_ViewBinding(AddArticleTagActivity target) {
    // Uses the window's decor view as the search root, which holds every view set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddArticleTagActivity_ViewBinding(AddArticleTagActivity target, View source) {
    this.target = target;

    // Each id must be present under source and be of the named class, or construction stops with
    // an exception that names the field. The order of the lookups has no effect on the result.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.rbArticleSlash = Utils.findRequiredViewAsType(source, R.id.rb_article_slash, "field 'rbArticleSlash'", RadioButton.class);
    target.rbArticleOriginal = Utils.findRequiredViewAsType(source, R.id.rb_article_original, "field 'rbArticleOriginal'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.vpArticle = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'vpArticle'", ViewPager2.class);
    target.rcOriCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_ori_common_red, "field 'rcOriCommonRed'", FlexboxLayout.class);
    target.rcOriCommonBlue = Utils.findRequiredViewAsType(source, R.id.rc_ori_common_blue, "field 'rcOriCommonBlue'", FlexboxLayout.class);
    target.rcOriCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_ori_common_free, "field 'rcOriCommonFree'", FlexboxLayout.class);
    target.llOriCommonParent = Utils.findRequiredViewAsType(source, R.id.ll_ori_common_parent, "field 'llOriCommonParent'", LinearLayout.class);
    target.rcSlashCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_slash_common_red, "field 'rcSlashCommonRed'", FlexboxLayout.class);
    target.rcSlashCommonBlue = Utils.findRequiredViewAsType(source, R.id.rc_slash_common_blue, "field 'rcSlashCommonBlue'", FlexboxLayout.class);
    target.rcSlashCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_slash_common_free, "field 'rcSlashCommonFree'", FlexboxLayout.class);
    target.llSlashCommonParent = Utils.findRequiredViewAsType(source, R.id.ll_slash_common_parent, "field 'llSlashCommonParent'", LinearLayout.class);
    target.tvUpdateSlash = Utils.findRequiredViewAsType(source, R.id.tv_update_slash, "field 'tvUpdateSlash'", TextView.class);
    target.tvUpdateOriginal = Utils.findRequiredViewAsType(source, R.id.tv_update_original, "field 'tvUpdateOriginal'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so any later unbind
    // throws instead of touching the activity again.
    AddArticleTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.rbArticleSlash = null;
    target.rbArticleOriginal = null;
    target.radioGroup1 = null;
    target.vpArticle = null;
    target.rcOriCommonRed = null;
    target.rcOriCommonBlue = null;
    target.rcOriCommonFree = null;
    target.llOriCommonParent = null;
    target.rcSlashCommonRed = null;
    target.rcSlashCommonBlue = null;
    target.rcSlashCommonFree = null;
    target.llSlashCommonParent = null;
    target.tvUpdateSlash = null;
    target.tvUpdateOriginal = null;
  }
}
