/*
 * Shows text either collapsed to mMaxLines lines with a tappable "… 展开" tail, or in full with a
 * tappable "收起" tail; each tail's ClickableSpan switches to the other state. Line counts come from
 * a StaticLayout built with the view's own paint and line spacing, at the initWidth width or else
 * the current width. This keeps the fit check in line with what the TextView draws. Every
 * setCloseText starts in the collapsed state.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文字：超过 setMaxLines 行时只显示前几行并在末尾加“…展开”，点“展开”显示全文并在末尾加“收起”。
 * 使用前先 initWidth 给出文字区域宽度（px），再 setMaxLines，最后 setCloseText 设置文字。
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";
    private static final String TEXT_EXPAND = " 展开";
    private static final String TEXT_CLOSE = " 收起";

    private CharSequence originText;
    private int initWidth;
    private int mMaxLines;
    private final int linkColor = Color.parseColor("#ff3bb2bf");

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the pressed background on the link.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 文字区域的宽度（px）
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * 收起时最多显示的行数（由本控件自己截断，不限制 TextView 本身的行数）
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
    }

    /**
     * 设置文字，默认收起
     */
    public void setCloseText(CharSequence text) {
        // Null is turned into empty text so that showClose can always call subSequence on it.
        originText = text == null ? "" : text;
        showClose();
    }

    private int textWidth() {
        // An initWidth of 0 or less falls back to the width minus padding, which is 0 before
        // layout. Taking the max with 1 keeps StaticLayout from getting a zero or negative width.
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(width, 1);
    }

    private Layout createLayout(CharSequence text) {
        return new StaticLayout(text, getPaint(), textWidth(), Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void showClose() {
        Layout layout = createLayout(originText);
        // An mMaxLines of 0 or less, which is the default, turns collapsing off and shows all the
        // text.
        if (mMaxLines <= 0 || layout.getLineCount() <= mMaxLines) {
            // 不超过最大行数，全部显示
            super.setText(originText);
            return;
        }
        // 截到第 mMaxLines 行，末尾留出“…展开”的位置
        int end = layout.getLineEnd(mMaxLines - 1);
        CharSequence shown = originText.subSequence(0, end);
        SpannableStringBuilder ssb;
        do {
            // trimEnd removes trailing whitespace, including a newline that ends the cut line, so
            // the ellipsis follows the last visible char.
            ssb = new SpannableStringBuilder(trimEnd(shown)).append(ELLIPSIS).append(TEXT_EXPAND);
            if (createLayout(ssb).getLineCount() <= mMaxLines || shown.length() == 0) {
                break;
            }
            shown = shown.subSequence(0, shown.length() - 1);
        } while (true);
        setLink(ssb, TEXT_EXPAND, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showOpen();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        });
        super.setText(ssb);
    }

    private void showOpen() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originText).append(TEXT_CLOSE);
        setLink(ssb, TEXT_CLOSE, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        });
        super.setText(ssb);
    }

    /**
     * The span covers the last link.length() chars, so the link text must be the final thing
     * appended. The leading space of the tail is part of the tappable area.
     */
    private static void setLink(SpannableStringBuilder ssb, String link, ClickableSpan span) {
        ssb.setSpan(span, ssb.length() - link.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static CharSequence trimEnd(CharSequence s) {
        int len = s.length();
        while (len > 0 && Character.isWhitespace(s.charAt(len - 1))) {
            len--;
        }
        return s.subSequence(0, len);
    }
}
