/*
 * Bottom sheet dialog fragment that opens fully expanded instead of at its peek height, with a
 * helper that gives a RecyclerView a vertical linear layout. The expansion is applied in a show
 * listener because the sheet container can only be looked up once the dialog is shown.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import app.AppContract;

import com.ixravik.football.R;

public class ExpandedSheetDialog extends BottomSheetDialogFragment implements AppContract {


    public void setupLinearList(RecyclerView recyclerView) {
        // Declares that content changes never alter the RecyclerView's own size, letting it skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog, so the cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                // design_bottom_sheet is the container the design library's bottom sheet dialog
                // wraps the content in.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // opens the sheet fully expanded
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });
        return dialog;
    }
}
