package com.privezo.xf.net;

import lombok.Data;

/**
 * Answer envelope of the app's backend: {"code":200,"msg":"...","data":...}.
 */
@Data
public class HttpResponseData<T> {
    private int code;
    private String msg;
    private T data;
}
