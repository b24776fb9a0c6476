/*
 * Shared base for the app's screens. onCreate builds one set of helpers bound to this activity,
 * and subclasses use them through public fields, so they may do so only after super.onCreate has
 * run. The toolbar's home button is routed to the back handling. openBrandItems builds brand-list
 * click listeners that pass the chosen brand to ActivityBrandItems through a static field and then
 * open that screen. fetchDataCallback is empty so that subclasses can override it to receive
 * results.
 */
package com.zalmeza.lawncollection2019;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.zalmeza.lawncollection2019.adapter.BrandsAdapter;
import com.zalmeza.lawncollection2019.api.ApiCallBack;
import com.zalmeza.lawncollection2019.api.CustomSnakeBar;
import com.zalmeza.lawncollection2019.api.Dialog_CustomProgress;
import com.zalmeza.lawncollection2019.model.BrandsCollection;
import com.zalmeza.lawncollection2019.util.AdsUtil;
import com.zalmeza.lawncollection2019.util.CheckInternetConnection;
import com.zalmeza.lawncollection2019.util.CustomToast;
import com.zalmeza.lawncollection2019.util.HideShowKeypad;
import com.zalmeza.lawncollection2019.util.OpenActivity;
import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity implements ApiCallBack {
    public Activity activity;
    public AppCompatActivity appCompatActivity;
    public CheckInternetConnection checkInternetConnection;
    public CustomToast customToast;
    public CustomSnakeBar customSnakeBar;
    public SharedPrefsHelper sharedPrefsHelper;
    public AdsUtil adsUtil;
    public OpenActivity openActivity;
    public HideShowKeypad hideShowKeypad;
    public ApiCallBack apiCallBack;
    public Gson gson;
    public Dialog_CustomProgress dialog_customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields refer to this same instance, and every helper below is built against it as
        // its Activity.
        activity = this;
        appCompatActivity = this;
        checkInternetConnection = new CheckInternetConnection(activity);
        customToast = new CustomToast(activity);
        adsUtil = new AdsUtil(activity);
        openActivity = new OpenActivity(activity);
        hideShowKeypad = new HideShowKeypad(activity);
        // These two helpers come from static accessors and are not constructed here.
        customSnakeBar = CustomSnakeBar.getCustomSnakeBarInstance(activity);
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Lets subclasses pass this activity wherever an ApiCallBack is expected, so results
        // arrive in their own fetchDataCallback.
        apiCallBack = this;
        gson = new Gson();
        dialog_customProgress = new Dialog_CustomProgress(activity);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // activity is the runtime subclass, so the log shows which screen was closed.
        System.out.println("-- onbackpress: activity subclass name: " + activity.getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's Up button. It is routed to onBackPressed so it
        // behaves like Back, and returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // A tap on a brand opens its catalogues
    BrandsAdapter.ItemClickListener openBrandItems(final ArrayList<BrandsCollection> brandsCollection) {
        return new BrandsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the list passed in here, so that list must be the one the
                // adapter displays. The static field has to be set before the screen opens so the
                // new screen can read it.
                ActivityBrandItems.brandsCollection = brandsCollection.get(position);
                openActivity.openActivity(ActivityBrandItems.class);
            }
        };
    }

    App app() {
        // The cast requires the manifest's application class to be App, otherwise it throws
        // ClassCastException.
        return ((App) getApplication());
    }

    /**
     * Empty default; screens that make API calls override this.
     */
    @Override
    public void fetchDataCallback(String status, String apiName, String result) {

    }
}
