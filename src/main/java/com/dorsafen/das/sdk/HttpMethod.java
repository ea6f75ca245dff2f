/*
 * Lists four HTTP methods, each with a numeric code; getVerb maps the code back to its verb text
 * and falls back to GET for codes outside 0 to 3.
 */
package com.dorsafen.das.sdk;

public enum HttpMethod {
    PUT(0),
    GET(1),
    POST(2),
    HEAD(3);
    private final int code;

    private HttpMethod(int code) {
        this.code = code;
    }

    public String getVerb() {
        switch (this.code)
        {
            case 0:
                return "PUT";
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "HEAD";
            default:
                return "GET";
        }
    }
}
