/*
 * Holds one numbered route point; Lombok generates accessors and a builder, and Jackson skips
 * serviceId and clctDt when reading or writing JSON.
 */
package com.lantetro.common.kafka.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EvpsRouteInfo {

    @JsonIgnore
    private String serviceId;
    @JsonIgnore
    private String clctDt;
    private Integer seqNo;
    /**
     * Primitive, so an unset coordinate reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
}
