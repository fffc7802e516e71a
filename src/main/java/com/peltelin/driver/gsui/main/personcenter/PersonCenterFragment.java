/*
 * Person-center screen: a vertical list loaded from DriverInfoDataSource, under a title bar with
 * back and settings buttons. onActivityCreated sets up the views, shows a loading indicator and
 * starts the load. PersonCenterDataCallback then hides the indicator, fills the adapter and stores
 * driverInfoUrl, which PersonCenterSettingsHandler reads on click.
 */
package com.peltelin.driver.gsui.main.personcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.DriverServiceManager;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.personcenter.adapter.PersonCenterAdapter;
import com.peltelin.driver.gsui.main.personcenter.model.remote.DriverInfoDataSource;
import com.peltelin.driver.gsui.main.personcenter.model.remote.PersonCenterDataSource;

public class PersonCenterFragment extends Fragment {

    private RecyclerView recyclerView;
    private View rootView;
    private PersonCenterDataSource model;
    /**
     * Null until a successful load yields a header with driver info; it is package-visible so the
     * callback can write it and the settings handler can read it.
     */
    String driverInfoUrl;

    PersonCenterAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.person_center_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because the load callback writes into adapter, which initViews
        // creates.
        initViews();
        loadData();
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.person_center_recyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // 处理标题栏的点击事件
        new TitleBarController(getActivity(),new PersonCenterSettingsHandler(this));

        adapter = new PersonCenterAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 数据加载
     */
    private void loadData() {
        model = new DriverInfoDataSource();
        // Loading is shown before the request starts, so even a callback that returns at once
        // hides it afterwards.
        initAccountService();
        model.loadData(new PersonCenterDataCallback(this));
    }

    private void initAccountService() {
        DriverServiceManager.getInstance().showLoading();
    }

    /**
     * 数据返回后调用
     */
    final void onResumeService(){
        DriverServiceManager.getInstance().hideLoading();
    }

}
