/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which the registry does not serve:
 * transformers.Transformer, the page-turn effect given to XBanner.setPageTransformer.
 * Default slides pages side by side as ViewPager does, with no extra transform.
 */
package com.stx.xhb.androidx.transformers;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Default(null);

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
