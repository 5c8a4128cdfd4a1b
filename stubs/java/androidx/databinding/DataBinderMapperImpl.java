// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding processor
// generates (no annotation processing in this build): maps each of the app's seven bound layouts,
// by resource name, to its *BindingImpl(DataBindingComponent, View) constructor.
package androidx.databinding;

import android.view.View;

import com.pelnenex.tag_tree.databinding.ActivityNewWorksDetailV2BindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemMainFeedsBindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemNovelBindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemRibaoBindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemTagdetailBindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemTongrenBindingImpl;
import com.pelnenex.tag_tree.databinding.StickyrvItemYuanchuangBindingImpl;

class DataBinderMapperImpl {

    static ViewDataBinding getDataBinder(DataBindingComponent component, View view, String layoutName) {
        // Only the name is matched; the library's generated mapper also checks the root's tag,
        // throws only on a tag mismatch, and returns null for a layout it does not bind.
        switch (layoutName) {
            case "activity_new_works_detail_v2":
                return new ActivityNewWorksDetailV2BindingImpl(component, view);
            case "stickyrv_item_main_feeds":
                return new StickyrvItemMainFeedsBindingImpl(component, view);
            case "stickyrv_item_novel":
                return new StickyrvItemNovelBindingImpl(component, view);
            case "stickyrv_item_ribao":
                return new StickyrvItemRibaoBindingImpl(component, view);
            case "stickyrv_item_tagdetail":
                return new StickyrvItemTagdetailBindingImpl(component, view);
            case "stickyrv_item_tongren":
                return new StickyrvItemTongrenBindingImpl(component, view);
            case "stickyrv_item_yuanchuang":
                return new StickyrvItemYuanchuangBindingImpl(component, view);
            default:
                throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + view.getTag());
        }
    }
}
