/*
 * Shows every brand of one season in a three-column grid. The caller sets the static api and
 * title, then onCreate requests that endpoint through ApiManager with the inherited apiCallBack.
 * fetchDataCallback parses the answer into BrandsCollection items and binds them, and a tap on a
 * brand goes through the inherited openBrandItems with the same list.
 */
package com.zalmeza.lawncollection2019;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zalmeza.lawncollection2019.adapter.BrandsAllAdapter;
import com.zalmeza.lawncollection2019.api.ApiManager;
import com.zalmeza.lawncollection2019.model.BrandsCollection;

import java.util.ArrayList;

public class ActivityAllBrands extends BaseActivity {
    /**
     * MainActivity.openAllBrands writes this just before launch, and onCreate reads it once, so a
     * later change does not affect an open grid.
     */
    public static String api;
    public static String title;
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(activity, 3));
        new ApiManager(api, "get", null, apiCallBack, activity).loadURL();
    }

    @Override
    public void fetchDataCallback(String status, String apiName, String result) {
        // On error the grid gets no adapter and stays empty.
        if (status.equals(ApiManager.API_STATUS_ERROR))
            return;
        ArrayList<BrandsCollection> brandsCollection = gson.fromJson(result, new TypeToken<ArrayList<BrandsCollection>>() {
        }.getType());
        BrandsAllAdapter brandsAllAdapter = new BrandsAllAdapter(activity, brandsCollection);
        brandsAllAdapter.setItemClickListener(openBrandItems(brandsCollection));
        recycler_view.setAdapter(brandsAllAdapter);
    }
}
