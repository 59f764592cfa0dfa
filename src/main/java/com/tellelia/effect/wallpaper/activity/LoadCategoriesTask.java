/*
 * Requests the category list through ApiClient with an anonymous JsonHttpResponseHandler. On
 * success it parses the "data" array into CategoriesData objects, each with its SubCatData
 * children. It then hides the loading indicator and posts CategoryListSetup on the activity's UI
 * thread. The overridden onFailure and a JSONException in onSuccess both hide the loading
 * indicator and show the same toast. The parsed list is shared through AppConfig rather than
 * returned.
 */
package com.tellelia.effect.wallpaper.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import android.util.Log;
import android.widget.Toast;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.apiModel.ApiClient;
import com.tellelia.effect.wallpaper.model.CategoriesData;
import com.tellelia.effect.wallpaper.model.SubCatData;

import cz.msebera.android.httpclient.Header;

import app.ui.callbacks.CategoryListSetup;
import config.AppConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the category list from AppConfig.categoryWallpaperUrl and rebuilds AppConfig.categories from the
 * response.
 */
public class LoadCategoriesTask
        implements Runnable
{
    /**
     * Supplies the activity used as the request context, the toast context and the target of the
     * UI-thread post.
     */
    public final MainCateActivity.PreloadTask parent;

    public LoadCategoriesTask(MainCateActivity.PreloadTask preloadtask)
    {
        parent = preloadtask;
    }

    @Override
    public void run()
    {
        ApiClient.getCategoryListServer(AppConfig.categoryWallpaperUrl, R.string.internet_connection_error_text, parent.activity, new JsonHttpResponseHandler(



        ) {


            @Override
            public void onFailure(int i, Header aheader[], Throwable throwable, JSONObject jsonobject)
            {
                Log.w("JsonHttpRH", "onFailure(int, Header[], Throwable, JSONObject) was not overriden, but callback was received", throwable);
                AppConfig.hideLoading();
                Toast.makeText(parent.activity, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
            }

            // Nothing runs here, so each outcome branch hides the loading indicator itself.
            @Override
            public void onFinish()
            {
            }

            @Override
            public void onSuccess(int i, Header aheader[], JSONObject jsonobject)

            {
                Log.w("JsonHttpRH", "onSuccess(int, Header[], JSONObject) was not overriden, but callback was received", null);
                try
                {
                    // The shared list is replaced before parsing. On a JSONException it stays
                    // partly filled and no list is shown; the failure is reported as in onFailure.
                    AppConfig.categories = new ArrayList<CategoriesData>();
                    // getJSONArray and the getString/getJSONArray calls below throw JSONException
                    // when a key is missing or has the wrong type, which ends in the catch block.
                    JSONArray categoryJsonArray = jsonobject.getJSONArray("data");


                    // For example
                    // {"data":[{"catname":"Nature","cathumb":"t.jpg","catdata":[{"catid":"7","thumb":"s.jpg"}]}]}
                    // yields one CategoriesData named Nature holding one SubCatData("7","s.jpg");
                    // response order is kept.
                    for (int j = 0; j < categoryJsonArray.length(); j++) {
                        JSONObject categoryJsonObject = categoryJsonArray.getJSONObject(j);
                        String category_name = categoryJsonObject.getString("catname");
                        String category_thumb = categoryJsonObject.getString("cathumb");
                        JSONArray subCategoryJsonArray = categoryJsonObject.getJSONArray("catdata");
                        ArrayList<SubCatData> subCategories = new ArrayList<>();
                        for (int k = 0; k < subCategoryJsonArray.length(); k++) {
                            JSONObject subCategoryJsonObject = subCategoryJsonArray.getJSONObject(k);
                            String subcat_id = subCategoryJsonObject.getString("catid");
                            String subcat_thumb = subCategoryJsonObject.getString("thumb");
                            subCategories.add(new SubCatData(subcat_id, subcat_thumb));
                        }
                        AppConfig.categories.add(new CategoriesData(category_name, category_thumb, subCategories));
                    }



                    AppConfig.hideLoading();
                    // Posted only after the whole list is parsed, so the list setup sees every
                    // category.
                    parent.activity.runOnUiThread(new CategoryListSetup(parent.activity));
                    return;
                }
                catch (JSONException jsonexception)
                {
                    jsonexception.printStackTrace();
                    AppConfig.hideLoading();
                    Toast.makeText(parent.activity, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
