/*
 * Base for fragments that inflate a layout id, bind views with ButterKnife and then call the
 * subclass hooks. onViewCreated fixes the order: bind views; create a fresh subscription
 * container, the helper and the fade animations; inject dependencies; then call initViews().
 * Subscriptions added to compositeSubscriptions are cancelled when the view is destroyed.
 */
package com.pelnenex.tag_tree.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnenex.tag_tree.ui.dialog.NewShowDlgAction;

import rx.subscriptions.CompositeSubscription;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {

    public CompositeSubscription compositeSubscriptions;
    public NewShowDlgAction showDlgAction;
    // 新手引导的进出动画
    public Animation enterAnimation;
    public Animation exitAnimation;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 创建一个视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(attachLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // A new container is made per view, since an unsubscribed CompositeSubscription
        // immediately unsubscribes anything later added to it.
        compositeSubscriptions = new CompositeSubscription();
        showDlgAction = NewShowDlgAction.getInstance(getActivity());
        // Both fades last 600 ms, and fillAfter keeps the final alpha, so a faded-out view stays
        // invisible.
        enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
        // Injection runs before initViews so that injected fields such as a presenter exist when
        // the views are set up.
        initInjector();
        initViews();
    }

    protected abstract int attachLayoutRes();

    // 初始化Dagger
    protected abstract void initInjector();

    // 业务操作
    protected abstract void initViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositeSubscriptions != null) {
            compositeSubscriptions.unsubscribe();
            compositeSubscriptions.clear();
        }
    }
}
