/*
 * Shows a drop-down list in a popup placed under an anchor view and reports the chosen item
 * through a listener, and dismisses a shared alert dialog. getInstance builds a new object on
 * every call and stores it in a static field. curAlertDialog is static, so dismiss and dlgCancel
 * act on whatever dialog that field holds, whichever instance stored it.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnListSelectedListener;
import com.pelnenex.tag_tree.ui.adapter.DropDownListSingleAdapter;
import com.pelnenex.tag_tree.ui.widget.CustomPopwindow;

import java.util.Arrays;

public class NewShowDlgAction {
    /**
     * Used to build the list adapter; dismiss casts it to Activity.
     */
    private Context pContext=null;
    private static NewShowDlgAction showDigAction=null;
    private static AlertDialog curAlertDialog=null;
    private boolean cancelable = false;

    private DialogInterface.OnKeyListener onKeyListener;

    private NewShowDlgAction(Context context) {
        pContext = context;
    }

    public static NewShowDlgAction getInstance(Context context) {
        // A fresh object replaces the stored one on each call, so no state carries over between
        // callers.
        showDigAction = new NewShowDlgAction(context);
        return showDigAction;
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * 自定义下拉列表
     */

    public void show_drop_down_list(final Activity activity, View anchor, final String[] datas, String defaultString, int height, final OnListSelectedListener listSelectedListener) {
        SystemUtils.hideKeyBorder(activity);
        final CustomPopwindow mCustomPopwindow = new CustomPopwindow(activity);
        mCustomPopwindow.setAnimationStyle(R.style.pop_drop_down_anim);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_show_drop_down_list, null);
        mCustomPopwindow.setContentView(contentView);
        // The popup is as wide as the anchor; the height argument passes through UIUtils.dip2px
        // before use.
        mCustomPopwindow.setWidth(anchor.getWidth());
        mCustomPopwindow.setHeight(UIUtils.dip2px(height));
        ListView listView = contentView.findViewById(R.id.list);
        // With null data the list stays empty and clicks are not handled, but the popup still
        // shows.
        if (datas != null) {
            listView.setAdapter(new DropDownListSingleAdapter(pContext, Arrays.asList(datas), defaultString));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position indexes the same array the adapter was built from, so
                    // item and string match.
                    String selected = datas[position];
                    if (listSelectedListener != null) {
                        listSelectedListener.onSelected(selected, position);
                        // The popup closes only when a listener is present; with a null listener a
                        // click leaves it open.
                        mCustomPopwindow.dismiss();
                    }
                }
            });
        }
        mCustomPopwindow.showAsDropDown(anchor);
    }


    /**
     * 除菜单框
     */
    public void dismiss() {
        // Any failure, including a context that is not an Activity, is caught and only logged.
        try {
            Activity act = (Activity) pContext;
            // Does nothing once the activity is finishing.
            if (act == null || act.isFinishing()) {
                return;
            }
            if (curAlertDialog != null) {
                if (curAlertDialog.isShowing()) {
                    // The field is cleared only when the dialog was showing; a hidden dialog stays
                    // referenced.
                    curAlertDialog.dismiss();
                    curAlertDialog=null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses curAlertDialog directly, so that field must be non-null when the click arrives.
     */
    private View.OnClickListener dlgCancel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            curAlertDialog.dismiss();
        }
    };
}
