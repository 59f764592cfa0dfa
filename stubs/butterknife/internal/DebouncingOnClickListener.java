// Stands in for ButterKnife's DebouncingOnClickListener: a click listener handing the clicked view
// to doClick(View).
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    public abstract void doClick(View view);

    @Override
    public void onClick(View view) {
        doClick(view);
    }
}
