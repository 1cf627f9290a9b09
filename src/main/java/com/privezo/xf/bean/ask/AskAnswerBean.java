/*
 * Plain holder for one answer's author nickname and text, with hand-written accessors and no
 * no-argument constructor.
 */
package com.privezo.xf.bean.ask;

public class AskAnswerBean {

    /**
     * This is the only constructor, so callers must supply both values, and either may be null.
     */
    public AskAnswerBean(String nickName,String answerData){
        this.nickName=nickName;
        this.answerData=answerData;
    }


    private String nickName;
    private String answerData;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAnswerData() {
        return answerData;
    }

    public void setAnswerData(String answerData) {
        this.answerData = answerData;
    }
}
