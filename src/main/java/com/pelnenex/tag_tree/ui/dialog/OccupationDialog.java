/*
 * Builds a bottom-anchored, full-width occupation picker that is shown as soon as it is
 * constructed and reports the outcome over RxBus. The adapter's check callback records the chosen
 * position in mPos and toggles the confirm view. Confirm posts that position with the matching
 * name from the list, close posts -1 with an empty name, and both then dismiss the dialog.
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
import com.pelnenex.tag_tree.api.bean.OccupationBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOccupationEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSexEvent;
import com.pelnenex.tag_tree.ui.adapter.OccupationAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

import java.util.List;

/**
 * 职业选择
 */

public class OccupationDialog {

    private AlertDialog dialog;
    private OccupationAdapter adapter;
    private Activity context;
    private LinearRecyclerView rc_occupation;
    private TextView tvConfirm;
    private FrameLayout flClose;
    /**
     * Last position reported by the adapter; it starts at 0 until the first onCheck callback, and
     * -1 means nothing is checked.
     */
    private int mPos;

    public OccupationDialog(Activity context, List<OccupationBean> occupationList) {
        init(context, occupationList);
    }

    private void init(Activity context, List<OccupationBean> occupationList) {
        this.context = context;
        // The dialog is shown before its window is configured, because setContentView on the
        // window replaces the content AlertDialog installs when first shown.
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialogAnimation);  //添加动画,设置dialog从底部弹出
        window.setContentView(R.layout.dialog_occupation);
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度由内容决定
        window.setAttributes(lp);

        flClose = window.findViewById(R.id.flClose);
        rc_occupation = window.findViewById(R.id.rc_occupation);
        tvConfirm = window.findViewById(R.id.tvConfirm);

        adapter = new OccupationAdapter(rc_occupation, context);
        adapter.append(occupationList);
        rc_occupation.setAdapter(adapter);
        adapter.setOnCheckedListener(new OccupationAdapter.OnCheckedListener() {
            @Override
            public void onCheck(int position) {
                mPos = position;
                // -1 disables confirm and turns its text white; any other position enables it with
                // the highlight color.
                if (position != -1) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setTextColor(Color.WHITE);
                }
            }
        });

        tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the name from the same list passed to the constructor, so that list must
                // still hold an entry at mPos; the event is posted before the dialog closes.
                RxBus.getInstance().post(new RxOccupationEvent(mPos, occupationList.get(mPos).getName()));
                dismiss();
            }
        });


        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close posts an RxOccupationEvent carrying -1 and an empty name, then dismisses.
                RxBus.getInstance().post(new RxOccupationEvent(-1, ""));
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
