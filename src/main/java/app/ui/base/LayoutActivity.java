package app.ui.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout from getLayoutId, binds its views, then hands on to setupViews.
 */
public abstract class LayoutActivity extends AppCompatActivity {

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
