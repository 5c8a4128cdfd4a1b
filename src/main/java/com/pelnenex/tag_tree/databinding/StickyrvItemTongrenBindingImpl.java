/*
 * Concrete binding for stickyrv_item_tongren that carries two views and a dirty flag but binds no
 * data. mapBindings fills a two-slot array, the parent constructor stores the cast views, and the
 * root is re-tagged with this binding. invalidateAll then sets the flag and asks ViewDataBinding
 * for a rebind. executeBindings only resets the flag, after which hasPendingBindings returns
 * false.
 */
package com.pelnenex.tag_tree.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.R;

public class StickyrvItemTongrenBindingImpl extends StickyrvItemTongrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    private long mDirtyFlags = -1L;

    public StickyrvItemTongrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 2: slot 0 holds the root, slot 1 the view keyed by R.id.viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickyrvItemTongrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
