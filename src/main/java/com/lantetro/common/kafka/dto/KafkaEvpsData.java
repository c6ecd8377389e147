package com.lantetro.common.kafka.dto;

/**
 * EVPS Kafka 데이터 타입을 하나로 묶기 위한 marker interface.
 */
public interface KafkaEvpsData {
}
