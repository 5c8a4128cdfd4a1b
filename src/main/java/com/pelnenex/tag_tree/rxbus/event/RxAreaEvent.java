/*
 * Bus event holding a city id and a city name, both set once by the constructor, id first.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 选择了所在地区（城市编号、名称）
 */
public class RxAreaEvent {

    private String cityId;
    private String cityName;

    public RxAreaEvent(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
