/*
 * Routes the login screen's toolbar events to its activity. A back tap runs the activity's own
 * back handling, and neither image button callback has an action.
 */
package app.view.listener;

import com.ixravik.football.View.Activity.LoginActivity;
import com.ixravik.football.View.Custom.ToolView;

public class LoginToolListener implements ToolView.ToolListener {
// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public final LoginActivity activity;


    public LoginToolListener(LoginActivity hostActivity) {
        activity = hostActivity;
    }


// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------

//ToolView
    @Override
    public void onBackClick() {
        // Going through onBackPressed makes the toolbar arrow behave exactly like the system back
        // key, including any override on the activity.
        activity.onBackPressed();
    }

    @Override
    public void onImg1Click() {

    }

    @Override
    public void onImg2Click() {

    }


}
