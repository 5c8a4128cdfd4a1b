/*
 * Bottom-anchored, full-width sheet shown on construction that offers a choice between saving a
 * draft and publishing. Saving posts an RxSaveDarftEvent on RxBus and leaves the sheet open.
 * Publishing calls the abstract onPublish, which each subclass must supply. Before the sheet is
 * displayed, two short ranges of the layout's title text are recoloured grey.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSaveDarftEvent;

public abstract class PublishDialog {
    private AlertDialog dialog;
    private Context context;

    private TextView title;
    private TextView tv_save;
    private TextView tv_publish;

    public PublishDialog(Context context) {
        init(context);
    }

    /**
     * show() runs before setContentView, so dialog_publish replaces the AlertDialog's default
     * content instead of being overwritten by it.
     */
    private void init(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window
                .setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_publish);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_save = window.findViewById(R.id.tv_save);
        tv_publish = window.findViewById(R.id.tv_publish);
        title = window.findViewById(R.id.title);

        // The spans colour characters 6–7 and 44–45 of the title text that the layout supplies.
        // That text must be at least 46 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(title.getText().toString());
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ff78787c")), 44, 46,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ff78787c")), 6, 8,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);

        tv_save.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only an event is posted here; whichever RxBus subscriber receives it does the
                // saving, and this sheet stays open.
                RxBus.getInstance().post(new RxSaveDarftEvent());
            }
        });

        tv_publish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                onPublish();
            }
        });

    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Called on the publish tap; the sheet stays open unless the implementation calls dismiss().
     */
    public abstract void onPublish();
}
