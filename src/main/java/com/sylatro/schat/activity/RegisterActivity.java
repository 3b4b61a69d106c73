/*
 * Runs the phone SMS check: the user picks a country, requests a code, types it in, and after a
 * successful check moves to RevisePwdActivity with the phone and code. initView wires the back
 * button, enables Next once four characters are in the code field, and fetches the country list to
 * preset the country. countryCode is set by that fetch or by CityChooseActivity's result and is
 * sent with sendsms. countdownTask, posted on tvSms, ticks once a second and shares the countdown
 * field with the sendsms failure callback; it is removed when leaving for RevisePwdActivity and on
 * destroy.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.sylatro.base.BaseApplication;
import com.sylatro.bean.CountryBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.schat.R;
import com.sylatro.schat.application.App;
import com.sylatro.schat.base.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;

import java.util.Locale;

public class RegisterActivity extends BaseActivity {
    public Toolbar taToolbar;
    public TextView tvTitle;
    public AppCompatEditText etSms;
    public TextView tvSms;
    public TextView tvCountry;
    public TextView tvNext;
    public AppCompatEditText edPhone;


    /**
     * Seconds left before the code can be requested again; 60 at rest, and countdownTask resets it
     * to 60 when a run ends.
     */
    public int countdown = 60;
    /**
     * Stays 0 until the country fetch or the chooser result sets it.
     */
    public int countryCode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.forget_password_one);
        taToolbar.setNavigationIcon(R.drawable.btn_return);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // Only onTextChanged acts, so the Next button follows every edit.
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshNextButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        requestCountry(1);

    }

    public final void requestCountry(int type) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);

        String token = BaseApplication.getInstance().getEncryptedKey();

        HttpClient.getCountryList(
                BaseApplication.getInstance().encryptParams(params),
                token, new HttpCallback<CountryBean>() {
                    @Override
                    public void onSuccess(CountryBean countryBean) {
                        // A null body or non-zero status caches nothing and leaves the country
                        // empty.
                        if (countryBean == null||countryBean.getStatus() != 0) {

                        } else {

                            AppCache.saveCountryList(countryBean.getData(), "country", App.getInstance());
                            // tvCountry is filled only when the server returns a default country;
                            // otherwise onClickGetSms refuses with please_country_toast until one
                            // is chosen.
                            if(countryBean.getCountry()!=null){
                                String country=countryBean.getCountry().getCountry();
                                countryCode=countryBean.getCountry().getCode();
                                // For example code 44 with country name X shows "X(+44)", the same
                                // format onActivityResult uses.
                                tvCountry.setText(country+"(+"+countryCode+")");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });

    }

    public final void refreshNextButton() {
        // Three characters give the gray, disabled button; four or more enable it.
        if (etSms.length() < 4) {
            tvNext.setBackground(getDrawable(R.drawable.shape_gray_cc_radius_22));
            tvNext.setEnabled(false);
        } else {
            tvNext.setBackground(getDrawable(R.drawable.shape_login_phone));
            tvNext.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择国家结果返回
        if (resultCode == RESULT_OK && requestCode == 1020) {
            String country = data.getStringExtra("country");
            countryCode = data.getIntExtra("code", 0);
            tvCountry.setText(country+"(+"+countryCode+")");
        }
    }

    public void onClickChooseCountry(View view) {
        startActivityForResult(new Intent(RegisterActivity.this,
                CityChooseActivity.class), 1020);
    }

    public void onClickGetSms(View view) {
        String phone = edPhone.getText().toString();
        // toString() gives a string, so this check works through length: fewer than 4 characters
        // are rejected.
        if(phone==null||phone.length()<4){
            Toast.makeText(getApplication(),R.string.phone_number_error,Toast.LENGTH_SHORT).show();
            return;
        }
        else if(TextUtils.isEmpty(tvCountry.getText())){
            Toast.makeText(getApplication(),R.string.please_country_toast,Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("code", countryCode);
        params.addProperty("phone", phone);
        params.addProperty("type", 2);
        HttpClient.post(
                "/appusers/v2/sendsms",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase httpBase) {
                        if(httpBase.getStatus() == 0){
                            ToastUtils.showShort(R.string.sms_send_success);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // No code was sent: the next tick ends the countdown and frees the button.
                        countdown = 0;
                        ToastUtils.showShort(R.string.network_error);
                    }
                });

        // The countdown starts as soon as the request is sent, not on success, and disables tvSms
        // at once, so repeated taps cannot send again.
        tvSms.post(countdownTask);
    }

    public Runnable countdownTask=new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the first tick shows "60s" and disables; each tick decrements and
            // reposts; at 0 it shows the request text, enables, drops to -1, resets to 60 and
            // stops, so one run is 61 ticks.
            tvSms.setText(countdown<=0?getText(R.string.get_sms_code):String.format(Locale.CHINA,"%ds",countdown));
            tvSms.setEnabled(countdown<=0);

            countdown--;
            if(countdown>=0){
                tvSms.postDelayed(countdownTask,1000);
            }else{
                countdown=60;
            }
        }
    };

    public void onClickNext(View view) {

        JsonObject params = new JsonObject();
        params.addProperty("phone", edPhone.getText().toString());
        params.addProperty("smscode", etSms.getText().toString());

        HttpClient.post(
                "/appusers/v2/checksms",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase httpBase) {
                        // Status 0 opens the password screen; otherwise only one specific error
                        // code is toasted, as its raw code string.
                        if(httpBase.getStatus() == 0){

                            openRevisePwd();
                        }
                        else{
                            if(httpBase.getCode().equals("0x10000003")){
                                ToastUtils.showShort(httpBase.getCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    public final void openRevisePwd() {
        // Stops the countdown so it does not keep ticking while this activity waits in the back
        // stack.
        tvSms.removeCallbacks(countdownTask);
        Intent intent = new Intent(getApplication(), RevisePwdActivity.class);
        intent.putExtra("phone",edPhone.getText().toString());
        intent.putExtra("smscode",etSms.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so no pending tick touches tvSms after the activity is
        // destroyed.
        tvSms.removeCallbacks(countdownTask);
        super.onDestroy();
    }
}
