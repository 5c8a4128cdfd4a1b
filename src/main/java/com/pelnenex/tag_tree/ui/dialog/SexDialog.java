/*
 * Shows a bottom sheet listing the given sex options in a SexAdapter-backed list and reports the
 * outcome as an RxSexEvent on the RxBus. The adapter's check callback stores the chosen position
 * and toggles the confirm button. Confirm posts that position with its name, and close posts -1
 * with an empty name; both then dismiss the dialog.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SexBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSexEvent;
import com.pelnenex.tag_tree.ui.adapter.SexAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

import java.util.List;

/**
 * 选择性别的对话框
 */
public class SexDialog {
    private AlertDialog dialog;
    private SexAdapter adapter;
    /**
     * Last position reported by the adapter; it starts at 0 and becomes -1 when the adapter
     * reports no selection.
     */
    private int mPos;
    private Activity context;
    private FrameLayout flClose;
    private LinearRecyclerView rc_sex;
    private TextView tvConfirm;

    public SexDialog(Activity context, List<SexBean> sexList) {
        super();
        init(context, sexList);
    }

    private void init(Activity context, List<SexBean> sexList) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // Showing first lets AlertDialog install its default layout, which setContentView then
        // replaces with dialog_sex.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部弹出
        window.setWindowAnimations(R.style.BottomDialogAnimation);//设置底部进入动画
        window.setContentView(R.layout.dialog_sex);//设置弹窗内容
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        flClose = window.findViewById(R.id.flClose);
        rc_sex = window.findViewById(R.id.rc_sex);
        tvConfirm = window.findViewById(R.id.tvConfirm);

        adapter = new SexAdapter(rc_sex, context);
        adapter.append(sexList);
        rc_sex.setAdapter(adapter);

        // A position of -1 disables confirm; any other value enables it and turns its text to the
        // active color.
        adapter.setOnCheckedListener(new SexAdapter.OnCheckedListener() {
            @Override
            public void onCheck(int pos) {
                mPos = pos;
                if (pos != -1) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            }
        });
        tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mPos is used directly as an index into the original sexList, so adapter
                // positions must line up with that list, and this must not run while mPos is -1,
                // where get(-1) would throw.
                RxBus.getInstance().post(new RxSexEvent(mPos, sexList.get(mPos).getName()));
                dismiss();

            }
        });

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing posts -1 with an empty name, so subscribers get an event on cancel as
                // well as on confirm.
                RxBus.getInstance().post(new RxSexEvent(-1, ""));

                dismiss();
            }
        });


    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
