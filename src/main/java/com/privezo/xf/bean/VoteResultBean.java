/*
 * Holds a vote status, tallies shared with VoteIngBean, and a position.
 */
package com.privezo.xf.bean;

import lombok.Data;

/**
 * <Pre>
 *     投票结果的实体类
 * </Pre>
 */
@Data
public class VoteResultBean {
    private int userVoteStatus;
    private VoteIngBean.VoteDatasBean voteDatas;
    private int position; //点击观察结果的格子

}
