/*
 * Signs a user in with email and password. A tap on the register button first asks getOneSignalId
 * for an id, passing a LoginInfoCallback. validateAndSignIn then combines device info, that id and
 * the two fields, checks the fields, and sends the sign-in request with LoginCallback attached
 * only if every check passes. finishWithResult and startSignIn are static helpers that act on the
 * activity they are given.
 */
package com.ixravik.football.View.Activity;

import lib.support.text.util.TextChecks;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.common.util.text.InputChecks;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.support.DeviceInfo;
import app.ui.BaseActivity;
import app.view.listener.LoginCallback;
import app.view.listener.LoginInfoCallback;
import app.view.listener.LoginToolListener;

import app.binding.BindView;
import notifications.NotificationInfo;

import com.ixravik.football.Model.ReqSignInUser;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.ToolView;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    //region #Properties

    @BindView(R.id.toolView)
    public ToolView toolView;

    @BindView(R.id.edtEmail)
    public EditText emailEdit;
    @BindView(R.id.edtPass)
    public EditText passwordEdit;
    @BindView(R.id.btnRegister)
    public Button registerButton;
    @BindView(R.id.txtPassForget)
    public TextView forgetPassText;

    //endregion


    //region #Overrides

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {

        //region #Click Listeners

        registerButton.setOnClickListener(this);
        forgetPassText.setOnClickListener(this);

        //endregion

        //region #Tool Settings

        toolView.setTitle(getString(R.string.login));
        toolView.setOnToolOnClick(new LoginToolListener(this));

        //endregion


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:
                // Sign-in is not started here. The click hands a LoginInfoCallback to getOneSignalId, and
                // the request itself is built only in validateAndSignIn.
                NotificationInfo.getOneSignalId(new LoginInfoCallback(LoginActivity.this));
                break;
        }
    }

    //endregion


    //region #Methods

    /**
     * Returns the result to the caller and finishes
     */
    public static void finishWithResult(LoginActivity loginActivity) {
        // The result reuses the intent that started the screen, so any extras the caller supplied
        // come back unchanged along with RESULT_OK.
        loginActivity.setResult(RESULT_OK, loginActivity.getIntent());
        loginActivity.finish();
    }

    public static void startSignIn(LoginActivity loginActivity, String oneSignalId) {
        // This static helper forwards to validateAndSignIn on the given activity.
        loginActivity.validateAndSignIn(oneSignalId);
    }

    public final void validateAndSignIn(String oneSignalId) {

        //region #Fill Object

        ReqSignInUser model = new ReqSignInUser();
        model.setIsAndroid(true);
        model.setDeviceID(DeviceInfo.getAndroidId());
        model.setLanguage(DeviceInfo.getLanguageCode());
        model.setOneSignalID(oneSignalId);

        //endregion

        boolean isValid = true;

        //region #Validation Rules

        if (InputChecks.isEmpty(emailEdit) && InputChecks.isEmpty(passwordEdit)) {
            isValid = false;
            showInfoMessage(getString(R.string.warningEmptyEmailAndPass));
        } else {
            if (!InputChecks.isEmpty(emailEdit)) {
                if (TextChecks.isValidEmail(emailEdit.getText().toString())) {
                    model.setEmail(emailEdit.getText().toString());
                } else {
                    // A non-empty email that fails the email check blocks the request and is not put
                    // into the model.
                    isValid = false;
                    showInfoMessage(getString(R.string.warningValidEmail));
                }
            } else {
                isValid = false;
                showInfoMessage(getString(R.string.warningEmptyEmail));
            }

            if (!InputChecks.isEmpty(passwordEdit)) {
                // The password is only checked for emptiness before it is copied into the model.
                model.setPassword(passwordEdit.getText().toString());
            } else {
                isValid = false;
                showInfoMessage(getString(R.string.warningEmptyPass));
            }
        }

        //endregion

        //region #Login

        if (isValid) {
            new ApiRequest<>(FootballApiClient.getInstance().getApi().signInUser(model))
                    .listener = new LoginCallback(LoginActivity.this);
        }

        //endregion
    }

    //endregion


}
