/*
 * Holds a code string plus nested token data; Lombok @Data generates accessors for both classes.
 */
package com.dornera.relax.bean;

import lombok.Data;

@Data
public class SmsToken {

    private String code;
    private SmsTokenData data;

    @Data
    public static class SmsTokenData {

        private String bizToken;
        private String stsAccessKeySecret;
        private String stsAccessKeyId;
        /**
         * Primitive, so it reads 0 when unset.
         */
        private long expireTime;
        private String stsToken;
    }
}
