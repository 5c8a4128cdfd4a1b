/*
 * Shows a full-screen, swipeable gallery of images whose list travels through ACache rather than
 * the Intent. startImageList stores an ImageItemsBean under the key "ImageItemsBean" and puts the
 * start index, a mode flag and a download flag in the extras; onCreate then reads the extras,
 * loads the list back from the cache and attaches a ViewPager adapter. Each page inflates a
 * PhotoView with a progress bar, and Glide loads the image at original size and hides the bar once
 * it is ready. A tap on a photo closes the screen with a fade, a long press opens a save dialog,
 * and each page change updates the "n /total" counter.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImageItemsBean;
import com.pelnenex.tag_tree.ui.dialog.SaveImageDialog;
import com.pelnenex.tag_tree.ui.widget.ACache;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ViewBigImageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener
        , OnPhotoTapListener {

    private ViewPager vp;
    /**
     * Index of the page now shown; set to the start index and then kept in step by onPageSelected.
     */
    private int page;
    private TextView tv;
    private boolean isLocal;
    private int imageId;
    private List<String> imageList;
    /**
     * Start index taken from the "code" extra, which startImageList fills from its id argument.
     */
    int code;
    /**
     * Mode flag from the extras; only the value 2, which startImageList always sends, turns on the
     * page counter.
     */
    int selet;
    /**
     * Replaced by the "isAllowDownload" extra and passed unchanged to SaveImageDialog on long
     * press.
     */
    private String isAllowDownload="no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_big_image);
        vp = findViewById(R.id.vp);
        tv = findViewById(R.id.tv);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays
        // while images are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getIntentData();
    }


    private void getIntentData() {

        Bundle bundle = getIntent().getExtras();
        // With no extras at all, no adapter is attached and the pager stays empty.
        if (bundle != null) {
            code=bundle.getInt("code");
            selet = bundle.getInt("selet");
            isAllowDownload=bundle.getString("isAllowDownload");
            // The list is read from ACache under the same key startImageList writes. If the cache
            // returns null, imageList stays null and getCount reports 0 pages.
            ImageItemsBean bean= (ImageItemsBean) ACache.get(this).getAsObject("ImageItemsBean");
            if(bean!=null){
                imageList =  bean.getImageList();
            }
            imageId = bundle.getInt("id", 0);
            ViewPagerAdapter adapter = new ViewPagerAdapter();
            vp.setAdapter(adapter);
            vp.setCurrentItem(code);
            page = code;
            // The listener is added after setCurrentItem, so the start position does not reach
            // onPageSelected; the counter for the first page is written just below instead.
            vp.addOnPageChangeListener(this);
            vp.setEnabled(false);
            // Counter is shown as one-based, e.g. code 0 with 5 images gives "1 /5".
            if (selet == 2) {
                if (imageList != null)
                    tv.setText((code + 1) + " /" + imageList.size());
            }
        }
    }


    /**
     * 直接传一个List<String>  和 当前的位置
     *
     * @param mContext 上下文
     * @param id
     * @param mPicList
     */
    public static void startImageList(Context mContext, int id, List<String> mPicList,String isAllownDownload) {
        // The list itself is not put in the bundle; only the start index and flags are, while the
        // list goes through ACache.
        Bundle bundle = new Bundle();
        bundle.putInt("selet", 2);
        bundle.putInt("code", id);
        bundle.putString("isAllowDownload",isAllownDownload);
        ImageItemsBean bean=new ImageItemsBean();
        bean.setImageList(mPicList);
        // getIntentData must read this entry back under the identical key, so both sides have to
        // agree on "ImageItemsBean".
        ACache.get(mContext).put("ImageItemsBean",bean);
        Intent intent = new Intent(mContext, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * position is zero-based, so position 2 of 5 images shows "3 /5".
     */
    @Override
    public void onPageSelected(int position) {
        tv.setText((position + 1) + " /" + imageList.size());
        this.page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Every page registers this activity as its tap listener, so a tap on any photo closes the
     * viewer; the transition call after finish sets the exit fade.
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        finish();
        overridePendingTransition(R.anim.alpha_fade, R.anim.alpha_hide);
    }


    /**
     * Builds one page per string in imageList on demand and removes it again in destroyItem; the
     * page view itself serves as the key object.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public ViewPagerAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without attaching, because the view is added to the container explicitly
            // further down.
            View imageLayout = inflater.inflate(R.layout.viewpager_image, container, false);
            final PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.pw);
            final ProgressBar pb = (ProgressBar) imageLayout.findViewById(R.id.pb);
            String item = (String) getItem(position);

            if (isLocal) {
                item = "file://" + item;
            }
            pb.setVisibility(View.VISIBLE);
            pb.setClickable(false);
            // Caches both source and transformed data on disk, decodes at the image's original
            // size, and prefers RGB_565, which uses half the memory per pixel of ARGB_8888. The
            // same drawable serves as placeholder and error image.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.corners_4dp_angle_45_white)//显示图片加载时的图片
                    .error(R.drawable.corners_4dp_angle_45_white);
            // Final copy so the long-click listener below can capture the resolved URL.
            final String imgUrl = item;

            // Both callbacks return false, so Glide still applies the result or the error drawable
            // itself; the progress bar is hidden only on success and stays visible after a failed
            // load.
            Glide.with(ViewBigImageActivity.this).setDefaultRequestOptions(requestOptions).load(item)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            return false;
                        }
                    }).fitCenter().into(photoView);
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false, so the long press is not marked as consumed.
                    new SaveImageDialog(ViewBigImageActivity.this,imgUrl,isAllowDownload);
                    return false;
                }
            });

            photoView.setOnPhotoTapListener(ViewBigImageActivity.this);
            container.addView(imageLayout, 0);
            return imageLayout;
        }


        @Override
        public int getCount() {
            // A null or empty list yields 0 pages, so getItem is never called in that case.
            if (imageList == null || imageList.size() == 0)
                return 0;
            else
                return imageList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private Object getItem(int position) {
            return imageList.get(position);
        }
    }


    /**
     * Drops the image list when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (imageList != null) {
            imageList.clear();
            imageList = null;
        }
        super.onDestroy();
    }

    /**
     * 自定义双击放大监听器
     *
     */
    public class PhotoViewDoubleTapListener implements GestureDetector.OnDoubleTapListener {

        private PhotoView photoView;

        private Activity activity;

        /**
         * Intended for a GestureDetector; holds the activity to close and the PhotoView to zoom.
         */
        public PhotoViewDoubleTapListener(Activity activity, PhotoView photoView) {
            this.activity = activity;
            this.photoView = photoView;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap closes the host activity with the same fade as onPhotoTap.
            activity.finish();
            activity.overridePendingTransition(R.anim.alpha_fade,
                    R.anim.alpha_hide);
            return false;
        }

        /**
         * Cycles zoom around the tap point: below medium scale it zooms to medium, otherwise it
         * returns to minimum. For example, with minimum 1, medium 1.75 and maximum 3, scale 1 goes
         * to 1.75 and scale 2 or 3 goes back to 1.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            try {
                float scale = photoView.getScale();
                float x = e.getX();
                float y = e.getY();
                if (scale < photoView.getMediumScale()) {
                    photoView.setScale(photoView.getMediumScale(), x, y, true);
                } else if (scale >= photoView.getMediumScale() && scale < photoView.getMaximumScale()) {
                    photoView.setScale(photoView.getMinimumScale(), x, y, true);
                } else {
                    photoView.setScale(photoView.getMinimumScale(), x, y, true);
                }
            } catch (ArrayIndexOutOfBoundsException e2) {

            }
            // Always consumes the double tap, even when setScale threw and was ignored.
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

    }


}
