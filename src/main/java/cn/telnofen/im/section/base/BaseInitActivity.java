package cn.telnofen.im.section.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A chat screen set up in three steps after its layout: views, listeners, data.
 */
public abstract class BaseInitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
