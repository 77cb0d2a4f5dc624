/*
 * Base activity that inflates the subclass layout, fills its @BindView fields by reflection, tints
 * the status bar on Lollipop and later, creates a UiHelper and reads the intent extras before
 * handing off to initViews. The order in onCreate matters: views are bound inside setContentView,
 * so subclasses can use them in initViews. The toolbar home button is routed to back navigation,
 * and info messages appear in a bottom sheet.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;

import app.AppContract;
import app.binding.BindView;
import app.ui.sheet.InfoSheet;

import com.ixravik.football.R;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity implements AppContract {

    public Context activity;
    public UiHelper uiHelper;
    public Bundle extras;

    public void showInfoMessage(String text) {
        InfoSheet infoDialog = new InfoSheet();
        infoDialog.setInfo(text);
        infoDialog.show(getSupportFragmentManager(), "infoMessage");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the overridden setContentView below, so annotated view fields are filled
        // before initViews runs.
        setContentView(getLayoutResId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar));
        }
        activity = this;
        uiHelper = new UiHelper(this, this);
        // Null when the launching intent carried no extras.
        extras = getIntent().getExtras();
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
        // binds every field annotated with @BindView to its view
        for (Field field : getClass().getDeclaredFields()) {
            // getDeclaredFields returns only fields declared on the concrete subclass, so
            // @BindView fields in an intermediate superclass are not bound.
            BindView annotation = field.getAnnotation(BindView.class);
            if (annotation != null) {
                field.setAccessible(true);
                try {
                    // findViewById returns null for an id absent from the layout, leaving the
                    // field null.
                    field.set(this, findViewById(annotation.value()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setFullscreen(boolean fullscreen) {
        // Passing false does nothing; it does not clear an already set fullscreen flag.
        if (fullscreen)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button, then the item still goes to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Layout resource inflated in onCreate.
     */
    public abstract int getLayoutResId();

    /**
     * Called last in onCreate, after uiHelper and extras are set.
     */
    public abstract void initViews();
}
