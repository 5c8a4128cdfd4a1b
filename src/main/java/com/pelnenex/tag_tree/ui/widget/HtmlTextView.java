/*
 * Text view that renders an HTML string as styled text and makes its links respond to taps.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView封装类
 * 支持Html文本转TextSpan的加载
 */
public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadHtml(String html) {
        // A null or empty string leaves the current text as it was instead of clearing it.
        if (TextUtils.isEmpty(html)){
            return;
        }
        setText(Html.fromHtml(html));
        // Without LinkMovementMethod, the link spans built by Html.fromHtml would be drawn but
        // could not be tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
