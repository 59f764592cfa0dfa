// Stands in for ButterKnife's DebouncingOnClickListener: a click listener handing the clicked view
// to a(View).
package g2;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    public abstract void a(View view);

    @Override
    public void onClick(View view) {
        a(view);
    }
}
