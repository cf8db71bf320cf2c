// Stand-in for okgo 3.x POST request (com.lzy.okgo.request.PostRequest): params form-encoded unless upJson/upString set a body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
