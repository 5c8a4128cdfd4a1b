/*
 * Plain waiting dialog whose layout is set in onCreate, so nothing is inflated until the first
 * show().
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelnenex.tag_tree.R;

/**
 * 上传等待框（BaseActivity 为每个页面建一个，需要时 show()/dismiss()）。
 */
public class UploadProgressDialog extends Dialog {

    public UploadProgressDialog(Context context, int theme) {
        super(context, theme);
        // Touching outside never closes it; cancelling with back remains the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_progress);
    }
}
