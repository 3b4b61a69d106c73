/*
 * Reads the cached list under key "country" and shows each entry as its name and code. The tapped
 * row is handed back to the caller through setResult.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylatro.bean.CountryBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppCache;

/**
 * Lists the countries that RegisterActivity saved; a tap returns its name ("country") and dialling
 * code ("code").
 */
public class CityChooseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void initView() {
        List<CountryBean.DataBean> countries = AppCache.getCountryList(getApplication(), "country");
        List<String> names = new ArrayList<>();
        for (CountryBean.DataBean country : countries) {
            // The label joins the name and its code, e.g. "Japan (+81)".
            names.add(country.getCountry() + " (+" + country.getCode() + ")");
        }
        ListView list = findViewById(R.id.lv_country);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The list position indexes countries directly, because names was built in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("country", countries.get(position).getCountry());
            data.putExtra("code", countries.get(position).getCode());
            // Leaving with Back sets no result, so the caller sees RESULT_CANCELED.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
