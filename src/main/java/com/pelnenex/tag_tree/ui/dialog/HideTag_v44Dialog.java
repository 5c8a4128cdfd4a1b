/*
 * Caller-completed confirmation for hiding a tag. Confirming calls hideTag(), and nothing is
 * posted unless that implementation posts it.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

/**
 * 同人标签树左侧标签的隐藏确认框，确认后调用 hideTag()，由调用方发事件。
 */
public abstract class HideTag_v44Dialog extends ConfirmDialog {
    public HideTag_v44Dialog(Context context, String tagName, String tagNo) {
        super(context, "确认隐藏“" + tagName + "”标签吗?");
    }

    @Override
    protected void onConfirm() {
        hideTag();
    }

    // 确认隐藏
    public abstract void hideTag();
}
