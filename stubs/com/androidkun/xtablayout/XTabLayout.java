// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout): the material TabLayout, whose
// setupWithViewPager builds one tab per page title and keeps tabs and pager in step. In XML it
// takes TabLayout's app:tab* attributes.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
