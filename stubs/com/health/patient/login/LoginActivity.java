package com.health.patient.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.health.im.AppSharedPreferencesHelper;
import com.xinxiang.center.R;

/**
 * A stand-in for the login screen: sign-in is a server's service that this project cannot reach.
 * A non-empty account is stored as the current uid with its login, and the screen finishes.
 */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText accountEt = new EditText(this);
        accountEt.setHint(R.string.login_account_hint);
        layout.addView(accountEt);
        Button loginBtn = new Button(this);
        loginBtn.setText(R.string.login);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = accountEt.getText().toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    AppSharedPreferencesHelper.saveLogin(account);
                    finish();
                }
            }
        });
        layout.addView(loginBtn);
        setContentView(layout);
    }
}
