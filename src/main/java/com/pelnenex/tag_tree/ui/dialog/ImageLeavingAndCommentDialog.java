/*
 * Shows a bottom sheet where the user types text about a comic post and sends it either as a
 * leaving or, for long text when created is not "yes", as a comment whose tags are picked in
 * SelectCommentTagsDialog. The constructor shows the dialog at once, then init lays out the
 * window, looks up the views of dialog_leaving_and_comment and wires the two listeners. The text
 * watcher updates the hint rows, the send button state and the panel height on every edit. The
 * send button posts an RxBus event that other code consumes. Both listeners share the view fields
 * and the half-screen height limit.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentTag;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostLeavingEvent;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;

/**
 * 漫画投稿-留言、评论弹框
 */

public class ImageLeavingAndCommentDialog {
    private EditText et_content;
    private TextView tv_change_to_comment;
    private TextView tv_has_comment_count;
    private LinearLayout ll_has_comment;
    private CheckBox cb_give_cap;
    private LinearLayout ll_default_cap;
    private AlertDialog dialog;
    /**
     * Used to read the countdown string resource and the input method service.
     */
    private Activity context;
    private TextView tv_ok;
    /**
     * Half the screen height in pixels, set in init. The panel is pinned to it once the text
     * passes 300 characters.
     */
    private int maxHeight;
    private LinearLayout ll_parent;

    /**
     * The dialog is shown inside the constructor, so callers only create the object. created,
     * worksType and hasCap are captured by the listeners, not stored in fields.
     */
    public ImageLeavingAndCommentDialog(Activity context,String created,String worksType,boolean hasCap) {
        this.context = context;
        init(context,created,worksType,hasCap);
    }

    private void init(Activity context, String created,String worksType,boolean hasCap) {
        dialog = new AlertDialog.Builder(context, R.style.BaseDialog_v2Theme).create();
        // show() comes before the window calls because AlertDialog installs its own layout while
        // showing, which would replace a content view set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_leaving_and_comment);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // On a 1920 px tall screen this gives 960. The cast drops any fraction.
        maxHeight = (int) (DensityUtil.getScreenHeight(context)*0.5);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // AlertDialog sets this flag when its own view has no text field, which keeps the soft
        // keyboard away from the window. Clearing it lets et_content receive input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setAttributes(lp);

        et_content = window.findViewById(R.id.et_content);
        tv_change_to_comment = window.findViewById(R.id.tv_change_to_comment);
        tv_has_comment_count = window.findViewById(R.id.tv_has_comment_count);
        tv_ok = window.findViewById(R.id.tv_ok);
        ll_has_comment = window.findViewById(R.id.ll_has_comment);
        ll_default_cap = window.findViewById(R.id.ll_default_cap);
        cb_give_cap = window.findViewById(R.id.cb_give_cap);
        ll_parent = window.findViewById(R.id.ll_parent);

        initListener(created,worksType,hasCap);
    }

    private void initListener(String created,String worksType,boolean hasCap) {

        et_content.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // This is the CharSequence length in UTF-16 units, so a character outside the
                // basic plane counts as two.
                int wordsLength = s.length();
                if (wordsLength>0){

                    tv_ok.setEnabled(true);
                    tv_ok.setBackgroundResource(R.drawable.shape_nocreate_btn);

                    // With created "yes", the send button posts a leaving at any length, so only
                    // the count row is shown. Past 50 characters the count switches to the accent
                    // colour.
                    if ("yes".equals(created)){
                        tv_has_comment_count.setText(""+wordsLength);
                        ll_has_comment.setVisibility(View.VISIBLE);
                        tv_change_to_comment.setVisibility(View.GONE);
                        ll_default_cap.setVisibility(View.GONE);
                        if (wordsLength>50){
                            tv_has_comment_count.setTextColor(Color.parseColor("#ff3bb2bf"));
                        }else {
                            tv_has_comment_count.setTextColor(Color.parseColor("#ffb7b7bb"));
                        }
                    }else {
                        ll_has_comment.setVisibility(View.GONE);
                        // From 51 to 80 characters the hint counts down to 81. For example, 60
                        // characters formats the string with 21.
                        if (wordsLength>50 && wordsLength<81){
                            tv_change_to_comment.setText(String.format(context.getString(R.string.will_change_to_comment_words_left),81-wordsLength));
                            tv_change_to_comment.setVisibility(View.VISIBLE);
                            ll_default_cap.setVisibility(View.GONE);
                        }else if (wordsLength<50){
                            tv_change_to_comment.setVisibility(View.GONE);
                            ll_default_cap.setVisibility(View.GONE);
                        }else {
                            ll_default_cap.setVisibility(View.VISIBLE);
                            tv_change_to_comment.setVisibility(View.GONE);
                        }
                    }

                    // Above 300 characters the panel is fixed at maxHeight so it stops growing.
                    // Otherwise it wraps its content again, which also shrinks it back after text
                    // is deleted.
                    if (wordsLength>300){
                        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = maxHeight;
                        ll_parent.setLayoutParams(layoutParams);
                    }else {
                        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ll_parent.setLayoutParams(layoutParams);
                    }

                }else {
                    // Empty text hides all hint rows and disables the send button, so a click
                    // can't post an empty string.
                    ll_has_comment.setVisibility(View.GONE);
                    tv_change_to_comment.setVisibility(View.GONE);
                    ll_default_cap.setVisibility(View.GONE);
                    tv_ok.setEnabled(false);
                    tv_ok.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }


        });

        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String content = et_content.getText().toString();
                // The thresholds here differ from the hint ranges above. 1 to 79 posts a leaving.
                // 80 or more posts a leaving when created
                // is "yes" and opens the tag dialog otherwise.
                int contentLength = TextUtils.isEmpty(content)?0:content.length();
                if (contentLength>0 && contentLength<80){
                    RxBus.getInstance().post(new RxPostLeavingEvent(content));
                }else if (contentLength>=80){
                    if ("yes".equals(created)){
                        RxBus.getInstance().post(new RxPostLeavingEvent(content));
                    }else {
                        //选择tag标签弹框
                        new SelectCommentTagsDialog(v.getContext(),worksType,hasCap){
                            @Override
                            protected void onConfirmToPost(ArrayList<CommentTag> tags) {
                                // Tag names are joined with commas and no spaces, so tags A and B
                                // give "A,B". An empty tag list gives an empty string.
                                StringBuilder stringBuilder = new StringBuilder();
                                for (CommentTag tag : tags){
                                    if (stringBuilder.length()>0){
                                        stringBuilder.append(",");
                                    }
                                    stringBuilder.append(tag.getName());
                                }

                                // content is the local string read at click time, so later edits
                                // to the field don't change what is posted.
                                RxBus.getInstance().post(new RxPostCommentEvent(content,stringBuilder.toString()));
                                // Qualified with the outer class so the outer dialog's field is
                                // reached from inside the anonymous SelectCommentTagsDialog
                                // subclass.
                                SystemUtils.closeKeybord(ImageLeavingAndCommentDialog.this.et_content,v.getContext());
                                dismiss();
                            }
                        };
                    }
                }
                // This runs on every branch, so this dialog also closes right after the tag dialog
                // is opened.
                SystemUtils.closeKeybord(et_content,v.getContext());
                dismiss();
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 判断当前点击的位置是否在EditText之外
     *
     * @return 返回true，点击在EditText之外，需要隐藏键盘；返回false，点击的是EditText
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        // Null, or any view that is not an EditText, never asks for the keyboard to be hidden.
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            // These are window coordinates, while getX/getY are relative to the view that got the
            // event. The event must therefore come from a view placed at the window's origin.
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // Edges count as outside. A touch exactly on the left or top edge returns true, and so
            // does any point right of or below the box.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token 输入框中的token
     */
    private void hideKeyboard(IBinder token) {
        // A null token is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED stays open.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The mode is set on the activity's window, not on the dialog's window. It asks for the
        // keyboard whenever that window takes focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
