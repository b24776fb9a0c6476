/*
 * Home screen: a banner slider above two horizontal brand rows, one for summer and one for winter.
 * onCreate fires two ApiManager requests that share the inherited apiCallBack, so
 * fetchDataCallback tells the answers apart by apiName and binds each to its own row. The "all"
 * buttons store an endpoint and a title in ActivityAllBrands' static fields before opening that
 * grid, and the collection button opens the saved catalogues.
 */
package com.zalmeza.lawncollection2019;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.zalmeza.lawncollection2019.adapter.BrandsAdapter;
import com.zalmeza.lawncollection2019.adapter.MainSliderAdapter;
import com.zalmeza.lawncollection2019.api.ApiManager;
import com.zalmeza.lawncollection2019.model.BrandsCollection;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

public class MainActivity extends BaseActivity {
    Slider slider;
    RecyclerView rv_summer, rv_winter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        slider = findViewById(R.id.slider);
        slider.setAdapter(new MainSliderAdapter());
        rv_summer = findViewById(R.id.rv_summer);
        rv_summer.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_winter = findViewById(R.id.rv_winter);
        rv_winter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.btn_summer_all).setOnClickListener(openAllBrands(ApiManager.GET_ALL_BRANDS_SUMMER, R.string.summer_collection));
        findViewById(R.id.btn_winter_all).setOnClickListener(openAllBrands(ApiManager.GET_ALL_BRANDS_WINTER, R.string.winter_collection));
        findViewById(R.id.btn_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity.openActivity(ActivityCollection.class);
            }
        });

        // The two requests may answer in either order; each answer binds only its own row.
        new ApiManager(ApiManager.GET_ALL_BRANDS_SUMMER, "get", null, apiCallBack, activity).loadURL();
        new ApiManager(ApiManager.GET_ALL_BRANDS_WINTER, "get", null, apiCallBack, activity).loadURL();
    }

    // A season's button opens the grid of all its brands
    View.OnClickListener openAllBrands(final String api, final int title) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be set before the activity starts, because its onCreate reads
                // them; the title resource is turned into a string here.
                ActivityAllBrands.api = api;
                ActivityAllBrands.title = getString(title);
                openActivity.openActivity(ActivityAllBrands.class);
            }
        };
    }

    @Override
    public void fetchDataCallback(String status, String apiName, String result) {
        // On error neither row gets an adapter; an apiName that matches neither endpoint is parsed
        // but binds nothing.
        if (status.equals(ApiManager.API_STATUS_ERROR))
            return;
        ArrayList<BrandsCollection> brandsCollection = gson.fromJson(result, new TypeToken<ArrayList<BrandsCollection>>() {
        }.getType());
        BrandsAdapter brandsAdapter = new BrandsAdapter(activity, brandsCollection);
        // The listener gets the same list the adapter shows, so a tap can resolve to the brand at
        // that position.
        brandsAdapter.setItemClickListener(openBrandItems(brandsCollection));
        if (apiName.equals(ApiManager.GET_ALL_BRANDS_SUMMER))
            rv_summer.setAdapter(brandsAdapter);
        else if (apiName.equals(ApiManager.GET_ALL_BRANDS_WINTER))
            rv_winter.setAdapter(brandsAdapter);
    }
}
