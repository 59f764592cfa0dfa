// Stand-in for the async HTTP client's RequestParams; the app sends none, so it holds nothing.
package com.loopj.android.http;

public class RequestParams {
}
