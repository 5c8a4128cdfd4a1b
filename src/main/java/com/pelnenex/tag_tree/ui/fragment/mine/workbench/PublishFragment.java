/*
 * Adds only a static factory to Publish_v2Fragment. getInstance builds a new instance on every
 * call and sets no arguments bundle on it.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench;

import androidx.fragment.app.Fragment;

import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Publish_v2Fragment;

/**
 * 旧版工作台（WorkBenchActivity）的“发布”页，就是新版的 Publish_v2Fragment（草稿箱的已发布列表），
 * 旧版不传草稿数量。
 */
public class PublishFragment extends Publish_v2Fragment {

    public static Fragment getInstance() {
        return new PublishFragment();
    }
}
