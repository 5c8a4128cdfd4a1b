/*
 * Bottom-anchored list dialog. The constructor stores the names and listener; onCreate, which runs
 * when the dialog is first shown, inflates the layout, pins it full width to the bottom and fills
 * the list. Tapping a row forwards the click to the listener and closes; tapping cancel or outside
 * only closes.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

import java.util.List;

/**
 * 底部选择列表弹框（如“拍照”“从相册选择”），点中一项后关闭并回调监听。
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private SelectDialogListener mListener;
    private Activity mActivity;
    private TextView mBtn_Cancel;
    private List<String> mName;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        this.mName = names;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with a null root, so its size is supplied explicitly to
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.dialog_select, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // wl is the window's own attribute object; it is edited in place and then applied to the
        // window.
        onWindowAttributesChanged(wl);

        ListView dialogList = (ListView) findViewById(R.id.lv_dialog);
        mBtn_Cancel = (TextView) findViewById(R.id.mBtn_Cancel);
        mBtn_Cancel.setOnClickListener(this);
        dialogList.setOnItemClickListener(this);
        // Rows appear in the order of names, so position is an index into that list, e.g. position
        // 1 is the second name.
        dialogList.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.item_select_dialog, R.id.tv_item, mName));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss and must not be null, or the click throws.
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }
}
