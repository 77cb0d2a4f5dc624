/*
 * A form that registers a new user, or edits the current profile when the "REGISTER_TYPE" extra is
 * true. In update mode, initViews requests the profile, and fillProfile copies the non-empty
 * fields into the form. The register button validates name, email and password, shows a warning
 * for each failing field, and sends the register or update request only when all three pass.
 * gender and selectedDate are shared state: the spinner listener and fillProfile write them, the
 * date picker opens on selectedDate, and the button puts both into the request. The static helpers
 * expose fillProfile and a RESULT_OK finish to code outside the class.
 */
package com.ixravik.football.View.Activity;

import lib.support.text.util.TextChecks;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import retrofit2.Call;
import app.common.util.text.InputChecks;
import app.network.api.FootballApiClient;
import app.network.api.ApiRequest;
import app.support.DateUtils;
import app.support.DeviceInfo;
import app.support.UserPrefs;
import app.ui.BaseActivity;
import app.view.listener.RegisterDateListener;
import app.view.listener.RegisterProfileCallback;
import app.view.listener.RegisterToolListener;
import app.view.listener.RegisterUpdateCallback;
import app.view.listener.RegisterUserCallback;
import app.binding.BindView;

import com.ixravik.football.Model.Profile;
import com.ixravik.football.Model.ReqRegisterNewUser;
import com.ixravik.football.Model.ReqUpdateUserDetail;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.ToolView;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolView)
    public ToolView toolView;

    @BindView(R.id.edtNameSurname)
    public EditText nameInput;

    @BindView(R.id.edtEmail)
    public EditText emailInput;

    @BindView(R.id.edtPass)
    public EditText passwordInput;

    @BindView(R.id.txtBirthDate)
    public TextView birthDateText;

    @BindView(R.id.edtAdress)
    public EditText addressInput;

    @BindView(R.id.spinnerGender)
    public Spinner genderSpinner;

    @BindView(R.id.btnRegister)
    public Button registerButton;

    public DateUtils dateHelper;
    public DateUtils.DateParts selectedDate;
    /**
     * Chooses between the update and register requests, and between the two button labels.
     */
    public boolean isUpdate = false;
    /**
     * Holds the gender code sent to the server: 2 for the first spinner entry and 1 for the
     * second. The default 2 matches the first entry, which the spinner shows first.
     */
    public int gender = 2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        toolView.setTitle(getString(R.string.register));
        toolView.setOnToolOnClick(new RegisterToolListener(this));
        if (extras != null) {
            isUpdate = extras.getBoolean("REGISTER_TYPE");
        }
        dateHelper = new DateUtils();
        // Starts at today, so every request carries a date even if the user never opens the
        // picker; fillProfile may replace it with the stored birth date.
        selectedDate = dateHelper.today();
        if (isUpdate) {
            // In update mode the gender spinner is only set up later, by fillProfile, once a
            // profile with a gender arrives; in register mode it is filled right away.
            Call request = FootballApiClient.getInstance().getApi().getProfile(UserPrefs.getUserId());
            new ApiRequest<>(request).listener = new RegisterProfileCallback(this);
            registerButton.setText(getString(R.string.update));
        } else {
            setupGenderSpinner(0);
            registerButton.setText(getString(R.string.register));
        }
        birthDateText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtBirthDate:
                // The picker opens on selectedDate; the date the user picks goes to
                // RegisterDateListener.
                new DatePickerDialog(activity,
                        new RegisterDateListener(this),
                        selectedDate.year,
                        selectedDate.month,
                        selectedDate.day).show();
                break;
            case R.id.btnRegister:
                // Each check sets only its own flag, so a warning is shown for every failing
                // field, not only the first one.
                boolean validName = false;
                boolean validEmail = false;
                boolean validPassword = false;
                if (isUpdate) {
                    ReqUpdateUserDetail uu = new ReqUpdateUserDetail();
                    uu.setUserID(UserPrefs.getUserId());
                    uu.setGender(gender);
                    uu.setDateDay(selectedDate.day);
                    // selectedDate.month is zero-based, as DatePickerDialog uses it, so one is
                    // added: March is held as 2 and sent as 3.
                    uu.setDateMonth(selectedDate.month + 1);
                    uu.setDateYear(selectedDate.year);
                    if (!InputChecks.isEmpty(nameInput)) {
                        validName = true;
                        uu.setName(nameInput.getText().toString());
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyName));
                    }
                    if (!InputChecks.isEmpty(emailInput)) {
                        // An empty email and a malformed one produce different warnings; the email
                        // is set only when both checks pass.
                        if (TextChecks.isValidEmail(emailInput.getText().toString())) {
                            validEmail = true;
                            uu.setEmail(emailInput.getText().toString());
                        } else {
                            showInfoMessage(getString(R.string.warningValidEmail));
                        }
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyEmail));
                    }
                    if (!InputChecks.isEmpty(passwordInput)) {
                        validPassword = true;
                        uu.setPassword(passwordInput.getText().toString());
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyPass));
                    }
                    // The address is optional, and an empty field is sent as an empty string.
                    uu.setAddress(InputChecks.isEmpty(addressInput) ? "" : addressInput.getText().toString());
                    // If any flag is false, nothing is sent and the typed values stay in the form
                    // for correction.
                    if (validName && validEmail && validPassword) {
                        Call request = FootballApiClient.getInstance().getApi().updateUserDetail(uu);
                        new ApiRequest<>(request).listener = new RegisterUpdateCallback(this);
                    }
                } else {
                    // Unlike the update request, a new user also carries the Android id, language
                    // code and Android flag, alongside the stored user id.
                    ReqRegisterNewUser ru = new ReqRegisterNewUser();
                    ru.setUserID(UserPrefs.getUserId());
                    ru.setIsAndroid(true);
                    ru.setDeviceID(DeviceInfo.getAndroidId());
                    ru.setLanguage(DeviceInfo.getLanguageCode());
                    ru.setGender(gender);
                    ru.setDateDay(selectedDate.day);
                    ru.setDateMonth(selectedDate.month + 1);
                    ru.setDateYear(selectedDate.year);
                    if (!InputChecks.isEmpty(nameInput)) {
                        validName = true;
                        ru.setName(nameInput.getText().toString());
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyName));
                    }
                    if (!InputChecks.isEmpty(emailInput)) {
                        if (TextChecks.isValidEmail(emailInput.getText().toString())) {
                            validEmail = true;
                            ru.setEmail(emailInput.getText().toString());
                        } else {
                            showInfoMessage(getString(R.string.warningValidEmail));
                        }
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyEmail));
                    }
                    if (!InputChecks.isEmpty(passwordInput)) {
                        validPassword = true;
                        ru.setPassword(passwordInput.getText().toString());
                    } else {
                        showInfoMessage(getString(R.string.warningEmptyPass));
                    }
                    ru.setAddress(InputChecks.isEmpty(addressInput) ? "" : addressInput.getText().toString());
                    if (validName && validEmail && validPassword) {
                        Call request = FootballApiClient.getInstance().getApi().registerNewUser(ru);
                        new ApiRequest<>(request).listener = new RegisterUserCallback(this);
                    }
                }
                break;
        }
    }

    /**
     * Copies each profile field only when the server value is non-empty, so blank values leave the
     * form unchanged. The birth date is parsed into selectedDate and shown formatted. A null
     * gender leaves gender and the spinner untouched.
     */
    public final void fillProfile(Profile p) {
        if (p != null) {
            if (!TextChecks.isEmpty(p.getName()))
                nameInput.setText(p.getName());
            if (!TextChecks.isEmpty(p.getEmail()))
                emailInput.setText(p.getEmail());
            if (!TextChecks.isEmpty(p.getDateofbirth())) {
                selectedDate = dateHelper.parseDate(p.getDateofbirth());
                birthDateText.setText(dateHelper.formatDate(selectedDate));
            }
            if (!TextChecks.isEmpty(p.getAddress()))
                addressInput.setText(p.getAddress());
            if (p.getGender() != null) {
                gender = p.getGender();
                setupGenderSpinner(gender);
            }
            Log.i("LogMesaj", String.valueOf(p.getDateofbirth()));
        }
    }

    /**
     * The argument is a gender code, not a position. The listener maps position to code (0 to 2, 1
     * to 1), and the switch below maps the code back. For example, a profile gender of 1 selects
     * position 1, and the listener then sets gender to 1 again.
     */
    public final void setupGenderSpinner(int selected) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.famale));
        items.add(getString(R.string.male));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        gender = 2;
                        break;
                    case 1:
                        gender = 1;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        switch (selected) {
            // Code 0, used in register mode, keeps the adapter's default first entry.
            case 0:
                break;
            case 2:
                genderSpinner.setSelection(0);
                break;
            case 1:
                genderSpinner.setSelection(1);
                break;
        }
    }

    /**
     * Ends with RESULT_OK and the original intent, so the caller can react to a successful
     * register or update.
     */
    public static void finishWithResult(RegisterActivity that) {
        that.setResult(RESULT_OK, that.getIntent());
        that.finish();
    }

    public static void fillProfileOf(RegisterActivity that, Profile p) {
        that.fillProfile(p);
    }
}
