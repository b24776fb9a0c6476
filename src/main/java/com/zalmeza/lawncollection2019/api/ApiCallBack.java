/*
 * Callback contract delivering an API call's status, name and raw result string.
 */
package com.zalmeza.lawncollection2019.api;

import org.json.JSONException;

public interface ApiCallBack {
    void fetchDataCallback(String status, String apiName, String result) throws JSONException;
}
