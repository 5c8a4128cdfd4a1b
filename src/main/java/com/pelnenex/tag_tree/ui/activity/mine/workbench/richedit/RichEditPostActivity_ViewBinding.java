/*
 * Fills each of the activity's ten view fields with the view found by id under a source view, the
 * window's decor view by default. findRequiredViewAsType throws if a view is missing or has the
 * wrong type. unbind nulls every field and can run only once, because the target reference is
 * cleared first.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import jp.wasabeef.richeditor.RichEditor;

public class RichEditPostActivity_ViewBinding implements Unbinder {
    private RichEditPostActivity target;

    public RichEditPostActivity_ViewBinding(RichEditPostActivity target) {
        // Looks views up under the whole window, so this must run after the activity's layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public RichEditPostActivity_ViewBinding(RichEditPostActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message raised when lookup
        // fails.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", EditText.class);
        target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
        target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
        target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
        target.ivAddImg = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RichEditPostActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvUpdate = null;
        target.dataTitle = null;
        target.richEditor = null;
        target.ivBold = null;
        target.ivItalic = null;
        target.ivLine = null;
        target.ivCenter = null;
        target.ivAddImg = null;
        target.llTab = null;
    }
}
