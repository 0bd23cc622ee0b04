// Stand-in for xUtils 2 (com.lidroid.xutils), not served by the registry: only the members the app calls.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET and POST exist in this stub; the xUtils enum also has PUT, DELETE and other
     * methods.
     */
    public enum HttpMethod { GET, POST }
}
