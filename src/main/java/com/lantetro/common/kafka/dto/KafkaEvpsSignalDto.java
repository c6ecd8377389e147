/*
 * Holds a service id, a collection-time string and a list of signal entries as a mutable bean,
 * with a fluent builder as a second way to create one. The no-arg constructor always starts with a
 * fresh empty list. The builder does the same only when signalList() was never called. A null list
 * therefore appears only if a caller passes or sets one. equals, hashCode and toString all cover
 * the same three fields.
 */
package com.lantetro.common.kafka.dto;

import java.util.ArrayList;
import java.util.List;

public class KafkaEvpsSignalDto implements KafkaEvpsData {
    private String serviceId;
    private String clctDt;

    private List<EvpsSignalInfo> signalList;

    /**
     * Creates a new list on every call, so instances built with the default never share one list
     * object.
     */
    private static List<EvpsSignalInfo> defaultSignalList() {
        return new ArrayList<EvpsSignalInfo>();
    }

    public KafkaEvpsSignalDto() {
        this.signalList = defaultSignalList();
    }

    /**
     * Keeps the given list reference as it is, including null; no copy is made and no default is
     * applied here.
     */
    public KafkaEvpsSignalDto(String serviceId, String clctDt, List<EvpsSignalInfo> signalList) {
        this.serviceId = serviceId;
        this.clctDt = clctDt;
        this.signalList = signalList;
    }

    public static KafkaEvpsSignalDtoBuilder builder() {
        return new KafkaEvpsSignalDtoBuilder();
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getClctDt() {
        return this.clctDt;
    }

    public List<EvpsSignalInfo> getSignalList() {
        return this.signalList;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setClctDt(String clctDt) {
        this.clctDt = clctDt;
    }

    public void setSignalList(List<EvpsSignalInfo> signalList) {
        this.signalList = signalList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof KafkaEvpsSignalDto)) return false;
        final KafkaEvpsSignalDto other = (KafkaEvpsSignalDto) o;
        // Asking the other object's canEqual as well keeps equals symmetric: a subclass that
        // overrides canEqual to reject plain instances will not compare equal to one from either
        // side.
        if (!other.canEqual(this)) return false;
        final Object this$serviceId = this.getServiceId();
        final Object other$serviceId = other.getServiceId();
        // Two null values count as equal; a null on only one side makes the objects unequal.
        if (this$serviceId == null ? other$serviceId != null : !this$serviceId.equals(other$serviceId)) return false;
        final Object this$clctDt = this.getClctDt();
        final Object other$clctDt = other.getClctDt();
        if (this$clctDt == null ? other$clctDt != null : !this$clctDt.equals(other$clctDt)) return false;
        final Object this$signalList = this.getSignalList();
        final Object other$signalList = other.getSignalList();
        if (this$signalList == null ? other$signalList != null : !this$signalList.equals(other$signalList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof KafkaEvpsSignalDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + fieldHash, with 43 standing in for null; with
        // all three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $serviceId = this.getServiceId();
        result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
        final Object $clctDt = this.getClctDt();
        result = result * PRIME + ($clctDt == null ? 43 : $clctDt.hashCode());
        final Object $signalList = this.getSignalList();
        result = result * PRIME + ($signalList == null ? 43 : $signalList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KafkaEvpsSignalDto(serviceId=" + this.getServiceId() + ", clctDt=" + this.getClctDt() + ", signalList=" + this.getSignalList() + ")";
    }

    public static class KafkaEvpsSignalDtoBuilder {
        private String serviceId;
        private String clctDt;
        /**
         * Records whether signalList() was called, so build() can tell an explicit null list apart
         * from no list given at all.
         */
        private boolean signalListSet;
        private List<EvpsSignalInfo> signalListValue;

        KafkaEvpsSignalDtoBuilder() {
        }

        public KafkaEvpsSignalDtoBuilder serviceId(final String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public KafkaEvpsSignalDtoBuilder clctDt(final String clctDt) {
            this.clctDt = clctDt;
            return this;
        }

        public KafkaEvpsSignalDtoBuilder signalList(final List<EvpsSignalInfo> signalList) {
            this.signalListValue = signalList;
            this.signalListSet = true;
            return this;
        }

        public KafkaEvpsSignalDto build() {
            List<EvpsSignalInfo> signalListValue = this.signalListValue;
            // Only a list that was never set gets the empty default; an explicit signalList(null)
            // is passed through as null.
            if (!this.signalListSet) {
                signalListValue = KafkaEvpsSignalDto.defaultSignalList();
            }
            return new KafkaEvpsSignalDto(this.serviceId, this.clctDt, signalListValue);
        }

        @Override
        public String toString() {
            // Prints the stored list under the label signalList$value; the default empty list is
            // not shown here because it is created only in build().
            return "KafkaEvpsSignalDto.KafkaEvpsSignalDtoBuilder(serviceId=" + this.serviceId + ", clctDt=" + this.clctDt + ", signalList$value=" + this.signalListValue + ")";
        }
    }
}
