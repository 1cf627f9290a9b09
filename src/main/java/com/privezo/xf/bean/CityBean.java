/*
 * Three-level tree of code/name nodes: each CityBean holds ChildrenBeanX entries, which in turn
 * hold leaf ChildrenBean entries with no children. Lombok supplies accessors and toString at every
 * level.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class CityBean {

    private String code;
    private String name;
    private List<ChildrenBeanX> children;

    @ToString
    @Data
    public static class ChildrenBeanX {
        private String code;
        private String name;
        private List<ChildrenBean> children;

        @ToString
        @Data
        public static class ChildrenBean {
            private String code;
            private String name;
        }
    }
}
