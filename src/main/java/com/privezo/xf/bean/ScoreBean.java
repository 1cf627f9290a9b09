package com.privezo.xf.bean;

import lombok.Data;

/**
 * Score option; select marks the chosen one.
 */
@Data
public class ScoreBean {

    /**
     * Only field, so any two ScoreBeans with the same flag are equal.
     */
    private boolean select;
}
