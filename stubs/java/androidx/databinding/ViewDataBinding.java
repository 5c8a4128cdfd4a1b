// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here).
// Holds the root view and maps the layout's views by plain id lookups (mapBindings); the
// generated *BindingImpl classes in com.pelnenex.tag_tree.databinding do the rest.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Included layouts of a binding; none of the app's layouts include one. */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;

    /**
     * localFieldCount is ignored; the library sizes its table of observed-field listeners from it,
     * and nothing here ever calls onFieldChange.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending binding pass now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Binds at once (the real runtime waits for the next frame; the layouts here hold no expressions). */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Ties this binding to its root view, so DataBindingUtil.getBinding(root) finds it. */
    protected void setRootTag(View view) {
        view.setTag(R_ID_DATA_BINDING, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R_ID_DATA_BINDING);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Key of the view tag holding the binding (a fixed id in the application range, as setTag requires). */
    static final int R_ID_DATA_BINDING = 0x7f0fffff;

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(root, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Returns the layout's views by slot: slot 0 is the root, the others are the views whose ids
     * are in viewsWithIds, found by walking the view tree.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored and only ids are matched; the library also fills slots from views
        // tagged binding_N and from included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            mapViews(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
