/*
 * Holds a shop's vote state: the user's vote status, three vote tallies, and the shop's name,
 * appraisal text and image paths. Lombok generates accessors, equals, hashCode and toString, and
 * the outer class gets a no-arg and an all-args constructor whose parameters follow field order,
 * so reordering fields changes that signature.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <Pre>
 *     投票中的实体类
 * </Pre>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VoteIngBean {
    /**
     * userVoteStatus : 1
     * voteDatas : {"lose":{"voteType":1,"voteNum":22,"percent":"23.16"},"positive":{"voteType":2,"voteNum":47,"percent":"49.47"},"centre":{"voteType":3,"voteNum":26,"percent":"27.36"}}
     * shopId : 1
     * imgUrls : ["/mnt/share/qntl/images/9.jpg","/mnt/share/qntl/images/9.jpg","/mnt/share/qntl/images/9.jpg","/mnt/share/qntl/images/9.jpg","/mnt/share/qntl/images/9.jpg","/mnt/share/qntl/images/9.jpg"]
     */

    private int userVoteStatus; //1已评价 2未评价
    /**
     * VoteResultBean reuses this nested type, so changes here alter both beans.
     */
    private VoteDatasBean voteDatas;
    private int shopId;
    private String shopName;
    private String appraise;
    private List<String> imgUrls;

    @Data
    public static class VoteDatasBean {
        /**
         * lose : {"voteType":1,"voteNum":22,"percent":"23.16"}
         * positive : {"voteType":2,"voteNum":47,"percent":"49.47"}
         * centre : {"voteType":3,"voteNum":26,"percent":"27.36"}
         */

        private LoseBean lose;
        private PositiveBean positive;
        private CentreBean centre;

        /**
         * Only this tally class has an all-args constructor, taking voteType, voteNum and percent
         * in that order; the other two must be filled through setters.
         */
        @AllArgsConstructor
        @NoArgsConstructor
        @Data
        public static class LoseBean {
            /**
             * voteType : 1
             * voteNum : 22
             * percent : 23.16
             */

            private int voteType;
            private int voteNum;
            /**
             * Held as a two-decimal string; in the sample it is close to voteNum over the 95 total
             * votes, as 22/95 gives about 23.16.
             */
            private String percent;
        }

        @Data
        public static class PositiveBean {
            /**
             * voteType : 2
             * voteNum : 47
             * percent : 49.47
             */

            private int voteType;
            private int voteNum;
            private String percent;
        }

        @Data
        public static class CentreBean {
            /**
             * voteType : 3
             * voteNum : 26
             * percent : 27.36
             */

            private int voteType;
            private int voteNum;
            private String percent;
        }
    }
}
