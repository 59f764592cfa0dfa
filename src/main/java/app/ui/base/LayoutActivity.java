package app.ui.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import e.i_2;

/**
 * Sets the layout from getLayoutId, binds its views, then hands on to setupViews.
 */
public abstract class LayoutActivity extends i_2 {

    public abstract int getLayoutId();

    public abstract void setupViews(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());
        setupViews(savedInstanceState);
    }
}
