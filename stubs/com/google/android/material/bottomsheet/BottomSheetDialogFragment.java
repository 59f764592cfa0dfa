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
    public boolean mCancelable = true;
    /** The sheet's dialog, once created. */
    public Dialog mDialog;
    /** The tag the sheet was shown with. */
    public String mTag;

    /** Shows the sheet under the given tag. */
    @Override
    public void show(FragmentManager manager, String tag) {
        mTag = tag;
        setCancelable(mCancelable);
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        mDialog = getDialog();
    }
}
