/*
 * Same shape as HideTag_v333Dialog: the prompt names the tag, and confirming runs the caller's
 * hideTag(), which must do the actual hiding or event posting.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

/**
 * 标签树详情里的隐藏标签确认框，确认后调用 hideTag()，由调用方发事件。
 */
public abstract class HideTag_v33Dialog extends ConfirmDialog {
    public HideTag_v33Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
    }

    @Override
    protected void onConfirm() {
        hideTag();
    }

    // 确认隐藏
    public abstract void hideTag();
}
