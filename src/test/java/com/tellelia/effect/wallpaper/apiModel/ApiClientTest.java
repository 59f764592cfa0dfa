/*
 * Checks the three ApiClient request helpers against the local test backend, and checks the
 * offline path. Each helper takes a string resource for its error message, the context and a JSON
 * handler. The handler here collects each successful response, so the test can wait until all
 * three arrive. The URL fields in AppConfig are pointed at the backend first, because the category
 * call without a URL argument and the sub-category call build their address from them.
 */
package com.tellelia.effect.wallpaper.apiModel;

import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.tellelia.effect.wallpaper.AppTestSupport;
import com.tellelia.effect.wallpaper.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.JsonHttpResponseHandler;
import config.AppConfig;
import cz.msebera.android.httpclient.Header;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<JSONObject> received = new ArrayList<>();
    private final JsonHttpResponseHandler handler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int status, Header[] headers, JSONObject json) {
            received.add(json);
        }
    };

    @Test
    public void theThreeCallsHandTheServersJsonToTheHandler() throws Exception {
        String base = AppTestSupport.startBackend();
        AppConfig.categoryListUrl = base + "/categories.json";
        // The sub-category call appends its name argument to this base, so "categories.json"
        // reaches the same file as the category calls.
        AppConfig.subCategoryUrl = base + "/";
        ApiClient.getCategoryListServer(R.string.error, app, handler);
        ApiClient.getCategoryListServer(base + "/categories.json", R.string.error, app, handler);
        ApiClient.getSubCatListServer(R.string.error, "categories.json", app, handler);
        // The requests are asynchronous, so this waits until every handler callback has run.
        waitFor(() -> received.size() == 3);
        for (JSONObject json : received) {
            assertEquals(2, json.getJSONArray("data").length());
        }
    }

    @Test
    public void offlineShowsTheGivenString() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the helper should give up before sending anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ApiClient.getSubCatListServer(R.string.internet_connection_error_text, "x", app, handler);
        // The toast text is the string resource passed in, and the handler receives nothing.
        assertEquals(app.getString(R.string.internet_connection_error_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, received.size());
    }
}
