package app.ui.sheet;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindView;
import app.binding.ViewBinder;

import com.ixravik.football.R;

/**
 * Shows a short info text and posts DismissRunnable three seconds after onStart runs.
 */
public class InfoSheet extends BottomSheetDialogFragment {

    @BindView(R.id.txtInfo)
    public TextView infoText;

    /**
     * setInfo must be called before onCreateView inflates the view, because the text is read only there.
     */
    public String info = "";

    @Override
    public void onStart() {
        super.onStart();

        final Handler handler = new Handler();
        // The Handler is bound to the thread that runs onStart.
        handler.postDelayed(new DismissRunnable(this), 3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.sheet_info, container, false);

        if (view != null)
            ViewBinder.bind(this, view);

        infoText.setText(info);

        return view;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }
}
