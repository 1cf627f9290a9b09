/*
 * Mutable record of one question entry with shop, nickname, question text, time and answerOrAsk
 * strings, using Lombok accessors and constructors.
 */
package com.privezo.xf.bean.ask;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MyQuestionBean {
    /**
     * Because this toString is hand-written, Lombok skips generating one. The output lists the
     * fields in declaration order.
     */
    @Override
    public String toString() {
        return "MyQuestionBean(id=" + this.getId() + ", shopName=" + this.getShopName() + ", nickName=" + this.getNickName() + ", question=" + this.getQuestion() + ", time=" + this.getTime() + ", answerOrAsk=" + this.getAnswerOrAsk() + ")";
    }

    private int id;
    private String shopName;
    private String nickName;
    private String question;
    private String time;
    private String answerOrAsk;


}
