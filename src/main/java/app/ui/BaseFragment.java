package app.ui;

import a.b.i.a.x;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppContract;

/**
 * Subclasses build their view in createContentView. initViews runs from a(Bundle) after context
 * and uiHelper are set.
 */
public abstract class BaseFragment extends Fragment implements AppContract {

    public Context context;
    public UiHelper uiHelper;
    public Bundle arguments;
    public View rootView;


    public abstract void initViews();

    public abstract View createContentView(LayoutInflater inflater,
                                           ViewGroup container,
                                           Bundle savedInstanceState);

    @Override
    public void a(Bundle bundle) {
        // marks the lifecycle callback as handled
        H = true;
        context = e();
        uiHelper = new UiHelper(context, e());
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView(inflater, container, savedInstanceState);
        // A null root view is returned unchanged, without the x.a call.
        if (rootView != null) {
            x.a(this, rootView);
        }
        arguments = h;
        return rootView;
    }
}
