/*
 * Base activity for data-binding screens. onCreate runs the subclass's initInjector right after
 * platform setup, and setContentView(int) inflates the layout through DataBindingUtil, keeps the
 * binding and shows its root. binding stays null until a subclass calls that overload.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StivkyBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    protected V binding;
    /**
     * Page counter that starts at 1 and is exposed through getPage and setPage for paged loading.
     */
    protected int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
    }

    @Override
    public void setContentView(int layoutResID) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        super.setContentView(binding.getRoot());
    }

    protected <T extends View> T getView(int id) {
        // The return type is inferred from the call site, so asking for the wrong type fails with
        // a ClassCastException at the caller.
        return findViewById(id);
    }

    protected abstract void initInjector();

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
