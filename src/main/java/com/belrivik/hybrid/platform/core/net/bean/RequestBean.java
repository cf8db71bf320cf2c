/*
 * Mutable holder with bean getters and setters, so a JSON mapper can fill it. params and headers
 * stay raw JSON text for the caller to parse. Every field is null until set.
 */
package com.belrivik.hybrid.platform.core.net.bean;

/**
 * H5 HttpApi.request parameters; params and headers arrive as JSON and are kept as their text.
 */
public class RequestBean {
    private String url;
    private String method;
    private String contentType;
    /**
     * Raw JSON text, not a map; it stays null when the page sent no params.
     */
    private String params;
    private String headers;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getParams() { return params; }
    public void setParams(String params) { this.params = params; }
    public String getHeaders() { return headers; }
    public void setHeaders(String headers) { this.headers = headers; }
}
