// Stand-in for me.jingbin.sbanner.SBannerView (not served here): a banner on a ViewPager whose
// pages are made by SBannerViewHolder instances and which turns to the next page every delayTime
// ms while auto play runs.
package me.jingbin.sbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.sbanner.holder.HolderCreator;
import me.jingbin.sbanner.holder.SBannerViewHolder;

public class SBannerView<T> extends FrameLayout {

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<T> mDatas = new ArrayList<>();
    private HolderCreator<? extends SBannerViewHolder<T>> mCreator;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = false;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (mAutoPlay && count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public SBannerView(Context context) {
        this(context, null);
    }

    public SBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SBannerView setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + transformer, e);
        }
        return this;
    }

    public SBannerView setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public SBannerView setPages(List<T> datas, HolderCreator<? extends SBannerViewHolder<T>> creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mCreator = creator;
        return this;
    }

    /** Shows the pages given to setPages. */
    public SBannerView start() {
        mViewPager.setAdapter(new BannerPagerAdapter());
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        mHandler.removeCallbacks(mTurnTask);
        mHandler.postDelayed(mTurnTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mTurnTask);
    }

    /** Stops auto play and drops every pending message. */
    public void releaseBanner() {
        mAutoPlay = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SBannerViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            container.addView(view);
            holder.onBind(container.getContext(), position, mDatas.get(position));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
