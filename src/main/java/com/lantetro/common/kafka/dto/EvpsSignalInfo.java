/*
 * Holds one numbered signal record for a node, with distance, state and phase values; Lombok
 * generates accessors and a builder, and Jackson skips serviceId and clctDt.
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
public class EvpsSignalInfo {

    @JsonIgnore
    private String serviceId;
    @JsonIgnore
    private String clctDt;
    /**
     * Boxed fields stay null when the builder does not set them.
     */
    private Integer seqNo;
    private Long nodeId;
    private Integer remDist;
    private Integer state;
    private Integer planClass;
    private Integer aRingPhase;
    private Integer bRingPhase;
    private Integer holdPhase;
}
