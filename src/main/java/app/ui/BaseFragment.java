package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppContract;
import app.binding.ViewBinder;

/**
 * Subclasses build their view in createContentView. initViews runs from onActivityCreated after context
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
    public void onActivityCreated(Bundle bundle) {
        // marks the lifecycle callback as handled
        super.onActivityCreated(bundle);
        context = getActivity();
        uiHelper = new UiHelper(context, getActivity());
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView(inflater, container, savedInstanceState);
        // A null root view is returned unchanged, without binding.
        if (rootView != null) {
            ViewBinder.bind(this, rootView);
        }
        arguments = getArguments();
        return rootView;
    }
}
