package com.privezo.xf.base;

/**
 * 接口  2 个 参数
 */
public interface BaseCallBack2<T,V> {

    /**
     * Delivers two result values at once.
     */
    public void result(T data, V data2);
}
