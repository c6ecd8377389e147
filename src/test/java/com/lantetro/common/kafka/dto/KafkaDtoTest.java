/*
 * Checks that the signal list defaults to a new empty list for each instance unless the builder
 * sets it, and that JSON leaves out the service id and collection time of list items. The JSON
 * test counts key occurrences, so a key appearing once means only the outer message wrote it.
 */
package com.lantetro.common.kafka.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class KafkaDtoTest {
    @Test
    void signalListDefaultsToFreshEmptyListUnlessSet() {
        KafkaEvpsSignalDto first = new KafkaEvpsSignalDto();
        assertTrue(first.getSignalList().isEmpty());
        assertNotSame(first.getSignalList(), new KafkaEvpsSignalDto().getSignalList());
        assertTrue(KafkaEvpsSignalDto.builder().build().getSignalList().isEmpty());
        // An explicit null given to the builder stays null; the empty default applies only when
        // signalList is never called.
        assertNull(KafkaEvpsSignalDto.builder().signalList(null).build().getSignalList());
    }

    @Test
    void jsonLeavesOutServiceIdAndClctDtOfItems() throws Exception {
        EvpsSignalInfo signal = EvpsSignalInfo.builder().serviceId("S1").clctDt("T1").seqNo(1).nodeId(7L).build();
        EvpsRouteInfo route = EvpsRouteInfo.builder().serviceId("S1").clctDt("T1").seqNo(2).lat(37.5).lng(127.0).build();
        ObjectMapper mapper = new ObjectMapper();

        String signalJson = mapper.writeValueAsString(KafkaEvpsSignalDto.builder().serviceId("S1").clctDt("T1")
                .signalList(List.of(signal)).build());
        String routeJson = mapper.writeValueAsString(route);

        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // exact number of occurrences.
        assertEquals(1, signalJson.split("serviceId", -1).length - 1, signalJson);
        assertEquals(1, signalJson.split("clctDt", -1).length - 1, signalJson);
        assertTrue(signalJson.contains("\"seqNo\":1") && signalJson.contains("\"nodeId\":7"), signalJson);
        // Matching the exact text also fixes the key order seqNo, lat, lng and shows 127.0 keeps
        // its decimal part.
        assertEquals("{\"seqNo\":2,\"lat\":37.5,\"lng\":127.0}", routeJson);
    }
}
