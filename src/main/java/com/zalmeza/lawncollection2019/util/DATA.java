/*
 * Loads a remote image asynchronously into an ImageView, showing the placeholder resource until
 * the download succeeds and decodes.
 */
package com.zalmeza.lawncollection2019.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class DATA {

    public static void loadImageFromURL(String url, final ImageView imageView, int placeholder) {
        // The placeholder is set before the request starts, so the view never keeps old content
        // while the download runs.
        imageView.setImageResource(placeholder);
        new AsyncHttpClient().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Bytes that are not a decodable image give null here, and the check below then
                // leaves the placeholder showing.
                Bitmap bitmap = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }
}
