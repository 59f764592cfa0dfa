/*
 * Bottom-sheet fragment that builds a plain alert asking whether to exit. Yes finishes the hosting
 * activity. No dismisses the fragment and leaves the activity running. The listener passed to the
 * constructor is only stored.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Asks whether to leave the app: yes ends it, no closes the dialog.
 */
public class ExitDialogFragment extends BottomSheetDialogFragment {
    public final ExitListener listener;

    public interface ExitListener {
    }

    public ExitDialogFragment(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish acts on the activity that hosts this fragment, not on the dialog
                        // alone, so the whole screen closes.
                        getActivity().finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This closes only the fragment; the activity underneath stays as it was.
                        dismiss();
                    }
                })
                .create();
    }
}
