/*
 * Adds no behaviour of its own: the given listener goes straight to HeadPortraitDialog, so
 * book-background picking shares its layout and clicks.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * 更换书单背景图：拍照 / 从相册选择 / 取消，与头像弹框 HeadPortraitDialog 是同一个底部弹框
 * （布局 dialog_head_portrait，tv_take、tv_select 交给调用方的监听）。
 */
public class UpdateBookBackGroundDialog extends HeadPortraitDialog {

    public UpdateBookBackGroundDialog(Context context, View.OnClickListener listener) {
        super(context, listener);
    }
}
