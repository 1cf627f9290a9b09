/*
 * Data holder for a user's profile, WeChat binding and shop fields, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UserInfo {
    private int id;
    private String name;
    private String nickName;
    private int age;
    private int sex;
    private String headImgUrl;
    private String phone;
    private String area;
    private String city;
    private String wxUnionid;
    private String wxOpenid;
    private String wxNickName;
    private String wxHeadImgUrl;
    /**
     * Flags such as isWechatAuth and enabled are stored as ints, not booleans.
     */
    private int isWechatAuth;
    private int tzLevel;
    private int enabled;
    private String createTime;
    private String updateTime;
    /**
     * labels holds plain strings, while labelList holds LabelBean objects, and both stay null
     * until set.
     */
    private List<String> labels;
    private int shopNum;
    private List<LabelBean> labelList;


}
