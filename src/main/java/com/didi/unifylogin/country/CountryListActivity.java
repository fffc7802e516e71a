package com.didi.unifylogin.country;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.CountryRequseParam;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of countries a phone may belong to, as the login service gives it (the current one
 * alone while none came); picking one makes it the country of the phone input.
 */
public class CountryListActivity extends Activity {
    /**
     * Row i of the adapter is rules.get(i). show must fill both lists in the same order.
     */
    private final List<CountryListResponse.CountryRule> rules = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            CountryManager.getInstance().setCountry(rules.get(position));
            finish();
        });
        setContentView(list);
        // Lists the current country at once so the list is not empty while the request runs.
        show(null);
        NetworkModel.getInstance(this).getCountryList(
                new CountryRequseParam(this, LoginScene.SCENE_LOGIN.getSceneNum()),
                new RpcService.Callback<CountryListResponse>() {
                    @Override
                    public void onSuccess(CountryListResponse response) {
                        // Only errno 0 with a list replaces the rows. An empty list falls back to
                        // the current country.
                        if (response != null && response.errno == 0 && response.countries != null) {
                            show(response.countries);
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                    }
                });
    }

    private void show(List<CountryListResponse.CountryRule> countries) {
        rules.clear();
        if (countries == null || countries.isEmpty()) {
            // Never null: current starts as the default rule and setCountry ignores null.
            rules.add(CountryManager.getInstance().getCountryRule());
        } else {
            rules.addAll(countries);
        }
        adapter.clear();
        for (CountryListResponse.CountryRule rule : rules) {
            // For example, a row reads "中国 +86".
            adapter.add(rule.name + " " + rule.calling_code);
        }
    }
}
