// Stands in for Material's BottomSheetDialogFragment: a framework DialogFragment whose dialog sits
// at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomSheetDialogFragment extends DialogFragment {
    /** Whether the sheet can be cancelled; applied when shown. */
    public boolean n0 = true;
    /** The sheet's dialog, once created. */
    public Dialog s0;
    /** The tag the sheet was shown with. */
    public String M;

    /** Shows the sheet under the given tag. */
    public void r0(FragmentManager manager, String tag) {
        M = tag;
        setCancelable(n0);
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        s0 = super.onCreateDialog(savedInstanceState);
        s0.getWindow().setGravity(Gravity.BOTTOM);
        s0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return s0;
    }

    @Override
    public void onStart() {
        super.onStart();
        s0 = getDialog();
    }
}
