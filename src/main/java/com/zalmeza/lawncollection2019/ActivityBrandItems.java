/*
 * Lists the catalogues of one brand. The static brandsCollection, set before launch, supplies the
 * title and the vendor id that is appended to ApiManager.GET_PDF_BRAND. fetchDataCallback turns
 * the JSON array it gets back into ProductDetail rows for BrandItemsAdapter.
 */
package com.zalmeza.lawncollection2019;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zalmeza.lawncollection2019.adapter.BrandItemsAdapter;
import com.zalmeza.lawncollection2019.api.ApiManager;
import com.zalmeza.lawncollection2019.model.BrandsCollection;
import com.zalmeza.lawncollection2019.model.ProductDetail;

import java.util.ArrayList;

public class ActivityBrandItems extends BaseActivity {
    /**
     * Must be non-null before onCreate, which dereferences it; a brand tap on another screen
     * assigns it just before starting this one.
     */
    public static BrandsCollection brandsCollection;
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(brandsCollection.getVendorName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        new ApiManager(ApiManager.GET_PDF_BRAND + brandsCollection.getVendorId(), "get", null, apiCallBack, activity).loadURL();
    }

    @Override
    public void fetchDataCallback(String status, String apiName, String result) {
        if (status.equals(ApiManager.API_STATUS_ERROR))
            return;
        // An empty array still gives an adapter with no rows, so the list is bound but shows
        // nothing.
        ArrayList<ProductDetail> productDetails = gson.fromJson(result, new TypeToken<ArrayList<ProductDetail>>() {
        }.getType());
        recycler_view.setAdapter(new BrandItemsAdapter(activity, productDetails));
    }
}
