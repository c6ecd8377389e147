/*
 * Carries one event as a Lombok data class that implements the KafkaEvpsData marker; every field,
 * serviceId and clctDt included, goes into JSON.
 */
package com.lantetro.common.kafka.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KafkaEvpsEventDto implements KafkaEvpsData {
    /**
     * Plain int codes, while eventCd is a boxed Integer that nothing in this class limits to these
     * values.
     */
    public static final int EVPS_EVENT_SERVICE_START = 0;
    public static final int EVPS_EVENT_VEHICLE_MOVE = 1;
    public static final int EVPS_EVENT_SERVICE_END = 2;

    private String serviceId;
    private String clctDt;
    private String evNo;
    private Integer eventCd;
    private Double curLat;
    private Double curLng;
    private Integer curSpd;
    private Integer remDist;

}
