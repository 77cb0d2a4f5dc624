package app.ui.sheet;

import a.b.e.u.g;
import a.b.i.a.x;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bind.BindView;

import com.ixravik.football.R;

/**
 * Shows a short info text and posts DismissRunnable three seconds after A runs.
 */
public class InfoSheet extends g {

    @BindView(R.id.txtInfo)
    public TextView infoText;

    /**
     * setInfo must be called before a inflates the view, because the text is read only there.
     */
    public String info = "";

    @Override
    public void A() {
        super.A();

        final Handler handler = new Handler();
        // The Handler is bound to the thread that runs A.
        handler.postDelayed(new DismissRunnable(this), 3000);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.sheet_info, container, false);

        if (view != null)
            x.a(this, view);

        infoText.setText(info);

        return view;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }
}
