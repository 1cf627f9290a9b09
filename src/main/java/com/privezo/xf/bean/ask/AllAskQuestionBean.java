/*
 * Pairs a question and its id with a list of answers, using Lombok-generated accessors and both
 * constructors.
 */
package com.privezo.xf.bean.ask;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AllAskQuestionBean {

    private int id;
    private String question;
    private List<AskAnswerBean> mAskAnswerBeans;


}
