package com.cs.ldms.entity;

/**
 * Reply of the merchant fee query. NewMerchantsJoinActivity keeps a ResponseBean field and reads
 * none of its members.
 */
public class SearchMercFeeResponseDTO {

    public static class ResponseBean {
    }
}
