/*
 * Routes the registration screen's toolbar events to its activity. The back button runs the
 * activity's normal back handling, and both image button callbacks have empty bodies.
 */
package app.view.listener;

import com.ixravik.football.View.Activity.RegisterActivity;
import com.ixravik.football.View.Custom.ToolView;

public class RegisterToolListener implements ToolView.ToolListener {
// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public final RegisterActivity activity;


    public RegisterToolListener(RegisterActivity hostActivity) {
        activity = hostActivity;
    }


// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------

//ToolView
    @Override
    public void onBackClick() {
        // Using onBackPressed means the toolbar arrow and the system back key take the same path,
        // including any override on the activity.
        activity.onBackPressed();
    }

    @Override
    public void onImg1Click() {

    }

    @Override
    public void onImg2Click() {

    }


}
