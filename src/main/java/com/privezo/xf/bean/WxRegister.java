/*
 * Holds one user record plus an int flag as a mutable data holder. Lombok's @Data generates the
 * accessors, equals and hashCode for both the outer class and the nested user class.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class WxRegister {
    private AppUserBean appUser;
    private int flag;
    @Data
    public static class AppUserBean {
        /**
         * Because this toString is written by hand, Lombok does not generate one. It reads every
         * field through its getter, in declaration order, and prints null for unset object fields.
         */
        @Override
        public String toString() {
            return "WxRegister.AppUserBean(id=" + this.getId() + ", name=" + this.getName() + ", nickName=" + this.getNickName() + ", age=" + this.getAge() + ", sex=" + this.getSex() + ", headImgUrl=" + this.getHeadImgUrl() + ", phone=" + this.getPhone() + ", area=" + this.getArea() + ", city=" + this.getCity() + ", wxUnionid=" + this.getWxUnionid() + ", wxOpenid=" + this.getWxOpenid() + ", wxNickName=" + this.getWxNickName() + ", wxHeadImgUrl=" + this.getWxHeadImgUrl() + ", isWechatAuth=" + this.getIsWechatAuth() + ", tzLevel=" + this.getTzLevel() + ", isEnabled=" + this.getIsEnabled() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ")";
        }

        private int id;
        /**
         * name and age are typed Object, so they accept a value of any type or null, while the int
         * fields read 0 when never set.
         */
        private Object name;
        private String nickName;
        private Object age;
        private int sex;
        private String headImgUrl;
        private String phone;
        private String area;
        private String city;
        private String wxUnionid;
        private String wxOpenid;
        private String wxNickName;
        private String wxHeadImgUrl;
        private int isWechatAuth;
        private int tzLevel;
        private int isEnabled;
        private String createTime;
        private String updateTime;
    }
}
