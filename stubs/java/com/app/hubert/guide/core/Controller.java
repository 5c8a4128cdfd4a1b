// Stand-in for com.app.hubert.guide.core.Controller (NewbieGuide, not served here): puts the guide
// overlay over the activity's content, moves between its pages and removes it; counts the showings
// per label in SharedPreferences, so a guide without alwaysShow(true) appears only showCounts times.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder mBuilder;
    private final SharedPreferences mPrefs;
    private FrameLayout mParent;
    private GuideLayout mCurrentLayout;
    private int mCurrent = -1;

    Controller(Builder builder) {
        mBuilder = builder;
        mPrefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        final int shown = mPrefs.getInt(mBuilder.label, 0);
        if (!mBuilder.alwaysShow && shown >= mBuilder.showCounts) {
            return;
        }
        // A guide with no pages returns quietly here; the library throws IllegalStateException for
        // it.
        if (mBuilder.guidePages.isEmpty()) {
            return;
        }
        mParent = (FrameLayout) mBuilder.activity.getWindow().getDecorView();
        mParent.post(new Runnable() {
            @Override
            public void run() {
                mPrefs.edit().putInt(mBuilder.label, shown + 1).apply();
                showPage(0);
                if (mBuilder.onGuideChangedListener != null) {
                    mBuilder.onGuideChangedListener.onShowed(Controller.this);
                }
            }
        });
    }

    /** Shows page index (zero-based) in place of the current one. */
    public void showPage(int index) {
        if (index < 0 || index >= mBuilder.guidePages.size() || mParent == null) {
            return;
        }
        if (mCurrentLayout != null) {
            mParent.removeView(mCurrentLayout);
        }
        mCurrent = index;
        mCurrentLayout = new GuideLayout(mBuilder.activity, mBuilder.guidePages.get(index));
        mParent.addView(mCurrentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.onPageChangedListener != null) {
            mBuilder.onPageChangedListener.onPageChanged(index);
        }
    }

    private void showNextOrRemove() {
        if (mCurrent < mBuilder.guidePages.size() - 1) {
            showPage(mCurrent + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (mCurrentLayout == null) {
            return;
        }
        mParent.removeView(mCurrentLayout);
        mCurrentLayout = null;
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** The dim layer with the page's highlights cut out, holding the page's layout. */
    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            mPage = page;
            setWillNotDraw(false);
            setClickable(true);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This stub never calls a highlight's HighlightOptions click listener; the
                    // library calls it on a tap inside that highlight.
                    if (mPage.isEverywhereCancelable()) {
                        showNextOrRemove();
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(mPage.getBackgroundColor());
            for (HighLight highLight : mPage.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(),
                                Math.max(rect.width(), rect.height()) / 2, mClear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, mClear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), mClear);
                        break;
                    default:
                        canvas.drawRect(rect, mClear);
                        break;
                }
            }
            canvas.restoreToCount(save);
            super.onDraw(canvas);
        }
    }
}
