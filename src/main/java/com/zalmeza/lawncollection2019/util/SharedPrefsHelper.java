/*
 * Process-wide wrapper around one private preferences file that holds int values by key and a
 * product detail list stored as one JSON string. initialize must run before getInstance, which
 * returns null until then; App calls it in onCreate.
 */
package com.zalmeza.lawncollection2019.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmeza.lawncollection2019.model.ProductDetail;

import java.util.ArrayList;

public class SharedPrefsHelper {
    private static final String PRODUCT_DETAILS = "product_details";
    private static SharedPrefsHelper instance;
    private SharedPreferences sharedPreferences;
    private Gson gson = new Gson();

    private SharedPrefsHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("lawn_collection_prefs", Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        instance = new SharedPrefsHelper(context);
    }

    public static SharedPrefsHelper getInstance() {
        return instance;
    }

    public int get(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void save(String key, int value) {
        // apply writes to disk asynchronously, but later reads in this process already see the new
        // value.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public ArrayList<ProductDetail> getAllProductDetail() {
        // A missing key passes null to Gson, which returns null; the next line turns that into an
        // empty list.
        ArrayList<ProductDetail> productDetails = gson.fromJson(sharedPreferences.getString(PRODUCT_DETAILS, null),
                new TypeToken<ArrayList<ProductDetail>>() {
                }.getType());
        return productDetails == null ? new ArrayList<ProductDetail>() : productDetails;
    }

    public void saveProductDetail(ArrayList<ProductDetail> productDetails) {
        // The whole list is rewritten each time, so a caller adds to the list from
        // getAllProductDetail and saves all of it back.
        sharedPreferences.edit().putString(PRODUCT_DETAILS, gson.toJson(productDetails)).apply();
    }
}
