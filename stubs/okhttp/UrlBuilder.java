// Stands in for okhttp3.HttpUrl.Builder under its R8-merged name (`new UrlBuilder(1)`, `parse(base, url)`, `build()`).
package okhttp;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    // The int is R8's class-merge selector (1 = HttpUrl.Builder); nothing reads it.
    public UrlBuilder(int kind) {
    }

    public void parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public HttpUrl build() {
        return url;
    }
}
