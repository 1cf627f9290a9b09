/*
 * Carries one shop record as a single object: scalar details such as name, hours, price, address
 * and coordinates, plus nested lists of PicturesBean, ShopGradesBean and FoodsBean entries and
 * label ids. Lombok's @Data supplies getters, setters, equals and hashCode, while the hand-written
 * toString takes the place of the generated one. Coordinates and price are kept as strings, so any
 * parsing happens outside this class.
 */
package com.privezo.xf.bean.upload;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UploadBean {
    /**
     * The zero default holds after the no-args constructor; the all-args constructor overwrites it
     * with its first argument.
     */
    private int shopId=0;
    private String name;
    private String businessTime;
    private String servingTime;
    private String avgPrice;
    private String crowd;
    private int count;
    private int stopCar;
    private int classifyId;
    private String phones;
    private List<PicturesBean> pictures;
    private List<ShopGradesBean> shopGrades;
    private List<FoodsBean> foods;
    private String appraise;
    private String address;
    private String addressDetail;
    private String marker;
    private String lon;
    private String lat;
    private String city;
    private List<Integer> shopLabelIds;
    private String token;
    private String recommend;

    /**
     * Because this method is declared here, Lombok generates no toString, so this format is what
     * gets printed.
     */
    @Override
    public String toString() {
        return "UploadBean{" +
                "shopId=" + shopId +
                ", name='" + name + '\'' +
                ", businessTime='" + businessTime + '\'' +
                ", servingTime='" + servingTime + '\'' +
                ", avgPrice='" + avgPrice + '\'' +
                ", crowd='" + crowd + '\'' +
                ", count=" + count +
                ", stopCar=" + stopCar +
                ", phones='" + phones + '\'' +
                ", pictures=" + pictures +
                ", shopGrades=" + shopGrades +
                ", foods=" + foods +
                ", appraise='" + appraise + '\'' +
                ", address='" + address + '\'' +
                ", marker='" + marker + '\'' +
                ", lon='" + lon + '\'' +
                ", lat='" + lat + '\'' +
                ", city='" + city + '\'' +
                ", shopLabelIds=" + shopLabelIds +
                ", token='" + token + '\'' +
                '}';
    }
}
