/*
 * Shows app-styled confirmation and notice popups on top of a stock android.app.AlertDialog whose
 * window content is swapped for a custom layout after show(). Each show method first calls
 * dismiss(), so the popup tracked by the static curAlertDialog is replaced rather than stacked,
 * even across instances from separate getInstance calls. Buttons close the popup, finish a passed
 * Activity, or post a delete event on RxBus before closing, so screens react to the choice through
 * bus subscribers rather than a return value. All key events are consumed, so the layout's buttons
 * are what close a popup.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelDrawHisEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelOriHisEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostHisEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelTongRenHisEvent;

public class NewShowDlgAction {

    /**
     * Reassigned on every getInstance call, so it holds the most recently created instance.
     */
    private static NewShowDlgAction showDigAction;
    /**
     * Themes each builder and, in dismiss(), serves as the Activity whose finishing state decides
     * whether the popup is closed.
     */
    private Context pContext;
    /**
     * Static, so a popup opened through one instance can be closed by another instance's dismiss()
     * or replaced by its next show call; dismiss() sets it to null only after closing a popup that
     * is showing.
     */
    private static android.app.AlertDialog curAlertDialog;

    private NewShowDlgAction(Context pContext) {
        this.pContext = pContext;
    }

    /**
     * Builds a fresh instance on every call, bound to the given context; the popup itself is still
     * shared through the static field.
     */
    public static NewShowDlgAction getInstance(Context pContext) {
        showDigAction = new NewShowDlgAction(pContext);
        return showDigAction;
    }

    /**
     * Closes the tracked popup only when the context is an Activity that is not finishing and the
     * popup is showing. If pContext is not an Activity the cast throws and the catch swallows it,
     * so nothing is closed; a popup that is already hidden stays referenced because the null reset
     * sits inside the isShowing check.
     */
    public void dismiss() {
        try {
            Activity activity = (Activity) pContext;
            if (activity != null && !activity.isFinishing()) {
                if (curAlertDialog != null && curAlertDialog.isShowing()) {
                    curAlertDialog.dismiss();
                    curAlertDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default cancel action for the four-argument showAlertDialog; it closes the popup directly
     * instead of through dismiss(), so curAlertDialog keeps its reference afterwards.
     */
    private View.OnClickListener dlgCancel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            curAlertDialog.dismiss();
        }
    };

    /**
     * Two-button variant with the cancel view shown and wired to dlgCancel.
     */
    public void showAlertDialog(String title, String msg, View.OnClickListener okClick) {
        showAlertDialog(title, msg, true, okClick);
    }

    /**
     * showCancel true shows the cancel button; false hides it. Cancel falls back to dlgCancel.
     */
    public void showAlertDialog(String title, String msg, boolean showCancel, View.OnClickListener okClick) {
        showAlertDialog(title, msg, showCancel,okClick, dlgCancel);
    }

    /**
     * Core confirm/cancel popup. With a null msg nothing new is shown, though dismiss() has
     * already been attempted on any earlier popup. okClick is attached as given, so whether OK
     * also closes the popup is up to the caller.
     */
    public void showAlertDialog(String title, String msg, boolean showCancel, View.OnClickListener okClick, View.OnClickListener cancelClick) {
        dismiss();
        if (msg != null) {
            // The builder's title and message are placeholders: the window content is replaced
            // after show(), so only the custom layout's text is visible.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            // Returning true marks every key as handled, Back included, so the keyboard cannot
            // close the popup and only its views dismiss it.
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            // show() must come before setContentView on the window, because AlertDialog installs
            // its own content when first shown and setting the layout afterwards replaces it; the
            // lookups below depend on that layout being in place.
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog);
            // Views are looked up on the window that now holds the custom layout; if tv_title,
            // alert_msg, tv_yes or tv_no is absent, the setter calls below throw
            // NullPointerException.
            TextView tv_title = (TextView) curAlertDialog.getWindow().findViewById(R.id.tv_title);
            tv_title.setText(title);
            TextView tv_msg = (TextView) curAlertDialog.getWindow().findViewById(R.id.alert_msg);
            tv_msg.setText(msg);
            TextView tvYes = (TextView) curAlertDialog.getWindow().findViewById(R.id.tv_yes);
            tvYes.setOnClickListener(okClick);
            TextView tvNo = (TextView) curAlertDialog.getWindow().findViewById(R.id.tv_no);
            tvNo.setOnClickListener(cancelClick);
            // With showCancel false, the cancel view becomes GONE, leaving only the confirm view.
            if (!showCancel) {
                tvNo.setVisibility(View.GONE);
            } else {
                tvNo.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Notice popup with a single OK that closes it through dismiss(). The title goes into tv_name,
     * and one of two header groups is shown depending on the message text.
     */
    public void showAlertDialog(String title, String msg) {
        dismiss();
        if (msg != null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_noclick);

            // These lookups go through the dialog rather than the window; both search the same
            // installed layout.
            TextView tv_name = (TextView) curAlertDialog.findViewById(R.id.tv_name);
            TextView tv_msg = (TextView) curAlertDialog.findViewById(R.id.alert_msg);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            LinearLayout llOriParent = (LinearLayout) curAlertDialog.findViewById(R.id.ll_ori_parent);
            LinearLayout llSlashParent = (LinearLayout) curAlertDialog.findViewById(R.id.ll_slash_parent);
            // Picks the header by substring: a message containing 原创 anywhere shows ll_ori_parent
            // and hides ll_slash_parent, while any other message, an empty one included, shows the
            // slash group instead.
            if (msg.contains("原创")) {
                llOriParent.setVisibility(View.VISIBLE);
                llSlashParent.setVisibility(View.GONE);
            } else {
                llSlashParent.setVisibility(View.VISIBLE);
                llOriParent.setVisibility(View.GONE);
            }
            tv_name.setText(title);
            tv_msg.setText(msg);
            // OK goes through dismiss(), so it respects the Activity finishing check and clears
            // curAlertDialog.
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }


    //显示红tag重复提示
    public void showRedRepeatTagDialog(String redRepeat, String msg) {
        // msg only decides whether the popup opens; the visible label is built from redRepeat.
        dismiss();
        if (msg != null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_repeat);

            TextView tv_name = (TextView) curAlertDialog.findViewById(R.id.tv_name);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            // Builds the label as prefix, double quote, tag, double quote; with redRepeat "abc"
            // the tag part reads abc wrapped in double quotes. A null redRepeat is rendered as the
            // text null by string concatenation.
            tv_name.setText("请修改红tag" + '"' + redRepeat + '"');
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //显示自由tag重复提示
    public void showFreeRepeatTagDialog(String freeRepeat, String msg) {
        // Same flow as the red-tag popup, with its own layout and label prefix.
        dismiss();
        if (msg != null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_free_repeat);
            TextView tv_name = (TextView) curAlertDialog.findViewById(R.id.tv_name);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            tv_name.setText("请修改紫tag" + '"' + freeRepeat + '"');
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //显示求授权
    public void showQsAlertDialog(String msg) {
        // Single-OK notice; msg is not written into any view, so the layout alone supplies the
        // visible text.
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_authorize);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }


    //显示取消确定弹框
    public void showFinishtDialog(String msg, Activity activity) {
        // Confirm/cancel popup whose OK finishes the passed Activity and does not call dismiss();
        // Cancel closes the popup through dismiss().
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_finish);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            // activity is captured by the listener; when it is null, OK does nothing and the popup
            // stays open, since Back is consumed as well.
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }


    //显示取消确定弹框,返回逻辑处理
    public void showFinisht2Dialog(String msg, Activity activity) {
        // Same flow as showFinishtDialog, differing only in the layout set on the window.
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_finish2);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //投稿提示弹框
    public void showPublishTipDialog(String msg, Activity activity) {
        // Single-OK notice; as in showQsAlertDialog, the text comes from the layout, not from msg.
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_alert_dialog_tip);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //删除历史记录
    public void deleteHistoryDialog(String msg, Activity activity) {
        // Confirm/cancel popup whose OK posts RxDelPostHisEvent on the bus before closing, leaving
        // the deletion to subscribers; Cancel closes without posting. The three methods below
        // share this layout and differ only in the event posted.
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_delete_his_dialog);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Posting before dismiss() means the event goes out even when dismiss() then
                    // declines to close because the Activity is finishing.
                    RxBus.getInstance().post(new RxDelPostHisEvent());
                    dismiss();
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //删除历史记录
    public void deleteHistory2Dialog(String msg, Activity activity) {
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_delete_his_dialog);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Posts RxDelOriHisEvent; otherwise the same as deleteHistoryDialog.
                    RxBus.getInstance().post(new RxDelOriHisEvent());
                    dismiss();
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //删除历史记录
    public void deleteHistory3Dialog(String msg, Activity activity) {
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_delete_his_dialog);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Posts RxDelDrawHisEvent; otherwise the same as deleteHistoryDialog.
                    RxBus.getInstance().post(new RxDelDrawHisEvent());
                    dismiss();
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }

    //删除历史记录
    public void deleteHistory4Dialog(String msg, Activity activity) {
        dismiss();
        if (msg != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pContext, R.style.ContentLoadingDialogTheme));
            builder.setTitle("");
            builder.setCancelable(true);
            builder.setMessage(msg);
            curAlertDialog = builder.create();
            curAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            curAlertDialog.show();
            curAlertDialog.getWindow().setContentView(R.layout.layout_delete_his_dialog);
            TextView tvYes = (TextView) curAlertDialog.findViewById(R.id.tv_ok);
            TextView tvNo = (TextView) curAlertDialog.findViewById(R.id.tv_cancel);
            tvYes.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Posts RxDelTongRenHisEvent; otherwise the same as deleteHistoryDialog.
                    RxBus.getInstance().post(new RxDelTongRenHisEvent());
                    dismiss();
                }
            });
            tvNo.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }
    }
}
