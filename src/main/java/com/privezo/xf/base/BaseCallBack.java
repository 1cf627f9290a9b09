package com.privezo.xf.base;

/**
 * 接口  1 个 参数
 */
public interface BaseCallBack<T> {

    /**
     * Delivers one result value to the caller.
     */
    public void result(T data);
}
