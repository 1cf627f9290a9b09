// Stand-in for Umeng push (com.umeng.message.common.inter.ITagManager): holds the tag result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String jsonString;
    }
}
