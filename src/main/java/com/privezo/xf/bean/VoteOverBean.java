/*
 * Holds a shop's id, name and images, with Lombok accessors and no-arg plus all-args constructors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <Pre>
 *     投票结束的实体类
 * </Pre>
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class VoteOverBean {

    private int shopId;
    private String shopName;
    private List<String> images;
}
