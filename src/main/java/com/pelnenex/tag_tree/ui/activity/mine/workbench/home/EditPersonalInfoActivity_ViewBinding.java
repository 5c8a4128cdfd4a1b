/*
 * Binds each view field of EditPersonalInfoActivity to the view with the matching id under a root
 * view, and clears those fields again on unbind. The one-argument constructor roots every lookup
 * at the window's decor view, so it must run after the activity's content view is set; the
 * two-argument form accepts any root. A binding can be undone only once, because unbind nulls the
 * held target first and throws if it finds it already null.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.DefaultTrueCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null so a second unbind can be
   * detected.
   */
  private EditPersonalInfoActivity target;

  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws with the quoted field name
   * if the id is absent under source or the view is of another type, so the layout must contain
   * all eighteen ids below.
   */
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etWeibo = Utils.findRequiredViewAsType(source, R.id.et_weibo, "field 'etWeibo'", ClearEditText.class);
    target.etHomePage = Utils.findRequiredViewAsType(source, R.id.et_home_page, "field 'etHomePage'", ClearEditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    // rb1 to rb5 are five separate DefaultTrueCheckBox views, each found by its own id rather than
    // as a group.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", DefaultTrueCheckBox.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", DefaultTrueCheckBox.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", DefaultTrueCheckBox.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", DefaultTrueCheckBox.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", DefaultTrueCheckBox.class);
    target.llNameColor = Utils.findRequiredViewAsType(source, R.id.ll_name_color, "field 'llNameColor'", LinearLayout.class);
    target.tvVisible = Utils.findRequiredViewAsType(source, R.id.tv_visible, "field 'tvVisible'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // Copying target to a local before nulling the field lets the clearing below still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding is
    // released.
    target.flBack = null;
    target.civAvatar = null;
    target.etSummary = null;
    target.etUsername = null;
    target.etWeibo = null;
    target.etHomePage = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvBirthday = null;
    target.tvOccupation = null;
    target.tvUpdate = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.llNameColor = null;
    target.tvVisible = null;
  }
}
