/*
 * A SmartRefreshLayout that adds a classic pull-down header and a load-more footer to itself when
 * built from XML, so layouts need not declare them.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 自带经典header和footer的刷新布局
 */

public class RefreshLoadMoreLayout extends SmartRefreshLayout {

	public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		addHeader();
		addFooter();
	}

	private void addHeader() {
		ClassicsHeader header = new ClassicsHeader(getContext());
		// The header also shows when the last refresh happened.
		header.setEnableLastTime(true);
		// The header and footer both fill the width and wrap their height.
		addView(header, new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void addFooter() {
		addView(new ClassicsFooter(getContext()), new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
}
