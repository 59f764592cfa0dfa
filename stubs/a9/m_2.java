// Stand-in for the async HTTP client's RequestParams; the app sends none, so it holds nothing.
package a9;

public class m_2 {
}
