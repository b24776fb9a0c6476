/*
 * Shows the catalogues saved on the device in a vertical list, read at once from the inherited
 * sharedPrefsHelper with no network request. The noData text appears when nothing is saved.
 */
package com.zalmeza.lawncollection2019;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmeza.lawncollection2019.adapter.CollectionAdapter;
import com.zalmeza.lawncollection2019.model.ProductDetail;

import java.util.ArrayList;

public class ActivityCollection extends BaseActivity {
    /**
     * Public and static, so it points at the view of the screen created last; this class only
     * makes it visible and never hides it.
     */
    public static TextView noData;
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        noData = findViewById(R.id.noData);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<ProductDetail> productDetails = sharedPrefsHelper.getAllProductDetail();
        recycler_view.setAdapter(new CollectionAdapter(activity, productDetails));
        if (productDetails.isEmpty())
            noData.setVisibility(View.VISIBLE);
    }
}
