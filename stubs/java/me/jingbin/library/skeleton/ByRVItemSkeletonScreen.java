// Stand-in for me.jingbin.library.skeleton.ByRVItemSkeletonScreen (ByRecyclerView skeleton, not
// served here): show() puts an adapter of `count` placeholder rows (the `load` layout, tinted with
// `color`, pulsing over `duration` ms) on the RecyclerView; hide() puts the real adapter back.
package me.jingbin.library.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ByRVItemSkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mFrozen;
    private boolean mShown;
    private final RecyclerView.OnItemTouchListener mBlockTouch = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }
    };

    private ByRVItemSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder.mItemResID, builder.mItemCount, builder.mColor, builder.mDuration);
    }

    /**
     * When frozen, this stub swallows every touch through an item listener, while the library's
     * skeleton freezes the list with setLayoutFrozen.
     */
    void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen) {
            mRecyclerView.addOnItemTouchListener(mBlockTouch);
        }
        mShown = true;
    }

    public void hide() {
        if (!mShown) {
            return;
        }
        mShown = false;
        mRecyclerView.removeOnItemTouchListener(mBlockTouch);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        private int mItemResID;
        private int mColor;
        private int mDuration = 1000;
        private boolean mFrozen = true;

        Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        /** 骨架颜色(颜色资源id) */
        public Builder color(int colorRes) {
            mColor = ContextCompat.getColor(mRecyclerView.getContext(), colorRes);
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        /** 显示骨架时是否禁止列表滑动 */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public ByRVItemSkeletonScreen show() {
            ByRVItemSkeletonScreen screen = new ByRVItemSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayout;
        private final int mCount;
        private final int mColor;
        private final int mDuration;

        SkeletonAdapter(int layout, int count, int color, int duration) {
            mLayout = layout;
            mCount = count;
            mColor = color;
            mDuration = duration;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
            // In this stub the color only fills a row layout that has no background of its own;
            // the library uses it as the colour of its shimmer.
            if (view.getBackground() == null) {
                view.setBackgroundColor(mColor);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This stub fades each row's alpha back and forth, while the library's skeleton runs a
            // shimmer across the rows.
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(mDuration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.itemView.startAnimation(pulse);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
