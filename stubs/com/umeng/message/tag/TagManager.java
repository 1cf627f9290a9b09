// Stand-in for Umeng push (com.umeng.message.tag.TagManager): device tags live on Umeng's server, which can't be
// had, so adding them does nothing and answers nothing.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public void addTags(TCallBack callBack, String... tags) {
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }
}
