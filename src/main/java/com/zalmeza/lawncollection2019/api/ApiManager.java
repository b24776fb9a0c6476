/*
 * Runs one HTTP request per instance on behalf of an activity and hands the reply text to an
 * ApiCallBack. The constructor only stores the endpoint, method, parameters and callback and
 * builds the connectivity check, progress dialog and message helpers. loadURL then checks the
 * network, opens the dialog and sends a POST or GET through AsyncHttpClient. Its response handler
 * closes the dialog and calls fetchDataCallback with API_STATUS_SUCCESS or API_STATUS_ERROR, the
 * endpoint string and the body. Every endpoint passes through url() first, so a system property
 * can send requests to another host.
 */
package com.zalmeza.lawncollection2019.api;

import android.app.Activity;

import com.zalmeza.lawncollection2019.util.CheckInternetConnection;
import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiManager {
    private Activity activity;
    private RequestParams params;
    private ApiCallBack apiCallBack;
    /**
     * Endpoint as given by the caller; it is also handed back unchanged to the callback, so one
     * callback can tell replies apart.
     */
    private String api = "";
    /**
     * Compared case-insensitively with "post"; any other value, including this empty default,
     * makes loadURL send a GET.
     */
    private String getOrPost = "";
    public static boolean shouldShowPD = true;
    Dialog_CustomProgress customProgressDialog;
    CustomSnakeBar customSnakeBar;
    CheckInternetConnection checkInternetConnection;
    /**
     * These address constants all begin with the prefix that url() rewrites, so setting the
     * property redirects every one of them.
     */
    public static final String BASE_URL = "http://api-host.example/demo/yude/api/driversApi/";

    public static final String GET_PDF_BRAND = "http://www.api-host.example/lawn_collection/index.php/app/get_products/";
    public static final String GET_ALL_BRANDS_SUMMER = "http://api-host.example/lawn_collection/index.php/app?ct=summer";
    public static final String GET_ALL_BRANDS_WINTER = "http://api-host.example/lawn_collection/index.php/app?ct=winter";

    SharedPrefsHelper sharedPrefsHelper;

    /**
     * Status strings passed as the first argument of fetchDataCallback.
     */
    public static final String API_STATUS_ERROR = "onFailure";
    public static final String API_STATUS_SUCCESS = "onSuccess";

    /**
     * Nothing is sent until loadURL is called. The activity supplies the context for the helpers
     * and the package name that is trimmed from the logged callback class name.
     */
    public ApiManager(String api, String getOrPost, RequestParams params, ApiCallBack apiCallBack, Activity activity) {
        this.api = api;
        this.getOrPost = getOrPost;
        this.params = params;
        this.apiCallBack = apiCallBack;
        this.activity = activity;
        checkInternetConnection = new CheckInternetConnection(activity);
        customSnakeBar = CustomSnakeBar.getCustomSnakeBarInstance(activity);
        customProgressDialog = new Dialog_CustomProgress(activity);
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Logging only; a null params is allowed and is handed to the client as it is.
        if (params != null)
            System.out.println("-- params in : " + api + " : " + params.toString());
    }

    // The setting "lawncollection.api" (e.g. http://127.0.0.1:8080) points the calls at another server
    private static String url(String api) {
        String host = System.getProperty("lawncollection.api");
        return host == null ? api : api.replaceFirst("^http://(www\\.)?api-host\\.example", host);
    }

    public void loadURL() {
        // When offline, a message is shown and the method returns before the dialog opens, so the
        // callback is never called for this request.
        if (!checkInternetConnection.isConnectedToInternet()) {
            customSnakeBar.showToast("No network found. Please check your internet connection and try again");
            return;
        }
        // Opened before sending; every success and failure handler closes it first, so it stays up
        // for the whole request.
        customProgressDialog.showProgressDialog();
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(1000000000);
        // Example: "POST" or "Post" take this branch, while "get" or "" fall through to
        // client.get.
        if (getOrPost.equalsIgnoreCase("post")) {
            client.post(url(api), params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    System.out.println("-- onprogress: bytesWritten: " + bytesWritten + " totalSize: " + totalSize);
                    // Multiplied before dividing so integer math keeps the fraction, e.g. 512 of
                    // 2048 bytes gives 51200 / 2048 = 25; the result is only logged.
                    int progressPercentage = (int) (bytesWritten * 100 / totalSize);
                    System.out.println("-- Progress: " + progressPercentage);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Dismissed before the try, so the dialog closes even if decoding or the
                    // callback throws.
                    customProgressDialog.dismissProgressDialog();
                    try {
                        if (responseBody != null) {
                            // Decoded with the platform default charset.
                            String responce = new String(responseBody);
                            // Logs the callback's class name with the activity's package name
                            // removed, plus the endpoint and body.
                            System.out.println("-- in activity " + apiCallBack.getClass().getName().replace(activity.getPackageName(), "")
                                    + ": status: " + API_STATUS_SUCCESS + "\napiName: " + api + "\nresult: " + responce);
                            // Any exception thrown by the callback itself is caught below and only
                            // printed.
                            apiCallBack.fetchDataCallback(API_STATUS_SUCCESS, api, responce);
                        } else {
                            // A success with no body reaches the callback neither as success nor
                            // as error; it is only logged.
                            System.out.println("-- responce onsuccess: " + api + " :Error status code: " + statusCode + " Byte responce: " + responseBody);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    customProgressDialog.dismissProgressDialog();
                    try {
                        // A missing body becomes an empty string, so the callback always receives
                        // non-null text.
                        String response = responseBody == null ? "" : new String(responseBody);
                        System.out.println("-- in activity " + apiCallBack.getClass().getName().replace(activity.getPackageName(), "")
                                + ": status: " + API_STATUS_ERROR + "\napiName: " + api + "\nresult: " + response);
                        // The message is shown before the callback, and shown again in the catch
                        // if logging or the callback throws.
                        customSnakeBar.showToast("Opps! Some thing went wrong please try again");
                        apiCallBack.fetchDataCallback(API_STATUS_ERROR, api, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        customSnakeBar.showToast("Opps! Some thing went wrong please try again");
                    }
                }

                @Override
                public void onRetry(int retryNo) {
                }
            });
        } else {
            // Same flow as the POST handlers: close the dialog, decode the body, log it and report
            // the status to the callback.
            client.get(url(api), params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    customProgressDialog.dismissProgressDialog();
                    try {
                        if (responseBody != null) {
                            String responce = new String(responseBody);
                            System.out.println("-- in activity " + apiCallBack.getClass().getName().replace(activity.getPackageName(), "")
                                    + ": status: " + API_STATUS_SUCCESS + "\napiName: " + api + "\nresult: " + responce);
                            apiCallBack.fetchDataCallback(API_STATUS_SUCCESS, api, responce);
                        } else {
                            System.out.println("-- responce onsuccess: " + api + " :Error status code: " + statusCode + " Byte responce: " + responseBody);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    customProgressDialog.dismissProgressDialog();
                    try {
                        String response = responseBody == null ? "" : new String(responseBody);
                        System.out.println("-- in activity " + apiCallBack.getClass().getName().replace(activity.getPackageName(), "")
                                + ": status: " + API_STATUS_ERROR + "\napiName: " + api + "\nresult: " + response);
                        if (response.contains("token_expired")) {
                        } else if (response.contains("token_invalid")) {
                        }
                        customSnakeBar.showToast("Opps! Some thing went wrong please try again");
                        apiCallBack.fetchDataCallback(API_STATUS_ERROR, api, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        customSnakeBar.showToast("Opps! Some thing went wrong please try again");
                    }
                }

                @Override
                public void onRetry(int retryNo) {
                }
            });
        }
    }
}
