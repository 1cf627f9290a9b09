package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Feedback question type; select marks the chosen one.
 */
@Data
@AllArgsConstructor
public class QuestionBean {

    private int id;
    private String questionName;
    private boolean select;
}
